/*
 * Builds the analytics events for recording and clip capture. Each method gathers name and value
 * pairs in a fixed order and puts fixed defaults in place of a missing category id, category name
 * or context. It then passes each pair to d_2.s0 and copies the AnalyticsParam results into the
 * array given to AnalyticsEvent with the event name. Most events also get a name object built from
 * the same string. The nested Event class builds its two events inline, without the intermediate
 * list.
 */
package tv.medal.recorder.game.data.analytics;

import java.util.ArrayList;
import java.util.Arrays;

import com.medal.analytics.core.AnalyticsEvent;
import com.medal.analytics.core.AnalyticsParam;

import kotlin.Pair;
import kotlin.collections.builders.ListBuilder;
import kotlin.collections.CollectionsKt;

import runtime.KotlinInterop;

import tv.medal.recorder.game.models.data.media.record.RecorderAudioSource;

public final class CaptureAnalytics {
    /**
     * Every method here is static and can be called without this instance.
     */
    public static final CaptureAnalytics INSTANCE = new CaptureAnalytics();

    /**
     * Builds recordingStarted with four or five params, in this order: categoryId,
     * categoryDisplayName, categoryName, first and context. categoryDisplayName is checked for
     * null, and the other strings fall back to defaults.
     */
    public static AnalyticsEvent recordingStartedEvent(String categoryId, boolean first, String categoryDisplayName, String categoryName, String context) {
        KotlinInterop.checkParameterNotNull(categoryDisplayName, "categoryDisplayName");
        ListBuilder builder = KotlinInterop.newListBuilder();
        if (categoryId == null) {
            categoryId = "1b7CpvXVSuB";
        }
        builder.add(new Pair("categoryId", categoryId));
        builder.add(new Pair("categoryDisplayName", categoryDisplayName));
        if (categoryName == null) {
            categoryName = "Screen Recording";
        }
        builder.add(new Pair("categoryName", categoryName));
        // A false flag adds no param at all, so the event then has four params instead of five.
        if (first) {
            builder.add(new Pair("first", Boolean.TRUE));
        }
        if (context == null) {
            context = "gameOpened";
        }
        builder.add(new Pair("context", context));
        Iterable iterable = builder.build();
        ArrayList arrayList = new ArrayList();
        // Any null pair or null s0 result is skipped, so the array can hold fewer entries than the
        // list.
        for (Pair pair : (Iterable<Pair>) iterable) {
            AnalyticsParam analyticsParam = null;
            if (pair != null) {
                analyticsParam = com.bumptech.glide.d_2.s0(pair);
            }
            if (analyticsParam != null) {
                arrayList.add(analyticsParam);
            }
        }
        AnalyticsParam[] analyticsParamArr = (AnalyticsParam[]) arrayList.toArray(new AnalyticsParam[0]);
        // Arrays.copyOf gives the constructor its own copy of the array.
        return new AnalyticsEvent("recordingStarted", (AnalyticsParam[]) Arrays.copyOf(analyticsParamArr, analyticsParamArr.length));
    }

