/*
 * Holds drawable resource ids for backgrounds, icons, lines, multi-select images, overlay images
 * and selector entries, grouped by the bg_, ic_, line_, multi_select, overlay_ and selector_
 * prefixes. An id is resolved with Context.getDrawable or passed to methods such as
 * ImageView.setImageResource and View.setBackgroundResource, which load the drawable themselves.
 * Ids can differ from one build to the next, so they should not be stored in preferences, files or
 * anything that outlives the installed build.
 */
package tv.medal.recorder.game;

public final class R$drawable {
    /**
     * Drawables loaded from the same id share their constant state, so changing the alpha or tint
     * of one instance can show up on others unless mutate() is called on it first.
     */
    public static int bg_duration = 2131231203;
    public static int bg_launcher_top_bar = 2131231204;
    public static int bg_library_empty = 2131231205;
    public static int bg_library_empty_number = 2131231206;
    public static int bg_library_storage = 2131231207;
    public static int bg_notification_top = 2131231208;
    public static int bg_onboarding_number = 2131231209;
    public static int bg_pink = 2131231210;
    public static int bg_popup = 2131231211;
    public static int bg_rounded_dialog = 2131231212;
    public static int bg_rounded_rectangle = 2131231213;
    public static int bg_search_library = 2131231214;
    public static int bg_settings_button = 2131231215;
    public static int bg_settings_button_rounded = 2131231216;
    public static int bg_snackbar_info = 2131231217;
    public static int bg_splash_gradient = 2131231218;
    public static int bg_survey = 2131231219;
    public static int bg_switch_rounded = 2131231220;
    public static int bg_tutorial = 2131231221;
    /**
     * ImageView.setImageResource reads and decodes the image on the UI thread during the call;
     * setImageDrawable with a drawable loaded earlier avoids repeating that work on each call.
     */
    public static int ic_15_time = 2131231337;
    public static int ic_arrow_down = 2131231339;
    public static int ic_arrow_left_player = 2131231341;
    public static int ic_arrow_left_white = 2131231342;
    public static int ic_arrow_right_player = 2131231343;
    public static int ic_arrow_right_white = 2131231344;
    public static int ic_arrow_right_white_2 = 2131231345;
    /**
     * The four ic_audio_settings_ ids (internal, mic, mic_and_internal, mute) match by name the
     * four settings_game_audio_*_label strings; nothing in these classes ties them together, so
     * keeping the two sets aligned rests on naming alone.
     */
    public static int ic_audio_settings_internal = 2131231346;
    public static int ic_audio_settings_mic = 2131231347;
    public static int ic_audio_settings_mic_and_internal = 2131231348;
    public static int ic_audio_settings_mute = 2131231349;
    public static int ic_auth_logo = 2131231350;
    public static int ic_badge_verified = 2131231351;
    public static int ic_battery = 2131231352;
    public static int ic_check_circle_gold = 2131231359;
    public static int ic_chevron_right = 2131231360;
    public static int ic_circular_bg_outline = 2131231361;
    public static int ic_circular_rounded_bg = 2131231362;
    public static int ic_clip_saved = 2131231364;
    public static int ic_clip_share_pin = 2131231365;
    public static int ic_clipping_all_popup = 2131231366;
    public static int ic_clock = 2131231367;
    public static int ic_close_circle = 2131231369;
    public static int ic_close_grey = 2131231370;
    public static int ic_close_x = 2131231371;
    public static int ic_cup = 2131231372;
    public static int ic_default_avatar = 2131231373;
    public static int ic_delete_trash = 2131231374;
    public static int ic_drop_down = 2131231375;
    public static int ic_empty_placeholder = 2131231376;
    public static int ic_error = 2131231377;
    public static int ic_exclamation = 2131231378;
    public static int ic_exporting = 2131231379;
    public static int ic_eye = 2131231380;
    public static int ic_eye_slash = 2131231381;
    public static int ic_facebook = 2131231382;
    /**
     * Each active/inactive pair (faq, launcher, library, settings) is two ids; showing one or the
     * other takes a new call with the other id, while a state-dependent drawable such as a
     * StateListDrawable changes by itself when the view's state changes.
     */
    public static int ic_faq_active = 2131231383;
    public static int ic_faq_inactive = 2131231384;
    public static int ic_filter_check_mark = 2131231385;
    public static int ic_flash = 2131231386;
    public static int ic_floating_button = 2131231387;
    public static int ic_floating_hide = 2131231388;
    public static int ic_floating_hide_activated = 2131231389;
    public static int ic_flying_phone = 2131231390;
    public static int ic_gallery_access = 2131231391;
    public static int ic_header_medal = 2131231393;
    public static int ic_hide = 2131231394;
    public static int ic_jumping_clippord = 2131231395;
    public static int ic_launcher_active = 2131231397;
    public static int ic_launcher_background = 2131231398;
    public static int ic_launcher_foreground = 2131231399;
    public static int ic_launcher_inactive = 2131231400;
    public static int ic_launcher_top_bar = 2131231401;
    public static int ic_library_active = 2131231402;
    /**
     * ic_library_empty_1 to _3 are separate fields, not an array; picking one by number needs an
     * explicit table of the fields, because Resources.getIdentifier looks names up slowly and
     * returns 0 for a name that does not exist.
     */
    public static int ic_library_empty_1 = 2131231403;
    public static int ic_library_empty_2 = 2131231404;
    public static int ic_library_empty_3 = 2131231405;
    public static int ic_library_inactive = 2131231406;
    public static int ic_load_button = 2131231407;
    public static int ic_logo_permissions = 2131231408;
    public static int ic_medal_logo = 2131231412;
    public static int ic_microphone = 2131231413;
    public static int ic_network = 2131231418;
    public static int ic_notification_m_logo = 2131231419;
    public static int ic_notifications_launcher = 2131231420;
    public static int ic_notifications_library = 2131231421;
    public static int ic_notifications_settings = 2131231422;
    public static int ic_onboarding_check = 2131231423;
    public static int ic_pause_white = 2131231428;
    public static int ic_play_white = 2131231429;
    public static int ic_plus_light = 2131231430;
    public static int ic_poster_placeholder = 2131231431;
    public static int ic_provider_discord = 2131231432;
    public static int ic_provider_google = 2131231433;
    public static int ic_provider_medal = 2131231434;
    public static int ic_provider_roblox = 2131231435;
    public static int ic_record = 2131231436;
    public static int ic_record_base = 2131231437;
    public static int ic_record_base_disabled = 2131231438;
    public static int ic_record_stop = 2131231439;
    public static int ic_recorder_bubble_active = 2131231440;
    public static int ic_recorder_bubble_disabled = 2131231441;
    public static int ic_recorder_bubble_mic = 2131231442;
    public static int ic_recorder_menu_audio_disabled = 2131231443;
    public static int ic_recorder_menu_audio_enabled = 2131231444;
    public static int ic_recording_started = 2131231445;
    public static int ic_reset = 2131231446;
    public static int ic_sayan_clippord = 2131231447;
    public static int ic_search = 2131231448;
    public static int ic_seekbar_thumb = 2131231450;
    public static int ic_settings_active = 2131231451;
    public static int ic_settings_advanced = 2131231452;
    public static int ic_settings_audio = 2131231453;
    public static int ic_settings_audio_lamp = 2131231454;
    public static int ic_settings_inactive = 2131231455;
    public static int ic_settings_medal_logo = 2131231456;
    public static int ic_settings_video = 2131231457;
    public static int ic_slider_base = 2131231458;
    public static int ic_snackbar_info = 2131231459;
    public static int ic_splash_logo = 2131231460;
    public static int ic_try_again = 2131231461;
    public static int ic_tutorial_drag = 2131231462;
    public static int ic_tutorial_gallery = 2131231463;
    public static int ic_tutorial_hidden = 2131231464;
    public static int ic_tutorial_long_press = 2131231465;
    public static int ic_tutorial_menu_bg = 2131231466;
    public static int ic_tutorial_progress_bg = 2131231467;
    public static int ic_tutorial_settings = 2131231468;
    public static int ic_upload = 2131231469;
    public static int ic_video_off = 2131231470;
    public static int ic_x_light = 2131231471;
    public static int line_dashed_horizontal = 2131231474;
    public static int line_dashed_vertical = 2131231475;
    public static int multi_select = 2131231534;
    public static int multi_select_outline = 2131231535;
    public static int multi_select_selected = 2131231536;
    public static int multi_select_unselected = 2131231537;
    public static int overlay_eye = 2131231552;
    public static int overlay_gallery = 2131231553;
    public static int overlay_settings = 2131231554;
    /**
     * selector_ ids go to setBackgroundResource or setImageResource like any drawable; if the
     * drawable behind one is a state list, it follows the view's pressed, selected or checked
     * state without further calls.
     */
    public static int selector_audio_settings_item_stroke_color = 2131231556;
    public static int selector_faq = 2131231557;
    public static int selector_floating_hide = 2131231558;
    public static int selector_gold_button_bg = 2131231559;
    public static int selector_gold_button_text = 2131231560;
    public static int selector_launcher = 2131231561;
    public static int selector_library = 2131231562;
    public static int selector_play_white = 2131231563;
    public static int selector_settings = 2131231564;
    public static int selector_settings_button = 2131231565;

    private R$drawable() {
    }
}
