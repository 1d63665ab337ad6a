/*
 * Holds string resource ids for interface text and for text whose names point to URLs, client ids,
 * keys and project ids. The ints are only keys: Context.getString or Resources.getString turns one
 * into text for the current locale and configuration, and an id with no matching string throws
 * Resources.NotFoundException. Fields are static but not final, so they are read at run time
 * rather than folded into callers as constants, and their values can differ between builds, which
 * rules out saving them to preferences or files as a way to remember a text.
 */
package tv.medal.recorder.game;

public final class R$string {
    /**
     * Text shown through RemoteViews, for example with setTextViewText, has to be resolved to a
     * CharSequence first, because that call carries the text and not the id.
     */
    public static int add_app_widget_description = 2132017179;
    public static int add_app_widget_label = 2132017180;
    public static int add_app_widget_settings_description = 2132017181;
    public static int add_app_widget_title = 2132017182;
    /**
     * The age_ and age_verifier_ texts are wording only; no field here holds an age limit, so any
     * numeric check lives in code and has to stay consistent with what these strings say.
     */
    public static int age_error = 2132017183;
    public static int age_how_old_hint = 2132017184;
    public static int age_privacy_label = 2132017185;
    public static int age_subtitle = 2132017186;
    public static int age_title = 2132017187;
    public static int age_verifier_action = 2132017188;
    public static int age_verifier_hint = 2132017189;
    public static int age_verifier_title = 2132017190;
    /**
     * api_base_url resolves like any other string, so it can vary with resource qualifiers just as
     * translated text does; getString never returns null for an existing id, it throws instead for
     * a missing one.
     */
    public static int api_base_url = 2132017200;
    public static int app_name = 2132017201;
    public static int app_version_template = 2132017202;
    /**
     * The four auth_continue_with_ buttons line up by name with the four provider_ strings
     * (discord, email, google, roblox), while the ic_provider_ drawables are discord, google,
     * medal and roblox.
     */
    public static int auth_continue_with_discord_button = 2132017204;
    public static int auth_continue_with_email_button = 2132017205;
    public static int auth_continue_with_google_button = 2132017206;
    public static int auth_continue_with_roblox_button = 2132017207;
    public static int auth_main_subtitle = 2132017208;
    public static int auth_main_title = 2132017209;
    /**
     * Four auth_password_strength_ labels exist, named good, normal, strong and week; nothing here
     * orders them, so mapping a computed strength to a label is up to the calling code.
     */
    public static int auth_password_strength_good = 2132017210;
    public static int auth_password_strength_normal = 2132017211;
    public static int auth_password_strength_strong = 2132017212;
    public static int auth_password_strength_week = 2132017213;
    public static int auth_provider_name_prefix = 2132017214;
    public static int battery_banner_subtitle = 2132017215;
    public static int battery_banner_title = 2132017216;
    public static int battery_optimizations_button = 2132017217;
    public static int battery_optimizations_description = 2132017218;
    public static int battery_optimizations_title = 2132017219;
    public static int blocked_app_message = 2132017220;
    /**
     * clipping_all_start_ and clipping_all_stop_ come as matching title, description and button
     * triples, six ids in all; a start/stop toggle picks the triple by state, and taking one text
     * from the other triple mixes the wording.
     */
    public static int clipping_all_start_button = 2132017238;
    public static int clipping_all_start_description = 2132017239;
    public static int clipping_all_start_title = 2132017240;
    public static int clipping_all_stop_button = 2132017241;
    public static int clipping_all_stop_description = 2132017242;
    public static int clipping_all_stop_title = 2132017243;
    /**
     * com_google_firebase_crashlytics_mapping_file_id shares its prefix with the three R$array
     * build_ids entries; like them it is an ordinary resource read through Resources.
     */
    public static int com_google_firebase_crashlytics_mapping_file_id = 2132017246;
    public static int default_web_client_id = 2132017269;
    public static int edit_profile_save = 2132017272;
    public static int enable_recorder_no = 2132017273;
    public static int enable_recorder_title = 2132017274;
    public static int enable_recorder_yes = 2132017275;
    /**
     * Each faq_*_clickable_text1 and _text2 sits beside a faq_*_description; making part of a
     * description clickable means finding that text inside the resolved description, and
     * String.indexOf returns -1 when a translation words it differently, a case any ClickableSpan
     * setup has to handle.
     */
    public static int faq_audio_title = 2132017338;
    public static int faq_button_clip_everything_title = 2132017339;
    public static int faq_button_clip_games_and_more_title = 2132017340;
    public static int faq_button_disappeared_description = 2132017341;
    public static int faq_button_disappeared_title = 2132017342;
    public static int faq_cant_hear_voice_clickable_text1 = 2132017343;
    public static int faq_cant_hear_voice_clickable_text2 = 2132017344;
    public static int faq_cant_hear_voice_description = 2132017345;
    public static int faq_cant_hear_voice_title = 2132017346;
    public static int faq_floating_button_title = 2132017347;
    public static int faq_friends_cant_hear_clickable_text1 = 2132017348;
    public static int faq_friends_cant_hear_clickable_text2 = 2132017349;
    public static int faq_friends_cant_hear_description = 2132017350;
    public static int faq_friends_cant_hear_title = 2132017351;
    public static int faq_game_is_lagging_description = 2132017352;
    public static int faq_game_is_lagging_title = 2132017353;
    public static int faq_game_isnt_supported_description = 2132017354;
    public static int faq_game_isnt_supported_title = 2132017355;
    public static int faq_how_to_clip_title = 2132017356;
    public static int faq_in_game_title = 2132017357;
    public static int faq_join_discord_button = 2132017358;
    public static int faq_join_facebook_button = 2132017359;
    public static int faq_low_fps_clickable_text1 = 2132017360;
    public static int faq_low_fps_clickable_text2 = 2132017361;
    public static int faq_low_fps_description = 2132017362;
    public static int faq_low_fps_title = 2132017363;
    public static int faq_low_quality_clickable_text1 = 2132017364;
    public static int faq_low_quality_description = 2132017365;
    public static int faq_low_quality_title = 2132017366;
    public static int faq_pressing_button_clickable_text1 = 2132017367;
    public static int faq_pressing_button_description = 2132017368;
    public static int faq_pressing_button_title = 2132017369;
    public static int faq_title = 2132017370;
    public static int faq_video_title = 2132017371;
    public static int firebase_database_url = 2132017373;
    public static int followers_label = 2132017374;
    public static int following_and_followers_label_label = 2132017375;
    public static int following_label = 2132017376;
    /**
     * If a text such as gallery_duration or global_percentage holds format specifiers,
     * getString(id, args) fills them by String.format rules for the current locale; a missing
     * argument throws MissingFormatArgumentException, and a literal percent sign in such a text
     * must be written as %%.
     */
    public static int gallery_duration = 2132017377;
    public static int gcm_defaultSenderId = 2132017378;
    /**
     * global_ texts are looked up by id wherever they are used, so editing one string changes
     * every place that resolves that id.
     */
    public static int global_allow = 2132017379;
    public static int global_clear = 2132017380;
    public static int global_clipping_disabled = 2132017381;
    public static int global_connection_lost = 2132017382;
    public static int global_continue = 2132017383;
    public static int global_deleting = 2132017384;
    public static int global_duration = 2132017385;
    public static int global_error = 2132017386;
    public static int global_file_not_found = 2132017387;
    public static int global_finish = 2132017388;
    public static int global_later = 2132017389;
    public static int global_launcher = 2132017390;
    public static int global_library = 2132017391;
    public static int global_next = 2132017392;
    public static int global_percentage = 2132017393;
    public static int global_pinned = 2132017394;
    public static int global_recorder_error = 2132017395;
    public static int global_selected = 2132017396;
    public static int global_settings = 2132017397;
    public static int global_share = 2132017398;
    public static int global_start_clipping = 2132017399;
    /**
     * google_api_key, google_app_id, google_crash_reporting_api_key, google_storage_bucket,
     * gcm_defaultSenderId, firebase_database_url, default_web_client_id and project_id hold only
     * ids; resolving one returns whatever text the packaged resources carry for the current
     * configuration.
     */
    public static int google_api_key = 2132017400;
    public static int google_app_id = 2132017401;
    public static int google_crash_reporting_api_key = 2132017402;
    public static int google_storage_bucket = 2132017403;
    public static int guest_shortcut_cta = 2132017404;
    public static int guest_shortcut_subtitle = 2132017405;
    public static int guest_shortcut_title = 2132017406;
    public static int hcaptcha_key = 2132017407;
    public static int in_app_update_downloaded = 2132017410;
    public static int in_app_update_restart = 2132017411;
    /**
     * launch_google_play_, launch_recorder_ and enable_recorder_ each come as a title with yes and
     * no texts; AlertDialog.Builder.setTitle, setPositiveButton and setNegativeButton accept such
     * ids directly.
     */
    public static int launch_google_play_no = 2132017415;
    public static int launch_google_play_title = 2132017416;
    public static int launch_google_play_yes = 2132017417;
    public static int launch_recorder_no = 2132017418;
    public static int launch_recorder_title = 2132017419;
    public static int launch_recorder_yes = 2132017420;
    public static int launcher_banner_title = 2132017421;
    public static int launcher_empty_placeholder_cta = 2132017422;
    public static int launcher_empty_placeholder_label = 2132017423;
    public static int launcher_header = 2132017424;
    public static int launcher_launch_option = 2132017425;
    public static int launcher_my_games = 2132017426;
    public static int launcher_owned = 2132017428;
    public static int launcher_pin_header = 2132017429;
    public static int launcher_pin_option = 2132017430;
    public static int launcher_pin_placeholder = 2132017431;
    public static int launcher_pin_select_slot = 2132017432;
    public static int launcher_play_store_option = 2132017433;
    public static int launcher_popular = 2132017434;
    public static int launcher_recent = 2132017435;
    public static int launcher_recorder_banner = 2132017436;
    /**
     * EditText.setHint(int) and TextView.setText(int) resolve the id at the moment of the call, so
     * a later locale change does not update views whose text was already set.
     */
    public static int launcher_search_hint = 2132017437;
    public static int launcher_search_label = 2132017438;
    public static int launcher_unpin_option = 2132017439;
    public static int library_action_delete = 2132017440;
    public static int library_empty_description_1 = 2132017441;
    public static int library_empty_description_2 = 2132017442;
    public static int library_empty_description_3 = 2132017443;
    public static int library_empty_label_1 = 2132017444;
    public static int library_empty_label_2 = 2132017445;
    public static int library_empty_label_3 = 2132017446;
    public static int library_empty_placeholder_subtitle = 2132017447;
    public static int library_empty_placeholder_title = 2132017448;
    /**
     * library_multiselect_count is a string resource, not a plurals resource, so getQuantityString
     * cannot read it; a count goes through getString(id, args), and one wording serves every
     * count.
     */
    public static int library_multiselect_count = 2132017449;
    public static int library_open_cta = 2132017450;
    public static int library_post_draft_cta = 2132017451;
    public static int library_search_label = 2132017452;
    public static int library_share_video_title = 2132017453;
    public static int library_title = 2132017454;
    /**
     * login_ and register_ texts include field hints and labels; an EditText hint disappears once
     * text is entered, so guidance a user must still see while typing belongs in a label.
     */
    public static int login_create_account_cta = 2132017460;
    public static int login_forgot_password_cta = 2132017461;
    public static int login_password_hint = 2132017462;
    public static int login_subtitle = 2132017463;
    public static int login_title = 2132017464;
    public static int login_user_or_email_hint = 2132017465;
    public static int logout_cta = 2132017467;
    public static int navigation_recorder = 2132017627;
    public static int navigation_recorder_enable = 2132017628;
    public static int notification_exit_label = 2132017631;
    public static int notification_game_away = 2132017632;
    public static int notification_good_to_know = 2132017633;
    public static int notification_hid_button = 2132017634;
    public static int notification_hide_label = 2132017635;
    public static int notification_launcher_label = 2132017636;
    public static int notification_library_label = 2132017637;
    public static int notification_settings_label = 2132017640;
    /**
     * notification_title_recording and notification_title_not_recording are two ids for two
     * states; switching titles means posting the notification again through
     * NotificationManager.notify with the same notification id, or the old text stays.
     */
    public static int notification_title_not_recording = 2132017641;
    public static int notification_title_recording = 2132017642;
    /**
     * A string used as a NotificationChannel name can be updated by creating the channel again
     * with the same channel id; the visible name changes, while an importance the user has already
     * changed stays as it is.
     */
    public static int notification_weekly_channel_title = 2132017643;
    public static int notification_weekly_description = 2132017644;
    public static int notification_weekly_title = 2132017645;
    public static int onboarding_clip_everything_description = 2132017648;
    public static int onboarding_clip_everything_title = 2132017649;
    public static int onboarding_do_later = 2132017650;
    /**
     * The onboarding hints come with highlight companions (hint_drag with hint_drag_highlight,
     * hint_long_press with hint_long_highlight, hint_record with hint_record_highlight, saved with
     * saved_highlight); getString drops any styling markup a string carries, while getText keeps
     * it as spans.
     */
    public static int onboarding_hint_drag = 2132017651;
    public static int onboarding_hint_drag_highlight = 2132017652;
    public static int onboarding_hint_long_highlight = 2132017653;
    public static int onboarding_hint_long_press = 2132017654;
    public static int onboarding_hint_record = 2132017655;
    public static int onboarding_hint_record_highlight = 2132017656;
    public static int onboarding_logo = 2132017657;
    public static int onboarding_new_user_prompt = 2132017658;
    public static int onboarding_new_user_skip = 2132017659;
    public static int onboarding_saved = 2132017660;
    public static int onboarding_saved_highlight = 2132017661;
    public static int one_signal_id = 2132017662;
    /**
     * permission_ texts only describe requests and steps; showing them grants nothing, since a
     * runtime permission is granted only through the system request dialog or the settings screen.
     */
    public static int permission_allow_permission_button = 2132017668;
    public static int permission_allow_permission_deny = 2132017669;
    public static int permission_audio_label = 2132017670;
    public static int permission_audio_permissions_label = 2132017671;
    public static int permission_denied_restart = 2132017672;
    public static int permission_denied_retry = 2132017673;
    public static int permission_description = 2132017674;
    public static int permission_display_over = 2132017675;
    public static int permission_draw = 2132017676;
    public static int permission_draw_instruction = 2132017677;
    public static int permission_draw_step = 2132017678;
    public static int permission_gallery = 2132017679;
    public static int permission_gallery_step = 2132017680;
    public static int permission_medal = 2132017681;
    public static int permission_mic_internal_dialog_description = 2132017682;
    public static int permission_mic_internal_dialog_title = 2132017683;
    public static int permission_next = 2132017684;
    public static int permission_notification_permissions_label = 2132017688;
    public static int permission_notifications = 2132017689;
    public static int permission_screen_capture_step = 2132017690;
    public static int permission_storage = 2132017691;
    public static int permission_storage_instruction = 2132017692;
    public static int permission_try_again = 2132017693;
    public static int permission_usage = 2132017694;
    public static int permission_usage_instruction = 2132017695;
    public static int permission_usage_step = 2132017696;
    public static int project_id = 2132017698;
    public static int provider_discord = 2132017699;
    public static int provider_email = 2132017700;
    public static int provider_google = 2132017701;
    public static int provider_roblox = 2132017702;
    public static int recorder_audio_label = 2132017705;
    public static int recorder_dialog_label = 2132017706;
    public static int recorder_launch_button = 2132017707;
    public static int recorder_length_label = 2132017708;
    public static int recorder_notification_channel = 2132017709;
    public static int recorder_stop_button = 2132017710;
    public static int recorder_tooltip_clip_captured = 2132017711;
    public static int recorder_tooltip_launch_a_game = 2132017712;
    /**
     * recorder_tooltip_length_min and recorder_tooltip_length_sec are two texts; choosing one for
     * a length is up to the caller, so 90 seconds shows as either a minute figure or a second
     * figure depending on which text is picked.
     */
    public static int recorder_tooltip_length_min = 2132017713;
    public static int recorder_tooltip_length_sec = 2132017714;
    public static int recorder_tooltip_not_supported = 2132017715;
    public static int recorder_tooltip_now_recording = 2132017716;
    public static int recorder_tooltip_recording_failed = 2132017717;
    public static int recorder_tooltip_redmi_failed = 2132017718;
    public static int recording_clipping_button = 2132017719;
    public static int register_email_hint = 2132017720;
    public static int register_email_label = 2132017721;
    public static int register_password_hint = 2132017722;
    public static int register_password_label = 2132017723;
    public static int register_subtitle = 2132017724;
    public static int register_title = 2132017725;
    public static int register_username_hint = 2132017726;
    public static int register_username_label = 2132017727;
    public static int service_accessibility_voice_description = 2132017733;
    public static int service_accessibility_voice_title = 2132017734;
    public static int settings_account = 2132017735;
    public static int settings_advanced_header = 2132017736;
    public static int settings_advanced_label = 2132017737;
    public static int settings_advanced_tab_title = 2132017738;
    public static int settings_app_launch_description = 2132017739;
    public static int settings_app_launch_header = 2132017740;
    public static int settings_audio = 2132017741;
    public static int settings_audio_header = 2132017742;
    public static int settings_audio_label = 2132017743;
    public static int settings_audio_tab_title = 2132017744;
    public static int settings_audio_title = 2132017745;
    public static int settings_audio_volume_title = 2132017746;
    public static int settings_auto_startup_description = 2132017747;
    public static int settings_auto_startup_header = 2132017748;
    public static int settings_button = 2132017749;
    public static int settings_button_appearance = 2132017750;
    public static int settings_clip_length = 2132017751;
    public static int settings_clip_saved_description = 2132017752;
    public static int settings_clip_saved_header = 2132017753;
    public static int settings_clipping_widget_description = 2132017754;
    public static int settings_clips = 2132017755;
    public static int settings_clipsound_description = 2132017756;
    public static int settings_clipsound_header = 2132017757;
    public static int settings_community_guidelines = 2132017758;
    public static int settings_copied_to_clipboard = 2132017759;
    public static int settings_dmca_policy = 2132017760;
    public static int settings_enable_recorder_description = 2132017761;
    public static int settings_enable_recorder_header = 2132017762;
    /**
     * settings_fps_24, _25, _30 and _60 and settings_framerate_24, _30 and _60 are ids of labels,
     * not rates: settings_fps_30 holds a resource id, not 30, so turning a choice into a number
     * needs its own mapping in code; only the fps set has a 25 entry.
     */
    public static int settings_fps_24 = 2132017763;
    public static int settings_fps_25 = 2132017764;
    public static int settings_fps_30 = 2132017765;
    public static int settings_fps_60 = 2132017766;
    public static int settings_fps_title = 2132017767;
    public static int settings_framerate_24 = 2132017768;
    public static int settings_framerate_30 = 2132017769;
    public static int settings_framerate_60 = 2132017770;
    public static int settings_framerate_header = 2132017771;
    public static int settings_game = 2132017772;
    public static int settings_game_audio_description_internal = 2132017773;
    public static int settings_game_audio_description_mic = 2132017774;
    public static int settings_game_audio_description_mic_and_internal = 2132017775;
    public static int settings_game_audio_description_mute = 2132017776;
    public static int settings_game_audio_header = 2132017777;
    public static int settings_game_audio_internal_label = 2132017778;
    public static int settings_game_audio_mic_and_internal_label = 2132017779;
    public static int settings_game_audio_mic_label = 2132017780;
    public static int settings_game_audio_mute_label = 2132017781;
    public static int settings_help_center = 2132017782;
    public static int settings_join_discord_button = 2132017783;
    public static int settings_length = 2132017784;
    public static int settings_links_description = 2132017785;
    public static int settings_links_header = 2132017786;
    public static int settings_low_memory_notification = 2132017787;
    public static int settings_microphone_description = 2132017788;
    public static int settings_microphone_header = 2132017789;
    public static int settings_navigation_clipboard_label = 2132017790;
    public static int settings_navigation_support_id = 2132017791;
    public static int settings_now_recording_description = 2132017792;
    /**
     * settings_opacity_default and settings_size_default are texts, not default values; the
     * defaults themselves are not held in these fields.
     */
    public static int settings_opacity = 2132017793;
    public static int settings_opacity_default = 2132017794;
    public static int settings_overlay_alert_description = 2132017795;
    public static int settings_overlay_alert_header = 2132017796;
    public static int settings_phone_reset_error = 2132017797;
    public static int settings_popups = 2132017798;
    public static int settings_preference_performance_description = 2132017799;
    public static int settings_preference_performance_title = 2132017800;
    public static int settings_preference_quality_description = 2132017801;
    public static int settings_preference_quality_title = 2132017802;
    public static int settings_preferences = 2132017803;
    public static int settings_privacy_description = 2132017804;
    public static int settings_privacy_header = 2132017805;
    public static int settings_privacy_policy = 2132017806;
    public static int settings_privacy_public = 2132017807;
    public static int settings_privacy_unlisted = 2132017808;
    public static int settings_publishing = 2132017809;
    public static int settings_recorder = 2132017810;
    public static int settings_recorder_ram_description = 2132017811;
    public static int settings_recording_header = 2132017812;
    public static int settings_recording_tab_title = 2132017813;
    public static int settings_report_a_bug_button = 2132017814;
    /**
     * The settings_res_ labels run from 144p to 1080p plus original, and their ids say nothing
     * about resolution: settings_res_1080p has a lower id than settings_res_144p, so sorting by id
     * puts 1080p first.
     */
    public static int settings_res_1080p = 2132017815;
    public static int settings_res_144p = 2132017816;
    public static int settings_res_240p = 2132017817;
    public static int settings_res_360p = 2132017818;
    public static int settings_res_480p = 2132017819;
    public static int settings_res_720p = 2132017820;
    public static int settings_res_original = 2132017821;
    public static int settings_reset = 2132017822;
    public static int settings_resolution = 2132017823;
    public static int settings_size = 2132017824;
    public static int settings_size_default = 2132017825;
    public static int settings_space_description = 2132017826;
    public static int settings_space_header = 2132017827;
    public static int settings_terms_of_service = 2132017828;
    public static int settings_title = 2132017829;
    public static int settings_upload_header = 2132017830;
    public static int settings_verified_phone_reset = 2132017831;
    public static int settings_video_label = 2132017832;
    public static int settings_video_section = 2132017833;
    public static int settings_xbox_tooltip = 2132017834;
    /**
     * storage_base_url, like api_base_url, comes back exactly as the resource holds it; joining it
     * with a path needs care over slashes, since "a/" + "/b" gives "a//b".
     */
    public static int storage_base_url = 2132017838;
    public static int tutorial_banner_subtitle = 2132017845;
    public static int tutorial_banner_title = 2132017846;
    public static int tutorial_try_again = 2132017847;
    public static int upload_notification_channel = 2132017848;
    public static int user_survey_title = 2132017849;
    public static int users_survey_description = 2132017850;
    public static int users_survey_submit_button = 2132017851;

    /**
     * The private constructor blocks instances; every member is static and is read through the
     * class name.
     */
    private R$string() {
    }
}
