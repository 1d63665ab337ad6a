/*
 * Holds mipmap resource ids, resolved like drawables through Context.getDrawable.
 */
package tv.medal.recorder.game;

public final class R$mipmap {
    public static int ic_launcher = 2131755008;
    public static int ic_launcher_round = 2131755009;

    private R$mipmap() {
    }
}