    /**
     * Builds clipCaptured with six params: categoryId, categoryDisplayName, categoryName,
     * clipLength, the audio source's value as clipAudio and the label's value as clipSource.
     * analyticsLabel is read without a check, so null throws NullPointerException.
     */
    public static AnalyticsEvent clipCapturedEvent(String categoryId, String categoryDisplayName, String categoryName, int clipLength, RecorderAudioSource recorderAudioSource, AnalyticsLabel analyticsLabel) {
        KotlinInterop.checkParameterNotNull(categoryDisplayName, "categoryDisplayName");
        KotlinInterop.checkParameterNotNull(recorderAudioSource, "audioSource");
        if (categoryId == null) {
            categoryId = "1b7CpvXVSuB";
        }
        Pair pair = new Pair("categoryId", categoryId);
        Pair pair2 = new Pair("categoryDisplayName", categoryDisplayName);
        if (categoryName == null) {
            categoryName = "Screen Recording";
        }
        Pair pair3 = new Pair("categoryName", categoryName);
        Pair pair4 = new Pair("clipLength", Integer.valueOf(clipLength));
        Pair pair5 = new Pair("clipAudio", recorderAudioSource.getValue());
        Pair pair6 = new Pair("clipSource", analyticsLabel.value);
        CaptureClipCapturedName defaults = new CaptureClipCapturedName("clipCaptured");
        ArrayList list = CollectionsKt.arrayListOf(new Pair[]{pair, pair2, pair3, pair4, pair5, pair6});
        // collectionSizeOrDefault returns the list's size, 6, because the list is a collection, so
        // the result list starts at that size. Unlike recordingStartedEvent, this method adds the
        // s0 results without filtering out nulls.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Pair pair7 : (ArrayList<Pair>) list) {
            arrayList.add(com.bumptech.glide.d_2.s0(pair7));
        }
        AnalyticsParam[] analyticsParamArr = (AnalyticsParam[]) arrayList.toArray(new AnalyticsParam[0]);
        return new AnalyticsEvent("clipCaptured", (AnalyticsParam[]) Arrays.copyOf(analyticsParamArr, analyticsParamArr.length), defaults);
    }

    /**
     * Sends the same six params as clipCapturedEvent, in the same order, under the name
     * clipCaptureFailed.
     */
    public static AnalyticsEvent clipCaptureFailedEvent(String categoryId, String categoryDisplayName, String categoryName, int clipLength, RecorderAudioSource recorderAudioSource, AnalyticsLabel analyticsLabel) {
        KotlinInterop.checkParameterNotNull(categoryDisplayName, "categoryDisplayName");
        KotlinInterop.checkParameterNotNull(recorderAudioSource, "audioSource");
        if (categoryId == null) {
            categoryId = "1b7CpvXVSuB";
        }
        Pair pair = new Pair("categoryId", categoryId);
        Pair pair2 = new Pair("categoryDisplayName", categoryDisplayName);
        if (categoryName == null) {
            categoryName = "Screen Recording";
        }
        Pair pair3 = new Pair("categoryName", categoryName);
        Pair pair4 = new Pair("clipLength", Integer.valueOf(clipLength));
        Pair pair5 = new Pair("clipAudio", recorderAudioSource.getValue());
        Pair pair6 = new Pair("clipSource", analyticsLabel.value);
        CaptureClipFailedName defaults = new CaptureClipFailedName("clipCaptureFailed");
        ArrayList list = CollectionsKt.arrayListOf(new Pair[]{pair, pair2, pair3, pair4, pair5, pair6});
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Pair pair7 : (ArrayList<Pair>) list) {
            arrayList.add(com.bumptech.glide.d_2.s0(pair7));
        }
        AnalyticsParam[] analyticsParamArr = (AnalyticsParam[]) arrayList.toArray(new AnalyticsParam[0]);
        return new AnalyticsEvent("clipCaptureFailed", (AnalyticsParam[]) Arrays.copyOf(analyticsParamArr, analyticsParamArr.length), defaults);
    }

    /**
     * Sends one param, tapButton, carrying the label's value, under the event name subBubble.
     */
    public static AnalyticsEvent subBubbleTapEvent(AnalyticsLabel analyticsLabel) {
        Pair pair = new Pair("tapButton", analyticsLabel.value);
        CaptureWidgetTapName defaults = new CaptureWidgetTapName("subBubble");
        ArrayList list = CollectionsKt.arrayListOf(new Pair[]{pair});
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Pair pair2 : (ArrayList<Pair>) list) {
            arrayList.add(com.bumptech.glide.d_2.s0(pair2));
        }
        AnalyticsParam[] analyticsParamArr = (AnalyticsParam[]) arrayList.toArray(new AnalyticsParam[0]);
        return new AnalyticsEvent("subBubble", (AnalyticsParam[]) Arrays.copyOf(analyticsParamArr, analyticsParamArr.length), defaults);
    }

    /** The bubble and buffer events the overlay and the notification's receivers send. */
    public static final class Event {
        /**
         * The constructor is private, so Event has no instances and is used only through its
         * static builders.
         */
        private Event() {
        }

        /** A bubble action from the notification (hide, show, close), with the game in front if known. */
        public static AnalyticsEvent bubbleAction(BubbleAction action, String packageName) {
            // packageName goes into its pair unchecked, so a null value is passed to s0 as it is.
            return new AnalyticsEvent("widgetTap", new AnalyticsParam[]{
                    com.bumptech.glide.d_2.s0(new Pair("tapButton", action.value)),
                    com.bumptech.glide.d_2.s0(new Pair("packageName", packageName))}, new CaptureWidgetTapName("widgetTap"));
        }

        /** A tap on the bubble while the buffer holds fewer seconds than a clip needs. */
        public static AnalyticsEvent recorderBufferOverflow(int bufferLength, int clipLength) {
            // Both lengths are boxed as Integer params. For example, a 12-second buffer against a
            // 30-second clip sends 12 and 30.
            return new AnalyticsEvent("recorderBufferOverflow", new AnalyticsParam[]{
                    com.bumptech.glide.d_2.s0(new Pair("bufferLength", Integer.valueOf(bufferLength))),
                    com.bumptech.glide.d_2.s0(new Pair("clipLength", Integer.valueOf(clipLength)))}, new CaptureRecorderBufferOverflowName("recorderBufferOverflow"));
        }
    }
}
