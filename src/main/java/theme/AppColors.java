/*
 * Carries the fourteen color roles of one theme as long values, with value-based equals, hashCode
 * and toString. The constructor takes nine roles from the caller and fills the other five from
 * AppColorPalette, so those five are the same in every instance. equals, hashCode and toString
 * each walk all fourteen fields in declaration order, so a new field has to be added to all three
 * to keep them in step.
 */
package theme;

import R.ProviderColor;

/**
 * Every field is final and assigned once in the constructor, and no method changes state after
 * that.
 */
public final class AppColors {
    public final long primary;
    public final long content;
    public final long contentVariant1;
    public final long contentVariant2;
    public final long contentVariant3;
    public final long secondary;
    public final long background;
    public final long backgroundVariant1;
    public final long backgroundVariant2;
    public final long backgroundVariant3;
    public final long contentBackground;
    public final long error;
    public final long darkStroke;
    public final long blue;

    /**
     * Parameter order is not field order: there is no parameter for contentVariant3,
     * backgroundVariant2, error, darkStroke or blue, and backgroundVariant3 directly follows
     * backgroundVariant1, so positional arguments must match this list, not the field list.
     */
    public AppColors(long primary, long content, long contentVariant1, long contentVariant2, long secondary, long background, long backgroundVariant1, long backgroundVariant3, long contentBackground) {
        // These five roles come from the palette rather than from the caller, so no theme can give
        // them other values, and changing a swatch changes it for every AppColors.
        long variant3 = AppColorPalette.swatchTen;
        long bgVariant2 = AppColorPalette.swatchFive;
        long errorColor = AppColorPalette.swatchNine;
        long strokeColor = AppColorPalette.swatchSeven;
        long blueColor = AppColorPalette.swatchEleven;
        this.primary = primary;
        this.content = content;
        this.contentVariant1 = contentVariant1;
        this.contentVariant2 = contentVariant2;
        this.contentVariant3 = variant3;
        this.secondary = secondary;
        this.background = background;
        this.backgroundVariant1 = backgroundVariant1;
        this.backgroundVariant2 = bgVariant2;
        this.backgroundVariant3 = backgroundVariant3;
        this.contentBackground = contentBackground;
        this.error = errorColor;
        this.darkStroke = strokeColor;
        this.blue = blueColor;
    }

    /**
     * Checks identity, then type, then each color with ProviderColor.areEqual, returning false at
     * the first mismatch; the class is final, so the instanceof test admits only AppColors itself.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AppColors)) return false;
        AppColors that = (AppColors) other;
        if (!ProviderColor.areEqual(this.primary, that.primary)) return false;
        if (!ProviderColor.areEqual(this.content, that.content)) return false;
        if (!ProviderColor.areEqual(this.contentVariant1, that.contentVariant1)) return false;
        if (!ProviderColor.areEqual(this.contentVariant2, that.contentVariant2)) return false;
        if (!ProviderColor.areEqual(this.contentVariant3, that.contentVariant3)) return false;
        if (!ProviderColor.areEqual(this.secondary, that.secondary)) return false;
        if (!ProviderColor.areEqual(this.background, that.background)) return false;
        if (!ProviderColor.areEqual(this.backgroundVariant1, that.backgroundVariant1)) return false;
        if (!ProviderColor.areEqual(this.backgroundVariant2, that.backgroundVariant2)) return false;
        if (!ProviderColor.areEqual(this.backgroundVariant3, that.backgroundVariant3)) return false;
        if (!ProviderColor.areEqual(this.contentBackground, that.contentBackground)) return false;
        if (!ProviderColor.areEqual(this.error, that.error)) return false;
        if (!ProviderColor.areEqual(this.darkStroke, that.darkStroke)) return false;
        return ProviderColor.areEqual(this.blue, that.blue);
    }

    /**
     * Seeds with Long.hashCode(primary) times 31, then passes each later field, the running value
     * and 31 to e_2.d in declaration order; blue's Long.hashCode is added last without the
     * multiplier, so reordering these calls changes every hash.
     */
    @Override
    public final int hashCode() {
        int hashBase = ProviderColor.hashBase;
        int primaryHash = Long.hashCode(this.primary) * 31;
        int contentHash = androidx.compose.animation.e_2.d(this.content, primaryHash, 31);
        int contentVariant1Hash = androidx.compose.animation.e_2.d(this.contentVariant1, contentHash, 31);
        int contentVariant2Hash = androidx.compose.animation.e_2.d(this.contentVariant2, contentVariant1Hash, 31);
        int contentVariant3Hash = androidx.compose.animation.e_2.d(this.contentVariant3, contentVariant2Hash, 31);
        int secondaryHash = androidx.compose.animation.e_2.d(this.secondary, contentVariant3Hash, 31);
        int backgroundHash = androidx.compose.animation.e_2.d(this.background, secondaryHash, 31);
        int backgroundVariant1Hash = androidx.compose.animation.e_2.d(this.backgroundVariant1, backgroundHash, 31);
        int backgroundVariant2Hash = androidx.compose.animation.e_2.d(this.backgroundVariant2, backgroundVariant1Hash, 31);
        int backgroundVariant3Hash = androidx.compose.animation.e_2.d(this.backgroundVariant3, backgroundVariant2Hash, 31);
        int contentBackgroundHash = androidx.compose.animation.e_2.d(this.contentBackground, backgroundVariant3Hash, 31);
        int errorHash = androidx.compose.animation.e_2.d(this.error, contentBackgroundHash, 31);
        int darkStrokeHash = androidx.compose.animation.e_2.d(this.darkStroke, errorHash, 31);
        return Long.hashCode(this.blue) + darkStrokeHash;
    }

    /**
     * Formats every color with ProviderColor.format and joins them as name=value pairs in field
     * order inside MedalColors(...); anything matching on this text depends on that prefix.
     */
    @Override
    public final String toString() {
        String primaryStr = ProviderColor.format(this.primary);
        String contentStr = ProviderColor.format(this.content);
        String variant1Str = ProviderColor.format(this.contentVariant1);
        String variant2Str = ProviderColor.format(this.contentVariant2);
        String variant3Str = ProviderColor.format(this.contentVariant3);
        String secondaryStr = ProviderColor.format(this.secondary);
        String backgroundStr = ProviderColor.format(this.background);
        String bgVariant1Str = ProviderColor.format(this.backgroundVariant1);
        String bgVariant2Str = ProviderColor.format(this.backgroundVariant2);
        String bgVariant3Str = ProviderColor.format(this.backgroundVariant3);
        String contentBackgroundStr = ProviderColor.format(this.contentBackground);
        String errorStr = ProviderColor.format(this.error);
        String darkStrokeStr = ProviderColor.format(this.darkStroke);
        String blueStr = ProviderColor.format(this.blue);
        return "MedalColors(primary=" + primaryStr + ", content=" + contentStr + ", contentVariant1=" + variant1Str + ", contentVariant2=" + variant2Str + ", contentVariant3=" + variant3Str + ", secondary=" + secondaryStr + ", background=" + backgroundStr + ", backgroundVariant1=" + bgVariant1Str + ", backgroundVariant2=" + bgVariant2Str + ", backgroundVariant3=" + bgVariant3Str + ", contentBackground=" + contentBackgroundStr + ", error=" + errorStr + ", darkStroke=" + darkStrokeStr + ", blue=" + blueStr + ")";
    }
}
