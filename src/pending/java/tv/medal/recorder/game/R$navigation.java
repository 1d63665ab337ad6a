/*
 * Holds navigation graph ids, distinct from the R$id field nav_graph_settings despite the shared
 * name.
 */
package tv.medal.recorder.game;

public final class R$navigation {
    public static int nav_graph_dashboard = 2131820544;
    public static int nav_graph_onboarding = 2131820545;
    public static int nav_graph_settings = 2131820546;

    private R$navigation() {
    }
}
