/*
 * Labels for menu choices: audio settings, cancelling a submenu, gallery, hiding the bubble and
 * settings. Each value string equals its field name.
 */
package tv.medal.recorder.game.data.analytics;

public final class MenuAction extends AnalyticsLabel {
    public static final MenuAction audioSettings = new MenuAction("audioSettings");
    public static final MenuAction cancelSubMenu = new MenuAction("cancelSubMenu");
    public static final MenuAction gallery = new MenuAction("gallery");
    public static final MenuAction hideBubble = new MenuAction("hideBubble");
    public static final MenuAction settings = new MenuAction("settings");

    public MenuAction(String str) {
        super(str);
    }
}
