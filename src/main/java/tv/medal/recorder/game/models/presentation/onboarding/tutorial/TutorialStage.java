/*
 * Tutorial stages ONE to FOUR followed by COMPLETE; ordinals follow declaration order, so COMPLETE
 * has the highest.
 */
package tv.medal.recorder.game.models.presentation.onboarding.tutorial;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TutorialStage {
    ONE,
    TWO,
    THREE,
    FOUR,
    COMPLETE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
