/*
 * Three recorder states. The entries list is built once from values() and getEntries returns that
 * same object on every call.
 */
package tv.medal.recorder.game.models.data.media.record;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum RecorderStatus {
    RUNNING,
    NOT_RUNNING,
    DISABLED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
