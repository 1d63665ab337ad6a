package tv.medal.api.model.request;

import compose.ComposeContentUtils;

import entries.EnumEntryList;

import serialization.EnumValue;

/**
 * Each constant's annotation string and constructor string are equal, so change both together or
 * they will disagree.
 */
public enum NotificationState {
    @EnumValue("unread")
    UNREAD("unread"),
    @EnumValue("read")
    READ("read"),
    @EnumValue("clicked")
    CLICKED("clicked");

    private static final EnumEntryList $ENTRIES = ComposeContentUtils.enumEntries(values());
    private final String value;

    NotificationState(String str) {
        this.value = str;
    }

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
