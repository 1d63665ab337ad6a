/*
 * Holds menu resource ids, given to MenuInflater.inflate to fill a Menu.
 */
package tv.medal.recorder.game;

public final class R$menu {
    public static int menu_dashboard_bottom_navigation = 2131689472;
    public static int menu_library_actions = 2131689473;

    private R$menu() {
    }
}
