/*
 * Runs one of many small deferred jobs picked by an integer kind, each acting only on the receiver
 * stored with it. Kinds 1 to 25 each have their own job, and any other value falls to the default,
 * which starts an animated drawable. The jobs span view updates (side sheet settling, text fields,
 * settings navigation, tutorial bubble layout, overlay loading timeout), local store maintenance
 * (index backfill, garbage collection, overlay migration), stream and online-state handling,
 * preference persistence and an audio encode loop. The jobs share no state with each other. Kind 5
 * schedules a new instance of itself, and every throwable from a job leaves run unchecked through
 * sneakyThrow.
 */
package com.google.android.material.checkbox;

import async.AsyncQueue;
import async.Logger;

import app.overlay.OverlayAnimationState;

import app.firestore.listen.HeaderBar;

import migration.MigrationRunner;

import timer.TimerState;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.view.View;
import android.widget.ImageView;

import supply.IndexedSupplier;

import messaging.TaskWrapper;
import messaging.MessageSink;
import messaging.MessageSource;
import messaging.MessageRouter;
import messaging.AsyncTarget;

import com.google.android.gms.common.api.internal.v_2;
import com.google.android.material.sidesheet.SideSheetAccess;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textfield.j_2;
import com.google.firebase.firestore.core.OnlineState;
import com.google.firebase.firestore.remote.Stream$State;
import com.google.firebase.firestore.util.AsyncQueue$TimerId;
import com.onesignal.core.internal.application.impl.n_2;
import com.onesignal.core.internal.purchases.impl.h_2;

import checks.Checks;


import prefs.ActionCompletion;
import prefs.PreferencesQueue;

import tv.medal.recorder.game.databinding.FragmentTutorialBinding;


import logging.AppLogger;

import app.audio.AudioEncoder;
import app.audio.ReadLambda;

import recording.buffer.RamClipBuffer;



import auth.User;

import tasks.DelayedTask;

import callbacks.CallbackTask;

import remote.BaseStream;
import remote.OnlineStateTracker;
import remote.StreamTask;

import androidx.customview.widget.ViewDragHelper;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.ScheduledFuture;

import results.Result;
import results.UnitValue;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.BuildersKt;

import tv.medal.recorder.game.models.data.recorder.CaptureState;
import tv.medal.recorder.game.presentation.dashboard.settings.SettingsFragment;
import tv.medal.recorder.game.presentation.tutorial.TutorialBubble;
import tv.medal.recorder.game.repositories.recorder.RecorderRepository;
import tv.medal.recorder.game.utils.recorder.ActiveState;
import tv.medal.recorder.game.utils.service.overlay.OverlayService;

import index.IndexHolder;

import local.CacheCollector;
import firestore.remote.CursorCallback;
import local.DocumentCache;
import firestore.remote.GarbageCollector;
import firestore.remote.GarbageResult;
import firestore.remote.GarbageTarget;
import firestore.remote.IndexBackfiller;
import firestore.remote.LocalStore;
import local.OverlayCache;
import firestore.remote.RemoteStore;

import scheduling.Worker;

import mutation.MutationBatch;

// Runs one of several deferred actions; a selects the action, b is its receiver.
public final class a_2 implements Runnable {

    public final int a;
    public final Object b;

