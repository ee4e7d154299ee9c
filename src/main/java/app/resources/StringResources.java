/*
 * Holds only named int constants: no methods, no mutable state, and no order of calls to keep,
 * since every field is public, static and fixed at compile time. Every value shares the high half
 * 0x7f13, and the low half rises in step with declaration order, which follows the text order of
 * the names, with a single exception where search_menu_title sits above the sdrive_recorder run
 * after it. Related choices such as sort orders, sizes, levels and paired titles and messages sit
 * in runs of adjacent values, with unused gaps between many runs. No two fields in the table share
 * a value.
 */
package app.resources;

/**
 * Being final, the class cannot be subclassed; it declares no constructor, so Java supplies a
 * public no-argument one, but an instance would hold nothing because every field is static. Each
 * field is a public static final int with a literal initializer, which makes it a constant
 * variable: classes that use it are compiled with the literal itself, so a changed value reaches
 * them only after they are recompiled as well. Constant variables may also serve as switch case
 * labels, and every value here is below 0x80000000, so none is negative.
 */
public final class StringResources {
  /**
   * At 0x7f130000 this is the lowest value in the table, with a low half of zero. The
   * abbreviation_, plain and route_time_ forms of arrive_at are three separate constants
   * (0x7f130000, 0x7f13004f and 0x7f130781), and the departure_at forms likewise (0x7f130001,
   * 0x7f130112 and 0x7f130782), so one int cannot stand in for another even though the names share
   * a suffix.
   */
  public final static int abbreviation_arrive_at=0x7f130000;

  public final static int abbreviation_departure_at=0x7f130001;

  /**
   * The abc_ run fills 0x7f130002 through 0x7f13001c, 27 constants with no gap; together with the
   * two abbreviation_ constants before it, every value from 0x7f130000 to 0x7f13001c is taken, 29
   * in all.
   */
  public final static int abc_action_bar_home_description=0x7f130002;

  public final static int abc_action_bar_up_description=0x7f130003;

  public final static int abc_action_menu_overflow_description=0x7f130004;

  public final static int abc_action_mode_done=0x7f130005;

  public final static int abc_activity_chooser_view_see_all=0x7f130006;

  public final static int abc_activitychooserview_choose_application=0x7f130007;

  public final static int abc_capital_off=0x7f130008;

  public final static int abc_capital_on=0x7f130009;

  /**
   * Nine abc_menu_*_shortcut_label constants, alt through sym, occupy 0x7f13000a to 0x7f130012 in
   * name order, and abc_prepend_shortcut_label follows at 0x7f130013, so the low half of any of
   * them minus 0x0a gives its place in that name order, counting from zero.
   */
  public final static int abc_menu_alt_shortcut_label=0x7f13000a;

  public final static int abc_menu_ctrl_shortcut_label=0x7f13000b;

  public final static int abc_menu_delete_shortcut_label=0x7f13000c;

  public final static int abc_menu_enter_shortcut_label=0x7f13000d;

  public final static int abc_menu_function_shortcut_label=0x7f13000e;

  public final static int abc_menu_meta_shortcut_label=0x7f13000f;

  public final static int abc_menu_shift_shortcut_label=0x7f130010;

  public final static int abc_menu_space_shortcut_label=0x7f130011;

  public final static int abc_menu_sym_shortcut_label=0x7f130012;

  public final static int abc_prepend_shortcut_label=0x7f130013;

  /**
   * Six search constants, abc_search_hint and the five abc_searchview_description_ entries, take
   * 0x7f130014 through 0x7f130019 without a gap, in the same text order as their names.
   */
  public final static int abc_search_hint=0x7f130014;

  public final static int abc_searchview_description_clear=0x7f130015;

  public final static int abc_searchview_description_query=0x7f130016;

  public final static int abc_searchview_description_search=0x7f130017;

  public final static int abc_searchview_description_submit=0x7f130018;

  public final static int abc_searchview_description_voice=0x7f130019;

  public final static int abc_shareactionprovider_share_with=0x7f13001a;

  public final static int abc_shareactionprovider_share_with_application=0x7f13001b;

  public final static int abc_toolbar_collapse_description=0x7f13001c;

  /**
   * No constant here takes the nine values 0x7f13001d through 0x7f130025; the three address_
   * constants then take 0x7f130026 to 0x7f130028 in a row.
   */
  public final static int address_banchi=0x7f130026;

  public final static int address_chome=0x7f130027;

  public final static int address_gou=0x7f130028;

  /**
   * After address_gou at 0x7f130028 the next value used is 0x7f13004e, so 37 values (0x029 through
   * 0x04d in the low half) are unused in this table.
   */
  public final static int arrive=0x7f13004e;

  public final static int arrive_at=0x7f13004f;

  /**
   * The spot_detail_ and spot_search_ button constants carry the same four suffixes, go, goal,
   * start and via, in the same order, so each search value is its detail value plus 4:
   * spot_detail_via 0x7f130089 plus 4 gives spot_search_via 0x7f13008d.
   */
  public final static int button_type_spot_detail_go=0x7f130086;

  public final static int button_type_spot_detail_goal=0x7f130087;

  public final static int button_type_spot_detail_start=0x7f130088;

  public final static int button_type_spot_detail_via=0x7f130089;

  public final static int button_type_spot_search_go=0x7f13008a;

  public final static int button_type_spot_search_goal=0x7f13008b;

  public final static int button_type_spot_search_start=0x7f13008c;

  public final static int button_type_spot_search_via=0x7f13008d;

  public final static int car_app_library_version=0x7f130093;

  /**
   * category_nothing stands alone at 0x7f130097; the 28 values from 0x098 to 0x0b3 in the low half
   * are unused before the category_top_type_ run begins.
   */
  public final static int category_nothing=0x7f130097;

  /**
   * The category_top_type_ run holds 14 constants in the unbroken range 0x7f1300b4 to 0x7f1300c1,
   * ordered by the text after the prefix, from convenience up to travel.
   */
  public final static int category_top_type_convenience=0x7f1300b4;

  public final static int category_top_type_ev_station=0x7f1300b5;

  public final static int category_top_type_fashion=0x7f1300b6;

  public final static int category_top_type_gas=0x7f1300b7;

  public final static int category_top_type_gourmet=0x7f1300b8;

  public final static int category_top_type_life=0x7f1300b9;

  public final static int category_top_type_parking=0x7f1300ba;

  public final static int category_top_type_play=0x7f1300bb;

  public final static int category_top_type_road_station=0x7f1300bc;

  public final static int category_top_type_shopping=0x7f1300bd;

  public final static int category_top_type_stay=0x7f1300be;

  public final static int category_top_type_toilet=0x7f1300bf;

