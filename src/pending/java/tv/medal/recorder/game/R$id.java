/*
 * Holds id resources for views and other elements. findViewById looks a view up by one of these
 * ids and returns null when nothing in that hierarchy carries it, so a field here is no proof that
 * a given layout contains the view. Some names recur in other classes with other values, such as
 * nav_graph_settings in R$navigation and tutorial_recorder_menu_left in R$layout, and the two must
 * not be swapped.
 */
package tv.medal.recorder.game;

public final class R$id {
    /**
     * The same id may be set on views in different layouts or even twice in one hierarchy;
     * findViewById then returns just one of them.
     */
    public static int app_icon = 2131361882;
    public static int arrow_left = 2131361884;
    public static int arrow_right = 2131361885;
    public static int blurredBackground = 2131361899;
    public static int bottomAppBar = 2131361901;
    public static int bottomNavigationView = 2131361902;
    public static int button = 2131361912;
    public static int button_barrier = 2131361914;
    public static int button_continue = 2131361915;
    public static int button_exit = 2131361916;
    public static int button_next = 2131361917;
    public static int close = 2131361939;
    public static int content = 2131361948;
    /**
     * dashboardNavHostFragment, navHostFragment, nav_host_fragment and settingsNavHostFragment are
     * four separate ids; FragmentManager.findFragmentById finds a container only under the exact
     * id the layout declares and returns null otherwise.
     */
    public static int dashboardNavHostFragment = 2131361961;
    public static int discord = 2131361982;
    public static int edit_verifier_actual_age = 2131362000;
    public static int exclamation_button = 2131362010;
    public static int exit = 2131362011;
    public static int floating_action_button = 2131362080;
    /**
     * When an id such as fragmentLibrary is used as a navigation destination,
     * NavController.navigate throws IllegalArgumentException if the current graph has no
     * destination with that id.
     */
    public static int fragmentFaq = 2131362082;
    public static int fragmentLauncher = 2131362083;
    public static int fragmentLibrary = 2131362084;
    public static int fragmentRecorder = 2131362085;
    public static int fragmentSettings = 2131362086;
    public static int fragmentSettingsAdvanced = 2131362087;
    public static int fragmentSettingsAudio = 2131362088;
    public static int fragmentSettingsMain = 2131362089;
    public static int fragmentSettingsVideo = 2131362090;
    public static int fragmentTutorial = 2131362091;
    public static int fragmentTutorialClipEverything = 2131362092;
    public static int gallery = 2131362096;
    public static int gallery_delete_action = 2131362097;
    public static int guideline = 2131362107;
    public static int header_container = 2131362109;
    public static int header_text = 2131362110;
    public static int icon = 2131362119;
    public static int image_button = 2131362127;
    public static int image_popout = 2131362128;
    public static int label = 2131362141;
    public static int left = 2131362144;
    public static int left_button = 2131362146;
    public static int logo = 2131362156;
    public static int main = 2131362160;
    public static int medal_logo = 2131362186;
    public static int menuBottomBarrier = 2131362189;
    public static int mic_indicator = 2131362191;
    /**
     * navGraphDashboard is an id, whereas R$navigation.nav_graph_dashboard names the graph
     * resource itself; inflating a graph needs the latter, and passing the former makes the lookup
     * fail with Resources.NotFoundException.
     */
    public static int navGraphDashboard = 2131362225;
    public static int navHostFragment = 2131362226;
    public static int nav_graph_settings = 2131362228;
    public static int nav_host_fragment = 2131362229;
    public static int next_button = 2131362241;
    public static int none = 2131362244;
    public static int onboarding_logo_icon = 2131362253;
    public static int onboarding_logo_title = 2131362254;
    /**
     * overlayGallery and overlaySettings are view ids, while R$drawable.overlay_gallery and
     * overlay_settings are image ids; only the drawable ones name an image that setImageResource
     * can load.
     */
    public static int overlayAudioSettings = 2131362277;
    public static int overlayGallery = 2131362278;
    public static int overlayHide = 2131362279;
    public static int overlayMedal = 2131362280;
    public static int overlayMedalAnimation = 2131362281;
    public static int overlayMedalLoading = 2131362282;
    public static int overlayMedalStartRecordAnimation = 2131362283;
    public static int overlayMenusLeft = 2131362284;
    public static int overlayMenusRight = 2131362285;
    public static int overlaySettings = 2131362286;
    public static int overlaySurfaceView = 2131362287;
    public static int pause = 2131362298;
    public static int placeholder = 2131362302;
    public static int player_view = 2131362303;
    public static int recorder_status_background = 2131362315;
    public static int recorder_status_image = 2131362316;
    public static int recorder_status_title = 2131362317;
    public static int recorderview = 2131362318;
    public static int recycler = 2131362320;
    public static int right = 2131362326;
    public static int right_button = 2131362328;
    public static int settings = 2131362359;
    public static int settingsNavHostFragment = 2131362360;
    public static int status = 2131362400;
    public static int text = 2131362423;
    public static int text_floating_duration = 2131362430;
    public static int text_instruction = 2131362434;
    public static int title = 2131362443;
    public static int top_line = 2131362449;
    public static int tutorial_bg = 2131362462;
    public static int tutorial_bubble = 2131362463;
    public static int tutorial_bubble_hint = 2131362464;
    public static int tutorial_menu_eye_left = 2131362465;
    public static int tutorial_menu_eye_right = 2131362466;
    public static int tutorial_menu_gallery_left = 2131362467;
    public static int tutorial_menu_gallery_right = 2131362468;
    public static int tutorial_menu_mic_left = 2131362469;
    public static int tutorial_menu_mic_right = 2131362470;
    public static int tutorial_menu_parent_left = 2131362471;
    public static int tutorial_menu_parent_right = 2131362472;
    public static int tutorial_menu_settings_left = 2131362473;
    public static int tutorial_menu_settings_right = 2131362474;
    public static int tutorial_parent = 2131362475;
    /**
     * tutorial_progress1 to tutorial_progress4 are separate fields; stepping through them by index
     * needs an explicit table such as new int[] {tutorial_progress1, tutorial_progress2,
     * tutorial_progress3, tutorial_progress4}, since their values are not something code should
     * count on between builds.
     */
    public static int tutorial_progress1 = 2131362476;
    public static int tutorial_progress2 = 2131362477;
    public static int tutorial_progress3 = 2131362478;
    public static int tutorial_progress4 = 2131362479;
    public static int tutorial_prompt = 2131362480;
    public static int tutorial_recorder_menu_left = 2131362481;
    public static int tutorial_recorder_menu_right = 2131362482;
    public static int verifier_actual_age = 2131362488;
    public static int verifier_age_submit = 2131362489;
    public static int verifier_age_title = 2131362490;
    public static int videoSeekbar = 2131362492;

    private R$id() {
    }
}
