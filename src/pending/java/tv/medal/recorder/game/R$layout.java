/*
 * Holds layout resource ids, passed to Activity.setContentView or LayoutInflater.inflate to build
 * view hierarchies.
 */
package tv.medal.recorder.game;

public final class R$layout {
    /**
     * Inflating with a non-null parent and attachToRoot false applies the parent's layout params
     * to the root view; with a null parent the root's layout_ attributes are dropped.
     */
    public static int activity_age_verifier = 2131558428;
    public static int activity_dashboard = 2131558429;
    public static int activity_recorder_onboarding = 2131558430;
    public static int activity_recorder_overlay = 2131558431;
    public static int activity_settings = 2131558432;
    public static int activity_tutorial = 2131558433;
    public static int app_widget_clipping = 2131558436;
    public static int dialog_medal_permissions = 2131558455;
    public static int dialog_post_draft = 2131558456;
    public static int fragment_age_verifier = 2131558469;
    public static int fragment_recorder_onboarding = 2131558470;
    public static int fragment_settings_route = 2131558471;
    public static int fragment_tutorial = 2131558472;
    public static int item_onboarding_permission = 2131558477;
    public static int layout_notification_top = 2131558478;
    public static int layout_snackbar_info = 2131558479;
    public static int overlay_game_instruction = 2131558547;
    public static int overlay_game_instruction_atbutton = 2131558548;
    /**
     * tutorial_recorder_menu_left and _right here are layouts; R$id has fields of the same names
     * with other values, which name views instead.
     */
    public static int tutorial_recorder_menu_left = 2131558570;
    public static int tutorial_recorder_menu_right = 2131558571;
    public static int widget_capture = 2131558572;
    public static int widget_capture_close = 2131558573;
    public static int widget_capture_menu = 2131558574;

    private R$layout() {
    }
}
