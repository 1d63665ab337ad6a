/*
 * Holds the app's fixed color swatches as static long values, each computed once when the class
 * loads by passing a hex literal to a_2.c or a_2.b. Java runs the field initializers in textual
 * order before the static block, and that block fills swatchTen and swatchEleven. AppColors copies
 * five of these swatches into every instance it builds.
 */
package theme;

public abstract class AppColorPalette {
    public static final long swatchOne = androidx.compose.ui.graphics.a_2.c(0xFFFFB84BL);
    /**
     * swatchTwo and swatchSeven are built from the same int literal through the same call.
     */
    public static final long swatchTwo = androidx.compose.ui.graphics.a_2.b(0x29FFFFFF);
    public static final long swatchThree = androidx.compose.ui.graphics.a_2.c(0xFF101010L);
    public static final long swatchFour = androidx.compose.ui.graphics.a_2.c(0xFF161617L);
    public static final long swatchFive = androidx.compose.ui.graphics.a_2.c(0xFF1D1F28L);
    public static final long swatchSix = androidx.compose.ui.graphics.a_2.b(0x0AFFFFFF);
    public static final long swatchSeven = androidx.compose.ui.graphics.a_2.b(0x29FFFFFF);
    public static final long swatchEight = androidx.compose.ui.graphics.a_2.c(0xFF1A1A1AL);
    public static final long swatchNine = androidx.compose.ui.graphics.a_2.c(0xFFFF5B5BL);
    public static final long swatchTen;
    public static final long swatchEleven;

    static {
        // color is computed but not stored
        androidx.compose.ui.graphics.a_2.c(0xFF8E8E8EL);
        swatchTen = androidx.compose.ui.graphics.a_2.c(0xFFCACACAL);
        swatchEleven = androidx.compose.ui.graphics.a_2.c(0xFF5865F2L);
    }
}