  public final static int category_top_type_traffic=0x7f1300c0;

  public final static int category_top_type_travel=0x7f1300c1;

  /**
   * The common_ prefixed run takes 15 values from 0x7f1300e0 to 0x7f1300ee, leaves 0x7f1300ef
   * unused, and resumes with three more from 0x7f1300f0 to 0x7f1300f2.
   */
  public final static int common_google_play_services_enable_button=0x7f1300e0;

  public final static int common_google_play_services_enable_text=0x7f1300e1;

  public final static int common_google_play_services_enable_title=0x7f1300e2;

  public final static int common_google_play_services_install_button=0x7f1300e3;

  public final static int common_google_play_services_install_text=0x7f1300e4;

  public final static int common_google_play_services_install_title=0x7f1300e5;

  public final static int common_google_play_services_notification_channel_name=0x7f1300e6;

  public final static int common_google_play_services_notification_ticker=0x7f1300e7;

  public final static int common_google_play_services_unknown_issue=0x7f1300e8;

  public final static int common_google_play_services_unsupported_text=0x7f1300e9;

  public final static int common_google_play_services_update_button=0x7f1300ea;

  public final static int common_google_play_services_update_text=0x7f1300eb;

  public final static int common_google_play_services_update_title=0x7f1300ec;

  public final static int common_google_play_services_updating_text=0x7f1300ed;

  public final static int common_google_play_services_wear_update_text=0x7f1300ee;

  public final static int common_open_on_phone=0x7f1300f0;

  public final static int common_signin_button_text=0x7f1300f1;

  public final static int common_signin_button_text_long=0x7f1300f2;

  /**
   * The spot constants current_spot (0x7f1300fc), home_spot (0x7f130288), office_spot (0x7f130588)
   * and unknown_spot (0x7f130a22) lie far apart because name order places them among unrelated
   * entries, so no range test over values can pick out all spot kinds at once.
   */
  public final static int current_spot=0x7f1300fc;

  public final static int departure=0x7f130111;

  public final static int departure_at=0x7f130112;

  public final static int destination=0x7f13011f;

  public final static int dialog_map_traffic_road_type_highway=0x7f13012b;

  public final static int dialog_map_traffic_road_type_local=0x7f13012c;

  /**
   * The five impact detection levels take 0x7f13017a to 0x7f13017e in the text order hight,
   * little_hight, little_low, low, normal, which is not an order of strength: normal has the
   * highest value, so comparing these ints does not rank the levels.
   */
  public final static int drive_recorder_impact_detection_level_hight=0x7f13017a;

  public final static int drive_recorder_impact_detection_level_little_hight=0x7f13017b;

  public final static int drive_recorder_impact_detection_level_little_low=0x7f13017c;

  public final static int drive_recorder_impact_detection_level_low=0x7f13017d;

  public final static int drive_recorder_impact_detection_level_normal=0x7f13017e;

  public final static int event_credit_card_unusable=0x7f130196;

  public final static int event_credit_card_usable=0x7f130197;

  public final static int free_word_filter_distance=0x7f1301e1;

  public final static int free_word_filter_recommended=0x7f1301e2;

  /**
   * The two member price type constants pair cash at 0x7f13020d with member at 0x7f13020e, the
   * only two values in their run.
   */
  public final static int gas_price_map_filter_member_price_type_cash=0x7f13020d;

  public final static int gas_price_map_filter_member_price_type_member=0x7f13020e;

  /**
   * The gas station search condition run holds ten constants in the unbroken range 0x7f130215 to
   * 0x7f13021e: all, five option_ entries, two service_type_ entries and two sort_ entries, each
   * group in text order.
   */
  public final static int gas_station_search_condition_all=0x7f130215;

  public final static int gas_station_search_condition_option_adblue=0x7f130216;

  public final static int gas_station_search_condition_option_open_24=0x7f130217;

  public final static int gas_station_search_condition_option_shower=0x7f130218;

  public final static int gas_station_search_condition_option_truck_carwash=0x7f130219;

  public final static int gas_station_search_condition_option_vehicle_inspection=0x7f13021a;

  public final static int gas_station_search_condition_service_type_full=0x7f13021b;

  public final static int gas_station_search_condition_service_type_self=0x7f13021c;

  public final static int gas_station_search_condition_sort_cheap=0x7f13021d;

  public final static int gas_station_search_condition_sort_distance=0x7f13021e;

  /**
   * The group_drive_ constants are scattered: 0x7f130226, then 0x7f13025a, then 0x7f130265 to
   * 0x7f13026b, with the values between left unused in this table.
   */
  public final static int group_drive_added_new_member=0x7f130226;

  public final static int group_drive_error_message_default=0x7f13025a;

  public final static int group_drive_leaved_member=0x7f130265;

  public final static int group_drive_limit_notification_message=0x7f130266;

  public final static int group_drive_limit_notification_title=0x7f130267;

  /**
   * The four route status constants take 0x7f130268 to 0x7f13026b in the text order arrive,
   * before, moving, pausing, so the value order does not follow the order of a drive.
   */
  public final static int group_drive_route_status_arrive=0x7f130268;

  public final static int group_drive_route_status_before=0x7f130269;

  public final static int group_drive_route_status_moving=0x7f13026a;

  public final static int group_drive_route_status_pausing=0x7f13026b;

  public final static int home_spot=0x7f130288;

  /**
   * The loading_error_ and loading_ constants fill 0x7f130328 to 0x7f130342 except 0x7f13032a and
   * 0x7f13033a, 25 constants over 27 values. In most title and message pairs the message sorts
   * first and so sits exactly one below its title, as with history at 0x328 and 0x329; the
   * search_result_common pair is the exception, split by its no_data pair into 0x331 and 0x334.
   */
  public final static int loading_error_history_no_data_message=0x7f130328;

  public final static int loading_error_history_no_data_title=0x7f130329;

  public final static int loading_error_my_route_no_data_message=0x7f13032b;

  public final static int loading_error_my_route_no_data_title=0x7f13032c;

  public final static int loading_error_my_spot_no_data_message=0x7f13032d;

  public final static int loading_error_my_spot_no_data_title=0x7f13032e;

  public final static int loading_error_retry_button=0x7f13032f;

  public final static int loading_error_retry_get_button=0x7f130330;

  public final static int loading_error_search_result_common_message=0x7f130331;

  public final static int loading_error_search_result_common_no_data_message=0x7f130332;

  public final static int loading_error_search_result_common_no_data_title=0x7f130333;

  public final static int loading_error_search_result_common_title=0x7f130334;

  public final static int loading_error_search_result_drive_recorder_no_data_message=0x7f130335;

