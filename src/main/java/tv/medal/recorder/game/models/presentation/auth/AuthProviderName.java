/*
 * Sign-in providers, each paired with a lowercase string read through getValue, such as EMAIL with
 * "email"; getEntries gives all four in declaration order.
 */
package tv.medal.recorder.game.models.presentation.auth;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum AuthProviderName {
    DISCORD("discord"),
    GOOGLE("google"),
    EMAIL("email"),
    ROBLOX("roblox");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String value;

    AuthProviderName(String str) {
        this.value = str;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
