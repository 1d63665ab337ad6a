/*
 * Maps each sort choice to the string sent as its value. DATE sorts by contentId and TRENDING by
 * agedScore.
 */
package tv.medal.api.model.request;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SortBy {
    DATE("contentId"),
    VIEWS("views"),
    LIKES("likes"),
    TRENDING("agedScore");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    SortBy(String str) {
        this.value = str;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
