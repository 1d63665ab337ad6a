/*
 * Six launcher filter choices, with NONE last; getEntries returns them as an immutable list in
 * declaration order.
 */
package tv.medal.recorder.game.models.presentation.launcher;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LauncherFilter {
    MY_GAMES,
    POPULAR,
    RECENT,
    NOT_INSTALLED,
    INSTALLED,
    NONE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
