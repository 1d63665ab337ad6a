/*
 * Holds the two sort directions and the uppercase tokens, ASC and DESC, that getValue returns for
 * them.
 */
package tv.medal.api.model.request;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SortDirection {
    ASCENDING("ASC"),
    DESCENDING("DESC");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    SortDirection(String str) {
        this.value = str;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
