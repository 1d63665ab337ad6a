/*
 * Premium tiers that Gson reads from JSON by their SerializedName strings. Declaration order does
 * not follow tier numbers: DIAMOND maps to PREMIUM_TIER_2 yet comes before PLATINUM, which maps to
 * PREMIUM_TIER_1.
 */
package tv.medal.recorder.game.models.network.user;

import kotlin.enums.EnumEntriesKt;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;

public enum PremiumType {

    @SerializedName("NONE")
    FREE,

    @SerializedName("PREMIUM_TIER_0")
    AD_FREE,

    @SerializedName("PREMIUM_TIER_2")
    DIAMOND,

    @SerializedName("PREMIUM_TIER_1")
    PLATINUM;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
