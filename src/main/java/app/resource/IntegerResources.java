/*
 * Holds named int constants and nothing else, with no methods and no instance state. Values rise
 * in the same order as the names, which are sorted as text, and a few numbers in the run are
 * skipped. Callers refer to an entry by its field name, and because each field is a constant, the
 * compiler places its value directly in the calling code.
 */
package app.resource;

/**
 * The class is final and has only static fields, so it acts as a namespace; its implicit public
 * constructor makes instances that hold nothing.
 */
public final class IntegerResources {
    /**
     * Each field is static final with a literal initialiser, so it is a compile-time constant;
     * changing a value here means recompiling the classes that read it.
     */
    public static final int abc_config_activityDefaultDur = 2131427328;
    public static final int abc_config_activityShortDur = 2131427329;
    public static final int app_bar_elevation_anim_duration = 2131427330;
    /**
     * Values step by one in name order but skip numbers in places, as between the field above and
     * this one, so an entry can't be found by adding one to its neighbour.
     */
    public static final int bottom_sheet_slide_duration = 2131427332;
    public static final int cancel_button_image_alpha = 2131427333;
    public static final int config_tooltipAnimTime = 2131427336;
    public static final int content_limit_grid = 2131427337;
    public static final int content_limit_list = 2131427338;
    public static final int content_limit_pane = 2131427339;
    public static final int content_limit_place_list = 2131427340;
    public static final int content_limit_route_list = 2131427341;
    public static final int design_snackbar_text_max_lines = 2131427342;
    public static final int design_tab_indicator_anim_duration_ms = 2131427343;
    public static final int display_size_type = 2131427344;

    public static final int google_play_services_version = 2131427345;
    public static final int hide_password_duration = 2131427349;
    public static final int m3_btn_anim_delay_ms = 2131427350;
    public static final int m3_btn_anim_duration_ms = 2131427351;
    public static final int m3_card_anim_delay_ms = 2131427352;
    public static final int m3_card_anim_duration_ms = 2131427353;
    public static final int m3_chip_anim_duration = 2131427354;
    /**
     * The m3_sys_motion_duration_ names sort by their suffix as text, not as a number, so 1000
     * sits between 100 and 150 and 50 comes after 450; their values follow that text order.
     */
    public static final int m3_sys_motion_duration_100 = 2131427355;
    public static final int m3_sys_motion_duration_1000 = 2131427356;
    public static final int m3_sys_motion_duration_150 = 2131427357;
    public static final int m3_sys_motion_duration_200 = 2131427358;
    public static final int m3_sys_motion_duration_250 = 2131427359;
    public static final int m3_sys_motion_duration_300 = 2131427360;
    public static final int m3_sys_motion_duration_350 = 2131427361;
    public static final int m3_sys_motion_duration_400 = 2131427362;
    public static final int m3_sys_motion_duration_450 = 2131427363;
    public static final int m3_sys_motion_duration_50 = 2131427364;
    public static final int m3_sys_motion_duration_500 = 2131427365;
    public static final int m3_sys_motion_duration_550 = 2131427366;
    public static final int m3_sys_motion_duration_600 = 2131427367;
    public static final int m3_sys_motion_duration_700 = 2131427368;
    public static final int m3_sys_motion_duration_800 = 2131427369;
    public static final int m3_sys_motion_duration_900 = 2131427370;
    public static final int m3_sys_motion_path = 2131427371;
    public static final int material_motion_duration_long_1 = 2131427372;
    public static final int material_motion_duration_long_2 = 2131427373;
    public static final int material_motion_duration_medium_1 = 2131427374;
    public static final int material_motion_duration_medium_2 = 2131427375;
    public static final int material_motion_duration_short_1 = 2131427376;
    public static final int material_motion_duration_short_2 = 2131427377;
    public static final int material_motion_path = 2131427378;
    public static final int mtrl_badge_max_character_count = 2131427379;
    public static final int mtrl_btn_anim_delay_ms = 2131427380;
    public static final int mtrl_btn_anim_duration_ms = 2131427381;
    public static final int mtrl_calendar_header_orientation = 2131427382;
    public static final int mtrl_calendar_selection_text_lines = 2131427383;
    public static final int mtrl_calendar_year_selector_span = 2131427384;
    public static final int mtrl_card_anim_delay_ms = 2131427385;
    public static final int mtrl_card_anim_duration_ms = 2131427386;
    public static final int mtrl_chip_anim_duration = 2131427387;
    public static final int mtrl_tab_indicator_anim_duration_ms = 2131427388;
    /**
     * The three mtrl_view_ fields take consecutive values in the order gone, invisible, visible.
     */
    public static final int mtrl_view_gone = 2131427389;
    public static final int mtrl_view_invisible = 2131427390;
    public static final int mtrl_view_visible = 2131427391;
    public static final int show_password_duration = 2131427397;
    public static final int status_bar_notification_info_maxnum = 2131427400;
}
