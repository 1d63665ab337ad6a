/*
 * Five onboarding types, from STORAGE to NOTIFICATIONS; getEntries returns them as an immutable
 * list in that order.
 */
package tv.medal.recorder.game.models.presentation.onboarding.type;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OnboardingType {
    STORAGE,
    RECORD_AUDIO,
    DRAW_OVER,
    USAGE_ACCESS,
    NOTIFICATIONS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
