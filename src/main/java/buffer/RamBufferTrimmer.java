/*
 * Trims a list of buffered media entries held in RAM so that its time span fits the clip length
 * from the user's settings. Subclasses implement trim, and trimToClipLength does the work on a
 * list they pass in. The lock and the trimming flag, which starts false, are created here and
 * exposed as public fields.
 */
package buffer;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

import results.Result;
import kotlin.collections.CollectionsKt;

import checks.Intrinsics;

import tv.medal.recorder.game.models.data.media.record.UserRecordSettings;
import tv.medal.recorder.game.models.data.recorder.RamMediaBufferData;

public abstract class RamBufferTrimmer {
    public final ReentrantLock lock = new ReentrantLock();
    public final UserRecordSettings settings;
    public final AtomicBoolean trimming;

    public abstract void trim();

    public RamBufferTrimmer(UserRecordSettings userRecordSettings) {
        Intrinsics.checkParameterNotNull(userRecordSettings, "userSettings");
        this.settings = userRecordSettings;
        this.trimming = new AtomicBoolean(false);
    }

    // Drops the oldest entries while the buffered span is longer than the clip length,
    // then keeps dropping until the first remaining entry has flag bit 1 set.
    public final void trimToClipLength(List<RamMediaBufferData> list) {
        Object result;
        while (true) {
            RamMediaBufferData ramMediaBufferData = (RamMediaBufferData) CollectionsKt.lastOrNull(list);
            // An empty list gives 0 for both ends, so its span is 0 seconds.
            long presentationTimeUs = ramMediaBufferData != null ? ramMediaBufferData.getPresentationTimeUs() : 0L;
            RamMediaBufferData ramMediaBufferData2 = (RamMediaBufferData) CollectionsKt.firstOrNull(list);
            // The span is the last timestamp minus the first, cut down to whole seconds. For
            // example, 0 to 65,500,000 us is 65 s, which is over a clip length of 60, so the list
            // is trimmed. A span of 60,900,000 us counts as 60 s and is kept.
            if (((int) TimeUnit.MICROSECONDS.toSeconds(presentationTimeUs - (ramMediaBufferData2 != null ? ramMediaBufferData2.getPresentationTimeUs() : 0L))) <= this.settings.getClipLength()) {
                return;
            }
            CollectionsKt.removeFirst(list);
            // After one drop, head entries keep being removed until the head has flag bit 1 set or
            // the list is empty. The outer loop then measures the span again.
            while (!list.isEmpty()) {
                try {
                    RamMediaBufferData ramMediaBufferData3 = (RamMediaBufferData) CollectionsKt.firstOrNull(list);
                    result = Boolean.valueOf(ramMediaBufferData3 != null && (ramMediaBufferData3.getFlags() & 1) != 0);
                    result = Result.constructor_impl(result);
                } catch (Throwable th) {
                    result = kotlin.ResultKt.createFailure(th);
                    result = Result.constructor_impl(result);
                }
                // A flag read that throws counts as unset, so that entry is dropped as well.
                if (Result.isFailure_impl(result)) {
                    result = null;
                }
                Boolean bool = (Boolean) result;
                if (bool != null && bool.booleanValue()) {
                    break;
                } else {
                    CollectionsKt.removeFirst(list);
                }
            }
        }
    }
}
