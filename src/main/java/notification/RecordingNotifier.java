/*
 * Builds and posts the recorder's ongoing notification under id 2 on a low-importance channel, in
 * an idle variant and a recording variant, and supplies helpers that load a category thumbnail and
 * pick an accent color from it. refreshNotification clears the recording state and posts the idle
 * variant. showRecording stores the package id, posts the recording variant at once and, for a
 * non-null package id, launches a NotificationRefresher coroutine with the chosen color and hide
 * icon. Both check a stored visibility preference that defaults to true. The hidden flag and
 * currentAppPackageId are read while action intents are built, so they must be set before a
 * notification is built.
 */
package notification;

import palette.ColorQuantizer;
import palette.ColorSwatch;
import palette.DefaultFilter;
import palette.PaletteFilter;
import palette.PaletteTarget;

import notifications.NotificationBuilder;
import notifications.NotificationChannelHelper;
import notifications.NotificationManagerCompat;

import androidx.core.content.ContextCompat;

import app.compose.ComposeContentUtils;

import kotlinx.coroutines.CoroutineScope;

import app.scope.ScopeHolder;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.SparseBooleanArray;

import app.notification2.MediaNotificationStyle;

import androidx.collection.ArrayMap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import app.category.CategoryRepository;
import app.settings.SettingsStore;

import tv.medal.recorder.game.R;
import tv.medal.recorder.game.models.data.db.category.Category;
import tv.medal.recorder.game.models.data.db.game.SupportedGameDbModel;
import tv.medal.recorder.game.presentation.DashboardActivity;
import tv.medal.recorder.game.presentation.dashboard.settings.SettingsActivity;
import tv.medal.recorder.game.utils.receiver.notification.close.RecorderNotificationCloseBroadcastReceiver;
import tv.medal.recorder.game.utils.receiver.notification.hide.RecorderNotificationHideBroadcastReceiver;
import tv.medal.recorder.game.utils.receiver.notification.show.RecorderNotificationShowBroadcastReceiver;
import tv.medal.recorder.game.utils.service.overlay.OverlayService;

public final class RecordingNotifier {
    public final Context context;
    /**
     * Copied into the exit action's broadcast extras. showRecording sets it and
     * refreshNotification clears it to null, each before building its notification.
     */
    public String currentAppPackageId;
    /**
     * Chooses both the hide-action icon and which receiver the hide action targets. It starts true
     * and is not changed in this class.
     */
    public boolean hidden;
    public final NotificationManagerCompat notificationManager;
    /**
     * Read by showRecording for the notification text and cleared to null on every
     * refreshNotification call.
     */
    public final AtomicReference<SupportedGameDbModel> pendingModel;
    public final CategoryRepository prefs;
    public final SettingsStore settings;
    /**
     * True after showRecording posts the recording variant, false after any refreshNotification
     * call.
     */
    public boolean notificationShown;
    public final CoroutineScope scope;

    public RecordingNotifier(Context context, CategoryRepository prefs, SettingsStore settings, ScopeHolder scope) {
        this.context = context;
        this.prefs = prefs;
        this.settings = settings;
        this.scope = scope;
        this.notificationManager = new NotificationManagerCompat(context);
        this.pendingModel = new AtomicReference<>();
        this.hidden = true;
        String string = context.getResources().getString(R.string.recorder_notification_channel);
        // Registers the channel that every NotificationBuilder here posts to. The id string must
        // match the one each builder is given.
        NotificationChannelHelper.createNotificationChannel(this.notificationManager.mNotificationManager, new NotificationChannel("RECORDER_CHANNEL_ID", string, NotificationManager.IMPORTANCE_LOW));
    }

    /**
     * Suspends until Glide delivers the category thumbnail. It resumes with the bitmap, or with
     * null when the load fails.
     */
    public static final Object loadCategoryBitmap(RecordingNotifier recordingNotifier, Category category, Continuation continuation) {
        SafeContinuation safeContinuation = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
        RequestBuilder<Bitmap> requestBuilder = Glide.with(recordingNotifier.context).asBitmap().load(category.getCategoryThumbnail());
        requestBuilder.into(new BitmapCallback(safeContinuation));
        // Returns the suspension marker if Glide has not resumed yet, or the result directly if
        // the callback already ran synchronously.
        return safeContinuation.getOrThrow();
    }

