/*
 * Groups the ten text styles of a theme, in title, body and caption sizes, all supplied by the
 * caller, with value-based equals, hashCode and toString. Two getters hand out caption14 and
 * body14 under role names, so components can read a role without naming a size.
 */
package theme;

import androidx.compose.ui.text.TextStyle;

import checks.Checks;

public final class AppTypography {
    public final TextStyle title2;
    public final TextStyle title3;
    public final TextStyle title4;
    public final TextStyle title5;
    public final TextStyle body14;
    public final TextStyle body16;
    public final TextStyle caption8;
    public final TextStyle caption11;
    public final TextStyle caption12;
    public final TextStyle caption14;

    /**
     * Stores each argument as given with no null check; hashCode calls title2.hashCode() and
     * caption14.hashCode() directly, so a null in either makes hashCode throw
     * NullPointerException.
     */
    public AppTypography(TextStyle title2, TextStyle title3, TextStyle title4, TextStyle title5, TextStyle body14, TextStyle body16, TextStyle caption8, TextStyle caption11, TextStyle caption12, TextStyle caption14) {
        this.title2 = title2;
        this.title3 = title3;
        this.title4 = title4;
        this.title5 = title5;
        this.body14 = body14;
        this.body16 = body16;
        this.caption8 = caption8;
        this.caption11 = caption11;
        this.caption12 = caption12;
        this.caption14 = caption14;
    }

    /** The label style (of switch rows and small buttons' captions): caption14. */
    public final TextStyle getLabel() {
        return caption14;
    }

    /** The text style of buttons: body14, the caller setting the weight. */
    public final TextStyle getButton() {
        return body14;
    }

    /**
     * Checks identity and type first, then compares each style with Checks.areEqual in declaration
     * order, returning false at the first difference.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AppTypography)) return false;
        AppTypography that = (AppTypography) other;
        if (!Checks.areEqual(this.title2, that.title2)) return false;
        if (!Checks.areEqual(this.title3, that.title3)) return false;
        if (!Checks.areEqual(this.title4, that.title4)) return false;
        if (!Checks.areEqual(this.title5, that.title5)) return false;
        if (!Checks.areEqual(this.body14, that.body14)) return false;
        if (!Checks.areEqual(this.body16, that.body16)) return false;
        if (!Checks.areEqual(this.caption8, that.caption8)) return false;
        if (!Checks.areEqual(this.caption11, that.caption11)) return false;
        if (!Checks.areEqual(this.caption12, that.caption12)) return false;
        return Checks.areEqual(this.caption14, that.caption14);
    }

    /**
     * Seeds with title2's hash times 31, passes each middle style, the running value and 31 to
     * f_2.i, and adds caption14's hash last without multiplying, so field order fixes the result.
     */
    @Override
    public final int hashCode() {
        int hash = this.title2.hashCode() * 31;
        hash = com.fasterxml.jackson.databind.util.f_2.i(this.title3, hash, 31);
        hash = com.fasterxml.jackson.databind.util.f_2.i(this.title4, hash, 31);
        hash = com.fasterxml.jackson.databind.util.f_2.i(this.title5, hash, 31);
        hash = com.fasterxml.jackson.databind.util.f_2.i(this.body14, hash, 31);
        hash = com.fasterxml.jackson.databind.util.f_2.i(this.body16, hash, 31);
        hash = com.fasterxml.jackson.databind.util.f_2.i(this.caption8, hash, 31);
        hash = com.fasterxml.jackson.databind.util.f_2.i(this.caption11, hash, 31);
        hash = com.fasterxml.jackson.databind.util.f_2.i(this.caption12, hash, 31);
        hash = this.caption14.hashCode() + hash;
        return hash;
    }

    /**
     * String concatenation prints each TextStyle through its own toString, or as null, inside
     * MedalTypography(...).
     */
    @Override
    public final String toString() {
        return "MedalTypography(title2=" + this.title2 + ", title3=" + this.title3 + ", title4=" + this.title4 + ", title5=" + this.title5 + ", body14=" + this.body14 + ", body16=" + this.body16 + ", caption8=" + this.caption8 + ", caption11=" + this.caption11 + ", caption12=" + this.caption12 + ", caption14=" + this.caption14 + ")";
    }
}
