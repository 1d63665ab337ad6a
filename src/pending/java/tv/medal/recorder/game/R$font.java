/*
 * Holds font resource ids, turned into a Typeface by Resources.getFont, which throws
 * Resources.NotFoundException for an id that is not a font.
 */
package tv.medal.recorder.game;

public final class R$font {
    public static int dm_sans_bold = 2131296256;
    public static int dm_sans_bold_italic = 2131296257;
    public static int dm_sans_font = 2131296258;
    public static int dm_sans_italic = 2131296259;
    public static int dm_sans_med = 2131296260;
    public static int dm_sans_med_italic = 2131296261;
    public static int dm_sans_reg = 2131296262;

    private R$font() {
    }
}