    /**
     * Quantizes the bitmap into at most 16 swatches, assigns one swatch to each of six palette
     * targets, and returns the dark vibrant color, then vibrant, then light vibrant, else
     * defaultColor. A bitmap with no usable swatches yields defaultColor.
     */
    public static final int pickDominantColor(RecordingNotifier recordingNotifier, Bitmap bitmap, int defaultColor) {
        ColorSwatch fallbackSwatch;
        ArrayList targets = new ArrayList();
        ArrayList filters = new ArrayList();
        if (bitmap.isRecycled()) {
            throw new IllegalArgumentException("Bitmap is not valid");
        }
        filters.add(DefaultFilter.INSTANCE);
        targets.add(PaletteTarget.LIGHT_VIBRANT);
        targets.add(PaletteTarget.VIBRANT);
        targets.add(PaletteTarget.DARK_VIBRANT);
        targets.add(PaletteTarget.LIGHT_MUTED);
        targets.add(PaletteTarget.MUTED);
        targets.add(PaletteTarget.DARK_MUTED);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int area = width * height;
        // Large bitmaps are scaled down to roughly 12544 pixels before quantizing
        double scale = area > 12544 ? Math.sqrt(12544.0d / area) : -1.0d;
        // For example, a 1000x1000 bitmap has area 1,000,000, so scale is sqrt(0.012544) ≈ 0.112
        // and it is shrunk to 112x112, which is 12544 pixels. A bitmap at or under the limit keeps
        // scale -1 and is used as is.
        Bitmap scaledBitmap = bitmap;
        if (scale > 0.0d) {
            // Ceiling keeps each side at least one pixel, so a very thin bitmap never scales to
            // zero width or height.
            scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) Math.ceil(bitmap.getWidth() * scale), (int) Math.ceil(bitmap.getHeight() * scale), false);
        }
        int scaledWidth = scaledBitmap.getWidth();
        int scaledHeight = scaledBitmap.getHeight();
        int[] pixels = new int[scaledWidth * scaledHeight];
        scaledBitmap.getPixels(pixels, 0, scaledWidth, 0, 0, scaledWidth, scaledHeight);
        PaletteFilter[] filterArray = filters.isEmpty() ? null : (PaletteFilter[]) filters.toArray(new PaletteFilter[filters.size()]);
        // The quantizer copies the pixel array, so the scaled copy can be recycled right after.
        // The caller's own bitmap is never recycled.
        ColorQuantizer quantizer = new ColorQuantizer(pixels, 16, filterArray);
        if (scaledBitmap != bitmap) {
            scaledBitmap.recycle();
        }
        ArrayList swatches = quantizer.quantizedColors;
        SparseBooleanArray usedColors = new SparseBooleanArray();
        ArrayMap<PaletteTarget, ColorSwatch> selectedSwatches = new ArrayMap<>(0);
        int size = swatches.size();
        // The most populous swatch sets the denominator for every population score below.
        int maxPopulation = Integer.MIN_VALUE;
        ColorSwatch dominantSwatch = null;
        for (int index = 0; index < size; index++) {
            ColorSwatch swatch = (ColorSwatch) swatches.get(index);
            int population = swatch.population;
            if (population > maxPopulation) {
                maxPopulation = population;
                dominantSwatch = swatch;
            }
        }
        int targetCount = targets.size();
        // Targets are filled in list order, so a color taken by an earlier target, such as
        // LIGHT_VIBRANT, cannot be chosen by a later one such as DARK_VIBRANT.
        for (int targetIndex = 0; targetIndex < targetCount; targetIndex++) {
            PaletteTarget target = (PaletteTarget) targets.get(targetIndex);
            // Normalize the positive weights so that they sum to one
            float[] weights = target.weights;
            float weightSum = 0.0f;
            // For example, weights {0.24, 0.52, 0.24} sum to 1 and stay unchanged, while {1, 2, 1}
            // become {0.25, 0.5, 0.25}. Non-positive weights are left as they are and later
            // contribute nothing.
            for (float weight : weights) {
                if (weight > 0.0f) {
                    weightSum += weight;
                }
            }
            if (weightSum != 0.0f) {
                int length = weights.length;
                for (int weightIndex = 0; weightIndex < length; weightIndex++) {
                    float weight = weights[weightIndex];
                    if (weight > 0.0f) {
                        weights[weightIndex] = weight / weightSum;
                    }
                }
            }
            int swatchCount = swatches.size();
            ColorSwatch bestSwatch = null;
            float bestScore = 0.0f;
            for (int swatchIndex = 0; swatchIndex < swatchCount; swatchIndex++) {
                ColorSwatch candidate = (ColorSwatch) swatches.get(swatchIndex);
                float[] hsl = candidate.getHsl();
                float saturation = hsl[1];
                float[] saturationTargets = target.saturationTargets;
                // Index 0 and index 2 of each target array are the inclusive min and max, and
                // index 1 is the ideal value used in scoring.
                if (saturation >= saturationTargets[0] && saturation <= saturationTargets[2]) {
                    float lightness = hsl[2];
                    float[] lightnessTargets = target.lightnessTargets;
                    // Skips colors already assigned to an earlier target in this call.
                    if (lightness >= lightnessTargets[0] && lightness <= lightnessTargets[2] && !usedColors.get(candidate.rgb)) {
                        float[] candidateHsl = candidate.getHsl();
                        // Falls back to 1 only when there are no swatches at all, which keeps the
                        // division below from being by zero.
                        int highestPopulation = dominantSwatch != null ? dominantSwatch.population : 1;
                        float[] targetWeights = target.weights;
                        float saturationScore = 0.0f;
                        float saturationWeight = targetWeights[0];
                        if (saturationWeight > 0.0f) {
                            // Closeness to the ideal saturation, scaled by its weight. For
                            // example, saturation 0.8 against an ideal of 1.0 with weight 0.25
                            // gives (1 - 0.2) * 0.25 = 0.2.
                            saturationScore = (1.0f - Math.abs(candidateHsl[1] - saturationTargets[1])) * saturationWeight;
                        }
                        float score = saturationScore + 0.0f;
                        float lightnessWeight = targetWeights[1];
                        if (lightnessWeight > 0.0f) {
                            score += (1.0f - Math.abs(candidateHsl[2] - lightnessTargets[1])) * lightnessWeight;
                        }
                        float populationWeight = targetWeights[2];
                        // For example, a swatch with 300 pixels, against a dominant swatch with
                        // 1200 and a weight of 0.25, adds 0.0625.
                        float populationScore = populationWeight > 0.0f ? populationWeight * ((float) candidate.population / highestPopulation) : 0.0f;
                        float totalScore = score + populationScore;
                        // The first eligible candidate is always taken, even with a score of zero.
                        // After that, only a strictly higher score replaces it, so ties keep the
                        // earlier swatch.
                        if (bestSwatch == null || totalScore > bestScore) {
                            bestSwatch = candidate;
                            bestScore = totalScore;
                        }
                    }
                }
            }
            if (bestSwatch != null) {
                // Reserves this color so no later target can reuse it.
                usedColors.append(bestSwatch.rgb, true);
            }
            // A target with no eligible swatch is stored as null, which the fallback chain below
            // treats as missing.
            selectedSwatches.put(target, bestSwatch);
        }
        usedColors.clear();
        // Prefer the dark vibrant swatch, then vibrant, then light vibrant
        ColorSwatch darkVibrantSwatch = (ColorSwatch) selectedSwatches.get(PaletteTarget.DARK_VIBRANT);
        // A fallback step applies only while the color still equals defaultColor.
        int color = darkVibrantSwatch != null ? darkVibrantSwatch.rgb : defaultColor;
        if (color == defaultColor && (fallbackSwatch = (ColorSwatch) selectedSwatches.get(PaletteTarget.VIBRANT)) != null) {
            color = fallbackSwatch.rgb;
        }
        return (color != defaultColor || (fallbackSwatch = (ColorSwatch) selectedSwatches.get(PaletteTarget.LIGHT_VIBRANT)) == null) ? color : fallbackSwatch.rgb;
    }

    /**
     * Builds the recording variant with four actions, in index order: library, settings, hide or
     * show, and exit. The caller posts the result. A null text becomes an empty line.
     */
    public final Notification buildRecordingNotification(int color, Bitmap bitmap, String text, int hideIcon) {
        Context context = this.context;
        String title = context.getResources().getString(R.string.notification_title_recording);
        NotificationBuilder builder = new NotificationBuilder(context, "RECORDER_CHANNEL_ID");
        builder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
        builder.notification.icon = R.drawable.ic_medal_logo;
        int libraryIcon = R.drawable.ic_notifications_library;
        String libraryLabel = context.getString(R.string.notification_library_label);
        builder.addAction(libraryIcon, libraryLabel, createLibraryIntent());
        int settingsIcon = R.drawable.ic_notifications_settings;
        String settingsLabel = context.getString(R.string.notification_settings_label);
        // Request code 1 keeps this PendingIntent apart from the library (2) and launcher (3)
        // activity intents, and FLAG_UPDATE_CURRENT refreshes the existing one.
        PendingIntent activity = PendingIntent.getActivity(context, 1, new Intent(context, SettingsActivity.class), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        builder.addAction(settingsIcon, settingsLabel, activity);
        int closeIcon = R.drawable.ic_close_circle;
        String hideLabel = context.getString(R.string.notification_hide_label);
        // The hide icon comes from the caller, while the intent is built from the current hidden
        // flag, so the caller must pick the icon from the same flag.
        builder.addAction(hideIcon, hideLabel, createHideIntent());
        String exitLabel = context.getString(R.string.notification_exit_label);
        // Built after currentAppPackageId is set, so the exit broadcast carries the package id.
        builder.addAction(closeIcon, exitLabel, createCloseIntent());
        builder.color = color;
        builder.colorized = true;
        builder.colorizedSet = true;
        if (text == null) {
            text = "";
        }
        builder.contentTitle = NotificationBuilder.limitCharSequenceLength(title);
        builder.contentText = NotificationBuilder.limitCharSequenceLength(text);
        MediaNotificationStyle mediaNotificationStyle = new MediaNotificationStyle();
        // Indices 1 to 3 select settings, hide and exit for the compact view.
        mediaNotificationStyle.compactActions = new int[]{1, 2, 3};
        builder.setStyle(mediaNotificationStyle);
        builder.setLargeIcon(bitmap);
        // Priority 2 is the maximum priority, and visibility 1 shows the full content on the lock
        // screen.
        builder.priority = 2;
        builder.visibility = 1;
        builder.category = "service";
        Notification notification = builder.build();
        return notification;
    }

    /**
     * Clears the recording state, then builds and returns the idle notification. Its form depends
     * on the visibility preference.
     */
    public final Notification refreshNotification() {
        Notification notification;
        // With the preference off, a minimal notification at minimum priority with no actions is
        // built instead.
        if (!this.settings.preferences.getBoolean("recorder_notification_visibility_key", true)) {
            this.pendingModel.set(null);
            this.currentAppPackageId = null;
            this.notificationShown = false;
            Context context = this.context;
            String title = context.getResources().getString(R.string.notification_title_not_recording);
            NotificationBuilder builder = new NotificationBuilder(context, "RECORDER_CHANNEL_ID");
            builder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
            builder.notification.icon = R.drawable.ic_medal_logo;
            builder.contentTitle = NotificationBuilder.limitCharSequenceLength(title);
            builder.priority = -2;
            builder.visibility = 1;
            builder.category = "service";
            notification = builder.build();
            // In this branch it is posted only while the overlay service is running, but it is
            // returned either way.
            if (OverlayService.serviceRunning) {
                this.notificationManager.notify(2, notification);
            }
        } else {
            this.pendingModel.set(null);
            this.currentAppPackageId = null;
            this.notificationShown = false;
            Context context = this.context;
            String title = context.getResources().getString(R.string.notification_title_not_recording);
            int color = ContextCompat.getColor(context, R.color.notification_background);
            // The hidden flag also picks the receiver inside createHideIntent, so the icon and the
            // action stay in step.
            int hideIcon = this.hidden ? R.drawable.ic_hide : R.drawable.ic_eye;
            NotificationBuilder builder = new NotificationBuilder(context, "RECORDER_CHANNEL_ID");
            builder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
            builder.notification.icon = R.drawable.ic_medal_logo;
            int launcherIcon = R.drawable.ic_notifications_launcher;
            String launcherLabel = context.getString(R.string.notification_launcher_label);
            Intent intent = new Intent(context, DashboardActivity.class);
            intent.putExtra("page_id_key", R.id.fragmentLauncher);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Request code 3 keeps the launcher page intent from replacing the library intent,
            // which also targets DashboardActivity but uses code 2.
            PendingIntent activity = PendingIntent.getActivity(context, 3, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            builder.addAction(launcherIcon, launcherLabel, activity);
            int libraryIcon = R.drawable.ic_notifications_library;
            String libraryLabel = context.getString(R.string.notification_library_label);
            builder.addAction(libraryIcon, libraryLabel, createLibraryIntent());
            int settingsIcon = R.drawable.ic_notifications_settings;
            String settingsLabel = context.getString(R.string.notification_settings_label);
            PendingIntent settingsActivity = PendingIntent.getActivity(context, 1, new Intent(context, SettingsActivity.class), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            builder.addAction(settingsIcon, settingsLabel, settingsActivity);
            int closeIcon = R.drawable.ic_close_circle;
            String hideLabel = context.getString(R.string.notification_hide_label);
            builder.addAction(hideIcon, hideLabel, createHideIntent());
            String exitLabel = context.getString(R.string.notification_exit_label);
            builder.addAction(closeIcon, exitLabel, createCloseIntent());
            builder.color = color;
            builder.colorized = true;
            builder.colorizedSet = true;
            builder.contentTitle = NotificationBuilder.limitCharSequenceLength(title);
            MediaNotificationStyle mediaNotificationStyle = new MediaNotificationStyle();
            // There are five actions here, launcher first, so indices 2 to 4 again select
            // settings, hide and exit.
            mediaNotificationStyle.compactActions = new int[]{2, 3, 4};
            builder.setStyle(mediaNotificationStyle);
            builder.priority = 2;
            builder.visibility = 1;
            builder.category = "service";
            notification = builder.build();
            // Id 2 is shared with showRecording, so this replaces any recording notification.
            this.notificationManager.notify(2, notification);
        }
        return notification;
    }

    /**
     * Does nothing when the visibility preference is off. Otherwise it posts the recording variant
     * with no large icon and, for a non-null package id, starts a NotificationRefresher coroutine
     * given this notifier, the color and the hide icon.
     */
    public final void showRecording(String packageId) {
        if (this.settings.preferences.getBoolean("recorder_notification_visibility_key", true)) {
            this.notificationShown = true;
            // Must be set before building, because createCloseIntent reads it for the exit action.
            this.currentAppPackageId = packageId;
            int color = ContextCompat.getColor(this.context, R.color.notification_background);
            int hideIcon = this.hidden ? R.drawable.ic_hide : R.drawable.ic_eye;
            SupportedGameDbModel supportedGameDbModel = this.pendingModel.get();
            // The text is the pending model's title, or empty when no model is set or its title is
            // null.
            String title = supportedGameDbModel != null ? supportedGameDbModel.getTitle() : null;
            if (title == null) {
                title = "";
            }
            Notification notification = buildRecordingNotification(color, null, title, hideIcon);
            this.notificationManager.notify(2, notification);
            if (packageId != null) {
                ComposeContentUtils.launch(this.scope, null, null, new NotificationRefresher(this, color, hideIcon, null), 3);
            }
        }
    }

    /**
     * Broadcasts to the close receiver with the current package id as an extra, which may be null
     * in the idle variant. FLAG_UPDATE_CURRENT makes a reused PendingIntent carry the latest id.
     */
    public final PendingIntent createCloseIntent() {
        Intent intent = new Intent(this.context, RecorderNotificationCloseBroadcastReceiver.class);
        intent.setAction("recorder_notification_close");
        intent.putExtra("current_app_package_id_key", this.currentAppPackageId);
        return PendingIntent.getBroadcast(this.context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public final PendingIntent createLibraryIntent() {
        Context context = this.context;
        Intent intent = new Intent(context, DashboardActivity.class);
        intent.putExtra("page_id_key", R.id.fragmentLibrary);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Opens the dashboard on the library page, clearing activities above it or starting a new
        // task.
        return PendingIntent.getActivity(context, 2, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public final PendingIntent createHideIntent() {
        Context context = this.context;
        boolean z = this.hidden;
        // While hidden is true the action targets the hide receiver, otherwise the show receiver.
        // Each case uses its own action string.
        Intent intent = z ? new Intent(context, RecorderNotificationHideBroadcastReceiver.class) : new Intent(context, RecorderNotificationShowBroadcastReceiver.class);
        if (z) {
            intent.setAction("recorder_notification_hide");
        } else {
            intent.setAction("recorder_notification_show");
        }
        // Without FLAG_UPDATE_CURRENT an existing matching PendingIntent is reused as is, which is
        // harmless here because the intent carries no extras.
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }
}
