/*
 * Declares 892 named int constants in one final class, with no methods and no state beyond these
 * fields. Every field is public static final and set from an int literal, so each is a
 * compile-time constant that javac copies into the class files that read it. Names are listed in
 * character order, the order String.compareTo gives, and each value is larger than the one on the
 * line above. Related names share a prefix and mostly sit in runs of consecutive values, with
 * unused numbers between some runs. The first value, 2131951616, and the last, 2131954458, are
 * 2842 apart, so 892 of the 2843 numbers in that span are used.
 */
package app.config;

/**
 * Holds only static constants and declares no methods or constructor, so any instance would carry
 * no state. Since every field is a constant variable, reading one from another class uses the
 * inlined value and does not trigger initialization of this class. The same fact means a changed
 * value here reaches a caller only after that caller is recompiled. A class compiled against the
 * old number keeps the old number, with no error at runtime.
 */
public final class StringResources {
    /**
     * The lowest value in the class. abbreviation_arrive_at is 2131951616 and
     * abbreviation_departure_at on the next line is 2131951617, one higher, because "arrive" sorts
     * before "departure". These two open a run of 29 consecutive values that ends at
     * abc_toolbar_collapse_description with 2131951644 (1616 + 28 = 1644).
     */
    public static final int abbreviation_arrive_at = 2131951616;
    public static final int abbreviation_departure_at = 2131951617;
    /**
     * The abc_ names take 2131951618 through 2131951644, one per line in character order. Because
     * the values are distinct, any two of these constants can serve as labels in the same switch
     * without a duplicate-label compile error. abc_capital_off (2131951624) comes before
     * abc_capital_on (2131951625) only because "off" sorts before "on".
     */
    public static final int abc_action_bar_home_description = 2131951618;
    public static final int abc_action_bar_up_description = 2131951619;
    public static final int abc_action_menu_overflow_description = 2131951620;
    public static final int abc_action_mode_done = 2131951621;
    public static final int abc_activity_chooser_view_see_all = 2131951622;
    public static final int abc_activitychooserview_choose_application = 2131951623;
    public static final int abc_capital_off = 2131951624;
    public static final int abc_capital_on = 2131951625;
    public static final int abc_menu_alt_shortcut_label = 2131951626;
    public static final int abc_menu_ctrl_shortcut_label = 2131951627;
    public static final int abc_menu_delete_shortcut_label = 2131951628;
    public static final int abc_menu_enter_shortcut_label = 2131951629;
    public static final int abc_menu_function_shortcut_label = 2131951630;
    public static final int abc_menu_meta_shortcut_label = 2131951631;
    public static final int abc_menu_shift_shortcut_label = 2131951632;
    public static final int abc_menu_space_shortcut_label = 2131951633;
    public static final int abc_menu_sym_shortcut_label = 2131951634;
    public static final int abc_prepend_shortcut_label = 2131951635;
    public static final int abc_search_hint = 2131951636;
    public static final int abc_searchview_description_clear = 2131951637;
    public static final int abc_searchview_description_query = 2131951638;
    public static final int abc_searchview_description_search = 2131951639;
    public static final int abc_searchview_description_submit = 2131951640;
    public static final int abc_searchview_description_voice = 2131951641;
    public static final int abc_shareactionprovider_share_with = 2131951642;
    public static final int abc_shareactionprovider_share_with_application = 2131951643;
    public static final int abc_toolbar_collapse_description = 2131951644;
    /**
     * The values jump from 2131951644 to 2131951653, so 2131951645 through 2131951652 belong to no
     * field here. The four address names then run 2131951653 to 2131951656 in character order:
     * plain address, then _banchi, _chome, _gou.
     */
    public static final int address = 2131951653;
    public static final int address_banchi = 2131951654;
    public static final int address_chome = 2131951655;
    public static final int address_gou = 2131951656;
    /**
     * The names from androidx_startup to back_to are not consecutive in value. The steps are
     * 2131951675, 2131951686, 2131951690, 2131951693, 2131951694, 2131951695, 2131951697, then a
     * jump of 41 to back at 2131951738. A reader must not compute one of these from its neighbour;
     * the next name's value has to be read from its own line.
     */
    public static final int androidx_startup = 2131951675;
    public static final int appbar_scrolling_view_behavior = 2131951686;
    public static final int around_area = 2131951690;
    public static final int around_location = 2131951693;
    public static final int arrive = 2131951694;
    public static final int arrive_at = 2131951695;
    public static final int assets_json_prefecture = 2131951697;
    public static final int back = 2131951738;
    public static final int back_to = 2131951739;
    public static final int bottom_sheet_behavior = 2131951742;
    /**
     * A run of twelve consecutive values starts here at 2131951749 and ends at
     * callout_reserve_parking with 2131951760. Inside it the four button_type_spot_detail_ names
     * come before the four button_type_spot_search_ names, each set ordered go, goal, start, via.
     * Matching suffixes are therefore exactly 4 apart: button_type_spot_detail_go is 2131951750
     * and button_type_spot_search_go is 2131951754.
     */
    public static final int bottomsheet_action_expand_halfway = 2131951749;
    public static final int button_type_spot_detail_go = 2131951750;
    public static final int button_type_spot_detail_goal = 2131951751;
    public static final int button_type_spot_detail_start = 2131951752;
    public static final int button_type_spot_detail_via = 2131951753;
    public static final int button_type_spot_search_go = 2131951754;
    public static final int button_type_spot_search_goal = 2131951755;
    public static final int button_type_spot_search_start = 2131951756;
    public static final int button_type_spot_search_via = 2131951757;
    /**
     * Values here step by one from 2131951758 to 2131951760, then cancel skips to 2131951762,
     * car_app_library_version takes 2131951763, and category_nothing skips to 2131951767. The next
     * name after that, category_top_type_convenience, is 29 higher.
     */
    public static final int call_phone_error_message = 2131951758;
    public static final int callout_present_spot = 2131951759;
    public static final int callout_reserve_parking = 2131951760;
    public static final int cancel = 2131951762;
    public static final int car_app_library_version = 2131951763;
    public static final int category_nothing = 2131951767;
    /**
     * Fourteen category_top_type_ names take 2131951796 through 2131951809 in character order,
     * from convenience to travel. The run continues unbroken through centimeter_long, the change
     * names and the three character_counter_ names to 2131951816, 21 values in all. For example,
     * category_top_type_parking is 2131951802, six above convenience, because five names sort
     * between them.
     */
    public static final int category_top_type_convenience = 2131951796;
    public static final int category_top_type_ev_station = 2131951797;
    public static final int category_top_type_fashion = 2131951798;
    public static final int category_top_type_gas = 2131951799;
    public static final int category_top_type_gourmet = 2131951800;
    public static final int category_top_type_life = 2131951801;
    public static final int category_top_type_parking = 2131951802;
    public static final int category_top_type_play = 2131951803;
    public static final int category_top_type_road_station = 2131951804;
    public static final int category_top_type_shopping = 2131951805;
    public static final int category_top_type_stay = 2131951806;
    public static final int category_top_type_toilet = 2131951807;
    public static final int category_top_type_traffic = 2131951808;
    public static final int category_top_type_travel = 2131951809;
    public static final int centimeter_long = 2131951810;
    public static final int change = 2131951811;
    public static final int change_complete = 2131951812;
    public static final int change_setting_error = 2131951813;
    public static final int character_counter_content_description = 2131951814;
    public static final int character_counter_overflowed_content_description = 2131951815;
    public static final int character_counter_pattern = 2131951816;
    /**
     * chip_text at 2131951825 breaks the previous run by 9. The following names clear,
     * clear_text_end_icon_content_description and close step irregularly: 2131951831, 2131951834,
     * 2131951836. close, close_parenthesis and co2 are then consecutive at 2131951836 to
     * 2131951838.
     */
    public static final int chip_text = 2131951825;
    public static final int clear = 2131951831;
    public static final int clear_text_end_icon_content_description = 2131951834;
    public static final int close = 2131951836;
    public static final int close_parenthesis = 2131951837;
    public static final int co2 = 2131951838;
    /**
     * Fifteen names sharing the prefix common_google_play_services_ take 2131951840 through
     * 2131951854 in character order. The enable_, install_ and update_ sets each list _button,
     * _text and _title in that order. As a result enable_button is 2131951840, install_button is
     * 2131951843 and update_button is 2131951850; the last gap is larger because notification_ and
     * unknown_ names sort between them.
     */
    public static final int common_google_play_services_enable_button = 2131951840;
    public static final int common_google_play_services_enable_text = 2131951841;
    public static final int common_google_play_services_enable_title = 2131951842;
    public static final int common_google_play_services_install_button = 2131951843;
    public static final int common_google_play_services_install_text = 2131951844;
    public static final int common_google_play_services_install_title = 2131951845;
    public static final int common_google_play_services_notification_channel_name = 2131951846;
    public static final int common_google_play_services_notification_ticker = 2131951847;
    public static final int common_google_play_services_unknown_issue = 2131951848;
    public static final int common_google_play_services_unsupported_text = 2131951849;
    public static final int common_google_play_services_update_button = 2131951850;
    public static final int common_google_play_services_update_text = 2131951851;
    public static final int common_google_play_services_update_title = 2131951852;
    public static final int common_google_play_services_updating_text = 2131951853;
    public static final int common_google_play_services_wear_update_text = 2131951854;
    /**
     * From common_open_on_phone at 2131951856 the values rise mostly by one to current_time at
     * 2131951869. They skip 2131951861 before contents_voice_no_any_recognize_app at 2131951862
     * and skip 2131951865 before copy_toast_msg at 2131951866.
     */
    public static final int common_open_on_phone = 2131951856;
    public static final int common_signin_button_text = 2131951857;
    public static final int common_signin_button_text_long = 2131951858;
    public static final int confirmation = 2131951859;
    public static final int consumption = 2131951860;
    public static final int contents_voice_no_any_recognize_app = 2131951862;
    public static final int contents_voice_result_default_text = 2131951863;
    public static final int convini = 2131951864;
    public static final int copy_toast_msg = 2131951866;
    public static final int count = 2131951867;
    public static final int current_spot = 2131951868;
    public static final int current_time = 2131951869;
    /**
     * decision at 2131951880 is eleven above current_time. The delete names are not contiguous:
     * delete is 2131951882 while delete_my_spot is 2131951885, followed by the confirm message and
     * title names at 2131951886 and 2131951887 in that order.
     */
    public static final int decision = 2131951880;
    public static final int delete = 2131951882;
    public static final int delete_my_spot = 2131951885;
    public static final int delete_my_spot_confirm_message = 2131951886;
    public static final int delete_my_spot_conrifm_title = 2131951887;
    /**
     * Three departure names run 2131951889 to 2131951891, then destination and destination_spot
     * jump to 2131951903 and 2131951904. Code that pairs departure_spot with destination_spot by
     * adding a fixed offset would get 13 here. That figure holds only for this listing.
     */
    public static final int departure = 2131951889;
    public static final int departure_at = 2131951890;
    public static final int departure_spot = 2131951891;
    public static final int destination = 2131951903;
    public static final int destination_spot = 2131951904;
    /**
     * Twelve consecutive values, 2131951915 to 2131951926, cover the two
     * dialog_map_traffic_road_type_ names, the diff_ pair, district and the do_ and done_ names.
     * Within the do_ names the order is delete, edit, it_later, move, register, setting, which is
     * plain character order.
     */
    public static final int dialog_map_traffic_road_type_highway = 2131951915;
    public static final int dialog_map_traffic_road_type_local = 2131951916;
    public static final int diff_minute = 2131951917;
    public static final int diff_plus = 2131951918;
    public static final int district = 2131951919;
    public static final int do_delete = 2131951920;
    public static final int do_edit = 2131951921;
    public static final int do_it_later = 2131951922;
    public static final int do_move = 2131951923;
    public static final int do_register = 2131951924;
    public static final int do_setting = 2131951925;
    public static final int done_delete = 2131951926;
    /**
     * The five drive_recorder_impact_detection_level_ names take 2131951994 through 2131951998 in
     * character order: hight, little_hight, little_low, low, normal. The numeric order of these
     * constants is thus the order of their names and not any ranking the names suggest. normal has
     * the largest value even though it sorts last only alphabetically.
     */
    public static final int drive_recorder_impact_detection_level_hight = 2131951994;
    public static final int drive_recorder_impact_detection_level_little_hight = 2131951995;
    public static final int drive_recorder_impact_detection_level_little_low = 2131951996;
    public static final int drive_recorder_impact_detection_level_low = 2131951997;
    public static final int drive_recorder_impact_detection_level_normal = 2131951998;
    /**
     * The values jump from 2131951998 to 2131952011, a gap of 13. duplicated_my_folder and
     * duplicated_my_spot then sit at 2131952011 and 2131952012, and edit at 2131952013 continues
     * the run.
     */
    public static final int duplicated_my_folder = 2131952011;
    public static final int duplicated_my_spot = 2131952012;
    public static final int edit = 2131952013;
    public static final int engine_cc = 2131952016;
    public static final int engine_kw = 2131952017;
    public static final int error_icon_content_description = 2131952018;
    /**
     * The event_credit_card_ pair is ordered unusable then usable, 2131952022 and 2131952023,
     * because "un" sorts before "us". exist and exist_parking_around_goal follow at 2131952026 and
     * 2131952027. The three names from exposed_dropdown_menu_content_description jump to
     * 2131952062.
     */
    public static final int event_credit_card_unusable = 2131952022;
    public static final int event_credit_card_usable = 2131952023;
    public static final int exist = 2131952026;
    public static final int exist_parking_around_goal = 2131952027;
    public static final int exposed_dropdown_menu_content_description = 2131952062;
    public static final int fab_transformation_scrim_behavior = 2131952063;
    public static final int fab_transformation_sheet_behavior = 2131952064;
    /**
     * failed_delete is 2131952072 and failed_register is 2131952074, with failure_delete_my_spot
     * at 2131952075 right after it. failed_register sorts before failure_ because "failed" and
     * "failur" differ at their fifth character, where 'e' precedes 'u'. The run continues through
     * the fallback_menu_item_ names to fare at 2131952079.
     */
    public static final int failed_delete = 2131952072;
    public static final int failed_register = 2131952074;
    public static final int failure_delete_my_spot = 2131952075;
    public static final int fallback_menu_item_copy_link = 2131952076;
    public static final int fallback_menu_item_open_in_browser = 2131952077;
    public static final int fallback_menu_item_share_link = 2131952078;
    public static final int fare = 2131952079;
    public static final int fcm_fallback_notification_channel_label = 2131952082;
    public static final int filter = 2131952083;
    public static final int folder = 2131952089;
    public static final int folder_icon = 2131952090;
    /**
     * free_word_filter_distance and free_word_filter_recommended are 2131952097 and 2131952098.
     * fuel then jumps 36 to 2131952134, and fuel_economy_unit is 2131952136, two higher, so
     * 2131952135 is not used by any name here.
     */
    public static final int free_word_filter_distance = 2131952097;
    public static final int free_word_filter_recommended = 2131952098;
    public static final int fuel = 2131952134;
    public static final int fuel_economy_unit = 2131952136;
    public static final int fuel_unit = 2131952137;
    public static final int gas = 2131952138;
    /**
     * The two gas_price_map_filter_member_price_type_ names are 2131952141 for cash and 2131952142
     * for member. The ten gas_station_search_condition_ names follow at 2131952149 to 2131952158:
     * all, five option_ names, the two service_type_ names, then the two sort_ names.
     */
    public static final int gas_price_map_filter_member_price_type_cash = 2131952141;
    public static final int gas_price_map_filter_member_price_type_member = 2131952142;
    public static final int gas_station_search_condition_all = 2131952149;
    public static final int gas_station_search_condition_option_adblue = 2131952150;
    public static final int gas_station_search_condition_option_open_24 = 2131952151;
    public static final int gas_station_search_condition_option_shower = 2131952152;
    public static final int gas_station_search_condition_option_truck_carwash = 2131952153;
    public static final int gas_station_search_condition_option_vehicle_inspection = 2131952154;
    public static final int gas_station_search_condition_service_type_full = 2131952155;
    public static final int gas_station_search_condition_service_type_self = 2131952156;
    public static final int gas_station_search_condition_sort_cheap = 2131952157;
    public static final int gas_station_search_condition_sort_distance = 2131952158;
    /**
     * group_drive and the next two group_drive_ names take 2131952165 through 2131952167.
     * group_drive_error_message_default then jumps 51 to 2131952218, and group_drive_leaved_member
     * is eleven higher again at 2131952229. The number of values skipped between names carries no
     * meaning that this class shows.
     */
    public static final int group_drive = 2131952165;
    public static final int group_drive_added_new_member = 2131952166;
    public static final int group_drive_call_out_arrival_time = 2131952167;
    public static final int group_drive_error_message_default = 2131952218;
    public static final int group_drive_leaved_member = 2131952229;
    public static final int group_drive_limit_notification_message = 2131952230;
    public static final int group_drive_limit_notification_title = 2131952231;
    /**
     * The four group_drive_route_status_ names run 2131952232 to 2131952235 as arrive, before,
     * moving, pausing. Because that is character order, comparing two of these constants with < or
     * > follows the spelling of the names, not the sequence of states the words describe.
     */
    public static final int group_drive_route_status_arrive = 2131952232;
    public static final int group_drive_route_status_before = 2131952233;
    public static final int group_drive_route_status_moving = 2131952234;
    public static final int group_drive_route_status_pausing = 2131952235;
    /**
     * help at 2131952248, hide_bottom_view_on_scroll_behavior at 2131952259 and home_spot at
     * 2131952264 are spaced unevenly. hour and hour_minute are then 2131952265 and 2131952266,
     * while hour_time skips one to 2131952268.
     */
    public static final int help = 2131952248;
    public static final int hide_bottom_view_on_scroll_behavior = 2131952259;
    public static final int home_spot = 2131952264;
    public static final int hour = 2131952265;
    public static final int hour_minute = 2131952266;
    public static final int hour_time = 2131952268;
    public static final int ic_change_in = 2131952271;
    public static final int ic_change_out = 2131952272;
    public static final int icon_content_description = 2131952273;
    public static final int identification = 2131952274;
    public static final int illegalstateexception_reboot_message = 2131952275;
    /**
     * item_view_role_description at 2131952287 begins a run of nine consecutive values through
     * label at 2131952295. The kilo_ names in it are ordered kilo_gram, kilo_gram_unit,
     * kilo_meter, then the kilo_meter_long and kilo_meter_no_unit variants, ending with
     * kilo_meter_unit at 2131952294.
     */
    public static final int item_view_role_description = 2131952287;
    public static final int kilo_gram = 2131952288;
    public static final int kilo_gram_unit = 2131952289;
    public static final int kilo_meter = 2131952290;
    public static final int kilo_meter_long = 2131952291;
    public static final int kilo_meter_long_no_unit = 2131952292;
    public static final int kilo_meter_no_unit = 2131952293;
    public static final int kilo_meter_unit = 2131952294;
    public static final int label = 2131952295;
    /**
     * The longest stretch near here begins at loading_error with 2131952423 and continues by one
     * through m3_sys_motion_easing_standard_decelerate at 2131952465. That is 43 values, covering
     * 28 loading_ names and 15 m3_ names. loading_error_title is 2131952442 and
     * loading_error_traffic_map_sapa_info_no_data_message is 2131952443, since "ti" sorts before
     * "tr".
     */
    public static final int loading_error = 2131952423;
    public static final int loading_error_history_no_data_message = 2131952424;
    public static final int loading_error_history_no_data_title = 2131952425;
    public static final int loading_error_long = 2131952426;
    public static final int loading_error_my_route_no_data_message = 2131952427;
    public static final int loading_error_my_route_no_data_title = 2131952428;
    public static final int loading_error_my_spot_no_data_message = 2131952429;
    public static final int loading_error_my_spot_no_data_title = 2131952430;
    public static final int loading_error_retry_button = 2131952431;
    public static final int loading_error_retry_get_button = 2131952432;
    public static final int loading_error_search_result_common_message = 2131952433;
    public static final int loading_error_search_result_common_no_data_message = 2131952434;
    public static final int loading_error_search_result_common_no_data_title = 2131952435;
    public static final int loading_error_search_result_common_title = 2131952436;
    public static final int loading_error_search_result_drive_recorder_no_data_message = 2131952437;
    public static final int loading_error_search_result_drive_recorder_no_data_title = 2131952438;
    public static final int loading_error_search_result_free_word_no_data_message = 2131952439;
    public static final int loading_error_search_result_free_word_no_data_title = 2131952440;
    public static final int loading_error_spot_opinion_button = 2131952441;
    public static final int loading_error_title = 2131952442;
    public static final int loading_error_traffic_map_sapa_info_no_data_message = 2131952443;
    public static final int loading_error_traffic_map_sapa_info_no_data_title = 2131952444;
    public static final int loading_error_vehicle_register_info_message = 2131952445;
    public static final int loading_error_vehicle_register_info_title = 2131952446;
    public static final int loading_maintenance_error_message = 2131952447;
    public static final int loading_maintenance_error_title = 2131952448;
    public static final int loading_network_error_message = 2131952449;
    public static final int loading_network_error_title = 2131952450;
    /**
     * The m3_ names keep the run going: the four m3_ref_typeface_ names take 2131952451 to
     * 2131952454, and the eleven m3_sys_motion_easing_ names take 2131952455 to 2131952465.
     * emphasized_path_data at 2131952458 sits between emphasized_decelerate and legacy because
     * "emphasized_p" sorts after "emphasized_d".
     */
    public static final int m3_ref_typeface_brand_medium = 2131952451;
    public static final int m3_ref_typeface_brand_regular = 2131952452;
    public static final int m3_ref_typeface_plain_medium = 2131952453;
    public static final int m3_ref_typeface_plain_regular = 2131952454;
    public static final int m3_sys_motion_easing_emphasized = 2131952455;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 2131952456;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 2131952457;
    public static final int m3_sys_motion_easing_emphasized_path_data = 2131952458;
    public static final int m3_sys_motion_easing_legacy = 2131952459;
    public static final int m3_sys_motion_easing_legacy_accelerate = 2131952460;
    public static final int m3_sys_motion_easing_legacy_decelerate = 2131952461;
    public static final int m3_sys_motion_easing_linear = 2131952462;
    public static final int m3_sys_motion_easing_standard = 2131952463;
    public static final int m3_sys_motion_easing_standard_accelerate = 2131952464;
    public static final int m3_sys_motion_easing_standard_decelerate = 2131952465;
    /**
     * Seventy-nine map_icon_ names take 2131952473 through 2131952551 with no gaps. Their digit
     * suffixes are compared as characters, and the value depends only on the name's place in the
     * list, not on the digits. For example, map_icon_cafe_0301002007 is 2131952480 and
     * map_icon_cafe_0301002009 is 2131952481: the suffixes differ by 2 but the values differ by 1.
     */
    public static final int map_icon_cafe = 2131952473;
    public static final int map_icon_cafe_0301002001 = 2131952474;
    public static final int map_icon_cafe_0301002002 = 2131952475;
    public static final int map_icon_cafe_0301002003 = 2131952476;
    public static final int map_icon_cafe_0301002004 = 2131952477;
    public static final int map_icon_cafe_0301002005 = 2131952478;
    public static final int map_icon_cafe_0301002006 = 2131952479;
    public static final int map_icon_cafe_0301002007 = 2131952480;
    public static final int map_icon_cafe_0301002009 = 2131952481;
    public static final int map_icon_convenience = 2131952482;
    /**
     * Seven map_icon_convenience_store_ names take consecutive values 2131952483 to 2131952489
     * while their suffixes end 001, 004, 005, 006, 009, 011 and 012. This confirms that a suffix
     * cannot be turned into a value by arithmetic. Code that needs one of these must name the
     * field directly.
     */
    public static final int map_icon_convenience_store_0201001001 = 2131952483;
    public static final int map_icon_convenience_store_0201001004 = 2131952484;
    public static final int map_icon_convenience_store_0201001005 = 2131952485;
    public static final int map_icon_convenience_store_0201001006 = 2131952486;
    public static final int map_icon_convenience_store_0201001009 = 2131952487;
    public static final int map_icon_convenience_store_0201001011 = 2131952488;
    public static final int map_icon_convenience_store_0201001012 = 2131952489;
    public static final int map_icon_diner_0302001001 = 2131952490;
    public static final int map_icon_diner_0302001002 = 2131952491;
    public static final int map_icon_diner_0302001003 = 2131952492;
    public static final int map_icon_diner_0302001004 = 2131952493;
    public static final int map_icon_diner_0302001005 = 2131952494;
    public static final int map_icon_diner_0302001006 = 2131952495;
    public static final int map_icon_diner_0302001007 = 2131952496;
    public static final int map_icon_diner_0302001009 = 2131952497;
    public static final int map_icon_diner_0302001012 = 2131952498;
    public static final int map_icon_diner_0302001013 = 2131952499;
    public static final int map_icon_drive_through = 2131952500;
    public static final int map_icon_ev_charge_station = 2131952501;
    /**
     * The two map_icon_ev_station_ names have shorter digit suffixes than their neighbours and
     * take 2131952502 and 2131952503. map_icon_ev_charge_station at 2131952501 comes before them
     * because "ev_c" sorts before "ev_s".
     */
    public static final int map_icon_ev_station_0810001 = 2131952502;
    public static final int map_icon_ev_station_0810002 = 2131952503;
    public static final int map_icon_event = 2131952504;
    public static final int map_icon_fast_food = 2131952505;
    public static final int map_icon_fast_food_0303001001 = 2131952506;
    public static final int map_icon_fast_food_0303001002 = 2131952507;
    public static final int map_icon_fast_food_0303001003 = 2131952508;
    public static final int map_icon_fast_food_0303001004 = 2131952509;
    public static final int map_icon_fast_food_0303001006 = 2131952510;
    public static final int map_icon_fast_food_0303001007 = 2131952511;
    public static final int map_icon_fast_food_0303001008 = 2131952512;
    public static final int map_icon_fast_food_0303001009 = 2131952513;
    public static final int map_icon_fast_food_0303002001 = 2131952514;
    public static final int map_icon_fast_food_0303002002 = 2131952515;
    public static final int map_icon_fast_food_0303002003 = 2131952516;
    public static final int map_icon_fast_food_0303002004 = 2131952517;
    public static final int map_icon_fast_food_0303002005 = 2131952518;
    /**
     * map_icon_gas_station at 2131952519 is followed by sixteen suffixed map_icon_gas_station_
     * names at 2131952520 through 2131952535. The plain name sorts first because it is a prefix of
     * the others.
     */
    public static final int map_icon_gas_station = 2131952519;
    public static final int map_icon_gas_station_0801001002 = 2131952520;
    public static final int map_icon_gas_station_0801001003 = 2131952521;
    public static final int map_icon_gas_station_0801001005 = 2131952522;
    public static final int map_icon_gas_station_0801001007 = 2131952523;
    public static final int map_icon_gas_station_0801001011 = 2131952524;
    public static final int map_icon_gas_station_0801001012 = 2131952525;
    public static final int map_icon_gas_station_0801001013 = 2131952526;
    public static final int map_icon_gas_station_0801001016 = 2131952527;
    public static final int map_icon_gas_station_0801001017 = 2131952528;
    public static final int map_icon_gas_station_0801001019 = 2131952529;
    public static final int map_icon_gas_station_0801001020 = 2131952530;
    public static final int map_icon_gas_station_0801001021 = 2131952531;
    public static final int map_icon_gas_station_0801001022 = 2131952532;
    public static final int map_icon_gas_station_0801001023 = 2131952533;
    public static final int map_icon_gas_station_0801001024 = 2131952534;
    public static final int map_icon_gas_station_0801001025 = 2131952535;
    /**
     * The last map_icon_ names run from map_icon_hot_spring at 2131952536 to map_icon_sapa at
     * 2131952551, which ends the 79-value run. map_icon_reserve_parking at 2131952541 precedes its
     * six suffixed forms at 2131952542 to 2131952547, and map_icon_restaurant follows at
     * 2131952548.
     */
    public static final int map_icon_hot_spring = 2131952536;
    public static final int map_icon_livecamera = 2131952537;
    public static final int map_icon_orbis = 2131952538;
    public static final int map_icon_parking = 2131952539;
    public static final int map_icon_police_trap = 2131952540;
    public static final int map_icon_reserve_parking = 2131952541;
    public static final int map_icon_reserve_parking_0805002001 = 2131952542;
    public static final int map_icon_reserve_parking_0805002002 = 2131952543;
    public static final int map_icon_reserve_parking_0805002003 = 2131952544;
    public static final int map_icon_reserve_parking_0805002004 = 2131952545;
    public static final int map_icon_reserve_parking_0805002005 = 2131952546;
    public static final int map_icon_reserve_parking_0805002006 = 2131952547;
    public static final int map_icon_restaurant = 2131952548;
    public static final int map_icon_restroom = 2131952549;
    public static final int map_icon_road_station = 2131952550;
    public static final int map_icon_sapa = 2131952551;
    /**
     * The map_menu_traffic_distance_suffix_ pair, congestion and jam, is 2131952600 and
     * 2131952601. map_typhoon_date_format then jumps to 2131952658, and map_typhoon_number_format
     * is 2131952660, two higher rather than one.
     */
    public static final int map_menu_traffic_distance_suffix_congestion = 2131952600;
    public static final int map_menu_traffic_distance_suffix_jam = 2131952601;
    public static final int map_typhoon_date_format = 2131952658;
    public static final int map_typhoon_number_format = 2131952660;
    /**
     * Twenty material_ names run 2131952662 through 2131952681 without a gap. In the timepicker
     * names, _am is 2131952675 and _pm is 2131952679, because clock_mode_description, hour and
     * minute sort between them.
     */
    public static final int material_clock_display_divider = 2131952662;
    public static final int material_clock_toggle_content_description = 2131952663;
    public static final int material_hour_selection = 2131952664;
    public static final int material_hour_suffix = 2131952665;
    public static final int material_minute_selection = 2131952666;
    public static final int material_minute_suffix = 2131952667;
    public static final int material_motion_easing_accelerated = 2131952668;
    public static final int material_motion_easing_decelerated = 2131952669;
    public static final int material_motion_easing_emphasized = 2131952670;
    public static final int material_motion_easing_linear = 2131952671;
    public static final int material_motion_easing_standard = 2131952672;
    public static final int material_slider_range_end = 2131952673;
    public static final int material_slider_range_start = 2131952674;
    public static final int material_timepicker_am = 2131952675;
    public static final int material_timepicker_clock_mode_description = 2131952676;
    public static final int material_timepicker_hour = 2131952677;
    public static final int material_timepicker_minute = 2131952678;
    public static final int material_timepicker_pm = 2131952679;
    public static final int material_timepicker_select_time = 2131952680;
    public static final int material_timepicker_text_input_mode_description = 2131952681;
    /**
     * member_count is 2131952693, and the two member_induction_route_navigation_ names are
     * 2131952697 for message and 2131952698 for title. memo is 2131952700. The meter and milometer
     * names then run by one from 2131952707 to 2131952713.
     */
    public static final int member_count = 2131952693;
    public static final int member_induction_route_navigation_message = 2131952697;
    public static final int member_induction_route_navigation_title = 2131952698;
    public static final int memo = 2131952700;
    public static final int meter = 2131952707;
    public static final int meter_no_unit = 2131952708;
    public static final int meter_unit = 2131952709;
    public static final int mileage_point_label = 2131952710;
    public static final int mileage_point_value = 2131952711;
    public static final int milometer_long = 2131952712;
    public static final int milometer_unit = 2131952713;
    public static final int minute = 2131952717;
    public static final int minute_unit = 2131952719;
    /**
     * move_complete at 2131952726 starts a run of 38 consecutive values through
     * mtrl_timepicker_confirm at 2131952763. Thirty-one of those are mtrl_picker_ names at
     * 2131952732 to 2131952762. The date_header_ set takes three values and the range_header_ set
     * five, so mtrl_picker_range_header_title is 2131952750.
     */
    public static final int move_complete = 2131952726;
    public static final int move_failed = 2131952727;
    public static final int mtrl_badge_numberless_content_description = 2131952728;
    public static final int mtrl_chip_close_icon_content_description = 2131952729;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131952730;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131952731;
    public static final int mtrl_picker_a11y_next_month = 2131952732;
    public static final int mtrl_picker_a11y_prev_month = 2131952733;
    public static final int mtrl_picker_announce_current_selection = 2131952734;
    public static final int mtrl_picker_cancel = 2131952735;
    public static final int mtrl_picker_confirm = 2131952736;
    public static final int mtrl_picker_date_header_selected = 2131952737;
    public static final int mtrl_picker_date_header_title = 2131952738;
    public static final int mtrl_picker_date_header_unselected = 2131952739;
    public static final int mtrl_picker_day_of_week_column_header = 2131952740;
    public static final int mtrl_picker_invalid_format = 2131952741;
    public static final int mtrl_picker_invalid_format_example = 2131952742;
    public static final int mtrl_picker_invalid_format_use = 2131952743;
    public static final int mtrl_picker_invalid_range = 2131952744;
    public static final int mtrl_picker_navigate_to_year_description = 2131952745;
    public static final int mtrl_picker_out_of_range = 2131952746;
    public static final int mtrl_picker_range_header_only_end_selected = 2131952747;
    public static final int mtrl_picker_range_header_only_start_selected = 2131952748;
    public static final int mtrl_picker_range_header_selected = 2131952749;
    public static final int mtrl_picker_range_header_title = 2131952750;
    public static final int mtrl_picker_range_header_unselected = 2131952751;
    public static final int mtrl_picker_save = 2131952752;
    public static final int mtrl_picker_text_input_date_hint = 2131952753;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131952754;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131952755;
    public static final int mtrl_picker_text_input_day_abbr = 2131952756;
    public static final int mtrl_picker_text_input_month_abbr = 2131952757;
    public static final int mtrl_picker_text_input_year_abbr = 2131952758;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131952759;
    public static final int mtrl_picker_toggle_to_day_selection = 2131952760;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131952761;
    public static final int mtrl_picker_toggle_to_year_selection = 2131952762;
    public static final int mtrl_timepicker_confirm = 2131952763;
    /**
     * my_folder is 2131952793, and the six my_folder_icon_color_ names take 2131952797 to
     * 2131952802 in the order blue, gray, green, orange, purple, red. The max_count pair follows
     * at 2131952805 and 2131952806, then four my_folder_spot_sort_ names at 2131952808 to
     * 2131952811. Within those, register_time_asc comes before register_time_desc.
     */
    public static final int my_folder = 2131952793;
    public static final int my_folder_icon_color_blue = 2131952797;
    public static final int my_folder_icon_color_gray = 2131952798;
    public static final int my_folder_icon_color_green = 2131952799;
    public static final int my_folder_icon_color_orange = 2131952800;
    public static final int my_folder_icon_color_purple = 2131952801;
    public static final int my_folder_icon_color_red = 2131952802;
    public static final int my_folder_max_count_message = 2131952805;
    public static final int my_folder_max_count_title = 2131952806;
    public static final int my_folder_spot_sort_distance = 2131952808;
    public static final int my_folder_spot_sort_name = 2131952809;
    public static final int my_folder_spot_sort_register_time_asc = 2131952810;
    public static final int my_folder_spot_sort_register_time_desc = 2131952811;
    /**
     * my_home, my_office and my_spot_max_count_message are 2131952813, 2131952819 and 2131952885;
     * the last step skips 65 values. name then starts a run of four at 2131952913, through
     * native_media_view at 2131952916.
     */
    public static final int my_home = 2131952813;
    public static final int my_office = 2131952819;
    public static final int my_spot_max_count_message = 2131952885;
    public static final int name = 2131952913;
    public static final int native_body = 2131952914;
    public static final int native_headline = 2131952915;
    public static final int native_media_view = 2131952916;
    /**
     * Five navigation_ names take 2131952965 to 2131952969: select_goal, select_spot_type,
     * select_via, stop, stop_description. next, next_to and the no_ names follow from 2131952979.
     * no_hit_spot jumps to 2131952988, not_set and nothing take 2131952991 and 2131952992, and the
     * values then cross into the notification_ names without a break.
     */
    public static final int navigation_select_goal = 2131952965;
    public static final int navigation_select_spot_type = 2131952966;
    public static final int navigation_select_via = 2131952967;
    public static final int navigation_stop = 2131952968;
    public static final int navigation_stop_description = 2131952969;
    public static final int next = 2131952979;
    public static final int next_to = 2131952980;
    public static final int no = 2131952981;
    public static final int no_current_location = 2131952982;
    public static final int no_data = 2131952983;
    public static final int no_data_message = 2131952984;
    public static final int no_hit_spot = 2131952988;
    public static final int not_set = 2131952991;
    public static final int nothing = 2131952992;
    /**
     * The notification_ run passes from 2131952999 to 2131953000 with no special handling; the
     * numbers simply count upward. 2131952998 is skipped between
     * notification_channel_id_beginner_member_limit at 2131952997 and
     * notification_channel_id_experimental at 2131952999.
     */
    public static final int notification_beginner_driver_quiz_message = 2131952993;
    public static final int notification_beginner_driver_quiz_title_before_message = 2131952994;
    public static final int notification_beginner_driver_quiz_title_today_message = 2131952995;
    /**
     * There are eleven notification_channel_id_ names and eleven notification_channel_name_ names,
     * but their suffixes do not match one for one. The second id is beginner_member_limit while
     * the second name is background_navi. The distance between same-suffix pairs therefore varies:
     * android_auto goes from 2131952996 to 2131953008, a step of 12, but beginner_member_limit
     * goes from 2131952997 to 2131953010, a step of 13.
     */
    public static final int notification_channel_id_android_auto = 2131952996;
    public static final int notification_channel_id_beginner_member_limit = 2131952997;
    public static final int notification_channel_id_experimental = 2131952999;
    public static final int notification_channel_id_expiration_date_limit = 2131953000;
    public static final int notification_channel_id_go_home_time = 2131953001;
    public static final int notification_channel_id_group_drive_limit = 2131953002;
    public static final int notification_channel_id_last_one_ride = 2131953003;
    public static final int notification_channel_id_navi = 2131953004;
    public static final int notification_channel_id_notice = 2131953005;
    public static final int notification_channel_id_spot_mileage = 2131953006;
    public static final int notification_channel_id_travel_rally_complete = 2131953007;
    public static final int notification_channel_name_android_auto = 2131953008;
    public static final int notification_channel_name_background_navi = 2131953009;
    public static final int notification_channel_name_beginner_member_limit = 2131953010;
    public static final int notification_channel_name_experimental = 2131953011;
    public static final int notification_channel_name_expiration_date_limit = 2131953012;
    public static final int notification_channel_name_go_home_time = 2131953013;
    public static final int notification_channel_name_group_drive_limit = 2131953014;
    public static final int notification_channel_name_last_one_ride = 2131953015;
    public static final int notification_channel_name_notice = 2131953016;
    public static final int notification_channel_name_spot_mileage = 2131953017;
    public static final int notification_channel_name_travel_stamp_rally = 2131953018;
    /**
     * The two notification_group_name_ values and the three notifications_permission_ values
     * continue the run to 2131953023. The notifications_ names sort after all notification_ names
     * because '_' precedes 's'.
     */
    public static final int notification_group_name_in_app = 2131953019;
    public static final int notification_group_name_notice = 2131953020;
    public static final int notifications_permission_confirm = 2131953021;
    public static final int notifications_permission_decline = 2131953022;
    public static final int notifications_permission_title = 2131953023;
    /**
     * off is 2131953031 and on is 2131953042, eleven apart, because office_spot, the eight
     * offline_ names and ok sort between them. open_24 through open_parenthesis continue by one to
     * 2131953045.
     */
    public static final int off = 2131953031;
    public static final int office_spot = 2131953032;
    public static final int offline_dialog_image_description = 2131953033;
    public static final int offline_dialog_text = 2131953034;
    public static final int offline_notification_title = 2131953035;
    public static final int offline_notification_title_with_advertiser = 2131953036;
    public static final int offline_opt_in_confirm = 2131953037;
    public static final int offline_opt_in_decline = 2131953038;
    public static final int offline_opt_in_message = 2131953039;
    public static final int offline_opt_in_title = 2131953040;
    public static final int ok = 2131953041;
    public static final int on = 2131953042;
    public static final int open_24 = 2131953043;
    public static final int open_browser_error_message = 2131953044;
    public static final int open_parenthesis = 2131953045;
    /**
     * other_top_member_registration is 2131953067, and the other_top_user_ names then run from
     * 2131953086 to 2131953096. 2131953090 is skipped between other_top_user_license_app at
     * 2131953089 and other_top_user_premium at 2131953091.
     */
    public static final int other_top_member_registration = 2131953067;
    public static final int other_top_user_beginner = 2131953086;
    public static final int other_top_user_free = 2131953087;
    public static final int other_top_user_information = 2131953088;
    public static final int other_top_user_license_app = 2131953089;
    public static final int other_top_user_premium = 2131953091;
    public static final int other_top_user_premium_appeal = 2131953092;
    public static final int other_top_user_premium_appeal_data_manage = 2131953093;
    public static final int other_top_user_premium_bene = 2131953094;
    public static final int other_top_user_premium_plus = 2131953095;
    public static final int other_top_user_status = 2131953096;
    public static final int others = 2131953101;
    /**
     * parking is 2131953116, and parking_building_capacity starts a run of 43 consecutive values
     * at 2131953119 that ends at percent_unit with 2131953161. It includes five
     * parking_building_type_ names, twenty-seven parking_search_condition_ names and three
     * parking_status_ names.
     */
    public static final int parking = 2131953116;
    public static final int parking_building_capacity = 2131953119;
    public static final int parking_building_type_flat = 2131953120;
    public static final int parking_building_type_flat_surface = 2131953121;
    public static final int parking_building_type_machine = 2131953122;
    public static final int parking_building_type_solid = 2131953123;
    public static final int parking_building_type_underground = 2131953124;
    /**
     * The twenty-seven parking_search_condition_ names take 2131953125 through 2131953151 in
     * character order. The brand_ names come before the can_park_ names, and the option_ names sit
     * between max_price_day_time and receipt. parking_search_condition_all has the lowest of these
     * values only because "all" sorts first.
     */
    public static final int parking_search_condition_all = 2131953125;
    public static final int parking_search_condition_brand_coin_park = 2131953126;
    public static final int parking_search_condition_brand_meitetsu = 2131953127;
    public static final int parking_search_condition_brand_navi_park = 2131953128;
    public static final int parking_search_condition_brand_npc_24h = 2131953129;
    public static final int parking_search_condition_brand_other = 2131953130;
    public static final int parking_search_condition_brand_repark = 2131953131;
    public static final int parking_search_condition_brand_reserve = 2131953132;
    public static final int parking_search_condition_brand_the_park = 2131953133;
    public static final int parking_search_condition_brand_times = 2131953134;
    public static final int parking_search_condition_brand_trust_park = 2131953135;
    public static final int parking_search_condition_can_park_now = 2131953136;
    public static final int parking_search_condition_can_park_use_car = 2131953137;
    public static final int parking_search_condition_credit_card = 2131953138;
    public static final int parking_search_condition_discount = 2131953139;
    public static final int parking_search_condition_exist_full_empty = 2131953140;
    public static final int parking_search_condition_max_price_any_time = 2131953141;
    public static final int parking_search_condition_max_price_day_time = 2131953142;
    public static final int parking_search_condition_option_available_info = 2131953143;
    public static final int parking_search_condition_option_credit_card = 2131953144;
    public static final int parking_search_condition_option_handicapped_mark = 2131953145;
    public static final int parking_search_condition_option_more_than_10 = 2131953146;
    public static final int parking_search_condition_option_no_height_limit = 2131953147;
    public static final int parking_search_condition_option_open_24_hours = 2131953148;
    public static final int parking_search_condition_option_receipt_issue = 2131953149;
    public static final int parking_search_condition_option_toilet = 2131953150;
    public static final int parking_search_condition_receipt = 2131953151;
    /**
     * The parking_status_ names are crowded, empty, full at 2131953152 to 2131953154. The
     * short_parking_status_ names use the same suffix order at 2131953987 to 2131953989. Each pair
     * therefore differs by the same 835, as in 2131953987 − 2131953152 = 835.
     */
    public static final int parking_status_crowded = 2131953152;
    public static final int parking_status_empty = 2131953153;
    public static final int parking_status_full = 2131953154;
    public static final int password_toggle_content_description = 2131953155;
    public static final int path_password_eye = 2131953156;
    public static final int path_password_eye_mask_strike_through = 2131953157;
    public static final int path_password_eye_mask_visible = 2131953158;
    public static final int path_password_strike_through = 2131953159;
    public static final int percent = 2131953160;
    public static final int percent_unit = 2131953161;
    /**
     * phone_number, present_minute and receive are widely spaced at 2131953195, 2131953214 and
     * 2131953241. register starts another group at 2131953255, where register_my_spot jumps to
     * 2131953260 after the two register_complete names.
     */
    public static final int phone_number = 2131953195;
    public static final int present_minute = 2131953214;
    public static final int receive = 2131953241;
    public static final int register = 2131953255;
    public static final int register_complete = 2131953256;
    public static final int register_complete_long = 2131953257;
    public static final int register_my_spot = 2131953260;
    public static final int register_my_spot_string_length_message = 2131953261;
    /**
     * Twenty-three regulation_offense_display_ names at 2131953263 to 2131953285 are followed by
     * twenty-three regulation_offense_tts_ names at 2131953286 to 2131953308 with identical
     * suffixes. As a result each tts constant is exactly 23 above its display partner. For
     * example, regulation_offense_display_speed is 2131953281 and regulation_offense_tts_speed is
     * 2131953304. That offset comes only from the two lists having equal length and order.
     */
    public static final int regulation_offense_display_bike = 2131953263;
    public static final int regulation_offense_display_child_seat = 2131953264;
    public static final int regulation_offense_display_distinction_passage = 2131953265;
    public static final int regulation_offense_display_disturb_walker = 2131953266;
    public static final int regulation_offense_display_drinking = 2131953267;
    public static final int regulation_offense_display_inspection = 2131953268;
    public static final int regulation_offense_display_intersection = 2131953269;
    public static final int regulation_offense_display_no_seatbelt = 2131953270;
    public static final int regulation_offense_display_nonlicensed = 2131953271;
    public static final int regulation_offense_display_other = 2131953272;
    public static final int regulation_offense_display_over_loading = 2131953273;
    public static final int regulation_offense_display_parking = 2131953274;
    public static final int regulation_offense_display_patrol = 2131953275;
    public static final int regulation_offense_display_phone = 2131953276;
    public static final int regulation_offense_display_poor_maintenance = 2131953277;
    public static final int regulation_offense_display_protrusion = 2131953278;
    public static final int regulation_offense_display_railroad_cross = 2131953279;
    public static final int regulation_offense_display_reckless = 2131953280;
    public static final int regulation_offense_display_speed = 2131953281;
    public static final int regulation_offense_display_stop = 2131953282;
    public static final int regulation_offense_display_thoroughfare = 2131953283;
    public static final int regulation_offense_display_traffic_signal = 2131953284;
    public static final int regulation_offense_display_whole = 2131953285;
    /**
     * The tts run mirrors the display run name for name, from bike at 2131953286 to whole at
     * 2131953308. Adding a name to only one run would shift the other's values relative to it, so
     * the 23 gap would no longer hold.
     */
    public static final int regulation_offense_tts_bike = 2131953286;
    public static final int regulation_offense_tts_child_seat = 2131953287;
    public static final int regulation_offense_tts_distinction_passage = 2131953288;
    public static final int regulation_offense_tts_disturb_walker = 2131953289;
    public static final int regulation_offense_tts_drinking = 2131953290;
    public static final int regulation_offense_tts_inspection = 2131953291;
    public static final int regulation_offense_tts_intersection = 2131953292;
    public static final int regulation_offense_tts_no_seatbelt = 2131953293;
    public static final int regulation_offense_tts_nonlicensed = 2131953294;
    public static final int regulation_offense_tts_other = 2131953295;
    public static final int regulation_offense_tts_over_loading = 2131953296;
    public static final int regulation_offense_tts_parking = 2131953297;
    public static final int regulation_offense_tts_patrol = 2131953298;
    public static final int regulation_offense_tts_phone = 2131953299;
    public static final int regulation_offense_tts_poor_maintenance = 2131953300;
    public static final int regulation_offense_tts_protrusion = 2131953301;
    public static final int regulation_offense_tts_railroad_cross = 2131953302;
    public static final int regulation_offense_tts_reckless = 2131953303;
    public static final int regulation_offense_tts_speed = 2131953304;
    public static final int regulation_offense_tts_stop = 2131953305;
    public static final int regulation_offense_tts_thoroughfare = 2131953306;
    public static final int regulation_offense_tts_traffic_signal = 2131953307;
    public static final int regulation_offense_tts_whole = 2131953308;
    public static final int research = 2131953320;
    /**
     * research at 2131953320 is followed by the two road_category_ names, express and ordinary, at
     * 2131953327 and 2131953328, and the two road_side_type_ names, left and right, at 2131953329
     * and 2131953330.
     */
    public static final int road_category_express = 2131953327;
    public static final int road_category_ordinary = 2131953328;
    public static final int road_side_type_left = 2131953329;
    public static final int road_side_type_right = 2131953330;
    /**
     * Thirty-one route_priority_ names take 2131953384 through 2131953414. Digits sort before '_',
     * so route_priority_recommend is 2131953405, recommend2 is 2131953406 and recommend2_short is
     * 2131953407, both before recommend_opinion_name at 2131953408 and recommend_short at
     * 2131953409. The two route_research names extend the run to 2131953416.
     */
    public static final int route_priority_ai = 2131953384;
    public static final int route_priority_avoid_congestion = 2131953385;
    public static final int route_priority_avoid_congestion_description = 2131953386;
    public static final int route_priority_avoid_congestion_short = 2131953387;
    public static final int route_priority_avoid_urban_express = 2131953388;
    public static final int route_priority_avoid_urban_express_description = 2131953389;
    public static final int route_priority_avoid_urban_express_short = 2131953390;
    public static final int route_priority_distance = 2131953391;
    public static final int route_priority_distance_description = 2131953392;
    public static final int route_priority_distance_short = 2131953393;
    public static final int route_priority_eco = 2131953394;
    public static final int route_priority_eco_description = 2131953395;
    public static final int route_priority_eco_short = 2131953396;
    public static final int route_priority_free = 2131953397;
    public static final int route_priority_free_description = 2131953398;
    public static final int route_priority_free_distance = 2131953399;
    public static final int route_priority_free_distance_short = 2131953400;
    public static final int route_priority_free_short = 2131953401;
    public static final int route_priority_highway = 2131953402;
    public static final int route_priority_highway_description = 2131953403;
    public static final int route_priority_highway_short = 2131953404;
    public static final int route_priority_recommend = 2131953405;
    public static final int route_priority_recommend2 = 2131953406;
    public static final int route_priority_recommend2_short = 2131953407;
    public static final int route_priority_recommend_opinion_name = 2131953408;
    public static final int route_priority_recommend_short = 2131953409;
    public static final int route_priority_scenic = 2131953410;
    public static final int route_priority_scenic_description = 2131953411;
    public static final int route_priority_scenic_short = 2131953412;
    public static final int route_priority_urban_express = 2131953413;
    public static final int route_priority_urban_express_short = 2131953414;
    public static final int route_research = 2131953415;
    public static final int route_research_description = 2131953416;
    /**
     * route_result_route_info_arrive and route_result_route_info_departure are 2131953460 and
     * 2131953461. The two route_search_failure names are 2131953496 and 2131953497, thirty-five
     * higher.
     */
    public static final int route_result_route_info_arrive = 2131953460;
    public static final int route_result_route_info_departure = 2131953461;
    public static final int route_search_failure = 2131953496;
    public static final int route_search_failure_cause_my_location = 2131953497;
    /**
     * Seventeen route_setting_regulation_division_ names take 2131953514 to 2131953530 in
     * character order, so large_truck at 2131953517 comes before light at 2131953518. The four
     * route_simulation_speed_ names continue at 2131953531 to 2131953534. Those suffixes, 1x, 2x,
     * 4x and 8x, happen to sort in the same order as their digits.
     */
    public static final int route_setting_regulation_division_large = 2131953514;
    public static final int route_setting_regulation_division_large_bike = 2131953515;
    public static final int route_setting_regulation_division_large_special = 2131953516;
    public static final int route_setting_regulation_division_large_truck = 2131953517;
    public static final int route_setting_regulation_division_light = 2131953518;
    public static final int route_setting_regulation_division_middle = 2131953519;
    public static final int route_setting_regulation_division_middle_truck = 2131953520;
    public static final int route_setting_regulation_division_motorized_bycycle = 2131953521;
    public static final int route_setting_regulation_division_semimiddle = 2131953522;
    public static final int route_setting_regulation_division_semimiddle_truck = 2131953523;
    public static final int route_setting_regulation_division_small_bike = 2131953524;
    public static final int route_setting_regulation_division_small_special = 2131953525;
    public static final int route_setting_regulation_division_special = 2131953526;
    public static final int route_setting_regulation_division_special_truck = 2131953527;
    public static final int route_setting_regulation_division_standard = 2131953528;
    public static final int route_setting_regulation_division_standard_bike = 2131953529;
    public static final int route_setting_regulation_division_standard_truck = 2131953530;
    public static final int route_simulation_speed_1x = 2131953531;
    public static final int route_simulation_speed_2x = 2131953532;
    public static final int route_simulation_speed_4x = 2131953533;
    public static final int route_simulation_speed_8x = 2131953534;
    /**
     * route_time_arrive_at and route_time_departure_at are 2131953537 and 2131953538. The seven
     * s-names that follow take 2131953540 through 2131953546 in suffix order, so for these the
     * value is 2131953539 plus the trailing digit.
     */
    public static final int route_time_arrive_at = 2131953537;
    public static final int route_time_departure_at = 2131953538;
    public static final int s1 = 2131953540;
    public static final int s2 = 2131953541;
    public static final int s3 = 2131953542;
    public static final int s4 = 2131953543;
    public static final int s5 = 2131953544;
    public static final int s6 = 2131953545;
    public static final int s7 = 2131953546;
    /**
     * Twenty-one sapa_facility_item_ names take 2131953563 to 2131953583. toilet_for_handicap at
     * 2131953582 comes just before toilet_for_handicap_display at 2131953583, because a name that
     * is a prefix of another sorts first.
     */
    public static final int sapa_facility_item_baby_bed = 2131953563;
    public static final int sapa_facility_item_bath = 2131953564;
    public static final int sapa_facility_item_cash_dispenser = 2131953565;
    public static final int sapa_facility_item_coin_car_wash = 2131953566;
    public static final int sapa_facility_item_coin_landry = 2131953567;
    public static final int sapa_facility_item_convenience_store = 2131953568;
    public static final int sapa_facility_item_drag_store = 2131953569;
    public static final int sapa_facility_item_gs = 2131953570;
    public static final int sapa_facility_item_highway_info_terminal = 2131953571;
    public static final int sapa_facility_item_information = 2131953572;
    public static final int sapa_facility_item_nursing_room = 2131953573;
    public static final int sapa_facility_item_other = 2131953574;
    public static final int sapa_facility_item_post = 2131953575;
    public static final int sapa_facility_item_rest_in = 2131953576;
    public static final int sapa_facility_item_restaurant = 2131953577;
    public static final int sapa_facility_item_shopping = 2131953578;
    public static final int sapa_facility_item_shower = 2131953579;
    public static final int sapa_facility_item_smart_ic = 2131953580;
    public static final int sapa_facility_item_snack = 2131953581;
    public static final int sapa_facility_item_toilet_for_handicap = 2131953582;
    public static final int sapa_facility_item_toilet_for_handicap_display = 2131953583;
    /**
     * sapa_status_car, sapa_status_large_car and save are 2131953592 to 2131953594. The six
     * sdrive_recorder_ names follow at 2131953597 to 2131953602. In those, manual_limit_time_15 is
     * 2131953597, _30 is 2131953598 and _5 is 2131953599, so the constant with the smallest number
     * in its name has the largest value of the three.
     */
    public static final int sapa_status_car = 2131953592;
    public static final int sapa_status_large_car = 2131953593;
    public static final int save = 2131953594;
    public static final int sdrive_recorder_manual_limit_time_15 = 2131953597;
    public static final int sdrive_recorder_manual_limit_time_30 = 2131953598;
    public static final int sdrive_recorder_manual_limit_time_5 = 2131953599;
    public static final int sdrive_recorder_quality_high = 2131953600;
    public static final int sdrive_recorder_quality_low = 2131953601;
    public static final int sdrive_recorder_quality_middle = 2131953602;
    /**
     * search, search_menu_title, searching and second are spaced 2131953603, 2131953607,
     * 2131953610 and 2131953612. select and select_all are consecutive at 2131953615 and
     * 2131953616, select_ground skips to 2131953618, and select_road_category jumps to 2131953636.
     */
    public static final int search = 2131953603;
    public static final int search_menu_title = 2131953607;
    public static final int searching = 2131953610;
    public static final int second = 2131953612;
    public static final int select = 2131953615;
    public static final int select_all = 2131953616;
    public static final int select_ground = 2131953618;
    public static final int select_road_category = 2131953636;
    public static final int select_tunnel = 2131953637;
    public static final int send = 2131953641;
    public static final int set = 2131953642;
    /**
     * The three setting_android_auto_ names are 2131953645 to 2131953647. The three
     * setting_application_language_ names follow at 2131953658 to 2131953660, ordered en, init,
     * ja. The setting_ names then run in short consecutive groups separated by jumps, starting
     * with the font sizes at 2131953761.
     */
    public static final int setting_android_auto_address = 2131953645;
    public static final int setting_android_auto_hide = 2131953646;
    public static final int setting_android_auto_street_name = 2131953647;
    public static final int setting_application_language_en = 2131953658;
    public static final int setting_application_language_init = 2131953659;
    public static final int setting_application_language_ja = 2131953660;
    /**
     * The four setting_map_font_size_ names run extra_large, large, medium, small at 2131953761 to
     * 2131953764. The four setting_map_gas_price_type_ names follow as diesel, none, premium,
     * regular at 2131953765 to 2131953768, so none is neither the lowest nor the highest of its
     * set.
     */
    public static final int setting_map_font_size_extra_large = 2131953761;
    public static final int setting_map_font_size_large = 2131953762;
    public static final int setting_map_font_size_medium = 2131953763;
    public static final int setting_map_font_size_small = 2131953764;
    public static final int setting_map_gas_price_type_diesel = 2131953765;
    public static final int setting_map_gas_price_type_none = 2131953766;
    public static final int setting_map_gas_price_type_premium = 2131953767;
    public static final int setting_map_gas_price_type_regular = 2131953768;
    /**
     * The map colour, map mode, location icon size and spot size names form separate short runs.
     * setting_map_map_mode_travel is 2131953812, three above satellite.
     * setting_map_my_location_icon_size_x_small is 2131953821, two above small.
     */
    public static final int setting_map_map_color_auto = 2131953797;
    public static final int setting_map_map_color_day = 2131953798;
    public static final int setting_map_map_color_night = 2131953799;
    public static final int setting_map_map_mode_default = 2131953808;
    public static final int setting_map_map_mode_satellite = 2131953809;
    public static final int setting_map_map_mode_travel = 2131953812;
    public static final int setting_map_my_location_icon_size_normal = 2131953818;
    public static final int setting_map_my_location_icon_size_small = 2131953819;
    public static final int setting_map_my_location_icon_size_x_small = 2131953821;
    public static final int setting_map_spot_size_large = 2131953828;
    public static final int setting_map_spot_size_medium = 2131953829;
    public static final int setting_map_spot_size_small = 2131953830;
    /**
     * The four setting_map_traffic_line_filter_ names take 2131953834 to 2131953837, and the six
     * setting_map_zoom_level_ names take 2131953839 to 2131953844. In the zoom names "200_" sorts
     * before "20_", so _100_meter, _200_meter, _20_meter, _500_meter and _50_meter get 2131953839
     * to 2131953843 in that order. Their values do not follow the numbers in the names.
     */
    public static final int setting_map_traffic_line_filter_all = 2131953834;
    public static final int setting_map_traffic_line_filter_express = 2131953835;
    public static final int setting_map_traffic_line_filter_none = 2131953836;
    public static final int setting_map_traffic_line_filter_ordinary = 2131953837;
    public static final int setting_map_zoom_level_100_meter = 2131953839;
    public static final int setting_map_zoom_level_200_meter = 2131953840;
    public static final int setting_map_zoom_level_20_meter = 2131953841;
    public static final int setting_map_zoom_level_500_meter = 2131953842;
    public static final int setting_map_zoom_level_50_meter = 2131953843;
    public static final int setting_map_zoom_level_no_fix = 2131953844;
    /**
     * The six setting_navigation_background_navigation_ names take 2131953849 to 2131953854: _off,
     * then _on_1h, _on_2h, _on_3h, _on_5h and _on_6m. The last sorts after _on_5h only because '6'
     * follows '5'.
     */
    public static final int setting_navigation_background_navigation_off = 2131953849;
    public static final int setting_navigation_background_navigation_on_1h = 2131953850;
    public static final int setting_navigation_background_navigation_on_2h = 2131953851;
    public static final int setting_navigation_background_navigation_on_3h = 2131953852;
    public static final int setting_navigation_background_navigation_on_5h = 2131953853;
    public static final int setting_navigation_background_navigation_on_6m = 2131953854;
    /**
     * The seven setting_navigation_custom_info_ names are 2131953867 to 2131953873. The four
     * setting_navigation_real_time_reroute_ names are 2131953887 to 2131953890, where the two
     * confirm_ names sort before the plain _off and _on.
     */
    public static final int setting_navigation_custom_info_address = 2131953867;
    public static final int setting_navigation_custom_info_clock = 2131953868;
    public static final int setting_navigation_custom_info_lat_lon_alt = 2131953869;
    public static final int setting_navigation_custom_info_music = 2131953870;
    public static final int setting_navigation_custom_info_road_name = 2131953871;
    public static final int setting_navigation_custom_info_route_progress = 2131953872;
    public static final int setting_navigation_custom_info_velocity = 2131953873;
    public static final int setting_navigation_real_time_reroute_confirm_off = 2131953887;
    public static final int setting_navigation_real_time_reroute_confirm_on = 2131953888;
    public static final int setting_navigation_real_time_reroute_off = 2131953889;
    public static final int setting_navigation_real_time_reroute_on = 2131953890;
    /**
     * The three setting_power_saving_map_animation_ names are 2131953902 to 2131953904, with
     * _on_while_charging after _on. Thirteen setting_route_condition_car_type_ names then take
     * 2131953919 to 2131953931, from _bike to _truck.
     */
    public static final int setting_power_saving_map_animation_off = 2131953902;
    public static final int setting_power_saving_map_animation_on = 2131953903;
    public static final int setting_power_saving_map_animation_on_while_charging = 2131953904;
    public static final int setting_route_condition_car_type_bike = 2131953919;
    public static final int setting_route_condition_car_type_large = 2131953920;
    public static final int setting_route_condition_car_type_middle = 2131953921;
    public static final int setting_route_condition_car_type_middle_truck = 2131953922;
    public static final int setting_route_condition_car_type_mini = 2131953923;
    public static final int setting_route_condition_car_type_normal = 2131953924;
    public static final int setting_route_condition_car_type_register = 2131953925;
    public static final int setting_route_condition_car_type_semi_middle = 2131953926;
    public static final int setting_route_condition_car_type_semi_middle_truck = 2131953927;
    public static final int setting_route_condition_car_type_special_large_truck = 2131953928;
    public static final int setting_route_condition_car_type_special_middle = 2131953929;
    public static final int setting_route_condition_car_type_special_middle_truck = 2131953930;
    public static final int setting_route_condition_car_type_truck = 2131953931;
    /**
     * setting_route_condition_etc, _ferry and _smart_ic are 2131953936, 2131953938 and 2131953946.
     * The four setting_screen_orientation_ names follow at 2131953956 to 2131953959.
     */
    public static final int setting_route_condition_etc = 2131953936;
    public static final int setting_route_condition_ferry = 2131953938;
    public static final int setting_route_condition_smart_ic = 2131953946;
    public static final int setting_screen_orientation_application_auto = 2131953956;
    public static final int setting_screen_orientation_device_auto = 2131953957;
    public static final int setting_screen_orientation_landscape = 2131953958;
    public static final int setting_screen_orientation_portrait = 2131953959;
    /**
     * The five setting_velocity_display_threshold_ names are 2131953966 to 2131953970 in the order
     * _0, _10, _15, _20, _off. Because these digit suffixes have the same number of characters
     * from _10 on, their character order here also matches numeric order.
     */
    public static final int setting_velocity_display_threshold_0 = 2131953966;
    public static final int setting_velocity_display_threshold_10 = 2131953967;
    public static final int setting_velocity_display_threshold_15 = 2131953968;
    public static final int setting_velocity_display_threshold_20 = 2131953969;
    public static final int setting_velocity_display_threshold_off = 2131953970;
    /**
     * share_error_message is 2131953986, and the three short_parking_status_ names follow
     * consecutively. shortly, show_detail, show_more and sort are spaced 2131953992, 2131953994,
     * 2131953995 and 2131953997.
     */
    public static final int share_error_message = 2131953986;
    public static final int short_parking_status_crowded = 2131953987;
    public static final int short_parking_status_empty = 2131953988;
    public static final int short_parking_status_full = 2131953989;
    public static final int shortly = 2131953992;
    public static final int show_detail = 2131953994;
    public static final int show_more = 2131953995;
    public static final int sort = 2131953997;
    /**
     * start_error jumps 99 from sort, to 2131954096. The names after it are sparse:
     * status_bar_notification_info_overflow 2131954098, store 2131954103, suggest_new_route
     * 2131954105. The three sync names are consecutive at 2131954114 to 2131954116, and
     * temperature continues at 2131954117.
     */
    public static final int start_error = 2131954096;
    public static final int status_bar_notification_info_overflow = 2131954098;
    public static final int store = 2131954103;
    public static final int suggest_new_route = 2131954105;
    public static final int sync = 2131954114;
    public static final int sync_complete = 2131954115;
    public static final int sync_failed = 2131954116;
    public static final int temperature = 2131954117;
    public static final int time = 2131954124;
    public static final int toilet = 2131954132;
    /**
     * traffic_info_congestion and traffic_info_jam are 2131954137 and 2131954138. The two
     * traffic_map_selected_info_type_ names, sapa and traffic_line, are 2131954169 and 2131954170.
     */
    public static final int traffic_info_congestion = 2131954137;
    public static final int traffic_info_jam = 2131954138;
    public static final int traffic_map_selected_info_type_sapa = 2131954169;
    public static final int traffic_map_selected_info_type_traffic_line = 2131954170;
    /**
     * The five travel_coupon_genre_ names take 2131954179 to 2131954183, from _default to
     * _shopping. tutorial_balloon_discount_parking_message at 2131954191 starts a run of 21
     * consecutive values that continues through unknown_yen at 2131954211. Within each
     * tutorial_balloon_ pair the _message name comes before _title.
     */
    public static final int travel_coupon_genre_default = 2131954179;
    public static final int travel_coupon_genre_experience = 2131954180;
    public static final int travel_coupon_genre_gourmet = 2131954181;
    public static final int travel_coupon_genre_hotel = 2131954182;
    public static final int travel_coupon_genre_shopping = 2131954183;
    public static final int tutorial_balloon_discount_parking_message = 2131954191;
    public static final int tutorial_balloon_free_word_box_message = 2131954192;
    public static final int tutorial_balloon_free_word_box_title = 2131954193;
    public static final int tutorial_balloon_gas_price_map_gesture_search_message = 2131954194;
    public static final int tutorial_balloon_gas_price_map_gesture_search_title = 2131954195;
    public static final int tutorial_balloon_map_menu_message = 2131954196;
    public static final int tutorial_balloon_map_menu_title = 2131954197;
    public static final int tutorial_balloon_navi_map_menu_message = 2131954198;
    public static final int tutorial_balloon_navi_map_menu_title = 2131954199;
    public static final int tutorial_balloon_park_and_ride_message = 2131954200;
    public static final int tutorial_balloon_park_and_ride_title = 2131954201;
    public static final int tutorial_balloon_route_simulation_message = 2131954202;
    public static final int tutorial_balloon_route_simulation_title = 2131954203;
    public static final int tutorial_balloon_traffic_road_message = 2131954204;
    public static final int tutorial_balloon_traffic_road_title = 2131954205;
    /**
     * The six unknown names take 2131954206 to 2131954211, with plain unknown first because it is
     * a prefix of the others. update_time_word is 2131954215, and vehicle_bike jumps to
     * 2131954232.
     */
    public static final int unknown = 2131954206;
    public static final int unknown_co2 = 2131954207;
    public static final int unknown_consumption = 2131954208;
    public static final int unknown_fuel = 2131954209;
    public static final int unknown_spot = 2131954210;
    public static final int unknown_yen = 2131954211;
    public static final int update_time_word = 2131954215;
    public static final int vehicle_bike = 2131954232;
    /**
     * The five vehicle_drive_system_type_ names are 4wd, ff, fr, mr, rr at 2131954257 to
     * 2131954261, with the digit-led 4wd first. The five vehicle_fuel_type_ names follow at
     * 2131954265 to 2131954269 in character order, so _regular has the highest value of them.
     */
    public static final int vehicle_drive_system_type_4wd = 2131954257;
    public static final int vehicle_drive_system_type_ff = 2131954258;
    public static final int vehicle_drive_system_type_fr = 2131954259;
    public static final int vehicle_drive_system_type_mr = 2131954260;
    public static final int vehicle_drive_system_type_rr = 2131954261;
    public static final int vehicle_fuel_type_diesel = 2131954265;
    public static final int vehicle_fuel_type_electric = 2131954266;
    public static final int vehicle_fuel_type_high_octane = 2131954267;
    public static final int vehicle_fuel_type_lp_gus = 2131954268;
    public static final int vehicle_fuel_type_regular = 2131954269;
    /**
     * The five vehicle_inspection_alarm_ names take 2131954272 to 2131954276, and vehicle_large
     * continues at 2131954277. vehicle_middle, vehicle_mini, vehicle_normal and the two
     * vehicle_qr_type_ names are spaced 2131954280, 2131954281, 2131954284, 2131954285 and
     * 2131954286.
     */
    public static final int vehicle_inspection_alarm_after_message = 2131954272;
    public static final int vehicle_inspection_alarm_after_title = 2131954273;
    public static final int vehicle_inspection_alarm_before_1_month_title = 2131954274;
    public static final int vehicle_inspection_alarm_before_1_week_title = 2131954275;
    public static final int vehicle_inspection_alarm_before_message = 2131954276;
    public static final int vehicle_large = 2131954277;
    public static final int vehicle_middle = 2131954280;
    public static final int vehicle_mini = 2131954281;
    public static final int vehicle_normal = 2131954284;
    public static final int vehicle_qr_type_six = 2131954285;
    public static final int vehicle_qr_type_three = 2131954286;
    /**
     * The four vehicle_transmission_type_ names jump 95 to 2131954381 and run at, cvt, mt, seq up
     * to 2131954384. vehicle_xlarge and velocity_km_h are then consecutive at 2131954389 and
     * 2131954390.
     */
    public static final int vehicle_transmission_type_at = 2131954381;
    public static final int vehicle_transmission_type_cvt = 2131954382;
    public static final int vehicle_transmission_type_mt = 2131954383;
    public static final int vehicle_transmission_type_seq = 2131954384;
    public static final int vehicle_xlarge = 2131954389;
    public static final int velocity_km_h = 2131954390;
    /**
     * via and via_index_name are 2131954398 and 2131954399. The six via_spot names run 2131954403
     * to 2131954408, with _add before _add_failed and _delete before _delete_confirm and
     * _delete_failed. voice follows at 2131954411.
     */
    public static final int via = 2131954398;
    public static final int via_index_name = 2131954399;
    public static final int via_spot = 2131954403;
    public static final int via_spot_add = 2131954404;
    public static final int via_spot_add_failed = 2131954405;
    public static final int via_spot_delete = 2131954406;
    public static final int via_spot_delete_confirm = 2131954407;
    public static final int via_spot_delete_failed = 2131954408;
    public static final int voice = 2131954411;
    /**
     * watermark_label_prefix is 2131954441. The seven week_name_long_ names follow at 2131954442
     * to 2131954448 in character order: fri, hol, sat, sun, thu, tue, wed. A constant's value
     * therefore does not give its place in a week; sun at 2131954445 lies between sat and thu.
     */
    public static final int watermark_label_prefix = 2131954441;
    public static final int week_name_long_fri = 2131954442;
    public static final int week_name_long_hol = 2131954443;
    public static final int week_name_long_sat = 2131954444;
    public static final int week_name_long_sun = 2131954445;
    public static final int week_name_long_thu = 2131954446;
    public static final int week_name_long_tue = 2131954447;
    public static final int week_name_long_wed = 2131954448;
    /**
     * The two widget_ names, free_word_box_search_hint and search_around_button_name, are
     * 2131954450 and 2131954451. The yen names then start at 2131954455.
     */
    public static final int widget_free_word_box_search_hint = 2131954450;
    public static final int widget_search_around_button_name = 2131954451;
    public static final int yen = 2131954455;
    public static final int yen_text = 2131954456;
    public static final int yen_unit = 2131954457;
    /**
     * yes holds the largest value in the class, 2131954458. That is 15529189 below
     * Integer.MAX_VALUE (2147483647), so adding that amount or more to it in int arithmetic would
     * overflow to a negative number.
     */
    public static final int yes = 2131954458;
}
