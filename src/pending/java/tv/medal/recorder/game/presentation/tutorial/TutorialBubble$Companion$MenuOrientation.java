package tv.medal.recorder.game.presentation.tutorial;

import entries.EnumEntryList;

import support.ComposeContentUtils;

/**
 * The side the bubble's menu opens to. getMenu picks it from the bubble's x position.
 */
public enum TutorialBubble$Companion$MenuOrientation {
    LEFT,
    RIGHT;

    private static final EnumEntryList $ENTRIES = ComposeContentUtils.entriesOf(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
