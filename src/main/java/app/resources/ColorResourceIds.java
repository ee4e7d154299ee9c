/*
 * Holds int resource ids under their resource names, so code can refer to colours by name. Most
 * fields get their value in the declaration; the last group gets it in the static block. That
 * makes a difference: a value written in the declaration is a compile-time constant, which the
 * compiler copies into every class that reads it. A field set in the static block is read from
 * this class at run time. There is no behaviour here, only values.
 */
package app.resources;

public final class ColorResourceIds {
    /**
     * These are compile-time constants, so a class that reads one holds a copy of the number; if a
     * value here changes, recompile the callers too.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099648;
    public static final int abc_background_cache_hint_selector_material_light = 2131099649;
    public static final int abc_btn_colored_borderless_text_material = 2131099650;
    public static final int abc_btn_colored_text_material = 2131099651;
    public static final int abc_color_highlight_material = 2131099652;
    public static final int abc_hint_foreground_material_dark = 2131099655;
    public static final int abc_hint_foreground_material_light = 2131099656;
    public static final int abc_primary_text_disable_only_material_dark = 2131099657;
    public static final int abc_primary_text_disable_only_material_light = 2131099658;
    public static final int abc_primary_text_material_dark = 2131099659;
    public static final int abc_primary_text_material_light = 2131099660;
    public static final int abc_search_url_text = 2131099661;
    public static final int abc_search_url_text_normal = 2131099662;
    public static final int abc_search_url_text_pressed = 2131099663;
    public static final int abc_search_url_text_selected = 2131099664;
    public static final int abc_secondary_text_material_dark = 2131099665;
    public static final int abc_secondary_text_material_light = 2131099666;
    public static final int abc_tint_btn_checkable = 2131099667;
    public static final int abc_tint_default = 2131099668;
    public static final int abc_tint_edittext = 2131099669;
    public static final int abc_tint_seek_thumb = 2131099670;
    public static final int abc_tint_spinner = 2131099671;
    public static final int abc_tint_switch_track = 2131099672;
    public static final int accent_material_dark = 2131099674;
    public static final int accent_material_light = 2131099675;
    public static final int androidx_core_ripple_material_light = 2131099679;
    public static final int androidx_core_secondary_text_default_material_light = 2131099680;
    public static final int background_floating_material_dark = 2131099687;
    public static final int background_floating_material_light = 2131099688;
    public static final int background_material_dark = 2131099689;
    public static final int background_material_light = 2131099690;
    public static final int bright_foreground_disabled_material_dark = 2131099706;
    public static final int bright_foreground_disabled_material_light = 2131099707;
    public static final int bright_foreground_inverse_material_dark = 2131099708;
    public static final int bright_foreground_inverse_material_light = 2131099709;
    public static final int bright_foreground_material_dark = 2131099710;
    public static final int bright_foreground_material_light = 2131099711;
    public static final int button_material_dark = 2131099726;
    public static final int button_material_light = 2131099727;
    /**
     * The numbers have gaps (for example 2131099652 is followed by 2131099655), so never get one
     * id by adding an offset to another; always use the named field.
     */
    public static final int carColorBlue = 2131099734;
    public static final int carColorGreen = 2131099735;
    public static final int carColorRed = 2131099736;
    public static final int carColorYellow = 2131099737;
    public static final int cardview_dark_background = 2131099738;
    public static final int cardview_light_background = 2131099739;
    public static final int cardview_shadow_end_color = 2131099740;
    public static final int cardview_shadow_start_color = 2131099741;
    /**
     * Most _dark and _light pairs in this class sit on adjacent numbers, but that is how the
     * values fell, not a rule to rely on.
     */
    public static final int common_google_signin_btn_text_dark = 2131099747;
    public static final int common_google_signin_btn_text_dark_default = 2131099748;
    public static final int common_google_signin_btn_text_dark_disabled = 2131099749;
    public static final int common_google_signin_btn_text_dark_focused = 2131099750;
    public static final int common_google_signin_btn_text_dark_pressed = 2131099751;
    public static final int common_google_signin_btn_text_light = 2131099752;
    public static final int common_google_signin_btn_text_light_default = 2131099753;
    public static final int common_google_signin_btn_text_light_disabled = 2131099754;
    public static final int common_google_signin_btn_text_light_focused = 2131099755;
    public static final int common_google_signin_btn_text_light_pressed = 2131099756;
    public static final int common_google_signin_btn_tint = 2131099757;
    public static final int dim_foreground_disabled_material_dark = 2131099823;
    public static final int dim_foreground_disabled_material_light = 2131099824;
    public static final int dim_foreground_material_dark = 2131099825;
    public static final int dim_foreground_material_light = 2131099826;
    public static final int error_color_material_dark = 2131099846;
    public static final int error_color_material_light = 2131099847;
    public static final int foreground_material_dark = 2131099861;
    public static final int foreground_material_light = 2131099862;
    public static final int gas_fuel_member_price_only = 2131099867;
    public static final int highlighted_text_material_dark = 2131099899;
    public static final int highlighted_text_material_light = 2131099900;
    /**
     * The material_ ids run in name order and not in numeric shade order: material_grey_50 comes
     * after material_grey_300.
     */
    public static final int material_blue_grey_800 = 2131100242;
    public static final int material_blue_grey_900 = 2131100243;
    public static final int material_blue_grey_950 = 2131100244;
    public static final int material_deep_teal_200 = 2131100246;
    public static final int material_deep_teal_500 = 2131100247;
    public static final int material_grey_100 = 2131100314;
    public static final int material_grey_300 = 2131100315;
    public static final int material_grey_50 = 2131100316;
    public static final int material_grey_600 = 2131100317;
    public static final int material_grey_800 = 2131100318;
    public static final int material_grey_850 = 2131100319;
    public static final int material_grey_900 = 2131100320;
    public static final int notification_action_color_filter = 2131100435;
    public static final int notification_icon_bg_color = 2131100436;
    /**
     * Blank finals, with no value in the declaration: the static block below must assign each
     * exactly once, or compilation fails.
     */
    public static final int parking_status_color_empty;
    public static final int parking_status_color_full;
    public static final int parking_status_color_rush;
    public static final int primary_dark_material_dark = 2131100452;
    public static final int primary_dark_material_light = 2131100453;
    public static final int primary_material_dark = 2131100455;
    public static final int primary_material_light = 2131100456;
    public static final int primary_text_default_material_dark = 2131100457;
    public static final int primary_text_default_material_light = 2131100458;
    public static final int primary_text_disabled_material_dark = 2131100459;
    public static final int primary_text_disabled_material_light = 2131100460;
    public static final int ripple_material_dark = 2131100475;
    public static final int ripple_material_light = 2131100476;
    public static final int secondary_text_default_material_dark = 2131100500;
    public static final int secondary_text_default_material_light = 2131100501;
    public static final int secondary_text_disabled_material_dark = 2131100502;
    public static final int secondary_text_disabled_material_light = 2131100503;
    public static final int switch_thumb_disabled_material_dark = 2131100524;
    public static final int switch_thumb_disabled_material_light = 2131100525;
    public static final int switch_thumb_material_dark = 2131100526;
    public static final int switch_thumb_material_light = 2131100527;
    public static final int switch_thumb_normal_material_dark = 2131100528;
    public static final int switch_thumb_normal_material_light = 2131100529;
    public static final int tooltip_background_dark = 2131100556;
    public static final int tooltip_background_light = 2131100557;
    /**
     * Not compile-time constants, so they cannot be case labels in a switch; use if/else or a map
     * keyed by these values.
     */
    public static final int traffic_map_text_info_type_color_accident;
    public static final int traffic_map_text_info_type_color_chain_regulation;
    public static final int traffic_map_text_info_type_color_closure;
    public static final int traffic_map_text_info_type_color_congestion;
    public static final int traffic_map_text_info_type_color_jam;
    public static final int traffic_map_text_info_type_color_regulation;
    /**
     * The vehicle_register_car_card ids are not adjacent; green and purple sit next to each other,
     * but blue, green and yellow each have a gap after them.
     */
    public static final int vehicle_register_car_card_blue;
    public static final int vehicle_register_car_card_green;
    public static final int vehicle_register_car_card_purple;
    public static final int vehicle_register_car_card_red;
    public static final int vehicle_register_car_card_yellow;

    static {
        // Runs once, when this class is first initialised, so a reader in another class gets these
        // values at run time and not at compile time.
        parking_status_color_empty = 2131100445;
        parking_status_color_full = 2131100446;
        parking_status_color_rush = 2131100447;
        traffic_map_text_info_type_color_accident = 2131100573;
        traffic_map_text_info_type_color_chain_regulation = 2131100574;
        traffic_map_text_info_type_color_closure = 2131100575;
        traffic_map_text_info_type_color_congestion = 2131100576;
        traffic_map_text_info_type_color_jam = 2131100577;
        traffic_map_text_info_type_color_regulation = 2131100578;
        vehicle_register_car_card_blue = 2131100583;
        vehicle_register_car_card_green = 2131100585;
        vehicle_register_car_card_purple = 2131100586;
        vehicle_register_car_card_red = 2131100587;
        vehicle_register_car_card_yellow = 2131100589;
    }
}
