/*
 * Holds raw resource ids; Resources.openRawResource returns an InputStream that the caller must
 * close.
 */
package tv.medal.recorder.game;

public final class R$raw {
    public static int clip = 2131951616;
    public static int lottie_animation_arrow_floating_button = 2131951626;
    public static int lottie_animation_tutorial_clip_everything = 2131951627;

    private R$raw() {
    }
}
