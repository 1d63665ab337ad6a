/*
 * Lists the three states of a notification, each paired with the lowercase string that Gson writes
 * for it and that getValue returns.
 */
package tv.medal.api.model.request;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import com.google.gson.annotations.SerializedName;

public enum NotificationState {
    /**
     * The serialized name and the stored value are the same string, so change both together.
     */
    @SerializedName("unread")
    UNREAD("unread"),
    @SerializedName("read")
    READ("read"),
    @SerializedName("clicked")
    CLICKED("clicked");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    NotificationState(String str) {
        this.value = str;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
