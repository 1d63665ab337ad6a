package tv.medal.api.model.request;

import compose.ComposeContentUtils;

import entries.EnumEntryList;

/**
 * DATE and TRENDING carry strings unlike their names, so callers need getValue() rather than
 * name().
 */
public enum SortBy {
    DATE("contentId"),
    VIEWS("views"),
    LIKES("likes"),
    TRENDING("agedScore");

    private static final EnumEntryList $ENTRIES = ComposeContentUtils.enumEntries(values());
    private final String value;

    SortBy(String str) {
        this.value = str;
    }

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