  public final static int loading_error_search_result_drive_recorder_no_data_title=0x7f130336;

  public final static int loading_error_search_result_free_word_no_data_message=0x7f130337;

  public final static int loading_error_search_result_free_word_no_data_title=0x7f130338;

  public final static int loading_error_spot_opinion_button=0x7f130339;

  public final static int loading_error_traffic_map_sapa_info_no_data_message=0x7f13033b;

  public final static int loading_error_traffic_map_sapa_info_no_data_title=0x7f13033c;

  public final static int loading_error_vehicle_register_info_message=0x7f13033d;

  public final static int loading_error_vehicle_register_info_title=0x7f13033e;

  public final static int loading_maintenance_error_message=0x7f13033f;

  public final static int loading_maintenance_error_title=0x7f130340;

  public final static int loading_network_error_message=0x7f130341;

  public final static int loading_network_error_title=0x7f130342;

  /**
   * The map_icon_ run is unbroken from 0x7f130359 to 0x7f1303a7, 79 constants. The digit suffixes
   * are only part of the names and do not appear in the values: map_icon_cafe_0301002007 is
   * 0x7f130360 and map_icon_cafe_0301002009 is 0x7f130361, with no value between them, so a value
   * cannot be computed from a suffix.
   */
  public final static int map_icon_cafe=0x7f130359;

  public final static int map_icon_cafe_0301002001=0x7f13035a;

  public final static int map_icon_cafe_0301002002=0x7f13035b;

  public final static int map_icon_cafe_0301002003=0x7f13035c;

  public final static int map_icon_cafe_0301002004=0x7f13035d;

  public final static int map_icon_cafe_0301002005=0x7f13035e;

  public final static int map_icon_cafe_0301002006=0x7f13035f;

  public final static int map_icon_cafe_0301002007=0x7f130360;

  public final static int map_icon_cafe_0301002009=0x7f130361;

  public final static int map_icon_convenience=0x7f130362;

  public final static int map_icon_convenience_store_0201001001=0x7f130363;

  public final static int map_icon_convenience_store_0201001004=0x7f130364;

  public final static int map_icon_convenience_store_0201001005=0x7f130365;

  public final static int map_icon_convenience_store_0201001006=0x7f130366;

  public final static int map_icon_convenience_store_0201001009=0x7f130367;

  public final static int map_icon_convenience_store_0201001011=0x7f130368;

  public final static int map_icon_convenience_store_0201001012=0x7f130369;

  public final static int map_icon_diner_0302001001=0x7f13036a;

  public final static int map_icon_diner_0302001002=0x7f13036b;

  public final static int map_icon_diner_0302001003=0x7f13036c;

  public final static int map_icon_diner_0302001004=0x7f13036d;

  public final static int map_icon_diner_0302001005=0x7f13036e;

  public final static int map_icon_diner_0302001006=0x7f13036f;

  public final static int map_icon_diner_0302001007=0x7f130370;

  public final static int map_icon_diner_0302001009=0x7f130371;

  public final static int map_icon_diner_0302001012=0x7f130372;

  public final static int map_icon_diner_0302001013=0x7f130373;

  public final static int map_icon_drive_through=0x7f130374;

  public final static int map_icon_ev_charge_station=0x7f130375;

  public final static int map_icon_ev_station_0810001=0x7f130376;

  public final static int map_icon_ev_station_0810002=0x7f130377;

  public final static int map_icon_event=0x7f130378;

  public final static int map_icon_fast_food=0x7f130379;

  public final static int map_icon_fast_food_0303001001=0x7f13037a;

  public final static int map_icon_fast_food_0303001002=0x7f13037b;

  public final static int map_icon_fast_food_0303001003=0x7f13037c;

  public final static int map_icon_fast_food_0303001004=0x7f13037d;

  public final static int map_icon_fast_food_0303001006=0x7f13037e;

  public final static int map_icon_fast_food_0303001007=0x7f13037f;

  public final static int map_icon_fast_food_0303001008=0x7f130380;

  public final static int map_icon_fast_food_0303001009=0x7f130381;

  public final static int map_icon_fast_food_0303002001=0x7f130382;

  public final static int map_icon_fast_food_0303002002=0x7f130383;

  public final static int map_icon_fast_food_0303002003=0x7f130384;

  public final static int map_icon_fast_food_0303002004=0x7f130385;

  public final static int map_icon_fast_food_0303002005=0x7f130386;

  /**
   * The gas station icons, the bare map_icon_gas_station and its sixteen suffixed forms, take 17
   * adjacent values, 0x7f130387 to 0x7f130397, each suffixed form sorting after the bare name.
   */
  public final static int map_icon_gas_station=0x7f130387;

  public final static int map_icon_gas_station_0801001002=0x7f130388;

  public final static int map_icon_gas_station_0801001003=0x7f130389;

  public final static int map_icon_gas_station_0801001005=0x7f13038a;

  public final static int map_icon_gas_station_0801001007=0x7f13038b;

  public final static int map_icon_gas_station_0801001011=0x7f13038c;

  public final static int map_icon_gas_station_0801001012=0x7f13038d;

  public final static int map_icon_gas_station_0801001013=0x7f13038e;

  public final static int map_icon_gas_station_0801001016=0x7f13038f;

  public final static int map_icon_gas_station_0801001017=0x7f130390;

  public final static int map_icon_gas_station_0801001019=0x7f130391;

  public final static int map_icon_gas_station_0801001020=0x7f130392;

  public final static int map_icon_gas_station_0801001021=0x7f130393;

  public final static int map_icon_gas_station_0801001022=0x7f130394;

  public final static int map_icon_gas_station_0801001023=0x7f130395;

  public final static int map_icon_gas_station_0801001024=0x7f130396;

  public final static int map_icon_gas_station_0801001025=0x7f130397;

  public final static int map_icon_hot_spring=0x7f130398;

  public final static int map_icon_livecamera=0x7f130399;

  public final static int map_icon_orbis=0x7f13039a;

  public final static int map_icon_parking=0x7f13039b;

  public final static int map_icon_police_trap=0x7f13039c;

  public final static int map_icon_reserve_parking=0x7f13039d;

  public final static int map_icon_reserve_parking_0805002001=0x7f13039e;

  public final static int map_icon_reserve_parking_0805002002=0x7f13039f;

  public final static int map_icon_reserve_parking_0805002003=0x7f1303a0;

  public final static int map_icon_reserve_parking_0805002004=0x7f1303a1;

  public final static int map_icon_reserve_parking_0805002005=0x7f1303a2;

  public final static int map_icon_reserve_parking_0805002006=0x7f1303a3;

  public final static int map_icon_restaurant=0x7f1303a4;

