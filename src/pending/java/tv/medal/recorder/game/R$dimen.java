/*
 * Holds dimension resource ids for sizes, radii, margins and text sizes. Each field is only a key:
 * the pixel value comes from Resources at run time and follows the device density and
 * configuration, so the same id can yield different pixel counts on different screens.
 */
package tv.medal.recorder.game;

/**
 * Fields are static but not final, so they are not compile-time constants and cannot serve as case
 * labels in a switch.
 */
public final class R$dimen {
    public static int clip_game_radius = 2131165271;
    public static int gallery_filter_icon_height = 2131165369;
    public static int gallery_filter_icon_width = 2131165370;
    public static int gallery_filter_poster_height = 2131165371;
    public static int gallery_filter_poster_width = 2131165372;
    public static int gallery_filter_sheet_radius = 2131165373;
    public static int gallery_game_filter_radius = 2131165374;
    public static int gallery_item_radius = 2131165375;
    public static int gallery_publish_grid = 2131165376;
    public static int gallery_recyclerview_margin = 2131165377;
    public static int gallery_video_size = 2131165378;
    public static int launcher_collapsing_size = 2131165389;
    public static int launcher_item_radius = 2131165390;
    public static int launcher_pinned_poster = 2131165391;
    public static int launcher_pinned_radius = 2131165392;
    public static int launcher_poster = 2131165393;
    public static int launcher_recorder_size = 2131165394;
    public static int launcher_search_size = 2131165395;
    /**
     * getDimension returns a float in pixels, getDimensionPixelOffset truncates it and
     * getDimensionPixelSize rounds it; for 10.6 pixels these give 10.6, 10 and 11, and
     * getDimensionPixelSize keeps any nonzero value at one pixel or more.
     */
    public static int margin_large = 2131165784;
    public static int margin_large_plus_half = 2131165785;
    public static int margin_large_plus_quarter = 2131165786;
    public static int margin_larger = 2131165787;
    public static int margin_largest = 2131165788;
    public static int margin_largest_largest = 2131165789;
    public static int margin_medium = 2131165790;
    public static int margin_medium_plus = 2131165791;
    public static int margin_medium_plus_half = 2131165792;
    public static int margin_medium_plus_quarter = 2131165793;
    public static int margin_small = 2131165794;
    public static int margin_small_plus_half = 2131165795;
    public static int margin_very_small = 2131165796;
    /**
     * margin_zero is a resource id like the others, so a check such as value == 0 on the field
     * itself tests the id, not the margin.
     */
    public static int margin_zero = 2131165797;
    public static int min_tappable_size = 2131165835;
    public static int onboarding_check_size = 2131166049;
    public static int onboarding_logo_margin = 2131166050;
    public static int small_tappable_size = 2131166059;
    public static int standard_icon_size = 2131166067;
    /**
     * TextView.setTextSize(float) reads its argument as scaled pixels, so a pixel value from
     * getDimension must go through setTextSize(TypedValue.COMPLEX_UNIT_PX, value) to avoid being
     * scaled twice.
     */
    public static int text_body = 2131166068;
    public static int text_field_radius = 2131166069;
    public static int text_header = 2131166070;
    public static int text_header_2 = 2131166071;
    public static int text_header_3 = 2131166072;
    public static int text_header_4 = 2131166073;
    public static int text_header_5 = 2131166074;
    public static int text_list = 2131166075;
    public static int text_poster = 2131166076;
    public static int tutorial_bubble_size = 2131166085;
    public static int tutorial_hint_margin = 2131166086;
    public static int tutorial_hint_size = 2131166087;
    public static int tutorial_menu_item_size = 2131166088;
    public static int tutorial_menu_item_vertical = 2131166089;
    public static int tutorial_menu_margins = 2131166090;
    public static int tutorial_prompt_margin = 2131166091;
    public static int widget_capture_menu_button_size = 2131166092;
    public static int widget_capture_overlay_size = 2131166093;

    private R$dimen() {
    }
}
