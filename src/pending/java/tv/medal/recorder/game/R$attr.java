/*
 * Holds attribute ids; R$styleable copies all four of them into its arrays at fixed positions.
 */
package tv.medal.recorder.game;

public final class R$attr {
    public static int direction = 2130968990;
    public static int metaButtonBarButtonStyle = 2130969439;
    public static int metaButtonBarStyle = 2130969440;
    public static int type = 2130969947;

    private R$attr() {
    }
}