  public final static int map_icon_restroom=0x7f1303a5;

  public final static int map_icon_road_station=0x7f1303a6;

  public final static int map_icon_sapa=0x7f1303a7;

  /**
   * The two map_menu distance suffix constants and the two traffic_info constants carry the same
   * endings, congestion then jam, and differ by a fixed 0x601 (1537): 0x7f1303d8 plus 0x601 gives
   * 0x7f1309d9.
   */
  public final static int map_menu_traffic_distance_suffix_congestion=0x7f1303d8;

  public final static int map_menu_traffic_distance_suffix_jam=0x7f1303d9;

  /**
   * As in the loading_error_ pairs, the message constant sorts before its title and takes the
   * lower value, 0x7f130439 against 0x7f13043a.
   */
  public final static int member_induction_route_navigation_message=0x7f130439;

  public final static int member_induction_route_navigation_title=0x7f13043a;

  public final static int mileage_point_label=0x7f130446;

  public final static int mileage_point_value=0x7f130447;

  /**
   * The six folder icon colours take 0x7f13049d to 0x7f1304a2 in colour-name order; five values
   * are then unused before the four folder sort constants at 0x7f1304a8 to 0x7f1304ab, where
   * register_time_asc sits one below register_time_desc.
   */
  public final static int my_folder_icon_color_blue=0x7f13049d;

  public final static int my_folder_icon_color_gray=0x7f13049e;

  public final static int my_folder_icon_color_green=0x7f13049f;

  public final static int my_folder_icon_color_orange=0x7f1304a0;

  public final static int my_folder_icon_color_purple=0x7f1304a1;

  public final static int my_folder_icon_color_red=0x7f1304a2;

  public final static int my_folder_spot_sort_distance=0x7f1304a8;

  public final static int my_folder_spot_sort_name=0x7f1304a9;

  public final static int my_folder_spot_sort_register_time_asc=0x7f1304aa;

  public final static int my_folder_spot_sort_register_time_desc=0x7f1304ab;

  /**
   * The three beginner quiz constants take 0x7f130561 to 0x7f130563, the message first and then
   * the two title variants in text order.
   */
  public final static int notification_beginner_driver_quiz_message=0x7f130561;

  public final static int notification_beginner_driver_quiz_title_before_message=0x7f130562;

  public final static int notification_beginner_driver_quiz_title_today_message=0x7f130563;

  /**
   * The eleven notification_channel_id_ constants spread over the twelve values 0x7f130564 to
   * 0x7f13056f, with 0x7f130566 unused in this table, so the place of an id within the run cannot
   * be found by subtracting the first value.
   */
  public final static int notification_channel_id_android_auto=0x7f130564;

  public final static int notification_channel_id_beginner_member_limit=0x7f130565;

  public final static int notification_channel_id_experimental=0x7f130567;

  public final static int notification_channel_id_expiration_date_limit=0x7f130568;

  public final static int notification_channel_id_go_home_time=0x7f130569;

  public final static int notification_channel_id_group_drive_limit=0x7f13056a;

  public final static int notification_channel_id_last_one_ride=0x7f13056b;

  public final static int notification_channel_id_navi=0x7f13056c;

  public final static int notification_channel_id_notice=0x7f13056d;

  public final static int notification_channel_id_spot_mileage=0x7f13056e;

  public final static int notification_channel_id_travel_rally_complete=0x7f13056f;

  /**
   * The eleven notification_channel_name_ constants fill 0x7f130570 to 0x7f13057a without a gap.
   * Their suffixes match the id suffixes in nine of eleven cases; the ids have navi and
   * travel_rally_complete where the names have background_navi and travel_stamp_rally.
   */
  public final static int notification_channel_name_android_auto=0x7f130570;

  public final static int notification_channel_name_background_navi=0x7f130571;

  public final static int notification_channel_name_beginner_member_limit=0x7f130572;

  public final static int notification_channel_name_experimental=0x7f130573;

  public final static int notification_channel_name_expiration_date_limit=0x7f130574;

  public final static int notification_channel_name_go_home_time=0x7f130575;

  public final static int notification_channel_name_group_drive_limit=0x7f130576;

  public final static int notification_channel_name_last_one_ride=0x7f130577;

  public final static int notification_channel_name_notice=0x7f130578;

  public final static int notification_channel_name_spot_mileage=0x7f130579;

  public final static int notification_channel_name_travel_stamp_rally=0x7f13057a;

  public final static int notification_group_name_in_app=0x7f13057b;

  public final static int notification_group_name_notice=0x7f13057c;

  public final static int office_spot=0x7f130588;

  /**
   * open_24 at 0x7f130593 is separate from the gas station option_open_24 at 0x7f130217 and the
   * parking option_open_24_hours at 0x7f1305fc; each is its own int.
   */
  public final static int open_24=0x7f130593;

  /**
   * The other_top_ constants take 0x7f1305ab, then 0x7f1305be to 0x7f1305c1, then 0x7f1305c3 to
   * 0x7f1305c8, leaving 0x7f1305c2 unused between other_top_user_license_app and
   * other_top_user_premium.
   */
  public final static int other_top_member_registration=0x7f1305ab;

  public final static int other_top_user_beginner=0x7f1305be;

  public final static int other_top_user_free=0x7f1305bf;

  public final static int other_top_user_information=0x7f1305c0;

  public final static int other_top_user_license_app=0x7f1305c1;

  public final static int other_top_user_premium=0x7f1305c3;

  public final static int other_top_user_premium_appeal=0x7f1305c4;

  public final static int other_top_user_premium_appeal_data_manage=0x7f1305c5;

  public final static int other_top_user_premium_bene=0x7f1305c6;

  public final static int other_top_user_premium_plus=0x7f1305c7;

  public final static int other_top_user_status=0x7f1305c8;

  public final static int parking=0x7f1305dc;

  /**
   * The five parking building types take 0x7f1305e0 to 0x7f1305e4 in text order, flat just before
   * flat_surface, right after parking_building_capacity at 0x7f1305df.
   */
  public final static int parking_building_capacity=0x7f1305df;

  public final static int parking_building_type_flat=0x7f1305e0;

  public final static int parking_building_type_flat_surface=0x7f1305e1;

  public final static int parking_building_type_machine=0x7f1305e2;

  public final static int parking_building_type_solid=0x7f1305e3;

  public final static int parking_building_type_underground=0x7f1305e4;

  /**
   * The parking search condition run fills 0x7f1305e5 to 0x7f1305ff, 27 constants with no gap,
   * including ten brand_ entries at 0x7f1305e6 to 0x7f1305ef. Plain and option_ forms are
   * distinct: credit_card is 0x7f1305f2 while option_credit_card is 0x7f1305f8.
   */
  public final static int parking_search_condition_all=0x7f1305e5;

