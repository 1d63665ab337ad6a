package tv.medal.recorder.game.models.presentation.onboarding.tutorial;

import helpers.ComposeContentUtils;

import kotlin.enums.EnumEntries;

/**
 * Tutorial stages in declaration order, ending with COMPLETE.
 */
public enum TutorialStage {
    ONE,
    TWO,
    THREE,
    FOUR,
    COMPLETE;

    private static final EnumEntries $ENTRIES = ComposeContentUtils.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
