/*
 * Holds color resource ids; the ints are ids, not colors, so they must be resolved with
 * Context.getColor or Resources.getColor(id, theme) before reaching APIs such as
 * setBackgroundColor.
 */
package tv.medal.recorder.game;

/**
 * Passing a field straight to a method that expects an ARGB value paints the id's own bits as a
 * color instead of failing.
 */
public final class R$color {
    public static int black = 2131099687;
    public static int black_half = 2131099688;
    public static int black_overlay_darkest = 2131099689;
    public static int colorError = 2131099708;
    public static int color_18A7A2 = 2131099709;
    public static int grey_dark = 2131099775;
    public static int grey_darker = 2131099776;
    public static int grey_darkest = 2131099777;
    public static int grey_light = 2131099778;
    public static int grey_lighter = 2131099779;
    public static int grey_medium = 2131099780;
    public static int grey_primary = 2131099781;
    public static int medalGold = 2131100383;
    public static int medalGold_transparent80 = 2131100384;
    public static int notification_background = 2131100441;
    public static int ripple = 2131100453;
    public static int transparent = 2131100468;
    public static int white = 2131100471;
    public static int white_16 = 2131100472;

    private R$color() {
    }
}