  public final static int parking_search_condition_brand_coin_park=0x7f1305e6;

  public final static int parking_search_condition_brand_meitetsu=0x7f1305e7;

  public final static int parking_search_condition_brand_navi_park=0x7f1305e8;

  public final static int parking_search_condition_brand_npc_24h=0x7f1305e9;

  public final static int parking_search_condition_brand_other=0x7f1305ea;

  public final static int parking_search_condition_brand_repark=0x7f1305eb;

  public final static int parking_search_condition_brand_reserve=0x7f1305ec;

  public final static int parking_search_condition_brand_the_park=0x7f1305ed;

  public final static int parking_search_condition_brand_times=0x7f1305ee;

  public final static int parking_search_condition_brand_trust_park=0x7f1305ef;

  public final static int parking_search_condition_can_park_now=0x7f1305f0;

  public final static int parking_search_condition_can_park_use_car=0x7f1305f1;

  public final static int parking_search_condition_credit_card=0x7f1305f2;

  public final static int parking_search_condition_discount=0x7f1305f3;

  public final static int parking_search_condition_exist_full_empty=0x7f1305f4;

  public final static int parking_search_condition_max_price_any_time=0x7f1305f5;

  public final static int parking_search_condition_max_price_day_time=0x7f1305f6;

  public final static int parking_search_condition_option_available_info=0x7f1305f7;

  public final static int parking_search_condition_option_credit_card=0x7f1305f8;

  public final static int parking_search_condition_option_handicapped_mark=0x7f1305f9;

  public final static int parking_search_condition_option_more_than_10=0x7f1305fa;

  public final static int parking_search_condition_option_no_height_limit=0x7f1305fb;

  public final static int parking_search_condition_option_open_24_hours=0x7f1305fc;

  public final static int parking_search_condition_option_receipt_issue=0x7f1305fd;

  public final static int parking_search_condition_option_toilet=0x7f1305fe;

  public final static int parking_search_condition_receipt=0x7f1305ff;

  /**
   * The three parking_status_ constants and the three short_parking_status_ constants share the
   * endings crowded, empty, full in that order and differ by 0x343 (835): 0x7f130600 plus 0x343
   * gives 0x7f130943.
   */
  public final static int parking_status_crowded=0x7f130600;

  public final static int parking_status_empty=0x7f130601;

  public final static int parking_status_full=0x7f130602;

  /**
   * The regulation_offense_display_ and regulation_offense_tts_ runs each hold 23 constants with
   * the same suffixes in the same order, so in this table each tts value is its display value plus
   * 23 (0x17): display_bike 0x7f13066f plus 0x17 gives tts_bike 0x7f130686.
   */
  public final static int regulation_offense_display_bike=0x7f13066f;

  public final static int regulation_offense_display_child_seat=0x7f130670;

  public final static int regulation_offense_display_distinction_passage=0x7f130671;

  public final static int regulation_offense_display_disturb_walker=0x7f130672;

  public final static int regulation_offense_display_drinking=0x7f130673;

  public final static int regulation_offense_display_inspection=0x7f130674;

  public final static int regulation_offense_display_intersection=0x7f130675;

  public final static int regulation_offense_display_no_seatbelt=0x7f130676;

  public final static int regulation_offense_display_nonlicensed=0x7f130677;

  public final static int regulation_offense_display_other=0x7f130678;

  public final static int regulation_offense_display_over_loading=0x7f130679;

  public final static int regulation_offense_display_parking=0x7f13067a;

  public final static int regulation_offense_display_patrol=0x7f13067b;

  public final static int regulation_offense_display_phone=0x7f13067c;

  public final static int regulation_offense_display_poor_maintenance=0x7f13067d;

  public final static int regulation_offense_display_protrusion=0x7f13067e;

  public final static int regulation_offense_display_railroad_cross=0x7f13067f;

  public final static int regulation_offense_display_reckless=0x7f130680;

  public final static int regulation_offense_display_speed=0x7f130681;

  public final static int regulation_offense_display_stop=0x7f130682;

  public final static int regulation_offense_display_thoroughfare=0x7f130683;

  public final static int regulation_offense_display_traffic_signal=0x7f130684;

  public final static int regulation_offense_display_whole=0x7f130685;

  public final static int regulation_offense_tts_bike=0x7f130686;

  public final static int regulation_offense_tts_child_seat=0x7f130687;

  public final static int regulation_offense_tts_distinction_passage=0x7f130688;

  public final static int regulation_offense_tts_disturb_walker=0x7f130689;

  public final static int regulation_offense_tts_drinking=0x7f13068a;

  public final static int regulation_offense_tts_inspection=0x7f13068b;

  public final static int regulation_offense_tts_intersection=0x7f13068c;

  public final static int regulation_offense_tts_no_seatbelt=0x7f13068d;

  public final static int regulation_offense_tts_nonlicensed=0x7f13068e;

  public final static int regulation_offense_tts_other=0x7f13068f;

  public final static int regulation_offense_tts_over_loading=0x7f130690;

  public final static int regulation_offense_tts_parking=0x7f130691;

  public final static int regulation_offense_tts_patrol=0x7f130692;

  public final static int regulation_offense_tts_phone=0x7f130693;

  public final static int regulation_offense_tts_poor_maintenance=0x7f130694;

  public final static int regulation_offense_tts_protrusion=0x7f130695;

  public final static int regulation_offense_tts_railroad_cross=0x7f130696;

  public final static int regulation_offense_tts_reckless=0x7f130697;

  public final static int regulation_offense_tts_speed=0x7f130698;

  public final static int regulation_offense_tts_stop=0x7f130699;

  public final static int regulation_offense_tts_thoroughfare=0x7f13069a;

  public final static int regulation_offense_tts_traffic_signal=0x7f13069b;

  public final static int regulation_offense_tts_whole=0x7f13069c;

  /**
   * The two road category constants and the two road side constants take four adjacent values,
   * 0x7f1306af to 0x7f1306b2.
   */
  public final static int road_category_express=0x7f1306af;

  public final static int road_category_ordinary=0x7f1306b0;

  public final static int road_side_type_left=0x7f1306b1;

  public final static int road_side_type_right=0x7f1306b2;

  /**
   * The route_priority_ run fills 0x7f1306e8 to 0x7f130706, 31 constants with no gap. Most choices
   * come as a base name with _description and _short forms in that order, but not all:
   * urban_express has no _description form, and the recommend entries mix recommend2 and
   * recommend_opinion_name in between, because '2' sorts before '_'.
   */
  public final static int route_priority_ai=0x7f1306e8;

