/*
 * The two sides a bubble's menu can open toward; the entries are built once from values() and
 * cached.
 */
package tv.medal.recorder.game.presentation.tutorial;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TutorialBubble$Companion$MenuOrientation {
    LEFT,
    RIGHT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
