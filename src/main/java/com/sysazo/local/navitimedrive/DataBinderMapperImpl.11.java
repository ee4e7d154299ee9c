package com.sysazo.local.navitimedrive;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;

import java.util.HashMap;

/**
 * Binding mapper for this app module. It extends the androidx DataBinderMapper. The part here
 * holds the lookup tables used to resolve layouts by id or by path string. Both tables are static,
 * so every instance of the mapper shares one copy.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Int-to-int lookup sized for 491 entries up front. The number is only an initial capacity: a
     * SparseIntArray grows past it on insert, and a smaller value would cost extra copies, not
     * lost entries. get(key) on an absent key returns 0. Resource id 0 is never a valid layout id,
     * so 0 can serve as "not found" here, provided callers use the one-argument get.
     */
    public static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(491);

    // Maps layout resource paths ("layout/<name>_0", "layout-land/<name>_0") to their layout ids.
    public static final class LayoutNameIds
    {
        /**
         * Initial capacity 538 is rounded up by HashMap to a 1024-bucket table. With the default
         * 0.75 load factor, that table resizes only after 768 entries. populate() makes 500 put
         * calls (one per layout path below), so filling it never triggers a rehash. The field is
         * final but the map is not: any code can put or remove entries, and nothing here guards
         * against that.
         */
        public static final java.util.HashMap<String, Integer> layoutPaths = new java.util.HashMap<java.lang.String, java.lang.Integer>(538);
        /**
         * Fills layoutPaths; the map stays empty until this runs. Before that, every get returns
         * null, and unboxing that null into an int throws a NullPointerException. Calling it again
         * is harmless: each put rewrites the same key with the same value, so the size stays 500.
         * HashMap is not thread-safe. This method must finish before any other thread reads the
         * map, or the reads and this call must share external synchronization.
         */
        public static void populate() {
            // Every value is a field of the app's R.layout class, so an entry only compiles if
            // that layout resource exists. Keys must match the path strings exactly, including the
            // directory prefix and the trailing "_0". A lookup with any other spelling or suffix
            // returns null. HashMap ignores insertion order, so the sorted listing has no runtime
            // effect. A repeated key would silently replace the earlier value rather than fail.
            layoutPaths.put("layout/activity_root_0", com.sysazo.local.navitimedrive.R.layout.activity_root);
            layoutPaths.put("layout/address_autocomplete_0", com.sysazo.local.navitimedrive.R.layout.address_autocomplete);
            layoutPaths.put("layout/android_auto_compass_0", com.sysazo.local.navitimedrive.R.layout.android_auto_compass);
            layoutPaths.put("layout/android_auto_lane_image_0", com.sysazo.local.navitimedrive.R.layout.android_auto_lane_image);
            layoutPaths.put("layout/android_auto_row_guide_list_item_0", com.sysazo.local.navitimedrive.R.layout.android_auto_row_guide_list_item);
            layoutPaths.put("layout/android_auto_speed_limit_0", com.sysazo.local.navitimedrive.R.layout.android_auto_speed_limit);
            layoutPaths.put("layout/android_auto_street_name_0", com.sysazo.local.navitimedrive.R.layout.android_auto_street_name);
            layoutPaths.put("layout/android_auto_vics_time_0", com.sysazo.local.navitimedrive.R.layout.android_auto_vics_time);
            layoutPaths.put("layout/autocomplete_0", com.sysazo.local.navitimedrive.R.layout.autocomplete);
            layoutPaths.put("layout/beginner_appeal_0", com.sysazo.local.navitimedrive.R.layout.beginner_appeal);
            layoutPaths.put("layout/bottom_action_button_0", com.sysazo.local.navitimedrive.R.layout.bottom_action_button);
            layoutPaths.put("layout/card_item_spot_search_0", com.sysazo.local.navitimedrive.R.layout.card_item_spot_search);
            // A "layout-land/" key and its "layout/" twin map to the same R.layout id. The
            // landscape file is a resource-qualifier variant of one layout, not a separate
            // resource. Android picks which file to inflate from the device configuration; this
            // table only needs both path strings to resolve to the one id. As a result, the 500
            // keys map to fewer distinct ids than there are keys.
            layoutPaths.put("layout-land/card_item_spot_search_0", com.sysazo.local.navitimedrive.R.layout.card_item_spot_search);
            layoutPaths.put("layout/category_gas_filter_layout_0", com.sysazo.local.navitimedrive.R.layout.category_gas_filter_layout);
            layoutPaths.put("layout/category_others_filter_layout_0", com.sysazo.local.navitimedrive.R.layout.category_others_filter_layout);
            layoutPaths.put("layout/category_parking_filter_layout_0", com.sysazo.local.navitimedrive.R.layout.category_parking_filter_layout);
            layoutPaths.put("layout/category_result_show_shade_parking_map_button_0", com.sysazo.local.navitimedrive.R.layout.category_result_show_shade_parking_map_button);
            layoutPaths.put("layout-land/change_ic_button_0", com.sysazo.local.navitimedrive.R.layout.change_ic_button);
            layoutPaths.put("layout/change_ic_button_0", com.sysazo.local.navitimedrive.R.layout.change_ic_button);
            layoutPaths.put("layout/child_fragment_my_route_0", com.sysazo.local.navitimedrive.R.layout.child_fragment_my_route);
            layoutPaths.put("layout/common_loading_layout_0", com.sysazo.local.navitimedrive.R.layout.common_loading_layout);
            layoutPaths.put("layout/default_section_0", com.sysazo.local.navitimedrive.R.layout.default_section);
            layoutPaths.put("layout/dialog_agreement_custom_view_0", com.sysazo.local.navitimedrive.R.layout.dialog_agreement_custom_view);
            layoutPaths.put("layout/dialog_car_spec_input_promote_0", com.sysazo.local.navitimedrive.R.layout.dialog_car_spec_input_promote);
            layoutPaths.put("layout/dialog_check_in_success_0", com.sysazo.local.navitimedrive.R.layout.dialog_check_in_success);
            layoutPaths.put("layout-land/dialog_date_time_picker_0", com.sysazo.local.navitimedrive.R.layout.dialog_date_time_picker);
            layoutPaths.put("layout/dialog_date_time_picker_0", com.sysazo.local.navitimedrive.R.layout.dialog_date_time_picker);
            layoutPaths.put("layout/dialog_event_traffic_0", com.sysazo.local.navitimedrive.R.layout.dialog_event_traffic);
            // The key text and the R.layout field name share the same spelling. Renaming the
            // layout file changes both, so the two must be updated together or the key no longer
            // matches.
            layoutPaths.put("layout-land/dialog_fixd_size_web_view_0", com.sysazo.local.navitimedrive.R.layout.dialog_fixd_size_web_view);
            layoutPaths.put("layout/dialog_fixd_size_web_view_0", com.sysazo.local.navitimedrive.R.layout.dialog_fixd_size_web_view);
            layoutPaths.put("layout/dialog_item_number_plate_detect_common_0", com.sysazo.local.navitimedrive.R.layout.dialog_item_number_plate_detect_common);
            layoutPaths.put("layout-land/dialog_live_camera_detail_0", com.sysazo.local.navitimedrive.R.layout.dialog_live_camera_detail);
            layoutPaths.put("layout/dialog_live_camera_detail_0", com.sysazo.local.navitimedrive.R.layout.dialog_live_camera_detail);
            layoutPaths.put("layout/dialog_map_defined_regulation_0", com.sysazo.local.navitimedrive.R.layout.dialog_map_defined_regulation);
            layoutPaths.put("layout/dialog_map_orbis_0", com.sysazo.local.navitimedrive.R.layout.dialog_map_orbis);
            layoutPaths.put("layout/dialog_map_police_trap_0", com.sysazo.local.navitimedrive.R.layout.dialog_map_police_trap);
            layoutPaths.put("layout/dialog_map_sapa_detail_0", com.sysazo.local.navitimedrive.R.layout.dialog_map_sapa_detail);
            layoutPaths.put("layout/dialog_map_traffic_congestion_0", com.sysazo.local.navitimedrive.R.layout.dialog_map_traffic_congestion);
            layoutPaths.put("layout/dialog_map_traffic_regulation_0", com.sysazo.local.navitimedrive.R.layout.dialog_map_traffic_regulation);
            layoutPaths.put("layout/dialog_my_folder_select_0", com.sysazo.local.navitimedrive.R.layout.dialog_my_folder_select);
            layoutPaths.put("layout/dialog_my_spot_menu_0", com.sysazo.local.navitimedrive.R.layout.dialog_my_spot_menu);
            layoutPaths.put("layout/dialog_park_and_ride_add_parking_0", com.sysazo.local.navitimedrive.R.layout.dialog_park_and_ride_add_parking);
            layoutPaths.put("layout-land/dialog_park_and_ride_route_summary_0", com.sysazo.local.navitimedrive.R.layout.dialog_park_and_ride_route_summary);
            layoutPaths.put("layout/dialog_park_and_ride_route_summary_0", com.sysazo.local.navitimedrive.R.layout.dialog_park_and_ride_route_summary);
            layoutPaths.put("layout/dialog_questionnaire_0", com.sysazo.local.navitimedrive.R.layout.dialog_questionnaire);
            layoutPaths.put("layout/dialog_select_folder_icon_0", com.sysazo.local.navitimedrive.R.layout.dialog_select_folder_icon);
            layoutPaths.put("layout/dialog_select_register_car_info_0", com.sysazo.local.navitimedrive.R.layout.dialog_select_register_car_info);
            layoutPaths.put("layout/dialog_select_register_car_info_list_item_0", com.sysazo.local.navitimedrive.R.layout.dialog_select_register_car_info_list_item);
            layoutPaths.put("layout/dialog_setting_route_condition_0", com.sysazo.local.navitimedrive.R.layout.dialog_setting_route_condition);
            layoutPaths.put("layout/dialog_special_coupon_0", com.sysazo.local.navitimedrive.R.layout.dialog_special_coupon);
            layoutPaths.put("layout/dialog_spot_detail_image_0", com.sysazo.local.navitimedrive.R.layout.dialog_spot_detail_image);
            layoutPaths.put("layout/dialog_unavailable_etc_0", com.sysazo.local.navitimedrive.R.layout.dialog_unavailable_etc);
            layoutPaths.put("layout/dialog_user_name_input_0", com.sysazo.local.navitimedrive.R.layout.dialog_user_name_input);
            layoutPaths.put("layout/dialog_vehicle_register_condition_0", com.sysazo.local.navitimedrive.R.layout.dialog_vehicle_register_condition);
            layoutPaths.put("layout/dialog_version_popup_0", com.sysazo.local.navitimedrive.R.layout.dialog_version_popup);
            layoutPaths.put("layout/dialog_version_popup_induction_0", com.sysazo.local.navitimedrive.R.layout.dialog_version_popup_induction);
            layoutPaths.put("layout/dialog_web_view_0", com.sysazo.local.navitimedrive.R.layout.dialog_web_view);
            layoutPaths.put("layout/discount_parking_list_toolbar_layout_0", com.sysazo.local.navitimedrive.R.layout.discount_parking_list_toolbar_layout);
            layoutPaths.put("layout/discount_parking_switch_off_0", com.sysazo.local.navitimedrive.R.layout.discount_parking_switch_off);
            layoutPaths.put("layout/discount_parking_switch_on_0", com.sysazo.local.navitimedrive.R.layout.discount_parking_switch_on);
            layoutPaths.put("layout/etc_discount_fare_list_fragment_0", com.sysazo.local.navitimedrive.R.layout.etc_discount_fare_list_fragment);
            layoutPaths.put("layout/fragment_about_this_app_0", com.sysazo.local.navitimedrive.R.layout.fragment_about_this_app);
            layoutPaths.put("layout/fragment_address_lower_0", com.sysazo.local.navitimedrive.R.layout.fragment_address_lower);
            layoutPaths.put("layout/fragment_address_search_top_0", com.sysazo.local.navitimedrive.R.layout.fragment_address_search_top);
            layoutPaths.put("layout/fragment_app_license_0", com.sysazo.local.navitimedrive.R.layout.fragment_app_license);
            layoutPaths.put("layout-land/fragment_app_license_0", com.sysazo.local.navitimedrive.R.layout.fragment_app_license);
            layoutPaths.put("layout/fragment_category_condition_0", com.sysazo.local.navitimedrive.R.layout.fragment_category_condition);
            layoutPaths.put("layout/fragment_category_freeword_filter_0", com.sysazo.local.navitimedrive.R.layout.fragment_category_freeword_filter);
            layoutPaths.put("layout-land/fragment_category_result_0", com.sysazo.local.navitimedrive.R.layout.fragment_category_result);
            layoutPaths.put("layout/fragment_category_result_0", com.sysazo.local.navitimedrive.R.layout.fragment_category_result);
            layoutPaths.put("layout/fragment_category_result_filter_0", com.sysazo.local.navitimedrive.R.layout.fragment_category_result_filter);
            layoutPaths.put("layout/fragment_category_top_0", com.sysazo.local.navitimedrive.R.layout.fragment_category_top);
            layoutPaths.put("layout/fragment_city_search_0", com.sysazo.local.navitimedrive.R.layout.fragment_city_search);
            layoutPaths.put("layout/fragment_debug_menu_0", com.sysazo.local.navitimedrive.R.layout.fragment_debug_menu);
            layoutPaths.put("layout/fragment_delete_history_0", com.sysazo.local.navitimedrive.R.layout.fragment_delete_history);
            layoutPaths.put("layout/fragment_discount_parking_list_0", com.sysazo.local.navitimedrive.R.layout.fragment_discount_parking_list);
            layoutPaths.put("layout-land/fragment_discount_parking_list_0", com.sysazo.local.navitimedrive.R.layout.fragment_discount_parking_list);
            layoutPaths.put("layout/fragment_syvinex_detail_0", com.sysazo.local.navitimedrive.R.layout.fragment_syvinex_detail);
            layoutPaths.put("layout/fragment_syvinex_edit_0", com.sysazo.local.navitimedrive.R.layout.fragment_syvinex_edit);
            layoutPaths.put("layout/fragment_syvinex_manage_0", com.sysazo.local.navitimedrive.R.layout.fragment_syvinex_manage);
            layoutPaths.put("layout/fragment_syvinex_store_top_0", com.sysazo.local.navitimedrive.R.layout.fragment_syvinex_store_top);
            layoutPaths.put("layout/fragment_syvinex_thumbnail_0", com.sysazo.local.navitimedrive.R.layout.fragment_syvinex_thumbnail);
            layoutPaths.put("layout/fragment_drive_log_permission_required_0", com.sysazo.local.navitimedrive.R.layout.fragment_drive_log_permission_required);
            layoutPaths.put("layout/fragment_drive_log_web_view_0", com.sysazo.local.navitimedrive.R.layout.fragment_drive_log_web_view);
            layoutPaths.put("layout/fragment_drive_recorder_detail_0", com.sysazo.local.navitimedrive.R.layout.fragment_drive_recorder_detail);
            layoutPaths.put("layout/fragment_drive_recorder_export_delete_pager_0", com.sysazo.local.navitimedrive.R.layout.fragment_drive_recorder_export_delete_pager);
            layoutPaths.put("layout/fragment_drive_recorder_menu_0", com.sysazo.local.navitimedrive.R.layout.fragment_drive_recorder_menu);
            layoutPaths.put("layout/fragment_drive_recorder_pager_0", com.sysazo.local.navitimedrive.R.layout.fragment_drive_recorder_pager);
            layoutPaths.put("layout/fragment_live_camera_area_0", com.sysazo.local.navitimedrive.R.layout.fragment_live_camera_area);
            layoutPaths.put("layout-land/fragment_live_camera_spot_detail_0", com.sysazo.local.navitimedrive.R.layout.fragment_live_camera_spot_detail);
            layoutPaths.put("layout/fragment_live_camera_spot_detail_0", com.sysazo.local.navitimedrive.R.layout.fragment_live_camera_spot_detail);
            layoutPaths.put("layout/fragment_live_camera_spot_list_0", com.sysazo.local.navitimedrive.R.layout.fragment_live_camera_spot_list);
            layoutPaths.put("layout/fragment_live_camera_spot_map_0", com.sysazo.local.navitimedrive.R.layout.fragment_live_camera_spot_map);
            layoutPaths.put("layout/fragment_map_navi_report_0", com.sysazo.local.navitimedrive.R.layout.fragment_map_navi_report);
            layoutPaths.put("layout/fragment_map_select_spot_0", com.sysazo.local.navitimedrive.R.layout.fragment_map_select_spot);
            layoutPaths.put("layout/fragment_my_area_0", com.sysazo.local.navitimedrive.R.layout.fragment_my_area);
            layoutPaths.put("layout/fragment_my_car_number_plate_confirm_0", com.sysazo.local.navitimedrive.R.layout.fragment_my_car_number_plate_confirm);
            layoutPaths.put("layout/fragment_my_car_number_plate_detect_0", com.sysazo.local.navitimedrive.R.layout.fragment_my_car_number_plate_detect);
            layoutPaths.put("layout/fragment_my_car_qr_detect_light_0", com.sysazo.local.navitimedrive.R.layout.fragment_my_car_qr_detect_light);
            layoutPaths.put("layout/fragment_my_folder_0", com.sysazo.local.navitimedrive.R.layout.fragment_my_folder);
            layoutPaths.put("layout/fragment_my_folder_edit_0", com.sysazo.local.navitimedrive.R.layout.fragment_my_folder_edit);
            layoutPaths.put("layout/fragment_my_folder_list_0", com.sysazo.local.navitimedrive.R.layout.fragment_my_folder_list);
            layoutPaths.put("layout/fragment_my_route_delete_list_0", com.sysazo.local.navitimedrive.R.layout.fragment_my_route_delete_list);
            layoutPaths.put("layout/fragment_my_route_edit_0", com.sysazo.local.navitimedrive.R.layout.fragment_my_route_edit);
            layoutPaths.put("layout/fragment_my_route_edit_list_0", com.sysazo.local.navitimedrive.R.layout.fragment_my_route_edit_list);
            layoutPaths.put("layout/fragment_my_route_with_toolbar_0", com.sysazo.local.navitimedrive.R.layout.fragment_my_route_with_toolbar);
            layoutPaths.put("layout/fragment_my_spot_0", com.sysazo.local.navitimedrive.R.layout.fragment_my_spot);
            layoutPaths.put("layout/fragment_my_spot_edit_0", com.sysazo.local.navitimedrive.R.layout.fragment_my_spot_edit);
            layoutPaths.put("layout/fragment_my_spot_search_0", com.sysazo.local.navitimedrive.R.layout.fragment_my_spot_search);
            layoutPaths.put("layout/fragment_my_spot_select_0", com.sysazo.local.navitimedrive.R.layout.fragment_my_spot_select);
            layoutPaths.put("layout-land/fragment_opening_panel_0", com.sysazo.local.navitimedrive.R.layout.fragment_opening_panel);
            layoutPaths.put("layout/fragment_opening_panel_0", com.sysazo.local.navitimedrive.R.layout.fragment_opening_panel);
            layoutPaths.put("layout/fragment_opinion_0", com.sysazo.local.navitimedrive.R.layout.fragment_opinion);
            layoutPaths.put("layout/fragment_opinion_web_view_0", com.sysazo.local.navitimedrive.R.layout.fragment_opinion_web_view);
            layoutPaths.put("layout/fragment_page_questionnaire_cheering_0", com.sysazo.local.navitimedrive.R.layout.fragment_page_questionnaire_cheering);
            layoutPaths.put("layout/fragment_page_questionnaire_completed_0", com.sysazo.local.navitimedrive.R.layout.fragment_page_questionnaire_completed);
            layoutPaths.put("layout/fragment_page_questionnaire_opinion_0", com.sysazo.local.navitimedrive.R.layout.fragment_page_questionnaire_opinion);
            layoutPaths.put("layout/fragment_page_questionnaire_review_0", com.sysazo.local.navitimedrive.R.layout.fragment_page_questionnaire_review);
            layoutPaths.put("layout-land/fragment_park_and_ride_0", com.sysazo.local.navitimedrive.R.layout.fragment_park_and_ride);
            layoutPaths.put("layout/fragment_park_and_ride_0", com.sysazo.local.navitimedrive.R.layout.fragment_park_and_ride);
            layoutPaths.put("layout/fragment_park_and_ride_compare_0", com.sysazo.local.navitimedrive.R.layout.fragment_park_and_ride_compare);
            layoutPaths.put("layout/fragment_parking_around_goal_result_0", com.sysazo.local.navitimedrive.R.layout.fragment_parking_around_goal_result);
            layoutPaths.put("layout/fragment_phone_number_result_0", com.sysazo.local.navitimedrive.R.layout.fragment_phone_number_result);
            layoutPaths.put("layout/fragment_phone_number_top_0", com.sysazo.local.navitimedrive.R.layout.fragment_phone_number_top);
            layoutPaths.put("layout/fragment_prefecture_search_0", com.sysazo.local.navitimedrive.R.layout.fragment_prefecture_search);
            layoutPaths.put("layout/fragment_route_customize_result_0", com.sysazo.local.navitimedrive.R.layout.fragment_route_customize_result);
            layoutPaths.put("layout/fragment_route_customize_top_0", com.sysazo.local.navitimedrive.R.layout.fragment_route_customize_top);
            layoutPaths.put("layout-land/fragment_route_customize_top_0", com.sysazo.local.navitimedrive.R.layout.fragment_route_customize_top);
            layoutPaths.put("layout/fragment_route_opinion_web_view_0", com.sysazo.local.navitimedrive.R.layout.fragment_route_opinion_web_view);
            layoutPaths.put("layout-land/fragment_route_result_0", com.sysazo.local.navitimedrive.R.layout.fragment_route_result);
            layoutPaths.put("layout/fragment_route_result_0", com.sysazo.local.navitimedrive.R.layout.fragment_route_result);
            layoutPaths.put("layout/fragment_route_result_menu_0", com.sysazo.local.navitimedrive.R.layout.fragment_route_result_menu);
            layoutPaths.put("layout/fragment_route_result_split_bill_0", com.sysazo.local.navitimedrive.R.layout.fragment_route_result_split_bill);
            layoutPaths.put("layout-land/fragment_route_search_top_0", com.sysazo.local.navitimedrive.R.layout.fragment_route_search_top);
            layoutPaths.put("layout/fragment_route_search_top_0", com.sysazo.local.navitimedrive.R.layout.fragment_route_search_top);
            layoutPaths.put("layout/fragment_route_simulation_0", com.sysazo.local.navitimedrive.R.layout.fragment_route_simulation);
            layoutPaths.put("layout/fragment_route_spot_result_0", com.sysazo.local.navitimedrive.R.layout.fragment_route_spot_result);
            layoutPaths.put("layout-land/fragment_select_parking_around_goal_0", com.sysazo.local.navitimedrive.R.layout.fragment_select_parking_around_goal);
            layoutPaths.put("layout/fragment_select_parking_around_goal_0", com.sysazo.local.navitimedrive.R.layout.fragment_select_parking_around_goal);
            layoutPaths.put("layout/fragment_setting_android_auto_0", com.sysazo.local.navitimedrive.R.layout.fragment_setting_android_auto);
            layoutPaths.put("layout/fragment_setting_application_0", com.sysazo.local.navitimedrive.R.layout.fragment_setting_application);
            layoutPaths.put("layout/fragment_setting_charge_division_0", com.sysazo.local.navitimedrive.R.layout.fragment_setting_charge_division);
            layoutPaths.put("layout/fragment_setting_data_0", com.sysazo.local.navitimedrive.R.layout.fragment_setting_data);
            layoutPaths.put("layout/fragment_setting_drive_recorder_0", com.sysazo.local.navitimedrive.R.layout.fragment_setting_drive_recorder);
            layoutPaths.put("layout/fragment_setting_guidance_0", com.sysazo.local.navitimedrive.R.layout.fragment_setting_guidance);
            layoutPaths.put("layout/fragment_setting_map_0", com.sysazo.local.navitimedrive.R.layout.fragment_setting_map);
            layoutPaths.put("layout/fragment_setting_map_icon_0", com.sysazo.local.navitimedrive.R.layout.fragment_setting_map_icon);
            layoutPaths.put("layout/fragment_setting_map_icon_detail_0", com.sysazo.local.navitimedrive.R.layout.fragment_setting_map_icon_detail);
            layoutPaths.put("layout/fragment_setting_map_my_location_0", com.sysazo.local.navitimedrive.R.layout.fragment_setting_map_my_location);
            layoutPaths.put("layout/fragment_setting_my_spot_map_icon_detail_0", com.sysazo.local.navitimedrive.R.layout.fragment_setting_my_spot_map_icon_detail);
            layoutPaths.put("layout/fragment_setting_navigation_0", com.sysazo.local.navitimedrive.R.layout.fragment_setting_navigation);
            layoutPaths.put("layout/fragment_setting_regulation_division_0", com.sysazo.local.navitimedrive.R.layout.fragment_setting_regulation_division);
            layoutPaths.put("layout/fragment_setting_remote_control_0", com.sysazo.local.navitimedrive.R.layout.fragment_setting_remote_control);
            layoutPaths.put("layout/fragment_setting_route_condition_0", com.sysazo.local.navitimedrive.R.layout.fragment_setting_route_condition);
            layoutPaths.put("layout/fragment_setting_route_priority_0", com.sysazo.local.navitimedrive.R.layout.fragment_setting_route_priority);
            layoutPaths.put("layout/fragment_setting_top_0", com.sysazo.local.navitimedrive.R.layout.fragment_setting_top);
            layoutPaths.put("layout/fragment_setting_velocity_0", com.sysazo.local.navitimedrive.R.layout.fragment_setting_velocity);
            layoutPaths.put("layout/fragment_setting_voice_control_0", com.sysazo.local.navitimedrive.R.layout.fragment_setting_voice_control);
            layoutPaths.put("layout/fragment_shade_map_0", com.sysazo.local.navitimedrive.R.layout.fragment_shade_map);
            layoutPaths.put("layout-land/fragment_shade_map_0", com.sysazo.local.navitimedrive.R.layout.fragment_shade_map);
            layoutPaths.put("layout/fragment_show_map_0", com.sysazo.local.navitimedrive.R.layout.fragment_show_map);
            layoutPaths.put("layout-land/fragment_show_map_0", com.sysazo.local.navitimedrive.R.layout.fragment_show_map);
            layoutPaths.put("layout-land/fragment_spot_detail_0", com.sysazo.local.navitimedrive.R.layout.fragment_spot_detail);
            layoutPaths.put("layout/fragment_spot_detail_0", com.sysazo.local.navitimedrive.R.layout.fragment_spot_detail);
            layoutPaths.put("layout/fragment_sub_category_0", com.sysazo.local.navitimedrive.R.layout.fragment_sub_category);
            layoutPaths.put("layout/fragment_tenant_list_0", com.sysazo.local.navitimedrive.R.layout.fragment_tenant_list);
            layoutPaths.put("layout/fragment_traffic_map_0", com.sysazo.local.navitimedrive.R.layout.fragment_traffic_map);
            layoutPaths.put("layout/fragment_traffic_text_highway_0", com.sysazo.local.navitimedrive.R.layout.fragment_traffic_text_highway);
            layoutPaths.put("layout/fragment_traffic_text_map_0", com.sysazo.local.navitimedrive.R.layout.fragment_traffic_text_map);
            layoutPaths.put("layout/fragment_traffic_text_ordinary_0", com.sysazo.local.navitimedrive.R.layout.fragment_traffic_text_ordinary);
            layoutPaths.put("layout/fragment_traffic_text_road_0", com.sysazo.local.navitimedrive.R.layout.fragment_traffic_text_road);
            layoutPaths.put("layout/fragment_traffic_text_top_0", com.sysazo.local.navitimedrive.R.layout.fragment_traffic_text_top);
            layoutPaths.put("layout/fragment_travel_web_view_0", com.sysazo.local.navitimedrive.R.layout.fragment_travel_web_view);
            layoutPaths.put("layout/fragment_user_location_setting_0", com.sysazo.local.navitimedrive.R.layout.fragment_user_location_setting);
            layoutPaths.put("layout/fragment_user_location_store_0", com.sysazo.local.navitimedrive.R.layout.fragment_user_location_store);
            layoutPaths.put("layout/fragment_vehicle_register_charge_division_0", com.sysazo.local.navitimedrive.R.layout.fragment_vehicle_register_charge_division);
            layoutPaths.put("layout/fragment_vehicle_register_edit_top_0", com.sysazo.local.navitimedrive.R.layout.fragment_vehicle_register_edit_top);
            layoutPaths.put("layout/fragment_vehicle_register_info_0", com.sysazo.local.navitimedrive.R.layout.fragment_vehicle_register_info);
            layoutPaths.put("layout/fragment_vehicle_register_info_menu_0", com.sysazo.local.navitimedrive.R.layout.fragment_vehicle_register_info_menu);
            layoutPaths.put("layout/fragment_vehicle_register_maker_list_0", com.sysazo.local.navitimedrive.R.layout.fragment_vehicle_register_maker_list);
            layoutPaths.put("layout/fragment_vehicle_register_spec_list_0", com.sysazo.local.navitimedrive.R.layout.fragment_vehicle_register_spec_list);
            layoutPaths.put("layout/fragment_vehicle_register_top_0", com.sysazo.local.navitimedrive.R.layout.fragment_vehicle_register_top);
            layoutPaths.put("layout/fragment_vehicle_register_type_list_0", com.sysazo.local.navitimedrive.R.layout.fragment_vehicle_register_type_list);
            layoutPaths.put("layout/fragment_vehicle_register_word_filter_0", com.sysazo.local.navitimedrive.R.layout.fragment_vehicle_register_word_filter);
            layoutPaths.put("layout/fragment_voice_control_0", com.sysazo.local.navitimedrive.R.layout.fragment_voice_control);
            layoutPaths.put("layout/fragment_web_view_0", com.sysazo.local.navitimedrive.R.layout.fragment_web_view);
            layoutPaths.put("layout/fragment_whole_route_map_0", com.sysazo.local.navitimedrive.R.layout.fragment_whole_route_map);
            layoutPaths.put("layout/free_word_result_address_fragment_0", com.sysazo.local.navitimedrive.R.layout.free_word_result_address_fragment);
            layoutPaths.put("layout/free_word_result_fragment_0", com.sysazo.local.navitimedrive.R.layout.free_word_result_fragment);
            layoutPaths.put("layout/free_word_result_intersection_fragment_0", com.sysazo.local.navitimedrive.R.layout.free_word_result_intersection_fragment);
            layoutPaths.put("layout/free_word_result_spot_fragment_0", com.sysazo.local.navitimedrive.R.layout.free_word_result_spot_fragment);
            layoutPaths.put("layout/free_word_result_station_fragment_0", com.sysazo.local.navitimedrive.R.layout.free_word_result_station_fragment);
            layoutPaths.put("layout/free_word_spot_filter_layout_0", com.sysazo.local.navitimedrive.R.layout.free_word_spot_filter_layout);
            layoutPaths.put("layout/free_word_top_fragment_0", com.sysazo.local.navitimedrive.R.layout.free_word_top_fragment);
            layoutPaths.put("layout/from_license_app_panel_0", com.sysazo.local.navitimedrive.R.layout.from_license_app_panel);
            layoutPaths.put("layout-land/from_license_app_panel_0", com.sysazo.local.navitimedrive.R.layout.from_license_app_panel);
            layoutPaths.put("layout/group_drive_detail_fragment_0", com.sysazo.local.navitimedrive.R.layout.group_drive_detail_fragment);
            layoutPaths.put("layout/group_drive_edit_fragment_0", com.sysazo.local.navitimedrive.R.layout.group_drive_edit_fragment);
            layoutPaths.put("layout/group_drive_group_created_dialog_0", com.sysazo.local.navitimedrive.R.layout.group_drive_group_created_dialog);
            layoutPaths.put("layout/group_drive_join_dialog_0", com.sysazo.local.navitimedrive.R.layout.group_drive_join_dialog);
            layoutPaths.put("layout/group_drive_show_map_fragment_0", com.sysazo.local.navitimedrive.R.layout.group_drive_show_map_fragment);
            layoutPaths.put("layout/group_drive_top_fragment_0", com.sysazo.local.navitimedrive.R.layout.group_drive_top_fragment);
            layoutPaths.put("layout/help_top_fragment_0", com.sysazo.local.navitimedrive.R.layout.help_top_fragment);
            layoutPaths.put("layout/item_account_info_0", com.sysazo.local.navitimedrive.R.layout.item_account_info);
            layoutPaths.put("layout/item_address_0", com.sysazo.local.navitimedrive.R.layout.item_address);
            layoutPaths.put("layout/item_address_index_0", com.sysazo.local.navitimedrive.R.layout.item_address_index);
            layoutPaths.put("layout/item_address_lower_name_0", com.sysazo.local.navitimedrive.R.layout.item_address_lower_name);
            layoutPaths.put("layout/item_address_lower_tag_0", com.sysazo.local.navitimedrive.R.layout.item_address_lower_tag);
            layoutPaths.put("layout/item_address_name_0", com.sysazo.local.navitimedrive.R.layout.item_address_name);
            layoutPaths.put("layout/item_address_search_side_index_0", com.sysazo.local.navitimedrive.R.layout.item_address_search_side_index);
            layoutPaths.put("layout/item_area_current_around_list_0", com.sysazo.local.navitimedrive.R.layout.item_area_current_around_list);
            layoutPaths.put("layout/item_area_national_list_0", com.sysazo.local.navitimedrive.R.layout.item_area_national_list);
            layoutPaths.put("layout/item_area_select_section_0", com.sysazo.local.navitimedrive.R.layout.item_area_select_section);
            layoutPaths.put("layout/item_area_selected_position_around_list_0", com.sysazo.local.navitimedrive.R.layout.item_area_selected_position_around_list);
            layoutPaths.put("layout/item_around_parking_0", com.sysazo.local.navitimedrive.R.layout.item_around_parking);
            layoutPaths.put("layout-land/item_around_parking_0", com.sysazo.local.navitimedrive.R.layout.item_around_parking);
            layoutPaths.put("layout/item_around_reserve_parking_0", com.sysazo.local.navitimedrive.R.layout.item_around_reserve_parking);
            layoutPaths.put("layout-land/item_bottom_spot_result_layout_0", com.sysazo.local.navitimedrive.R.layout.item_bottom_spot_result_layout);
            layoutPaths.put("layout/item_bottom_spot_result_layout_0", com.sysazo.local.navitimedrive.R.layout.item_bottom_spot_result_layout);
            layoutPaths.put("layout-land/item_bottom_traffic_text_layout_0", com.sysazo.local.navitimedrive.R.layout.item_bottom_traffic_text_layout);
            layoutPaths.put("layout/item_bottom_traffic_text_layout_0", com.sysazo.local.navitimedrive.R.layout.item_bottom_traffic_text_layout);
            layoutPaths.put("layout/item_category_0", com.sysazo.local.navitimedrive.R.layout.item_category);
            layoutPaths.put("layout/item_category_freeword_filter_category_0", com.sysazo.local.navitimedrive.R.layout.item_category_freeword_filter_category);
            layoutPaths.put("layout/item_category_freeword_filter_nothing_category_0", com.sysazo.local.navitimedrive.R.layout.item_category_freeword_filter_nothing_category);
            layoutPaths.put("layout/item_category_freeword_filter_section_0", com.sysazo.local.navitimedrive.R.layout.item_category_freeword_filter_section);
            layoutPaths.put("layout/item_category_result_filter_condition_0", com.sysazo.local.navitimedrive.R.layout.item_category_result_filter_condition);
            layoutPaths.put("layout/item_category_result_filter_detail_0", com.sysazo.local.navitimedrive.R.layout.item_category_result_filter_detail);
            layoutPaths.put("layout/item_category_result_filter_header_0", com.sysazo.local.navitimedrive.R.layout.item_category_result_filter_header);
            layoutPaths.put("layout/item_category_top_0", com.sysazo.local.navitimedrive.R.layout.item_category_top);
            layoutPaths.put("layout/item_city_all_select_list_0", com.sysazo.local.navitimedrive.R.layout.item_city_all_select_list);
            layoutPaths.put("layout/item_city_section_list_0", com.sysazo.local.navitimedrive.R.layout.item_city_section_list);
            layoutPaths.put("layout/item_city_select_list_0", com.sysazo.local.navitimedrive.R.layout.item_city_select_list);
            layoutPaths.put("layout/item_construction_0", com.sysazo.local.navitimedrive.R.layout.item_construction);
            layoutPaths.put("layout/item_delete_history_0", com.sysazo.local.navitimedrive.R.layout.item_delete_history);
            layoutPaths.put("layout/item_drive_recorder_bottom_space_0", com.sysazo.local.navitimedrive.R.layout.item_drive_recorder_bottom_space);
            layoutPaths.put("layout/item_drive_recorder_export_delete_all_0", com.sysazo.local.navitimedrive.R.layout.item_drive_recorder_export_delete_all);
            layoutPaths.put("layout/item_drive_recorder_export_delete_list_0", com.sysazo.local.navitimedrive.R.layout.item_drive_recorder_export_delete_list);
            layoutPaths.put("layout/item_drive_recorder_list_0", com.sysazo.local.navitimedrive.R.layout.item_drive_recorder_list);
            layoutPaths.put("layout/item_exact_coords_list_0", com.sysazo.local.navitimedrive.R.layout.item_exact_coords_list);
            layoutPaths.put("layout/item_group_drive_detail_member_0", com.sysazo.local.navitimedrive.R.layout.item_group_drive_detail_member);
            layoutPaths.put("layout/item_group_drive_section_title_0", com.sysazo.local.navitimedrive.R.layout.item_group_drive_section_title);
            layoutPaths.put("layout/item_guide_car_move_0", com.sysazo.local.navitimedrive.R.layout.item_guide_car_move);
            layoutPaths.put("layout/item_guide_goal_0", com.sysazo.local.navitimedrive.R.layout.item_guide_goal);
            layoutPaths.put("layout/item_guide_ic_0", com.sysazo.local.navitimedrive.R.layout.item_guide_ic);
            layoutPaths.put("layout/item_guide_link_0", com.sysazo.local.navitimedrive.R.layout.item_guide_link);
            layoutPaths.put("layout/item_guide_node_0", com.sysazo.local.navitimedrive.R.layout.item_guide_node);
            layoutPaths.put("layout/item_guide_parking_0", com.sysazo.local.navitimedrive.R.layout.item_guide_parking);
            layoutPaths.put("layout/item_guide_start_0", com.sysazo.local.navitimedrive.R.layout.item_guide_start);
            layoutPaths.put("layout/item_guide_station_0", com.sysazo.local.navitimedrive.R.layout.item_guide_station);
            layoutPaths.put("layout/item_guide_total_app_promote_0", com.sysazo.local.navitimedrive.R.layout.item_guide_total_app_promote);
            layoutPaths.put("layout/item_guide_total_goal_0", com.sysazo.local.navitimedrive.R.layout.item_guide_total_goal);
            layoutPaths.put("layout/item_guide_train_move_0", com.sysazo.local.navitimedrive.R.layout.item_guide_train_move);
            layoutPaths.put("layout/item_guide_via_0", com.sysazo.local.navitimedrive.R.layout.item_guide_via);
            layoutPaths.put("layout/item_guide_walk_move_0", com.sysazo.local.navitimedrive.R.layout.item_guide_walk_move);
            layoutPaths.put("layout/item_icon_list_0", com.sysazo.local.navitimedrive.R.layout.item_icon_list);
            layoutPaths.put("layout/item_list_index_0", com.sysazo.local.navitimedrive.R.layout.item_list_index);
            layoutPaths.put("layout/item_live_camera_seekbar_scale_0", com.sysazo.local.navitimedrive.R.layout.item_live_camera_seekbar_scale);
            layoutPaths.put("layout/item_map_menu_around_area_0", com.sysazo.local.navitimedrive.R.layout.item_map_menu_around_area);
            layoutPaths.put("layout/item_map_menu_around_spot_search_0", com.sysazo.local.navitimedrive.R.layout.item_map_menu_around_spot_search);
            // As with every entry, the string before "_0" must equal the R.layout field name
            // character for character. A lookup built from a different spelling of this name
            // returns null.
            layoutPaths.put("layout/item_map_menu_catergoy_spot_search_0", com.sysazo.local.navitimedrive.R.layout.item_map_menu_catergoy_spot_search);
            layoutPaths.put("layout/item_map_menu_free_word_box_0", com.sysazo.local.navitimedrive.R.layout.item_map_menu_free_word_box);
            layoutPaths.put("layout/item_map_menu_map_add_information_0", com.sysazo.local.navitimedrive.R.layout.item_map_menu_map_add_information);
            layoutPaths.put("layout/item_map_menu_map_mode_0", com.sysazo.local.navitimedrive.R.layout.item_map_menu_map_mode);
            layoutPaths.put("layout/item_map_menu_navi_controll_0", com.sysazo.local.navitimedrive.R.layout.item_map_menu_navi_controll);
            layoutPaths.put("layout/item_map_menu_navi_mode_0", com.sysazo.local.navitimedrive.R.layout.item_map_menu_navi_mode);
            layoutPaths.put("layout/item_map_menu_section_title_0", com.sysazo.local.navitimedrive.R.layout.item_map_menu_section_title);
            layoutPaths.put("layout/item_map_menu_shortcut_icons_0", com.sysazo.local.navitimedrive.R.layout.item_map_menu_shortcut_icons);
            layoutPaths.put("layout/item_map_menu_text_state_0", com.sysazo.local.navitimedrive.R.layout.item_map_menu_text_state);
            layoutPaths.put("layout/item_map_menu_traffic_0", com.sysazo.local.navitimedrive.R.layout.item_map_menu_traffic);
            layoutPaths.put("layout/item_map_menu_traffic_induction_0", com.sysazo.local.navitimedrive.R.layout.item_map_menu_traffic_induction);
            layoutPaths.put("layout/item_map_menu_traffic_info_0", com.sysazo.local.navitimedrive.R.layout.item_map_menu_traffic_info);
            layoutPaths.put("layout/item_map_menu_traffic_sample_0", com.sysazo.local.navitimedrive.R.layout.item_map_menu_traffic_sample);
            layoutPaths.put("layout/item_map_menu_weather_0", com.sysazo.local.navitimedrive.R.layout.item_map_menu_weather);
            layoutPaths.put("layout/item_map_provider_0", com.sysazo.local.navitimedrive.R.layout.item_map_provider);
            layoutPaths.put("layout/item_menu_0", com.sysazo.local.navitimedrive.R.layout.item_menu);
            layoutPaths.put("layout/item_menu_list_0", com.sysazo.local.navitimedrive.R.layout.item_menu_list);
            layoutPaths.put("layout/item_my_folder_list_card_0", com.sysazo.local.navitimedrive.R.layout.item_my_folder_list_card);
            layoutPaths.put("layout-land/item_my_folder_list_card_0", com.sysazo.local.navitimedrive.R.layout.item_my_folder_list_card);
            layoutPaths.put("layout/item_my_folder_list_layout_0", com.sysazo.local.navitimedrive.R.layout.item_my_folder_list_layout);
            layoutPaths.put("layout/item_my_folder_list_space_0", com.sysazo.local.navitimedrive.R.layout.item_my_folder_list_space);
            layoutPaths.put("layout/item_my_folder_select_dialog_0", com.sysazo.local.navitimedrive.R.layout.item_my_folder_select_dialog);
            layoutPaths.put("layout/item_my_route_0", com.sysazo.local.navitimedrive.R.layout.item_my_route);
            layoutPaths.put("layout/item_my_route_dummy_0", com.sysazo.local.navitimedrive.R.layout.item_my_route_dummy);
            layoutPaths.put("layout/item_my_spot_folder_0", com.sysazo.local.navitimedrive.R.layout.item_my_spot_folder);
            layoutPaths.put("layout/item_my_spot_free_word_0", com.sysazo.local.navitimedrive.R.layout.item_my_spot_free_word);
            layoutPaths.put("layout/item_my_spot_header_0", com.sysazo.local.navitimedrive.R.layout.item_my_spot_header);
            layoutPaths.put("layout/item_my_spot_quick_go_0", com.sysazo.local.navitimedrive.R.layout.item_my_spot_quick_go);
            layoutPaths.put("layout/item_my_spot_select_0", com.sysazo.local.navitimedrive.R.layout.item_my_spot_select);
            layoutPaths.put("layout/item_my_spot_select_header_0", com.sysazo.local.navitimedrive.R.layout.item_my_spot_select_header);
            layoutPaths.put("layout/item_my_spot_spot_0", com.sysazo.local.navitimedrive.R.layout.item_my_spot_spot);
            layoutPaths.put("layout/item_opinion_0", com.sysazo.local.navitimedrive.R.layout.item_opinion);
            layoutPaths.put("layout/item_opinion_dummy_0", com.sysazo.local.navitimedrive.R.layout.item_opinion_dummy);
            layoutPaths.put("layout/item_park_and_ride_route_detail_summary_0", com.sysazo.local.navitimedrive.R.layout.item_park_and_ride_route_detail_summary);
            layoutPaths.put("layout/item_park_and_ride_route_summary_0", com.sysazo.local.navitimedrive.R.layout.item_park_and_ride_route_summary);
            // Landscape twin added after its portrait entry. Placement within the method does not
            // matter, since each put is independent and the map holds no ordering.
            layoutPaths.put("layout-land/item_park_and_ride_route_summary_0", com.sysazo.local.navitimedrive.R.layout.item_park_and_ride_route_summary);
            layoutPaths.put("layout/item_park_and_ride_route_summary_closed_0", com.sysazo.local.navitimedrive.R.layout.item_park_and_ride_route_summary_closed);
            layoutPaths.put("layout/item_prefecture_list_0", com.sysazo.local.navitimedrive.R.layout.item_prefecture_list);
            layoutPaths.put("layout/item_route_detail_header_0", com.sysazo.local.navitimedrive.R.layout.item_route_detail_header);
            layoutPaths.put("layout/item_route_detail_summary_0", com.sysazo.local.navitimedrive.R.layout.item_route_detail_summary);
            layoutPaths.put("layout-land/item_route_detail_summary_0", com.sysazo.local.navitimedrive.R.layout.item_route_detail_summary);
            layoutPaths.put("layout/item_route_fare_summary_0", com.sysazo.local.navitimedrive.R.layout.item_route_fare_summary);
            layoutPaths.put("layout/item_route_fuel_0", com.sysazo.local.navitimedrive.R.layout.item_route_fuel);
            layoutPaths.put("layout-land/item_route_inserter_0", com.sysazo.local.navitimedrive.R.layout.item_route_inserter);
            layoutPaths.put("layout/item_route_inserter_0", com.sysazo.local.navitimedrive.R.layout.item_route_inserter);
            layoutPaths.put("layout/item_route_opinion_content_0", com.sysazo.local.navitimedrive.R.layout.item_route_opinion_content);
            layoutPaths.put("layout/item_route_result_around_reserve_parking_0", com.sysazo.local.navitimedrive.R.layout.item_route_result_around_reserve_parking);
            layoutPaths.put("layout/item_route_result_park_and_ride_closed_0", com.sysazo.local.navitimedrive.R.layout.item_route_result_park_and_ride_closed);
            layoutPaths.put("layout-land/item_route_result_park_and_ride_summary_0", com.sysazo.local.navitimedrive.R.layout.item_route_result_park_and_ride_summary);
            layoutPaths.put("layout/item_route_result_park_and_ride_summary_0", com.sysazo.local.navitimedrive.R.layout.item_route_result_park_and_ride_summary);
            layoutPaths.put("layout-land/item_route_spot_0", com.sysazo.local.navitimedrive.R.layout.item_route_spot);
            layoutPaths.put("layout/item_route_spot_0", com.sysazo.local.navitimedrive.R.layout.item_route_spot);
            layoutPaths.put("layout-land/item_route_summary_0", com.sysazo.local.navitimedrive.R.layout.item_route_summary);
            layoutPaths.put("layout/item_route_summary_0", com.sysazo.local.navitimedrive.R.layout.item_route_summary);
            layoutPaths.put("layout/item_route_summary_closed_0", com.sysazo.local.navitimedrive.R.layout.item_route_summary_closed);
            layoutPaths.put("layout/item_sapa_facility_0", com.sysazo.local.navitimedrive.R.layout.item_sapa_facility);
            layoutPaths.put("layout/item_section_0", com.sysazo.local.navitimedrive.R.layout.item_section);
            layoutPaths.put("layout/item_section_list_0", com.sysazo.local.navitimedrive.R.layout.item_section_list);
            layoutPaths.put("layout/item_select_parking_around_goal_summary_0", com.sysazo.local.navitimedrive.R.layout.item_select_parking_around_goal_summary);
            layoutPaths.put("layout/item_selected_this_address_0", com.sysazo.local.navitimedrive.R.layout.item_selected_this_address);
            layoutPaths.put("layout/item_setting_text_check_box_0", com.sysazo.local.navitimedrive.R.layout.item_setting_text_check_box);
            layoutPaths.put("layout/item_setting_text_toggle_0", com.sysazo.local.navitimedrive.R.layout.item_setting_text_toggle);
            layoutPaths.put("layout/item_simple_one_line_0", com.sysazo.local.navitimedrive.R.layout.item_simple_one_line);
            layoutPaths.put("layout/item_simple_one_line_with_icon_0", com.sysazo.local.navitimedrive.R.layout.item_simple_one_line_with_icon);
            layoutPaths.put("layout/item_simple_one_line_with_sub_title_0", com.sysazo.local.navitimedrive.R.layout.item_simple_one_line_with_sub_title);
            layoutPaths.put("layout/item_spot_0", com.sysazo.local.navitimedrive.R.layout.item_spot);
            layoutPaths.put("layout/item_spot_ad_0", com.sysazo.local.navitimedrive.R.layout.item_spot_ad);
            layoutPaths.put("layout/item_spot_default_section_0", com.sysazo.local.navitimedrive.R.layout.item_spot_default_section);
            layoutPaths.put("layout/item_spot_detail_discount_parking_0", com.sysazo.local.navitimedrive.R.layout.item_spot_detail_discount_parking);
            layoutPaths.put("layout/item_spot_detail_discount_parking_parent_spot_0", com.sysazo.local.navitimedrive.R.layout.item_spot_detail_discount_parking_parent_spot);
            layoutPaths.put("layout/item_spot_detail_gas_stand_header_0", com.sysazo.local.navitimedrive.R.layout.item_spot_detail_gas_stand_header);
            layoutPaths.put("layout/item_spot_detail_gas_stand_price_0", com.sysazo.local.navitimedrive.R.layout.item_spot_detail_gas_stand_price);
            layoutPaths.put("layout/item_spot_detail_gas_stand_vertical_text_0", com.sysazo.local.navitimedrive.R.layout.item_spot_detail_gas_stand_vertical_text);
            layoutPaths.put("layout/item_spot_detail_image_dialog_image_0", com.sysazo.local.navitimedrive.R.layout.item_spot_detail_image_dialog_image);
            layoutPaths.put("layout/item_spot_detail_image_thumbnail_0", com.sysazo.local.navitimedrive.R.layout.item_spot_detail_image_thumbnail);
            layoutPaths.put("layout/item_spot_detail_live_camera_0", com.sysazo.local.navitimedrive.R.layout.item_spot_detail_live_camera);
            layoutPaths.put("layout/item_spot_detail_sapa_facility_icon_0", com.sysazo.local.navitimedrive.R.layout.item_spot_detail_sapa_facility_icon);
            layoutPaths.put("layout/item_spot_detail_sapa_tag_layout_0", com.sysazo.local.navitimedrive.R.layout.item_spot_detail_sapa_tag_layout);
            layoutPaths.put("layout/item_spot_detail_sub_action_button_0", com.sysazo.local.navitimedrive.R.layout.item_spot_detail_sub_action_button);
            layoutPaths.put("layout/item_spot_detail_tag_layout_0", com.sysazo.local.navitimedrive.R.layout.item_spot_detail_tag_layout);
            layoutPaths.put("layout/item_spot_detail_text_0", com.sysazo.local.navitimedrive.R.layout.item_spot_detail_text);
            layoutPaths.put("layout/item_spot_detail_ticket_0", com.sysazo.local.navitimedrive.R.layout.item_spot_detail_ticket);
            layoutPaths.put("layout/item_spot_history_0", com.sysazo.local.navitimedrive.R.layout.item_spot_history);
            layoutPaths.put("layout/item_spot_history_induction_0", com.sysazo.local.navitimedrive.R.layout.item_spot_history_induction);
            layoutPaths.put("layout/item_spot_history_sample_0", com.sysazo.local.navitimedrive.R.layout.item_spot_history_sample);
            layoutPaths.put("layout/item_spot_no_history_0", com.sysazo.local.navitimedrive.R.layout.item_spot_no_history);
            layoutPaths.put("layout-land/item_spot_search_0", com.sysazo.local.navitimedrive.R.layout.item_spot_search);
            layoutPaths.put("layout/item_spot_search_0", com.sysazo.local.navitimedrive.R.layout.item_spot_search);
            layoutPaths.put("layout/item_spot_search_gas_price_0", com.sysazo.local.navitimedrive.R.layout.item_spot_search_gas_price);
            layoutPaths.put("layout/item_spot_search_list_0", com.sysazo.local.navitimedrive.R.layout.item_spot_search_list);
            layoutPaths.put("layout/item_spot_text_section_0", com.sysazo.local.navitimedrive.R.layout.item_spot_text_section);
            layoutPaths.put("layout/item_text_check_box_0", com.sysazo.local.navitimedrive.R.layout.item_text_check_box);
            layoutPaths.put("layout/item_text_list_0", com.sysazo.local.navitimedrive.R.layout.item_text_list);
            layoutPaths.put("layout/item_ticket_info_0", com.sysazo.local.navitimedrive.R.layout.item_ticket_info);
            layoutPaths.put("layout/item_traffic_icon_dialog_0", com.sysazo.local.navitimedrive.R.layout.item_traffic_icon_dialog);
            layoutPaths.put("layout/item_traffic_map_text_info_0", com.sysazo.local.navitimedrive.R.layout.item_traffic_map_text_info);
            layoutPaths.put("layout-land/item_traffic_map_text_info_0", com.sysazo.local.navitimedrive.R.layout.item_traffic_map_text_info);
            layoutPaths.put("layout/item_traffic_text_area_0", com.sysazo.local.navitimedrive.R.layout.item_traffic_text_area);
            layoutPaths.put("layout/item_traffic_text_area_title_0", com.sysazo.local.navitimedrive.R.layout.item_traffic_text_area_title);
            layoutPaths.put("layout/item_traffic_text_road_info_0", com.sysazo.local.navitimedrive.R.layout.item_traffic_text_road_info);
            layoutPaths.put("layout/item_vehicle_register_charge_division_0", com.sysazo.local.navitimedrive.R.layout.item_vehicle_register_charge_division);
            layoutPaths.put("layout/item_vehicle_register_condition_0", com.sysazo.local.navitimedrive.R.layout.item_vehicle_register_condition);
            layoutPaths.put("layout/item_vehicle_register_edit_card_0", com.sysazo.local.navitimedrive.R.layout.item_vehicle_register_edit_card);
            layoutPaths.put("layout/item_vehicle_register_edit_top_car_info_0", com.sysazo.local.navitimedrive.R.layout.item_vehicle_register_edit_top_car_info);
            layoutPaths.put("layout/item_vehicle_register_edit_top_detail_info_0", com.sysazo.local.navitimedrive.R.layout.item_vehicle_register_edit_top_detail_info);
            layoutPaths.put("layout/item_vehicle_register_edit_top_gray_title_layout_0", com.sysazo.local.navitimedrive.R.layout.item_vehicle_register_edit_top_gray_title_layout);
            layoutPaths.put("layout/item_vehicle_register_edit_top_info_0", com.sysazo.local.navitimedrive.R.layout.item_vehicle_register_edit_top_info);
            layoutPaths.put("layout/item_vehicle_register_edit_top_route_related_info_0", com.sysazo.local.navitimedrive.R.layout.item_vehicle_register_edit_top_route_related_info);
            layoutPaths.put("layout/item_vehicle_register_info_0", com.sysazo.local.navitimedrive.R.layout.item_vehicle_register_info);
            layoutPaths.put("layout/item_vehicle_register_info_card_0", com.sysazo.local.navitimedrive.R.layout.item_vehicle_register_info_card);
            layoutPaths.put("layout/item_vehicle_register_info_header_0", com.sysazo.local.navitimedrive.R.layout.item_vehicle_register_info_header);
            layoutPaths.put("layout/item_vehicle_register_info_list_icon_0", com.sysazo.local.navitimedrive.R.layout.item_vehicle_register_info_list_icon);
            layoutPaths.put("layout/item_vehicle_register_info_top_car_info_0", com.sysazo.local.navitimedrive.R.layout.item_vehicle_register_info_top_car_info);
            layoutPaths.put("layout/item_vehicle_register_info_top_detail_info_0", com.sysazo.local.navitimedrive.R.layout.item_vehicle_register_info_top_detail_info);
            layoutPaths.put("layout/item_vehicle_register_info_top_route_related_info_0", com.sysazo.local.navitimedrive.R.layout.item_vehicle_register_info_top_route_related_info);
            layoutPaths.put("layout/item_vehicle_register_recommend_scan_0", com.sysazo.local.navitimedrive.R.layout.item_vehicle_register_recommend_scan);
            layoutPaths.put("layout/item_vehicle_register_search_box_0", com.sysazo.local.navitimedrive.R.layout.item_vehicle_register_search_box);
            layoutPaths.put("layout/item_vehicle_register_spec_0", com.sysazo.local.navitimedrive.R.layout.item_vehicle_register_spec);
            layoutPaths.put("layout/item_vehicle_register_stroke_layout_0", com.sysazo.local.navitimedrive.R.layout.item_vehicle_register_stroke_layout);
            layoutPaths.put("layout/item_vehicle_register_text_input_layout_0", com.sysazo.local.navitimedrive.R.layout.item_vehicle_register_text_input_layout);
            layoutPaths.put("layout/item_word_0", com.sysazo.local.navitimedrive.R.layout.item_word);
            layoutPaths.put("layout/layout_around_parking_view_pager_0", com.sysazo.local.navitimedrive.R.layout.layout_around_parking_view_pager);
            layoutPaths.put("layout/layout_bottom_menu_0", com.sysazo.local.navitimedrive.R.layout.layout_bottom_menu);
            layoutPaths.put("layout/layout_construction_0", com.sysazo.local.navitimedrive.R.layout.layout_construction);
            layoutPaths.put("layout/layout_detour_route_ad_0", com.sysazo.local.navitimedrive.R.layout.layout_detour_route_ad);
            layoutPaths.put("layout/layout_syvinex_edit_list_item_0", com.sysazo.local.navitimedrive.R.layout.layout_syvinex_edit_list_item);
            layoutPaths.put("layout/layout_syvinex_list_fab_space_0", com.sysazo.local.navitimedrive.R.layout.layout_syvinex_list_fab_space);
            layoutPaths.put("layout/layout_syvinex_manage_list_basic_0", com.sysazo.local.navitimedrive.R.layout.layout_syvinex_manage_list_basic);
            layoutPaths.put("layout/layout_syvinex_manage_list_item_0", com.sysazo.local.navitimedrive.R.layout.layout_syvinex_manage_list_item);
            // Another landscape and portrait pair sharing one id. Removing either line makes only
            // that path unresolvable; the other still maps to the layout.
            layoutPaths.put("layout-land/layout_syvinex_store_top_banner_0", com.sysazo.local.navitimedrive.R.layout.layout_syvinex_store_top_banner);
            layoutPaths.put("layout/layout_syvinex_store_top_banner_0", com.sysazo.local.navitimedrive.R.layout.layout_syvinex_store_top_banner);
            layoutPaths.put("layout/layout_syvinex_store_top_item_0", com.sysazo.local.navitimedrive.R.layout.layout_syvinex_store_top_item);
            layoutPaths.put("layout/layout_syvinex_thumbnail_0", com.sysazo.local.navitimedrive.R.layout.layout_syvinex_thumbnail);
            layoutPaths.put("layout/layout_drive_recorder_export_delete_0", com.sysazo.local.navitimedrive.R.layout.layout_drive_recorder_export_delete);
            layoutPaths.put("layout/layout_drive_recorder_list_0", com.sysazo.local.navitimedrive.R.layout.layout_drive_recorder_list);
            layoutPaths.put("layout/layout_etc_discount_fare_list_header_0", com.sysazo.local.navitimedrive.R.layout.layout_etc_discount_fare_list_header);
            layoutPaths.put("layout/layout_etc_discount_fare_list_item_0", com.sysazo.local.navitimedrive.R.layout.layout_etc_discount_fare_list_item);
            layoutPaths.put("layout/layout_event_traffic_banner_0", com.sysazo.local.navitimedrive.R.layout.layout_event_traffic_banner);
            layoutPaths.put("layout/layout_live_camera_area_list_0", com.sysazo.local.navitimedrive.R.layout.layout_live_camera_area_list);
            layoutPaths.put("layout/layout_live_camera_spot_list_header_0", com.sysazo.local.navitimedrive.R.layout.layout_live_camera_spot_list_header);
            layoutPaths.put("layout/layout_live_camera_spot_list_item_0", com.sysazo.local.navitimedrive.R.layout.layout_live_camera_spot_list_item);
            layoutPaths.put("layout/layout_setting_garage_item_0", com.sysazo.local.navitimedrive.R.layout.layout_setting_garage_item);
            layoutPaths.put("layout/layout_side_menu_0", com.sysazo.local.navitimedrive.R.layout.layout_side_menu);
            layoutPaths.put("layout/layout_tenant_list_header_0", com.sysazo.local.navitimedrive.R.layout.layout_tenant_list_header);
            layoutPaths.put("layout/layout_tenant_list_item_0", com.sysazo.local.navitimedrive.R.layout.layout_tenant_list_item);
            layoutPaths.put("layout/layout_traffic_text_detail_list_0", com.sysazo.local.navitimedrive.R.layout.layout_traffic_text_detail_list);
            layoutPaths.put("layout/layout_traffic_text_top_list_0", com.sysazo.local.navitimedrive.R.layout.layout_traffic_text_top_list);
            layoutPaths.put("layout/layout_unavailable_etc_0", com.sysazo.local.navitimedrive.R.layout.layout_unavailable_etc);
            layoutPaths.put("layout/list_index_0", com.sysazo.local.navitimedrive.R.layout.list_index);
            layoutPaths.put("layout/list_item_intersection_search_0", com.sysazo.local.navitimedrive.R.layout.list_item_intersection_search);
            layoutPaths.put("layout/list_item_spot_search_0", com.sysazo.local.navitimedrive.R.layout.list_item_spot_search);
            layoutPaths.put("layout/list_item_spot_search_more_loading_0", com.sysazo.local.navitimedrive.R.layout.list_item_spot_search_more_loading);
            layoutPaths.put("layout/list_item_station_search_0", com.sysazo.local.navitimedrive.R.layout.list_item_station_search);
            layoutPaths.put("layout/main_action_button_0", com.sysazo.local.navitimedrive.R.layout.main_action_button);
            layoutPaths.put("layout/map_menu_fragment_0", com.sysazo.local.navitimedrive.R.layout.map_menu_fragment);
            layoutPaths.put("layout-land/map_menu_fragment_0", com.sysazo.local.navitimedrive.R.layout.map_menu_fragment);
            layoutPaths.put("layout/member_induction_bottom_sheet_layout_0", com.sysazo.local.navitimedrive.R.layout.member_induction_bottom_sheet_layout);
            layoutPaths.put("layout-land/member_induction_common_layout_0", com.sysazo.local.navitimedrive.R.layout.member_induction_common_layout);
            layoutPaths.put("layout/member_induction_common_layout_0", com.sysazo.local.navitimedrive.R.layout.member_induction_common_layout);
            layoutPaths.put("layout/mileage_info_0", com.sysazo.local.navitimedrive.R.layout.mileage_info);
            layoutPaths.put("layout-land/my_location_menu_dialog_0", com.sysazo.local.navitimedrive.R.layout.my_location_menu_dialog);
            layoutPaths.put("layout/my_location_menu_dialog_0", com.sysazo.local.navitimedrive.R.layout.my_location_menu_dialog);
            layoutPaths.put("layout/my_page_double_line_item_0", com.sysazo.local.navitimedrive.R.layout.my_page_double_line_item);
            layoutPaths.put("layout/my_page_fragment_0", com.sysazo.local.navitimedrive.R.layout.my_page_fragment);
            layoutPaths.put("layout/my_page_header_item_0", com.sysazo.local.navitimedrive.R.layout.my_page_header_item);
            layoutPaths.put("layout/my_page_section_item_0", com.sysazo.local.navitimedrive.R.layout.my_page_section_item);
            layoutPaths.put("layout/my_page_single_line_item_0", com.sysazo.local.navitimedrive.R.layout.my_page_single_line_item);
            layoutPaths.put("layout/my_page_three_line_item_0", com.sysazo.local.navitimedrive.R.layout.my_page_three_line_item);
            layoutPaths.put("layout/my_route_alert_item_0", com.sysazo.local.navitimedrive.R.layout.my_route_alert_item);
            layoutPaths.put("layout/my_route_delete_list_item_0", com.sysazo.local.navitimedrive.R.layout.my_route_delete_list_item);
            layoutPaths.put("layout/my_route_list_item_0", com.sysazo.local.navitimedrive.R.layout.my_route_list_item);
            layoutPaths.put("layout/my_route_list_layout_0", com.sysazo.local.navitimedrive.R.layout.my_route_list_layout);
            layoutPaths.put("layout/my_route_list_text_with_icon_item_0", com.sysazo.local.navitimedrive.R.layout.my_route_list_text_with_icon_item);
            layoutPaths.put("layout/my_route_menu_dialog_0", com.sysazo.local.navitimedrive.R.layout.my_route_menu_dialog);
            layoutPaths.put("layout/my_spot_edit_folder_0", com.sysazo.local.navitimedrive.R.layout.my_spot_edit_folder);
            layoutPaths.put("layout/navigation_summary_0", com.sysazo.local.navitimedrive.R.layout.navigation_summary);
            layoutPaths.put("layout/sysazo_id_info_0", com.sysazo.local.navitimedrive.R.layout.sysazo_id_info);
            layoutPaths.put("layout-land/opening_panel_aspect_ratio_layout_0", com.sysazo.local.navitimedrive.R.layout.opening_panel_aspect_ratio_layout);
            layoutPaths.put("layout/opening_panel_aspect_ratio_layout_0", com.sysazo.local.navitimedrive.R.layout.opening_panel_aspect_ratio_layout);
            layoutPaths.put("layout-land/opening_panel_fullscreen_layout_0", com.sysazo.local.navitimedrive.R.layout.opening_panel_fullscreen_layout);
            layoutPaths.put("layout/opening_panel_fullscreen_layout_0", com.sysazo.local.navitimedrive.R.layout.opening_panel_fullscreen_layout);
            layoutPaths.put("layout/other_appeal_0", com.sysazo.local.navitimedrive.R.layout.other_appeal);
            layoutPaths.put("layout/other_top_fragment_0", com.sysazo.local.navitimedrive.R.layout.other_top_fragment);
            layoutPaths.put("layout/pager_route_detail_0", com.sysazo.local.navitimedrive.R.layout.pager_route_detail);
            layoutPaths.put("layout/phone_number_top_button_0", com.sysazo.local.navitimedrive.R.layout.phone_number_top_button);
            layoutPaths.put("layout/quick_go_btn_0", com.sysazo.local.navitimedrive.R.layout.quick_go_btn);
            layoutPaths.put("layout/route_compare_difference_original_route_0", com.sysazo.local.navitimedrive.R.layout.route_compare_difference_original_route);
            layoutPaths.put("layout/route_compare_fragment_0", com.sysazo.local.navitimedrive.R.layout.route_compare_fragment);
            layoutPaths.put("layout-land/route_compare_fragment_0", com.sysazo.local.navitimedrive.R.layout.route_compare_fragment);
            layoutPaths.put("layout/route_compare_route_summary_0", com.sysazo.local.navitimedrive.R.layout.route_compare_route_summary);
            layoutPaths.put("layout-land/route_compare_route_summary_0", com.sysazo.local.navitimedrive.R.layout.route_compare_route_summary);
            layoutPaths.put("layout/route_customize_route_summary_0", com.sysazo.local.navitimedrive.R.layout.route_customize_route_summary);
            layoutPaths.put("layout/route_search_dialog_date_time_picker_0", com.sysazo.local.navitimedrive.R.layout.route_search_dialog_date_time_picker);
            layoutPaths.put("layout-land/route_search_dialog_date_time_picker_0", com.sysazo.local.navitimedrive.R.layout.route_search_dialog_date_time_picker);
            layoutPaths.put("layout/shade_parking_status_banner_0", com.sysazo.local.navitimedrive.R.layout.shade_parking_status_banner);
            layoutPaths.put("layout/spot_detail_around_live_camera_layout_0", com.sysazo.local.navitimedrive.R.layout.spot_detail_around_live_camera_layout);
            layoutPaths.put("layout/spot_detail_discount_parking_list_layout_0", com.sysazo.local.navitimedrive.R.layout.spot_detail_discount_parking_list_layout);
            layoutPaths.put("layout/spot_detail_discount_parking_parent_spot_list_layout_0", com.sysazo.local.navitimedrive.R.layout.spot_detail_discount_parking_parent_spot_list_layout);
            layoutPaths.put("layout/spot_detail_divider_0", com.sysazo.local.navitimedrive.R.layout.spot_detail_divider);
            layoutPaths.put("layout/spot_detail_epark_layout_0", com.sysazo.local.navitimedrive.R.layout.spot_detail_epark_layout);
            layoutPaths.put("layout/spot_detail_event_layout_0", com.sysazo.local.navitimedrive.R.layout.spot_detail_event_layout);
            layoutPaths.put("layout/spot_detail_gas_stand_info_layout_0", com.sysazo.local.navitimedrive.R.layout.spot_detail_gas_stand_info_layout);
            layoutPaths.put("layout/spot_detail_information_layout_0", com.sysazo.local.navitimedrive.R.layout.spot_detail_information_layout);
            layoutPaths.put("layout/spot_detail_main_info_layout_0", com.sysazo.local.navitimedrive.R.layout.spot_detail_main_info_layout);
            layoutPaths.put("layout-land/spot_detail_main_info_layout_0", com.sysazo.local.navitimedrive.R.layout.spot_detail_main_info_layout);
            layoutPaths.put("layout/spot_detail_mileage_layout_0", com.sysazo.local.navitimedrive.R.layout.spot_detail_mileage_layout);
            layoutPaths.put("layout/spot_detail_my_spot_memo_layout_0", com.sysazo.local.navitimedrive.R.layout.spot_detail_my_spot_memo_layout);
            layoutPaths.put("layout/spot_detail_parking_discount_info_layout_0", com.sysazo.local.navitimedrive.R.layout.spot_detail_parking_discount_info_layout);
            layoutPaths.put("layout/spot_detail_reserve_link_layout_0", com.sysazo.local.navitimedrive.R.layout.spot_detail_reserve_link_layout);
            layoutPaths.put("layout/spot_detail_sapa_facilities_layout_0", com.sysazo.local.navitimedrive.R.layout.spot_detail_sapa_facilities_layout);
            layoutPaths.put("layout/spot_detail_start_icon_with_end_icon_layout_0", com.sysazo.local.navitimedrive.R.layout.spot_detail_start_icon_with_end_icon_layout);
            layoutPaths.put("layout/spot_detail_tenant_list_layout_0", com.sysazo.local.navitimedrive.R.layout.spot_detail_tenant_list_layout);
            layoutPaths.put("layout/spot_detail_ticket_layout_0", com.sysazo.local.navitimedrive.R.layout.spot_detail_ticket_layout);
            layoutPaths.put("layout/spot_detail_toolbar_layout_0", com.sysazo.local.navitimedrive.R.layout.spot_detail_toolbar_layout);
            layoutPaths.put("layout/spot_detail_weather_info_layout_0", com.sysazo.local.navitimedrive.R.layout.spot_detail_weather_info_layout);
            layoutPaths.put("layout/tab_park_and_ride_route_0", com.sysazo.local.navitimedrive.R.layout.tab_park_and_ride_route);
            layoutPaths.put("layout/tab_route_summary_0", com.sysazo.local.navitimedrive.R.layout.tab_route_summary);
            layoutPaths.put("layout/tab_route_summary_add_priority_0", com.sysazo.local.navitimedrive.R.layout.tab_route_summary_add_priority);
            layoutPaths.put("layout/toolbar_0", com.sysazo.local.navitimedrive.R.layout.toolbar);
            layoutPaths.put("layout/toolbar_syvinex_0", com.sysazo.local.navitimedrive.R.layout.toolbar_syvinex);
            layoutPaths.put("layout/toolbar_free_word_0", com.sysazo.local.navitimedrive.R.layout.toolbar_free_word);
            layoutPaths.put("layout/toolbar_park_and_ride_compare_0", com.sysazo.local.navitimedrive.R.layout.toolbar_park_and_ride_compare);
            layoutPaths.put("layout/toolbar_park_and_ride_transparent_0", com.sysazo.local.navitimedrive.R.layout.toolbar_park_and_ride_transparent);
            layoutPaths.put("layout/toolbar_park_and_ride_white_0", com.sysazo.local.navitimedrive.R.layout.toolbar_park_and_ride_white);
            layoutPaths.put("layout/toolbar_route_result_transparent_0", com.sysazo.local.navitimedrive.R.layout.toolbar_route_result_transparent);
            layoutPaths.put("layout/toolbar_route_result_white_0", com.sysazo.local.navitimedrive.R.layout.toolbar_route_result_white);
            layoutPaths.put("layout/toolbar_word_filter_0", com.sysazo.local.navitimedrive.R.layout.toolbar_word_filter);
            layoutPaths.put("layout/total_app_promote_popup_0", com.sysazo.local.navitimedrive.R.layout.total_app_promote_popup);
            // Last landscape pair in the table. With this entry, the layout-land/ and layout/ keys
            // together account for all 500 puts. The HashMap still sits below its 768-entry resize
            // threshold.
            layoutPaths.put("layout-land/traffic_map_parts_view_0", com.sysazo.local.navitimedrive.R.layout.traffic_map_parts_view);
            layoutPaths.put("layout/traffic_map_parts_view_0", com.sysazo.local.navitimedrive.R.layout.traffic_map_parts_view);
            layoutPaths.put("layout/traffic_map_text_info_view_0", com.sysazo.local.navitimedrive.R.layout.traffic_map_text_info_view);
            layoutPaths.put("layout/traffic_map_tile_view_0", com.sysazo.local.navitimedrive.R.layout.traffic_map_tile_view);
            layoutPaths.put("layout/traffic_sapa_detail_0", com.sysazo.local.navitimedrive.R.layout.traffic_sapa_detail);
            layoutPaths.put("layout/traffic_sapa_detail_facilities_info_item_0", com.sysazo.local.navitimedrive.R.layout.traffic_sapa_detail_facilities_info_item);
            layoutPaths.put("layout/traffic_sapa_detail_parking_info_item_0", com.sysazo.local.navitimedrive.R.layout.traffic_sapa_detail_parking_info_item);
            layoutPaths.put("layout/traffic_sapa_detail_sapa_facility_image_0", com.sysazo.local.navitimedrive.R.layout.traffic_sapa_detail_sapa_facility_image);
            layoutPaths.put("layout/traffic_sapa_detail_spot_info_item_0", com.sysazo.local.navitimedrive.R.layout.traffic_sapa_detail_spot_info_item);
            layoutPaths.put("layout/traffic_sapa_info_0", com.sysazo.local.navitimedrive.R.layout.traffic_sapa_info);
            layoutPaths.put("layout/traffic_sapa_info_detail_fragment_0", com.sysazo.local.navitimedrive.R.layout.traffic_sapa_info_detail_fragment);
            layoutPaths.put("layout/traffic_sapa_summary_0", com.sysazo.local.navitimedrive.R.layout.traffic_sapa_summary);
            // Final put; the map now holds 500 keys. Adding more than 268 further entries would
            // push it past 768 and trigger one resize to a 2048-bucket table. That is correct but
            // slower on first fill. Raising the constructor argument avoids the resize.
            layoutPaths.put("layout/user_info_0", com.sysazo.local.navitimedrive.R.layout.user_info);
        }
    }
}