  public final static int route_priority_avoid_congestion=0x7f1306e9;

  public final static int route_priority_avoid_congestion_description=0x7f1306ea;

  public final static int route_priority_avoid_congestion_short=0x7f1306eb;

  public final static int route_priority_avoid_urban_express=0x7f1306ec;

  public final static int route_priority_avoid_urban_express_description=0x7f1306ed;

  public final static int route_priority_avoid_urban_express_short=0x7f1306ee;

  public final static int route_priority_distance=0x7f1306ef;

  public final static int route_priority_distance_description=0x7f1306f0;

  public final static int route_priority_distance_short=0x7f1306f1;

  public final static int route_priority_eco=0x7f1306f2;

  public final static int route_priority_eco_description=0x7f1306f3;

  public final static int route_priority_eco_short=0x7f1306f4;

  public final static int route_priority_free=0x7f1306f5;

  public final static int route_priority_free_description=0x7f1306f6;

  public final static int route_priority_free_distance=0x7f1306f7;

  public final static int route_priority_free_distance_short=0x7f1306f8;

  public final static int route_priority_free_short=0x7f1306f9;

  public final static int route_priority_highway=0x7f1306fa;

  public final static int route_priority_highway_description=0x7f1306fb;

  public final static int route_priority_highway_short=0x7f1306fc;

  public final static int route_priority_recommend=0x7f1306fd;

  public final static int route_priority_recommend2=0x7f1306fe;

  public final static int route_priority_recommend2_short=0x7f1306ff;

  public final static int route_priority_recommend_opinion_name=0x7f130700;

  public final static int route_priority_recommend_short=0x7f130701;

  public final static int route_priority_scenic=0x7f130702;

  public final static int route_priority_scenic_description=0x7f130703;

  public final static int route_priority_scenic_short=0x7f130704;

  public final static int route_priority_urban_express=0x7f130705;

  public final static int route_priority_urban_express_short=0x7f130706;

  /**
   * The seventeen regulation division constants take 0x7f13076a to 0x7f13077a in text order, so
   * large_bike, large_special and large_truck come straight after large.
   */
  public final static int route_setting_regulation_division_large=0x7f13076a;

  public final static int route_setting_regulation_division_large_bike=0x7f13076b;

  public final static int route_setting_regulation_division_large_special=0x7f13076c;

  public final static int route_setting_regulation_division_large_truck=0x7f13076d;

  public final static int route_setting_regulation_division_light=0x7f13076e;

  public final static int route_setting_regulation_division_middle=0x7f13076f;

  public final static int route_setting_regulation_division_middle_truck=0x7f130770;

  public final static int route_setting_regulation_division_motorized_bycycle=0x7f130771;

  public final static int route_setting_regulation_division_semimiddle=0x7f130772;

  public final static int route_setting_regulation_division_semimiddle_truck=0x7f130773;

  public final static int route_setting_regulation_division_small_bike=0x7f130774;

  public final static int route_setting_regulation_division_small_special=0x7f130775;

  public final static int route_setting_regulation_division_special=0x7f130776;

  public final static int route_setting_regulation_division_special_truck=0x7f130777;

  public final static int route_setting_regulation_division_standard=0x7f130778;

  public final static int route_setting_regulation_division_standard_bike=0x7f130779;

  public final static int route_setting_regulation_division_standard_truck=0x7f13077a;

  /**
   * Here text order matches multiplier order, so within this table the multiplier is 2 raised to
   * the value minus 0x7f13077b: 0x7f13077d gives 2 squared, which is 4x.
   */
  public final static int route_simulation_speed_1x=0x7f13077b;

  public final static int route_simulation_speed_2x=0x7f13077c;

  public final static int route_simulation_speed_4x=0x7f13077d;

  public final static int route_simulation_speed_8x=0x7f13077e;

  public final static int route_time_arrive_at=0x7f130781;

  public final static int route_time_departure_at=0x7f130782;

  /**
   * The sapa_facility_item_ run fills 0x7f13079b to 0x7f1307af, 21 constants with no gap;
   * toilet_for_handicap and toilet_for_handicap_display are adjacent but distinct.
   */
  public final static int sapa_facility_item_baby_bed=0x7f13079b;

  public final static int sapa_facility_item_bath=0x7f13079c;

  public final static int sapa_facility_item_cash_dispenser=0x7f13079d;

  public final static int sapa_facility_item_coin_car_wash=0x7f13079e;

  public final static int sapa_facility_item_coin_landry=0x7f13079f;

  public final static int sapa_facility_item_convenience_store=0x7f1307a0;

  public final static int sapa_facility_item_drag_store=0x7f1307a1;

  public final static int sapa_facility_item_gs=0x7f1307a2;

  public final static int sapa_facility_item_highway_info_terminal=0x7f1307a3;

  public final static int sapa_facility_item_information=0x7f1307a4;

  public final static int sapa_facility_item_nursing_room=0x7f1307a5;

  public final static int sapa_facility_item_other=0x7f1307a6;

  public final static int sapa_facility_item_post=0x7f1307a7;

  public final static int sapa_facility_item_rest_in=0x7f1307a8;

  public final static int sapa_facility_item_restaurant=0x7f1307a9;

  public final static int sapa_facility_item_shopping=0x7f1307aa;

  public final static int sapa_facility_item_shower=0x7f1307ab;

  public final static int sapa_facility_item_smart_ic=0x7f1307ac;

  public final static int sapa_facility_item_snack=0x7f1307ad;

  public final static int sapa_facility_item_toilet_for_handicap=0x7f1307ae;

  public final static int sapa_facility_item_toilet_for_handicap_display=0x7f1307af;

  public final static int sapa_status_car=0x7f1307b8;

  public final static int sapa_status_large_car=0x7f1307b9;

  /**
   * This is the one place where the value runs backwards against declaration order: 0x7f1307c7 is
   * above all six sdrive_recorder_ values that follow, 0x7f1307bd to 0x7f1307c2, and ascending
   * order resumes at 0x7f1307ed.
   */
  public final static int search_menu_title=0x7f1307c7;

  /**
   * Text order puts the limit times as 15, 30, 5, so 5 has the highest value, 0x7f1307bf, and the
   * quality constants after it follow as high, low, middle.
   */
  public final static int sdrive_recorder_manual_limit_time_15=0x7f1307bd;

  public final static int sdrive_recorder_manual_limit_time_30=0x7f1307be;

  public final static int sdrive_recorder_manual_limit_time_5=0x7f1307bf;

  public final static int sdrive_recorder_quality_high=0x7f1307c0;

  public final static int sdrive_recorder_quality_low=0x7f1307c1;