    /**
     * Takes the receiver first and the kind second, the reverse of the field order, so callers
     * must pass them in that order.
     */
    public a_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    /**
     * Each case casts b to the type it expects, so pairing a kind with the wrong receiver raises
     * ClassCastException, which the outer catch passes on unchanged.
     */
    @Override
    public final void run() {
        try {
            switch (this.a) {
                case 1:
                    v_2 stateTracker = (v_2) this.b;
                    // c is cleared before any branch, so it reads false after every path below,
                    // including the early returns.
                    stateTracker.c = false;
                    Object obj = stateTracker.e;

                    ViewDragHelper dragHelper = SideSheetAccess.dragHelper((SideSheetBehavior) obj);
                    // While the drag helper is still settling, b is called again with the stored
                    // value; setStateInternal runs only once settling has stopped and the state is 2.
                    if (dragHelper != null && dragHelper.continueSettling(true)) {
                        stateTracker.b(stateTracker.b);
                        return;
                    }
                    if (((SideSheetBehavior) obj).getState() == 2) {
                        SideSheetAccess.setStateInternal((SideSheetBehavior) obj, stateTracker.b);
                        return;
                    }
                    return;
                case 2:
                    ((com.google.android.material.textfield.c_2) this.b).t(true);
                    return;
                case 3:
                    j_2 dropdownMenuHelper = (j_2) this.b;
                    boolean isPopupShowing = dropdownMenuHelper.h.isPopupShowing();
                    // t is called before m is overwritten, so t runs while m still holds the
                    // earlier popup state and m ends equal to the state just passed in.
                    dropdownMenuHelper.t(isPopupShowing);
                    dropdownMenuHelper.m = isPopupShowing;
                    return;
                case 4:
                    ((TextInputLayout) this.b).getEditText().requestLayout();
                    return;
                case 5:
                    Object[] args = new Object[1];
                    IndexHolder indexHolder = (IndexHolder) this.b;
                    IndexBackfiller backfiller = (IndexBackfiller) indexHolder.backfiller;
                    backfiller.getClass();
                    IndexedSupplier supplier = new IndexedSupplier(backfiller, 3);
                    // The backfill runs inside one named transaction, and its Integer result is
                    // logged as the number of documents written.
                    args[0] = (Integer) backfiller.persistence.runTransaction("Backfill Indexes", supplier);
                    Logger.debug("IndexBackfiller", "Documents written: %s", args);
                    long delay = IndexBackfiller.BACKFILL_DELAY;
                    // A fresh kind-5 instance is queued after BACKFILL_DELAY, so each run
                    // schedules the next, and backfillTask always holds the handle of the most
                    // recently queued run.
                    indexHolder.backfillTask = ((AsyncQueue) indexHolder.queue).enqueueAfterDelay(AsyncQueue$TimerId.INDEX_BACKFILL, delay, new a_2(indexHolder, 5));
                    return;
                case 6:
                    Worker worker = (Worker) this.b;
                    CacheCollector collector = (CacheCollector) worker.collector;
                    GarbageTarget garbageTarget = (GarbageTarget) worker.target;
                    collector.getClass();
                    androidx.fragment.app.c_2 collectTask = new androidx.fragment.app.c_2(16, collector, garbageTarget);
                    // The collection result is not read further; hasRun is set before scheduleNext
                    // so the scheduler sees that a pass has happened.
                    GarbageResult garbageResult = (GarbageResult) collector.persistence.runTransaction("Collect garbage", collectTask);
                    worker.hasRun = true;
                    worker.scheduleNext();
                    return;
                case 7:
                    MigrationRunner migrationRunner = (MigrationRunner) this.b;
                    // A one-element array lets the cursor callback write a flag that this method
                    // reads after the query.
                    Boolean[] found = {Boolean.FALSE};
                    ((LocalStore) migrationRunner.store).query("SELECT migration_name FROM data_migrations").forEach(new CursorCallback(found, 3));
                    // The overlay rebuild below runs only if the callback set found[0] to true
                    // while reading data_migrations rows; otherwise nothing changes.
                    if (found[0].booleanValue()) {
                        HashSet hashSet = new HashSet();
                        ((LocalStore) migrationRunner.store).query("SELECT DISTINCT uid FROM mutation_queues").forEach(new CursorCallback(hashSet, 4));
                        DocumentCache documentCache = ((LocalStore) migrationRunner.store).documentCache;
                        Iterator it = hashSet.iterator();
                        while (it.hasNext()) {
                            User user = new User((String) it.next());
                            LocalStore localStore = (LocalStore) migrationRunner.store;
                            RemoteStore mutationQueue = localStore.mutationQueue(user, localStore.indexManager(user));
                            // Keys from all of the user's batches go into one set, so a document
                            // touched by several batches is fetched and recalculated once.
                            HashSet keys = new HashSet();
                            Iterator batches = ((ArrayList) ((androidx.appcompat.widget.v_2) mutationQueue).i()).iterator();
                            while (batches.hasNext()) {
                                keys.addAll(((MutationBatch) batches.next()).getKeys());
                            }
                            OverlayCache overlayCache = ((LocalStore) migrationRunner.store).overlayCache(user);
                            // Each user gets its own collector built from that user's mutation
                            // queue, overlay cache and index manager, fed the cached documents for
                            // the collected keys.
                            new GarbageCollector(documentCache, mutationQueue, overlayCache, ((LocalStore) migrationRunner.store).indexManager(user)).recalculate(documentCache.getAll(keys));
                        }
                        ((LocalStore) migrationRunner.store).execute("DELETE FROM data_migrations WHERE migration_name = ?", "BUILD_OVERLAYS");
                        return;
                    }
                    return;
                case 8:
                    Object[] streamArgs = new Object[1];
                    CallbackTask callbackTask = (CallbackTask) this.b;
                    String simpleName = ((BaseStream) callbackTask.stream).getClass().getSimpleName();
                    streamArgs[0] = System.identityHashCode((BaseStream) callbackTask.stream);
                    Logger.debug(simpleName, "(%x) Stream is open", streamArgs);
                    BaseStream stream = (BaseStream) callbackTask.stream;
                    stream.getClass();
                    // On open the stream is marked Open and its backoff is reset, so the next
                    // reconnect delay starts again from the base value.
                    stream.state = Stream$State.Open;
                    stream.backoff.reset();
                    // A health check is queued only when none is pending, so opening the stream
                    // again does not stack a second timer.
                    if (stream.healthCheck == null) {
                        StreamTask healthTask = new StreamTask(stream, 1);
                        long interval = BaseStream.HEALTH_CHECK_INTERVAL;
                        stream.healthCheck = stream.workerQueue.enqueueAfterDelay(stream.healthTimerId, interval, healthTask);
                        return;
                    }
                    return;
                case 9:
                    OnlineStateTracker tracker = (OnlineStateTracker) this.b;
                    // The timer handle is cleared first because this run is that timer firing.
                    tracker.onlineStateTimer = null;
                    // The timer is expected to be cancelled on any state change, so reaching here
                    // means the state is still UNKNOWN.
                    Checks.hardAssert(tracker.state == OnlineState.UNKNOWN, "Timer should be canceled if we transitioned to a different state.");
                    Locale locale = Locale.ENGLISH;
                    tracker.logOfflineWarning("Backend didn't respond within 10 seconds\n");
                    // Having had no response, the tracker declares the backend OFFLINE and
                    // broadcasts that state.
                    tracker.setAndBroadcastState(OnlineState.OFFLINE);
                    return;
                case 10:
                    Throwable error = (Throwable) this.b;
                    // An OutOfMemoryError stays an OutOfMemoryError, with the original as its
                    // cause; any other throwable is wrapped in a RuntimeException.
                    if (error instanceof OutOfMemoryError) {
                        Throwable outOfMemory = new OutOfMemoryError("Firestore (25.0.0) ran out of memory. Check your queries to make sure they are not loading an excessive amount of data.");
                        outOfMemory.initCause(error);
                        throw outOfMemory;
                    } else {
                        throw new RuntimeException("Internal error in Cloud Firestore (25.0.0).", error);
                    }
                case 11:
                    DelayedTask delayedTask = (DelayedTask) this.b;
                    ((AsyncQueue) delayedTask.queue).verifyOnQueue();
                    // The task runs only while a future is still recorded, and markDone is called
                    // before it, so its bookkeeping is done even if the task throws.
                    if (((ScheduledFuture) delayedTask.future) != null) {
                        delayedTask.markDone();
                        ((Runnable) delayedTask.task).run();
                    }
                    return;
                case 12:
                    RuntimeException exception = (RuntimeException) this.b;
                    // Rethrows the stored exception on whatever thread runs this job.
                    throw exception;
                case 13:
                    com.google.firebase.installations.a_2 installations = (com.google.firebase.installations.a_2) this.b;
                    Object lock = com.google.firebase.installations.a_2.m;
                    installations.a(false);
                    return;
                case 14:
                    PreferencesQueue preferencesQueue = (PreferencesQueue) this.b;
                    // Holding the deque's lock means the snapshot written to preferences matches
                    // one consistent queue.
                    synchronized (((ArrayDeque) preferencesQueue.queue)) {
                        SharedPreferences.Editor edit = ((SharedPreferences) preferencesQueue.preferences).edit();
                        String str = (String) preferencesQueue.key;
                        StringBuilder sb = new StringBuilder();
                        Iterator entries = ((ArrayDeque) preferencesQueue.queue).iterator();
                        while (entries.hasNext()) {
                            sb.append((String) entries.next());
                            sb.append((String) preferencesQueue.separator);
                        }
                        // Every entry is followed by the separator, so entries x and y with
                        // separator "," are stored as "x,y,", and an empty queue stores "". commit
                        // writes synchronously.
                        edit.putString(str, sb.toString()).commit();
                    }
                    return;
                case 15:
                    ActionCompletion actionCompletion = (ActionCompletion) this.b;
                    actionCompletion.intent.getAction();
                    // Completes the waiting task with a null result; trySetResult does nothing if
                    // the task is already complete.
                    actionCompletion.taskSource.trySetResult((Object) null);
                    return;
                case 16:
                    n_2.b((com.onesignal.common.threading.j_2) this.b);
                    return;
                case 17:
                    com.onesignal.core.internal.purchases.impl.h_2.a((com.onesignal.core.internal.purchases.impl.h_2) this.b);
                    return;
                case 18:
                    AsyncTarget asyncTarget = (AsyncTarget) this.b;
                    CallbackTask pending = asyncTarget.callback;
                    if (pending != null) {
                        TimerState timerState = (TimerState) pending.state;
                        // The pending callback is cancelled only if its timer state is neither
                        // cancelled nor completed, and scheduled is cleared in every case.
                        if (!timerState.cancelled && !timerState.completed) {
                            pending.cancel();
                        }
                    }
                    asyncTarget.scheduled = null;
                    return;
                case 19:
                    MessageRouter messageRouter = ((MessageSource) this.b).router;
                    MessageSink sink = messageRouter.sink;
                    ((AsyncTarget) sink).execute(new TaskWrapper(messageRouter, 11));
                    return;
                case 20:
                    SettingsFragment settingsFragment = (SettingsFragment) this.b;
                    Integer num = null;
                    Checks.checkNotNullParameter(settingsFragment, "this$0");
                    // Nothing happens unless the fragment is added and an intent with extras is
                    // present.
                    if (!settingsFragment.isAdded()) {
                        return;
                    }
                    Activity activity = settingsFragment.getActivity();
                    Intent intent = activity != null ? activity.getIntent() : null;
                    if (intent == null) {
                        return;
                    }
                    BaseBundle extras = intent.getExtras();
                    if (extras != null) {
                        // -1 is the default when the key is missing, so an absent key and an
                        // explicit -1 both mean there is no page to open.
                        num = Integer.valueOf(extras.getInt("settings_page_id_key", -1));
                    }
                    if (num == null || num.intValue() == -1) {
                        return;
                    }
                    // The extra is removed before navigating, so a later run on the same intent
                    // finds no key, gets -1 and does not open the page again.
                    intent.removeExtra("settings_page_id_key");
                    HeaderBar.navigatorOf(settingsFragment).navigate(num, (android.os.Bundle) null);
                    return;
                case 21:
                    TutorialBubble tutorialBubble = (TutorialBubble) this.b;
                    Checks.checkNotNullParameter(tutorialBubble, "this$0");
                    tutorialBubble.hideMenus();
                    return;
                case 22:
                    FragmentTutorialBinding binding = (FragmentTutorialBinding) this.b;
                    Checks.checkNotNullParameter(binding, "$this_with");
                    View root = binding.tutorialRecorderMenuLeft;
                    Checks.checkNotNullExpressionValue(root, "getRoot(...)");
                    View root2 = binding.tutorialRecorderMenuRight;
                    Checks.checkNotNullExpressionValue(root2, "getRoot(...)");
                    TutorialBubble bubble = binding.tutorialBubble;
                    // Offsets are measured from each view to the bubble; with the bubble at x 300
                    // and the left menu at x 100, leftMenuOffsetX becomes 200.
                    float firstDx = bubble.getX() - root.getX();
                    float firstDy = bubble.getY() - root.getY();
                    float secondDx = bubble.getX() - root2.getX();
                    float secondDy = bubble.getY() - root2.getY();
                    float bubbleX = bubble.getX();
                    ImageView imageView = binding.tutorialBubbleHint;
                    float pointerDx = bubbleX - imageView.getX();
                    float pointerDy = bubble.getY() - imageView.getY();
                    View view = binding.getRoot();
                    int width = view.getWidth();
                    int height = view.getHeight();
                    float startX = bubble.getX();
                    float startY = bubble.getY();
                    bubble.leftMenu = root;
                    bubble.rightMenu = root2;
                    bubble.iconView = imageView;
                    bubble.leftMenuOffsetX = firstDx;
                    bubble.leftMenuOffsetY = firstDy;
                    bubble.rightMenuOffsetX = secondDx;
                    bubble.rightMenuOffsetY = secondDy;
                    bubble.iconOffsetX = pointerDx;
                    bubble.iconOffsetY = pointerDy;
                    bubble.screenWidth = width;
                    // The bubble's current position is stored as downX and downY, its starting
                    // point alongside the offsets above.
                    bubble.downX = startX;
                    bubble.downY = startY;
                    return;
                case 23:
                    AudioEncoder audioEncoder = (AudioEncoder) this.b;
                    Checks.checkNotNullParameter(audioEncoder, "this$0");
                    Object result;
                    try {
                        AppLogger.logger.debug("AudioEncoder encodeInputBuffer");
                        ActiveState encoding = ActiveState.INSTANCE;
                        // The state is set before the loop so the loop starts; the loop ends only
                        // when the state leaves ENCODING (Active).
                        audioEncoder.state.set(encoding);
                        int bufferSize = audioEncoder.getBufferSize();
                        // One buffer of getBufferSize bytes is allocated once and reused on every
                        // pass through the loop.
                        byte[] samples = new byte[bufferSize];
                        while (Checks.areEqual(audioEncoder.getState(), encoding)) {
                            // read returns the byte count actually filled; a pass with zero or a
                            // negative count skips processing and reads again.
                            int read = audioEncoder.getAudioRecord().read(samples, 0, audioEncoder.getBufferSize());
                            if (read > 0) {
                                // Once getReleased is true, the scan is skipped on every later
                                // pass, so detection is emitted at most once per encoder.
                                if (!audioEncoder.getReleased().get()) {
                                    // Marks the source as detected at the first non-silent byte.
                                    for (int pos = read - 1; -1 < pos; pos--) {
                                        if (samples[pos] != 0) {
                                            audioEncoder.getReleased().set(true);
                                            AppLogger.logger.debug("AudioEncoder detected id = " + audioEncoder.getBufferCount());
                                            RecorderRepository repository = audioEncoder.getRecorderState();
                                            int sourceId = audioEncoder.getBufferCount();
                                            repository.eventFlow.tryEmit(sourceId);
                                            break;
                                        }
                                    }
                                }
                                // The current volume factor is fetched on each pass by blocking
                                // this thread until the suspending read returns.
                                float floatValue = ((Number) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> new ReadLambda(audioEncoder).invoke(scope, continuation))).floatValue();
                                // Scales each 16-bit little-endian sample by the volume, clamped to the short range.
                                for (int i = 0; i < bufferSize; i += 2) {
                                    int next = i + 1;
                                    // Two bytes form one sample, low byte first: 0x10 then 0x01
                                    // give 272, and a factor of 0.5 gives 136, stored back as 0x88
                                    // and 0x00. A sample of 30000 times 2 clamps to 32767.
                                    short sample = (short) RangesKt.coerceIn((int) ((short) (samples[next] << 8 | samples[i] & 0xff) * floatValue), -32768, 32767);
                                    samples[i] = (byte) (short) (sample & 0xff);
                                    samples[next] = (byte) ((sample & 0xff00) >> 8);
                                }
                                RamClipBuffer input = (RamClipBuffer) audioEncoder.getOutput();
                                IntRange range = new IntRange(0, read - 1);
                                // Only the first read bytes are copied out, so with read 4 the
                                // range is 0..3 and four bytes are wrapped even though the whole
                                // buffer was scaled.
                                ByteBuffer wrap = ByteBuffer.wrap(range.isEmpty() ? new byte[0] : java.util.Arrays.copyOfRange(samples, 0, range.getLast() + 1));
                                Checks.checkNotNullExpressionValue(wrap, "wrap(...)");
                                // The copy goes to the output buffer stamped with the encoder's
                                // current presentation time.
                                input.write(wrap, audioEncoder.getPresentationTimeUs(), 0, read, 0);
                            }
                        }
                        result = Result.constructor_impl(UnitValue.instance);
                    } catch (Throwable failure) {
                        result = Result.constructor_impl(kotlin.ResultKt.createFailure(failure));
                    }
                    // A failure anywhere in the loop ends it and is only logged; it is not
                    // rethrown to the caller.
                    Throwable encodeError = Result.exceptionOrNull_impl(result);
                    if (encodeError != null) {
                        AppLogger.logger.error(encodeError);
                    }
                    return;
                case 24:
                    app.recorder.audio.AudioEncoder.releaseEncoder((app.recorder.audio.AudioEncoder) this.b);
                    return;
                case 25:
                    OverlayService overlayService = (OverlayService) this.b;
                    boolean running = OverlayService.serviceRunning;
                    Checks.checkNotNullParameter(overlayService, "this$0");
                    // Nothing happens unless the widget is still in LOADING when this delayed
                    // check fires.
                    if (Checks.areEqual(overlayService.widgetState, OverlayAnimationState.LOADING)) {
                        AppLogger tree = AppLogger.logger;
                        tree.info("Widget loading timeout reached, resetting state");
                        overlayService.resetWidget();
                        // If a reset leaves it in LOADING and more than 10000 ms have passed since
                        // loadingStartedAt (for example, started 12000 ms ago), a second reset and
                        // a capture-state restart follow.
                        if (Checks.areEqual(overlayService.widgetState, OverlayAnimationState.LOADING) && System.currentTimeMillis() - overlayService.loadingStartedAt > 10000L) {
                            tree.info("Widget stuck in loading state for too long, attempting recovery");
                            overlayService.resetWidget();
                            // None is emitted before InProgress(true), so collectors see the
                            // capture leave its state and then enter progress again.
                            overlayService.captureStates().tryEmit(CaptureState.None.INSTANCE);
                            overlayService.captureStates().tryEmit(new CaptureState.InProgress(true));
                            return;
                        }
                        return;
                    }
                    return;
                default:
                    // Kind 0, negative kinds and kinds above 25 end here; a drawable that is not
                    // an AnimatedVectorDrawable is left untouched.
                    Drawable drawable = (Drawable) this.b;
                    AnimatedVectorDrawable animatedVectorDrawable = null;
                    if (drawable instanceof AnimatedVectorDrawable) {
                        animatedVectorDrawable = (AnimatedVectorDrawable) drawable;
                    }
                    if (animatedVectorDrawable != null) {
                        animatedVectorDrawable.start();
                        return;
                    }
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape a method that declares none, with the
        // throwable passed on as it is.
        throw (T) thrown;
    }
}
