package tv.medal.recorder.game.models.presentation.launcher;

import helpers.ComposeContentUtils;

import kotlin.enums.EnumEntries;

/**
 * Launcher filter choices. getEntries returns them in declaration order.
 */
public enum LauncherFilter {
    MY_GAMES,
    POPULAR,
    RECENT,
    NOT_INSTALLED,
    NONE;

    private static final EnumEntries $ENTRIES = ComposeContentUtils.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