  public final static int sdrive_recorder_quality_middle=0x7f1307c2;

  public final static int setting_android_auto_address=0x7f1307ed;

  public final static int setting_android_auto_hide=0x7f1307ee;

  public final static int setting_android_auto_street_name=0x7f1307ef;

  /**
   * The three language constants take 0x7f1307fa to 0x7f1307fc, with init between en and ja
   * because of text order.
   */
  public final static int setting_application_language_en=0x7f1307fa;

  public final static int setting_application_language_init=0x7f1307fb;

  public final static int setting_application_language_ja=0x7f1307fc;

  /**
   * Font sizes run extra_large, large, medium, small at 0x7f130861 to 0x7f130864, so the value
   * rises as the size falls; the spot size constants at 0x7f1308a4 to 0x7f1308a6 follow the same
   * pattern.
   */
  public final static int setting_map_font_size_extra_large=0x7f130861;

  public final static int setting_map_font_size_large=0x7f130862;

  public final static int setting_map_font_size_medium=0x7f130863;

  public final static int setting_map_font_size_small=0x7f130864;

  public final static int setting_map_gas_price_type_diesel=0x7f130865;

  public final static int setting_map_gas_price_type_none=0x7f130866;

  public final static int setting_map_gas_price_type_premium=0x7f130867;

  public final static int setting_map_gas_price_type_regular=0x7f130868;

  public final static int setting_map_map_color_auto=0x7f130885;

  public final static int setting_map_map_color_day=0x7f130886;

  public final static int setting_map_map_color_night=0x7f130887;

  /**
   * Map mode values leave two unused: default is 0x7f130890 and satellite 0x7f130891, but travel
   * jumps to 0x7f130894.
   */
  public final static int setting_map_map_mode_default=0x7f130890;

  public final static int setting_map_map_mode_satellite=0x7f130891;

  public final static int setting_map_map_mode_travel=0x7f130894;

  /**
   * Location icon sizes skip one value as well: normal 0x7f13089a, small 0x7f13089b, then x_small
   * 0x7f13089d.
   */
  public final static int setting_map_my_location_icon_size_normal=0x7f13089a;

  public final static int setting_map_my_location_icon_size_small=0x7f13089b;

  public final static int setting_map_my_location_icon_size_x_small=0x7f13089d;

  public final static int setting_map_spot_size_large=0x7f1308a4;

  public final static int setting_map_spot_size_medium=0x7f1308a5;

  public final static int setting_map_spot_size_small=0x7f1308a6;

  public final static int setting_map_traffic_line_filter_all=0x7f1308aa;

  public final static int setting_map_traffic_line_filter_express=0x7f1308ab;

  public final static int setting_map_traffic_line_filter_none=0x7f1308ac;

  public final static int setting_map_traffic_line_filter_ordinary=0x7f1308ad;

  /**
   * Zoom levels sort by text, not by distance: 100, 200, 20, 500, 50 take 0x7f1308af to
   * 0x7f1308b3, so the 20-metre constant has a higher value than the 200-metre one, and no_fix
   * comes last at 0x7f1308b4.
   */
  public final static int setting_map_zoom_level_100_meter=0x7f1308af;

  public final static int setting_map_zoom_level_200_meter=0x7f1308b0;

  public final static int setting_map_zoom_level_20_meter=0x7f1308b1;

  public final static int setting_map_zoom_level_500_meter=0x7f1308b2;

  public final static int setting_map_zoom_level_50_meter=0x7f1308b3;

  public final static int setting_map_zoom_level_no_fix=0x7f1308b4;

  /**
   * Background navigation choices run off, on_1h, on_2h, on_3h, on_5h, on_6m over 0x7f1308b9 to
   * 0x7f1308be, so on_6m has the highest value of the run.
   */
  public final static int setting_navigation_background_navigation_off=0x7f1308b9;

  public final static int setting_navigation_background_navigation_on_1h=0x7f1308ba;

  public final static int setting_navigation_background_navigation_on_2h=0x7f1308bb;

  public final static int setting_navigation_background_navigation_on_3h=0x7f1308bc;

  public final static int setting_navigation_background_navigation_on_5h=0x7f1308bd;

  public final static int setting_navigation_background_navigation_on_6m=0x7f1308be;

  public final static int setting_navigation_custom_info_address=0x7f1308cb;

  public final static int setting_navigation_custom_info_clock=0x7f1308cc;

  public final static int setting_navigation_custom_info_lat_lon_alt=0x7f1308cd;

  public final static int setting_navigation_custom_info_music=0x7f1308ce;

  public final static int setting_navigation_custom_info_road_name=0x7f1308cf;

  public final static int setting_navigation_custom_info_route_progress=0x7f1308d0;

  public final static int setting_navigation_custom_info_velocity=0x7f1308d1;

  /**
   * The confirm pair (off, on) precedes the plain pair (off, on), four adjacent values 0x7f1308df
   * to 0x7f1308e2, with off always one below on within a pair.
   */
  public final static int setting_navigation_real_time_reroute_confirm_off=0x7f1308df;

  public final static int setting_navigation_real_time_reroute_confirm_on=0x7f1308e0;

  public final static int setting_navigation_real_time_reroute_off=0x7f1308e1;

  public final static int setting_navigation_real_time_reroute_on=0x7f1308e2;

  public final static int setting_power_saving_map_animation_off=0x7f1308ee;

  public final static int setting_power_saving_map_animation_on=0x7f1308ef;

  public final static int setting_power_saving_map_animation_on_while_charging=0x7f1308f0;

  /**
   * The thirteen car type constants take 0x7f1308ff to 0x7f13090b with no gap, in text order, so
   * middle_truck follows middle and truck comes last.
   */
  public final static int setting_route_condition_car_type_bike=0x7f1308ff;

  public final static int setting_route_condition_car_type_large=0x7f130900;

  public final static int setting_route_condition_car_type_middle=0x7f130901;

  public final static int setting_route_condition_car_type_middle_truck=0x7f130902;

  public final static int setting_route_condition_car_type_mini=0x7f130903;

  public final static int setting_route_condition_car_type_normal=0x7f130904;

  public final static int setting_route_condition_car_type_register=0x7f130905;

  public final static int setting_route_condition_car_type_semi_middle=0x7f130906;

  public final static int setting_route_condition_car_type_semi_middle_truck=0x7f130907;

  public final static int setting_route_condition_car_type_special_large_truck=0x7f130908;

  public final static int setting_route_condition_car_type_special_middle=0x7f130909;

  public final static int setting_route_condition_car_type_special_middle_truck=0x7f13090a;

  public final static int setting_route_condition_car_type_truck=0x7f13090b;

