/*
 * Holds style and theme resource ids, applied through Activity.setTheme, ContextThemeWrapper or a
 * view's defStyleRes argument.
 */
package tv.medal.recorder.game;

public final class R$style {
    public static int ActionModeStyle = 2132082688;
    /**
     * Activity.setTheme must run before the content view is inflated, normally before
     * setContentView; views already created keep the attributes of the theme they were built with.
     */
    public static int AppTheme = 2132082700;
    public static int AppTheme_BottomSheet_EdgeToEdge = 2132082701;
    public static int Button = 2132082986;
    public static int Button_Black = 2132082987;
    public static int Button_Dark = 2132082988;
    public static int Button_Gold = 2132082989;
    public static int Button_Transparent = 2132082990;
    public static int Progress = 2132083095;
    public static int RoundedDialogFragment = 2132083096;
    public static int SearchView = 2132083114;
    public static int SeekBar = 2132083115;
    public static int Text = 2132083178;
    public static int Text_Body = 2132083179;
    public static int Text_Body_Secondary = 2132083180;
    public static int Text_Caption = 2132083181;
    public static int Text_Header = 2132083182;
    public static int Text_Header2 = 2132083183;
    public static int Text_Header3 = 2132083184;
    public static int Text_Header4 = 2132083185;
    public static int Text_Header5 = 2132083186;
    public static int Text_Header6 = 2132083187;
    public static int Text_List = 2132083188;
    public static int Text_SettingsReport = 2132083189;
    public static int Text_Timer = 2132083190;
    /**
     * Theme_App_Starting and the other Theme_ fields are plain ids too; giving a running activity
     * a different theme means calling setTheme again and recreating the activity, for example with
     * Activity.recreate.
     */
    public static int Theme_App_Starting = 2132083316;
    public static int Theme_EdgeToEdge = 2132083345;
    public static int Theme_FullScreen = 2132083346;
    public static int Theme_NoUI = 2132083425;
    public static int Toolbar = 2132083544;
    public static int TransparentDialogTheme = 2132083545;
    public static int TutorialBubbleMenu = 2132083546;

    private R$style() {
    }
}
