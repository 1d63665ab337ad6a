/*
 * Holds the theme's fixed spacing scale: nineteen float sizes set by the no-argument constructor,
 * plus value-based equals, hashCode and toString over all of them. The grid fields follow an
 * 8-unit step, with gridN equal to 8 × N, while plane0, plane1 and strokeWidth are small sizes
 * outside that scale. Two getters expose grid1 and grid2 under other names for the rows that read
 * them.
 */
package theme;

import strings.StringFormatter;
import unit.Dimensions;

public final class AppDimension {
    public final float plane0;
    public final float plane1;
    /**
     * The fractional names scale the same 8-unit step: 0.25 × 8 = 2, 0.5 × 8 = 4 and 0.75 × 8 = 6.
     */
    public final float grid0point25;
    public final float grid0point5;
    public final float grid0point75;
    /**
     * grid1 is the base step of 8, and the higher fields are multiples of it, e.g. grid6 = 6 × 8 =
     * 48 and grid16 = 16 × 8 = 128; there are no grid11, grid13 or grid15 fields.
     */
    public final float grid1;
    public final float grid2;
    public final float grid3;
    public final float grid4;
    public final float grid5;
    public final float grid6;
    public final float grid7;
    public final float grid8;
    public final float grid9;
    public final float grid10;
    public final float grid12;
    public final float grid14;
    public final float grid16;
    /**
     * strokeWidth holds the same value as plane1 (1) but is a separate field, so changing one
     * leaves the other as it is.
     */
    public final float strokeWidth;

    /**
     * Takes no arguments, so the scale can only change by editing these locals; each local is
     * copied into the field of matching value below, with no unit conversion applied here.
     */
    public AppDimension() {
        float dp0 = 0;
        float dp1 = 1;
        float dp2 = 2;
        float dp4 = 4;
        float dp6 = 6;
        float dp8 = 8;
        float dp16 = 16;
        float dp24 = 24;
        float dp32 = 32;
        float dp40 = 40;
        float dp48 = 48;
        float dp56 = 56;
        float dp64 = 64;
        float dp72 = 72;
        float dp80 = 80;
        float dp96 = 96;
        float dp112 = 112;
        float dp128 = 128;
        float stroke = 1;
        this.plane0 = dp0;
        this.plane1 = dp1;
        this.grid0point25 = dp2;
        this.grid0point5 = dp4;
        this.grid0point75 = dp6;
        this.grid1 = dp8;
        this.grid2 = dp16;
        this.grid3 = dp24;
        this.grid4 = dp32;
        this.grid5 = dp40;
        this.grid6 = dp48;
        this.grid7 = dp56;
        this.grid8 = dp64;
        this.grid9 = dp72;
        this.grid10 = dp80;
        this.grid12 = dp96;
        this.grid14 = dp112;
        this.grid16 = dp128;
        this.strokeWidth = stroke;
    }

    /** The space between a list's rows (grid1), under the name the recorder rows read it by. */
    public final float getSpacing() {
        return grid1;
    }

    /** A row's horizontal padding (grid2), under the name the recorder rows read it by. */
    public final float getHorizontalPadding() {
        return grid2;
    }