  /**
   * After the car types, etc is 0x7f130910, ferry 0x7f130912 and smart_ic 0x7f13091a; this
   * smart_ic is separate from sapa_facility_item_smart_ic at 0x7f1307ac.
   */
  public final static int setting_route_condition_etc=0x7f130910;

  public final static int setting_route_condition_ferry=0x7f130912;

  public final static int setting_route_condition_smart_ic=0x7f13091a;

  public final static int setting_screen_orientation_application_auto=0x7f130924;

  public final static int setting_screen_orientation_device_auto=0x7f130925;

  public final static int setting_screen_orientation_landscape=0x7f130926;

  public final static int setting_screen_orientation_portrait=0x7f130927;

  /**
   * The velocity threshold constants take 0x7f13092e to 0x7f130932 as 0, 10, 15, 20 and then off,
   * the only run here where the numeric suffixes happen to ascend with the values.
   */
  public final static int setting_velocity_display_threshold_0=0x7f13092e;

  public final static int setting_velocity_display_threshold_10=0x7f13092f;

  public final static int setting_velocity_display_threshold_15=0x7f130930;

  public final static int setting_velocity_display_threshold_20=0x7f130931;

  public final static int setting_velocity_display_threshold_off=0x7f130932;

  public final static int short_parking_status_crowded=0x7f130943;

  public final static int short_parking_status_empty=0x7f130944;

  public final static int short_parking_status_full=0x7f130945;

  public final static int status_bar_notification_info_overflow=0x7f1309b2;

  public final static int traffic_info_congestion=0x7f1309d9;

  public final static int traffic_info_jam=0x7f1309da;

  public final static int traffic_map_selected_info_type_sapa=0x7f1309f9;

  public final static int traffic_map_selected_info_type_traffic_line=0x7f1309fa;

  public final static int travel_coupon_genre_default=0x7f130a03;

  public final static int travel_coupon_genre_experience=0x7f130a04;

  public final static int travel_coupon_genre_gourmet=0x7f130a05;

  public final static int travel_coupon_genre_hotel=0x7f130a06;

  public final static int travel_coupon_genre_shopping=0x7f130a07;

  /**
   * The tutorial balloon run fills 0x7f130a0f to 0x7f130a1d, 15 constants: discount_parking has
   * only a message, and each of the other seven has a message one below its title, as
   * free_word_box at 0x7f130a10 and 0x7f130a11.
   */
  public final static int tutorial_balloon_discount_parking_message=0x7f130a0f;

  public final static int tutorial_balloon_free_word_box_message=0x7f130a10;

  public final static int tutorial_balloon_free_word_box_title=0x7f130a11;

  public final static int tutorial_balloon_gas_price_map_gesture_search_message=0x7f130a12;

  public final static int tutorial_balloon_gas_price_map_gesture_search_title=0x7f130a13;

  public final static int tutorial_balloon_map_menu_message=0x7f130a14;

  public final static int tutorial_balloon_map_menu_title=0x7f130a15;

  public final static int tutorial_balloon_navi_map_menu_message=0x7f130a16;

  public final static int tutorial_balloon_navi_map_menu_title=0x7f130a17;

  public final static int tutorial_balloon_park_and_ride_message=0x7f130a18;

  public final static int tutorial_balloon_park_and_ride_title=0x7f130a19;

  public final static int tutorial_balloon_route_simulation_message=0x7f130a1a;

  public final static int tutorial_balloon_route_simulation_title=0x7f130a1b;

  public final static int tutorial_balloon_traffic_road_message=0x7f130a1c;

  public final static int tutorial_balloon_traffic_road_title=0x7f130a1d;

  public final static int unknown_spot=0x7f130a22;

  public final static int vehicle_bike=0x7f130a38;

  public final static int vehicle_drive_system_type_4wd=0x7f130a51;

  public final static int vehicle_drive_system_type_ff=0x7f130a52;

  public final static int vehicle_drive_system_type_fr=0x7f130a53;

  public final static int vehicle_drive_system_type_mr=0x7f130a54;

  public final static int vehicle_drive_system_type_rr=0x7f130a55;

  public final static int vehicle_fuel_type_diesel=0x7f130a59;

  public final static int vehicle_fuel_type_electric=0x7f130a5a;

  public final static int vehicle_fuel_type_high_octane=0x7f130a5b;

  public final static int vehicle_fuel_type_lp_gus=0x7f130a5c;

  public final static int vehicle_fuel_type_regular=0x7f130a5d;

  /**
   * Two before-titles (1 month and 1 week) share the single before-message 0x7f130a64, while the
   * after message and title are adjacent at 0x7f130a60 and 0x7f130a61.
   */
  public final static int vehicle_inspection_alarm_after_message=0x7f130a60;

  public final static int vehicle_inspection_alarm_after_title=0x7f130a61;

  public final static int vehicle_inspection_alarm_before_1_month_title=0x7f130a62;

  public final static int vehicle_inspection_alarm_before_1_week_title=0x7f130a63;

  public final static int vehicle_inspection_alarm_before_message=0x7f130a64;

  /**
   * The plain vehicle size constants are not adjacent: large 0x7f130a65, middle 0x7f130a68, mini
   * 0x7f130a69, normal 0x7f130a6c, with the qr and transmission entries placed before xlarge at
   * 0x7f130ad5.
   */
  public final static int vehicle_large=0x7f130a65;

  public final static int vehicle_middle=0x7f130a68;

  public final static int vehicle_mini=0x7f130a69;

  public final static int vehicle_normal=0x7f130a6c;

  public final static int vehicle_qr_type_six=0x7f130a6d;

  public final static int vehicle_qr_type_three=0x7f130a6e;

  public final static int vehicle_transmission_type_at=0x7f130acd;

  public final static int vehicle_transmission_type_cvt=0x7f130ace;

  public final static int vehicle_transmission_type_mt=0x7f130acf;

  public final static int vehicle_transmission_type_seq=0x7f130ad0;

  public final static int vehicle_xlarge=0x7f130ad5;

  public final static int via=0x7f130ade;

  /**
   * The seven week name constants take 0x7f130b0a to 0x7f130b10 in text order, fri, hol, sat, sun,
   * thu, tue, wed, so the value order is not weekday order; wed at 0x7f130b10 is the highest value
   * in the table.
   */
  public final static int week_name_long_fri=0x7f130b0a;

  public final static int week_name_long_hol=0x7f130b0b;

  public final static int week_name_long_sat=0x7f130b0c;

  public final static int week_name_long_sun=0x7f130b0d;

  public final static int week_name_long_thu=0x7f130b0e;

  public final static int week_name_long_tue=0x7f130b0f;

  public final static int week_name_long_wed=0x7f130b10;
}
