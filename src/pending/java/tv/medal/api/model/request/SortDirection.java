package tv.medal.api.model.request;

import compose.ComposeContentUtils;

import entries.EnumEntryList;

/**
 * getValue() gives "ASC" or "DESC", while name() would give ASCENDING or DESCENDING.
 */
public enum SortDirection {
    ASCENDING("ASC"),
    DESCENDING("DESC");

    private static final EnumEntryList $ENTRIES = ComposeContentUtils.enumEntries(values());
    private final String value;

    SortDirection(String str) {
        this.value = str;
    }

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