    /**
     * Compares all nineteen fields with Dimensions.areEqual in declaration order and stops at the
     * first mismatch.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AppDimension)) return false;
        AppDimension that = (AppDimension) other;
        if (!Dimensions.areEqual(this.plane0, that.plane0)) return false;
        if (!Dimensions.areEqual(this.plane1, that.plane1)) return false;
        if (!Dimensions.areEqual(this.grid0point25, that.grid0point25)) return false;
        if (!Dimensions.areEqual(this.grid0point5, that.grid0point5)) return false;
        if (!Dimensions.areEqual(this.grid0point75, that.grid0point75)) return false;
        if (!Dimensions.areEqual(this.grid1, that.grid1)) return false;
        if (!Dimensions.areEqual(this.grid2, that.grid2)) return false;
        if (!Dimensions.areEqual(this.grid3, that.grid3)) return false;
        if (!Dimensions.areEqual(this.grid4, that.grid4)) return false;
        if (!Dimensions.areEqual(this.grid5, that.grid5)) return false;
        if (!Dimensions.areEqual(this.grid6, that.grid6)) return false;
        if (!Dimensions.areEqual(this.grid7, that.grid7)) return false;
        if (!Dimensions.areEqual(this.grid8, that.grid8)) return false;
        if (!Dimensions.areEqual(this.grid9, that.grid9)) return false;
        if (!Dimensions.areEqual(this.grid10, that.grid10)) return false;
        if (!Dimensions.areEqual(this.grid12, that.grid12)) return false;
        if (!Dimensions.areEqual(this.grid14, that.grid14)) return false;
        if (!Dimensions.areEqual(this.grid16, that.grid16)) return false;
        return Dimensions.areEqual(this.strokeWidth, that.strokeWidth);
    }

    /**
     * Seeds with Float.hashCode(plane0) times 31, passes each following field, the running value
     * and 31 to e_2.a, and adds Float.hashCode(strokeWidth) last without multiplying, so the call
     * order decides the result and reordering changes every hash.
     */
    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.plane0) * 31;
        result = androidx.compose.animation.e_2.a(this.plane1, result, 31);
        result = androidx.compose.animation.e_2.a(this.grid0point25, result, 31);
        result = androidx.compose.animation.e_2.a(this.grid0point5, result, 31);
        result = androidx.compose.animation.e_2.a(this.grid0point75, result, 31);
        result = androidx.compose.animation.e_2.a(this.grid1, result, 31);
        result = androidx.compose.animation.e_2.a(this.grid2, result, 31);
        result = androidx.compose.animation.e_2.a(this.grid3, result, 31);
        result = androidx.compose.animation.e_2.a(this.grid4, result, 31);
        result = androidx.compose.animation.e_2.a(this.grid5, result, 31);
        result = androidx.compose.animation.e_2.a(this.grid6, result, 31);
        result = androidx.compose.animation.e_2.a(this.grid7, result, 31);
        result = androidx.compose.animation.e_2.a(this.grid8, result, 31);
        result = androidx.compose.animation.e_2.a(this.grid9, result, 31);
        result = androidx.compose.animation.e_2.a(this.grid10, result, 31);
        result = androidx.compose.animation.e_2.a(this.grid12, result, 31);
        result = androidx.compose.animation.e_2.a(this.grid14, result, 31);
        result = androidx.compose.animation.e_2.a(this.grid16, result, 31);
        return Float.hashCode(this.strokeWidth) + result;
    }

    @Override
    public final String toString() {
        // Each size goes through Dimensions.format before assembly, so the text shows sizes as
        // that formatter renders them rather than as raw floats.
        String str0 = Dimensions.format(this.plane0);
        String str1 = Dimensions.format(this.plane1);
        String str2 = Dimensions.format(this.grid0point25);
        String str3 = Dimensions.format(this.grid0point5);
        String str4 = Dimensions.format(this.grid0point75);
        String str5 = Dimensions.format(this.grid1);
        String str6 = Dimensions.format(this.grid2);
        String str7 = Dimensions.format(this.grid3);
        String str8 = Dimensions.format(this.grid4);
        String str9 = Dimensions.format(this.grid5);
        String str10 = Dimensions.format(this.grid6);
        String str11 = Dimensions.format(this.grid7);
        String str12 = Dimensions.format(this.grid8);
        String str13 = Dimensions.format(this.grid9);
        String str14 = Dimensions.format(this.grid10);
        String str15 = Dimensions.format(this.grid12);
        String str16 = Dimensions.format(this.grid14);
        String str17 = Dimensions.format(this.grid16);
        String str18 = Dimensions.format(this.strokeWidth);

        // builderOf receives the opening label and the first two values; the remaining labels and
        // formatted values are then passed, in field order, to append and f_2.w, ending with
        // strokeWidth and a closing parenthesis, so the output starts with MedalDimension(.
        StringBuilder sb = StringFormatter.builderOf("MedalDimension(plane0=", str0, ", plane1=", str1, ", grid0point25=");
        sb.append(str2);
        sb.append(", grid0point5=");
        sb.append(str3);
        sb.append(", grid0point75=");
        com.fasterxml.jackson.databind.util.f_2.w(sb, str4, ", grid1=", str5, ", grid2=");
        com.fasterxml.jackson.databind.util.f_2.w(sb, str6, ", grid3=", str7, ", grid4=");
        com.fasterxml.jackson.databind.util.f_2.w(sb, str8, ", grid5=", str9, ", grid6=");
        com.fasterxml.jackson.databind.util.f_2.w(sb, str10, ", grid7=", str11, ", grid8=");
        com.fasterxml.jackson.databind.util.f_2.w(sb, str12, ", grid9=", str13, ", grid10=");
        com.fasterxml.jackson.databind.util.f_2.w(sb, str14, ", grid12=", str15, ", grid14=");
        com.fasterxml.jackson.databind.util.f_2.w(sb, str16, ", grid16=", str17, ", strokeWidth=");
        sb.append(str18);
        sb.append(")");
        return sb.toString();
    }
}
