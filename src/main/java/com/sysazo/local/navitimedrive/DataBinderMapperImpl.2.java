package com.sysazo.local.navitimedrive;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.databinding.GasStationFilterBindingImpl;
import app.databinding.EventTrafficDialogBinding;
import app.databinding.ParkAndRideAddParkingDialogBinding;
import app.databinding.CategoryResultBindingImpl;
import app.databinding.DriveLogPermissionWebViewBinding;
import app.databinding.VersionPopupBindingImpl;
import app.databinding.CategoryResultBinding;
import app.databinding.NumberPlateConfirmBinding2;
import app.databinding.LanraZoSelectBinding2;
import app.databinding.CategoryOthersFilterBindingImpl;
import app.databinding.FixedSizeWebViewDialogBindingImpl;
import app.databinding.ParkAndRideSummaryDialogBinding2;
import app.databinding.DriveLogWebViewBinding2;
import app.databinding.FixedSizeWebViewDialogBinding;
import app.databinding.ParkAndRideSummaryDialogBinding3;
import app.databinding.WebViewDialogBinding2;
import app.databinding.CategoryResultFilterBinding2;
import app.databinding.NumberPlateDetectBinding2;
import app.databinding.AddressAutocompleteBinding2;
import app.databinding.CategoryParkingFilterBinding2;
import app.databinding.EvvoToDetailBinding2;
import app.databinding.ScrollTextBinding;
import app.databinding.QuestionnaireBinding;
import app.databinding.DiscountParkingListBinding2;
import app.databinding.CategoryTopBinding2;
import app.databinding.MyCarQrDetectLightBinding;
import app.databinding.ToggleLayoutBinding;
import app.databinding.EvvoToExportDeletePagerBinding;
import app.databinding.LiveCameraDetailDialogBinding2;
import app.databinding.DialogSelectFolderIconBinding2;
import app.databinding.ThumbSwitchBinding;
import app.databinding.CitySearchBinding2;
import app.databinding.MyFolderBinding;
import app.databinding.ImageBinding;
import app.databinding.SyviNexButtonBinding;
import app.databinding.LiveCameraDetailDialogBinding3;
import app.databinding.EvvoToMenuBinding2;
import app.databinding.ColorItemBinding;
import app.databinding.SelectRegisteredCarInfoDialogBinding2;
import app.databinding.ToggleSwitchBinding;
import app.databinding.DebugMenuBinding2;
import app.databinding.FolderEditBinding;
import app.databinding.HighwayInfoBinding;
import app.databinding.TrafficIconDialogBinding;
import app.databinding.EvvoToPagerBinding2;
import app.databinding.MyRouteBinding2;
import app.databinding.CarSelectItemBinding;
import app.databinding.EtcDiscountFareListBinding2;
import app.databinding.DeleteHistoryBinding2;
import app.databinding.MyFolderListBinding2;
import app.databinding.AutoSpeedLimitBinding;
import app.databinding.OrbisIconDialogBinding;
import app.databinding.LiveCameraAreaBinding2;
import app.databinding.LoadingErrorBinding;
import app.databinding.SettingRouteConditionDialogBinding2;
import app.databinding.AboutThisAppBinding2;
import app.databinding.DiscountParkingListBinding4;
import app.databinding.MyRouteDeleteListBinding2;
import app.databinding.AndroidAutoCardBinding;
import app.databinding.PoliceTrapDialogBinding;
import app.databinding.DiscountParkingListBinding5;
import app.databinding.LiveCameraSpotDetailBinding2;
import app.databinding.PlainConstraintBinding;
import app.databinding.SpecialCouponDialogBinding2;
import app.databinding.AddressSearchBinding;
import app.databinding.LiveCameraSpotDetailBinding3;
import app.databinding.MyRouteEditBinding2;
import app.databinding.VicsOverlayTextBinding;
import app.databinding.MapSapaDetailBinding;
import app.databinding.SyviNexDetailBinding2;
import app.databinding.ClickableTextBinding3;
import app.databinding.SpotDetailImageBinding;
import app.databinding.AddressSearchTopBinding;
import app.databinding.LiveCameraSpotListBindingImpl;
import app.databinding.MyRouteEditListBindingImpl;
import app.databinding.AutocompleteListBinding;
import app.databinding.TrafficCongestionIconDialogBinding;
import app.databinding.SyviNexEditBinding2;
import app.databinding.NeverShowCheckBoxBinding;
import app.databinding.DividerCheckBoxBinding;
import app.databinding.AppLicenseBinding2;
import app.databinding.LiveCameraSpotMapBinding2;
import app.databinding.MyRouteBinding4;
import app.databinding.BeginnerAnnouncementItemBinding;
import app.databinding.TrafficRegulationDialogBinding;
import app.databinding.AppLicenseBinding3;
import app.databinding.SyviNexManageBinding2;
import app.databinding.CheckInSuccessDialogBinding2;
import app.databinding.UserNameInputDialogBinding2;
import app.databinding.MapNaviReportBinding2;
import app.databinding.LanraZoBinding2;
import app.databinding.SpotSearchButtonBinding10;
import app.databinding.MyFolderSelectDialogBinding3;
import app.databinding.CategoryConditionBinding2;
import app.databinding.SyviNexStoreTopBinding2;
import app.databinding.DateTimePickerDialogBinding4;
import app.databinding.VehicleRegisterConditionBinding2;
import app.databinding.MapSelectSpotBinding2;
import app.databinding.LanraZoEditBinding2;
import app.databinding.SpotSearchResultBinding3;
import app.databinding.DateTimePickerDialogBinding5;
import app.databinding.LanraZoMenuDialogBinding2;
import app.databinding.CategoryFreeWordFilterBinding2;
import app.databinding.SyviNexThumbnailBindingImpl;
import app.databinding.SpotSearchButtonBindingImpl;
import app.databinding.VersionPopupDialogBinding;
import app.databinding.MyAreaBinding2;
import app.databinding.LanraZoSearchBinding2;

/**
 * The only routing key is layoutIds. A layout that is absent from it, or that is given a local id
 * outside 1..500, is never bound by this class, even when a matching case exists below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are local ids counted from 1. The dispatch below
     * only routes values 1..500. The 491 passed to the constructor is only a starting capacity:
     * SparseIntArray grows as entries are added and does not cap them. The field is static, so
     * every instance of this mapper reads the same table.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(491);

    /**
     * Resolves a binding for a view inflated from layoutId. The steps are: map the layout id to a
     * local id, require a tag for known layouts, then pick the binding class from the exact tag
     * string. Group 0 and group 1 are built inline, and later groups go to helper methods. For a
     * known layout, a bad tag throws rather than returning null.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key that was never put. Any layout id not in the
        // table therefore reads as local id 0, which the next check treats as "not handled by this
        // mapper".
        int localId = layoutIds.get(layoutId);
        // Only positive local ids are dispatched. A result of 0 (unknown layout) or a negative
        // value skips the tag check entirely and returns null. So a view with no tag is not an
        // error when its layout is unknown here.
        if(localId > 0) {
            // The tag is compared only by String.equals against literals below. A tag of any other
            // type, or a String with a different suffix or folder prefix, never matches and ends
            // in that case's IllegalArgumentException.
            Object tag = view.getTag();
            // The tag is what picks the concrete binding for a known layout, so a missing tag
            // cannot be resolved. It fails before any group dispatch, with a RuntimeException
            // rather than the IllegalArgumentException used for a tag that is present but does not
            // match.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Local layout ids are dispatched in groups of 50
            switch((localId - 1) / 50) {
                case 0: {
                    // Inside a group the full local id is switched on, not the group offset. Case
                    // labels here are therefore 1..50, and in group 1 they are 51..100.
                    switch(localId) {
                        case 1: {
                            // Tags are matched exactly, including the folder prefix and the "_0"
                            // suffix. A tag naming the same layout with any other prefix or suffix
                            // throws below.
                            if("layout/activity_root_0".equals(tag)) {
                                return new app.databinding.DriveScreenBinding(component, view);
                            }
                            // The message includes the received tag, converted by string
                            // concatenation. Because tag was checked for null earlier, the message
                            // never shows a null tag.
                            throw new IllegalArgumentException("The tag for activity_root is invalid. Received: " + tag);
                        }
                        case 2: {
                            if("layout/address_autocomplete_0".equals(tag)) {
                                return new AddressAutocompleteBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for address_autocomplete is invalid. Received: " + tag);
                        }
                        case 3: {
                            if("layout/android_auto_compass_0".equals(tag)) {
                                return new app.databinding.AutoCompassBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for android_auto_compass is invalid. Received: " + tag);
                        }
                        case 4: {
                            if("layout/android_auto_lane_image_0".equals(tag)) {
                                return new app.databinding.ImageBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for android_auto_lane_image is invalid. Received: " + tag);
                        }
                        case 5: {
                            if("layout/android_auto_row_guide_list_item_0".equals(tag)) {
                                return new app.databinding.HighwayInfoBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for android_auto_row_guide_list_item is invalid. Received: " + tag);
                        }
                        case 6: {
                            if("layout/android_auto_speed_limit_0".equals(tag)) {
                                return new app.databinding.AutoSpeedLimitBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for android_auto_speed_limit is invalid. Received: " + tag);
                        }
                        case 7: {
                            if("layout/android_auto_street_name_0".equals(tag)) {
                                return new app.databinding.AndroidAutoCardBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for android_auto_street_name is invalid. Received: " + tag);
                        }
                        case 8: {
                            if("layout/android_auto_vics_time_0".equals(tag)) {
                                return new app.databinding.VicsOverlayTextBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for android_auto_vics_time is invalid. Received: " + tag);
                        }
                        case 9: {
                            if("layout/autocomplete_0".equals(tag)) {
                                return new AutocompleteListBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for autocomplete is invalid. Received: " + tag);
                        }
                        case 10: {
                            if("layout/beginner_appeal_0".equals(tag)) {
                                return new BeginnerAnnouncementItemBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for beginner_appeal is invalid. Received: " + tag);
                        }
                        case 11: {
                            if("layout/bottom_action_button_0".equals(tag)) {
                                return new SpotSearchButtonBinding10(component, view);
                            }
                            throw new IllegalArgumentException("The tag for bottom_action_button is invalid. Received: " + tag);
                        }
                        case 12: {
                            if("layout/card_item_spot_search_0".equals(tag)) {
                                return new SpotSearchResultBinding3(component, view);
                            }
                            // This layout accepts two tags, the default folder and the layout-land
                            // folder, and each builds a different binding class. The two strings
                            // are distinct, so a tag matches at most one branch and the order of
                            // the checks does not change the result. Callers get only a
                            // ViewDataBinding and must not assume either concrete class.
                            if("layout-land/card_item_spot_search_0".equals(tag)) {
                                return new SpotSearchButtonBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for card_item_spot_search is invalid. Received: " + tag);
                        }
                        case 13: {
                            if("layout/category_gas_filter_layout_0".equals(tag)) {
                                return new GasStationFilterBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for category_gas_filter_layout is invalid. Received: " + tag);
                        }
                        case 14: {
                            if("layout/category_others_filter_layout_0".equals(tag)) {
                                return new CategoryOthersFilterBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for category_others_filter_layout is invalid. Received: " + tag);
                        }
                        case 15: {
                            if("layout/category_parking_filter_layout_0".equals(tag)) {
                                return new CategoryParkingFilterBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for category_parking_filter_layout is invalid. Received: " + tag);
                        }
                        case 16: {
                            if("layout/category_result_show_shade_parking_map_button_0".equals(tag)) {
                                return new ToggleLayoutBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for category_result_show_shade_parking_map_button is invalid. Received: " + tag);
                        }
                        case 17: {
                            // The land tag is checked first here, but since the two strings
                            // differ, swapping the checks would not change which class is built.
                            if("layout-land/change_ic_button_0".equals(tag)) {
                                return new ColorItemBinding(component, view);
                            }
                            if("layout/change_ic_button_0".equals(tag)) {
                                return new SyviNexButtonBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for change_ic_button is invalid. Received: " + tag);
                        }
                        case 18: {
                            if("layout/child_fragment_my_route_0".equals(tag)) {
                                return new MyRouteBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for child_fragment_my_route is invalid. Received: " + tag);
                        }
                        case 19: {
                            if("layout/common_loading_layout_0".equals(tag)) {
                                return new LoadingErrorBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for common_loading_layout is invalid. Received: " + tag);
                        }
                        case 20: {
                            if("layout/default_section_0".equals(tag)) {
                                return new PlainConstraintBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for default_section is invalid. Received: " + tag);
                        }
                        case 21: {
                            if("layout/dialog_agreement_custom_view_0".equals(tag)) {
                                return new ClickableTextBinding3(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_agreement_custom_view is invalid. Received: " + tag);
                        }
                        case 22: {
                            if("layout/dialog_car_spec_input_promote_0".equals(tag)) {
                                return new NeverShowCheckBoxBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_car_spec_input_promote is invalid. Received: " + tag);
                        }
                        case 23: {
                            if("layout/dialog_check_in_success_0".equals(tag)) {
                                return new CheckInSuccessDialogBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_check_in_success is invalid. Received: " + tag);
                        }
                        case 24: {
                            // Landscape and default tags for the date-time picker build separate
                            // binding classes. Any other tag for this layout id throws.
                            if("layout-land/dialog_date_time_picker_0".equals(tag)) {
                                return new DateTimePickerDialogBinding5(component, view);
                            }
                            if("layout/dialog_date_time_picker_0".equals(tag)) {
                                return new DateTimePickerDialogBinding4(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_date_time_picker is invalid. Received: " + tag);
                        }
                        case 25: {
                            if("layout/dialog_event_traffic_0".equals(tag)) {
                                return new EventTrafficDialogBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_event_traffic is invalid. Received: " + tag);
                        }
                        case 26: {
                            // Both the land and default tags are accepted for this layout id. Each
                            // returns its own binding class, built from the same component and
                            // view.
                            if("layout-land/dialog_fixd_size_web_view_0".equals(tag)) {
                                return new FixedSizeWebViewDialogBinding(component, view);
                            }
                            if("layout/dialog_fixd_size_web_view_0".equals(tag)) {
                                return new FixedSizeWebViewDialogBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_fixd_size_web_view is invalid. Received: " + tag);
                        }
                        case 27: {
                            if("layout/dialog_item_number_plate_detect_common_0".equals(tag)) {
                                return new ScrollTextBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_item_number_plate_detect_common is invalid. Received: " + tag);
                        }
                        case 28: {
                            // The land variant builds a different binding class from the default
                            // one, so code holding the result must handle both types.
                            if("layout-land/dialog_live_camera_detail_0".equals(tag)) {
                                return new LiveCameraDetailDialogBinding3(component, view);
                            }
                            if("layout/dialog_live_camera_detail_0".equals(tag)) {
                                return new LiveCameraDetailDialogBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_live_camera_detail is invalid. Received: " + tag);
                        }
                        case 29: {
                            if("layout/dialog_map_defined_regulation_0".equals(tag)) {
                                return new TrafficIconDialogBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_map_defined_regulation is invalid. Received: " + tag);
                        }
                        case 30: {
                            if("layout/dialog_map_orbis_0".equals(tag)) {
                                return new OrbisIconDialogBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_map_orbis is invalid. Received: " + tag);
                        }
                        case 31: {
                            if("layout/dialog_map_police_trap_0".equals(tag)) {
                                return new PoliceTrapDialogBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_map_police_trap is invalid. Received: " + tag);
                        }
                        case 32: {
                            if("layout/dialog_map_sapa_detail_0".equals(tag)) {
                                return new MapSapaDetailBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_map_sapa_detail is invalid. Received: " + tag);
                        }
                        case 33: {
                            if("layout/dialog_map_traffic_congestion_0".equals(tag)) {
                                return new TrafficCongestionIconDialogBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_map_traffic_congestion is invalid. Received: " + tag);
                        }
                        case 34: {
                            if("layout/dialog_map_traffic_regulation_0".equals(tag)) {
                                return new TrafficRegulationDialogBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_map_traffic_regulation is invalid. Received: " + tag);
                        }
                        case 35: {
                            if("layout/dialog_my_folder_select_0".equals(tag)) {
                                return new MyFolderSelectDialogBinding3(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_my_folder_select is invalid. Received: " + tag);
                        }
                        case 36: {
                            if("layout/dialog_my_spot_menu_0".equals(tag)) {
                                return new LanraZoMenuDialogBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_my_spot_menu is invalid. Received: " + tag);
                        }
                        case 37: {
                            if("layout/dialog_park_and_ride_add_parking_0".equals(tag)) {
                                return new ParkAndRideAddParkingDialogBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_park_and_ride_add_parking is invalid. Received: " + tag);
                        }
                        case 38: {
                            // The two route-summary tags map to two distinct binding classes. A
                            // tag from neither folder throws.
                            if("layout-land/dialog_park_and_ride_route_summary_0".equals(tag)) {
                                return new ParkAndRideSummaryDialogBinding3(component, view);
                            }
                            if("layout/dialog_park_and_ride_route_summary_0".equals(tag)) {
                                return new ParkAndRideSummaryDialogBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_park_and_ride_route_summary is invalid. Received: " + tag);
                        }
                        case 39: {
                            if("layout/dialog_questionnaire_0".equals(tag)) {
                                return new QuestionnaireBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_questionnaire is invalid. Received: " + tag);
                        }
                        case 40: {
                            if("layout/dialog_select_folder_icon_0".equals(tag)) {
                                return new DialogSelectFolderIconBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_select_folder_icon is invalid. Received: " + tag);
                        }
                        case 41: {
                            if("layout/dialog_select_register_car_info_0".equals(tag)) {
                                return new SelectRegisteredCarInfoDialogBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_select_register_car_info is invalid. Received: " + tag);
                        }
                        case 42: {
                            if("layout/dialog_select_register_car_info_list_item_0".equals(tag)) {
                                return new CarSelectItemBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_select_register_car_info_list_item is invalid. Received: " + tag);
                        }
                        case 43: {
                            if("layout/dialog_setting_route_condition_0".equals(tag)) {
                                return new SettingRouteConditionDialogBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_setting_route_condition is invalid. Received: " + tag);
                        }
                        case 44: {
                            if("layout/dialog_special_coupon_0".equals(tag)) {
                                return new SpecialCouponDialogBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_special_coupon is invalid. Received: " + tag);
                        }
                        case 45: {
                            if("layout/dialog_spot_detail_image_0".equals(tag)) {
                                return new SpotDetailImageBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_spot_detail_image is invalid. Received: " + tag);
                        }
                        case 46: {
                            if("layout/dialog_unavailable_etc_0".equals(tag)) {
                                return new DividerCheckBoxBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_unavailable_etc is invalid. Received: " + tag);
                        }
                        case 47: {
                            if("layout/dialog_user_name_input_0".equals(tag)) {
                                return new UserNameInputDialogBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_user_name_input is invalid. Received: " + tag);
                        }
                        case 48: {
                            if("layout/dialog_vehicle_register_condition_0".equals(tag)) {
                                return new VehicleRegisterConditionBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_vehicle_register_condition is invalid. Received: " + tag);
                        }
                        case 49: {
                            if("layout/dialog_version_popup_0".equals(tag)) {
                                return new VersionPopupDialogBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_version_popup is invalid. Received: " + tag);
                        }
                        case 50: {
                            if("layout/dialog_version_popup_induction_0".equals(tag)) {
                                return new VersionPopupBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_version_popup_induction is invalid. Received: " + tag);
                        }
                    }
                    // Every inner case above either returns a binding or throws, so this break is
                    // reached only by a group-0 id (1..50) that has no case of its own. Control
                    // then falls out of both switches to the final return null.
                    break;
                }
                // Group 1 handles local ids 51..100, for example (51 - 1) / 50 = 1 and (100 - 1) /
                // 50 = 1. Its inner cases follow the same pattern as group 0: return on an exact
                // tag match, throw otherwise.
                case 1: {
                    switch(localId) {
                        case 51: {
                            if("layout/dialog_web_view_0".equals(tag)) {
                                return new WebViewDialogBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_web_view is invalid. Received: " + tag);
                        }
                        case 52: {
                            if("layout/discount_parking_list_toolbar_layout_0".equals(tag)) {
                                return new DiscountParkingListBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for discount_parking_list_toolbar_layout is invalid. Received: " + tag);
                        }
                        case 53: {
                            if("layout/discount_parking_switch_off_0".equals(tag)) {
                                return new ThumbSwitchBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for discount_parking_switch_off is invalid. Received: " + tag);
                        }
                        case 54: {
                            if("layout/discount_parking_switch_on_0".equals(tag)) {
                                return new ToggleSwitchBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for discount_parking_switch_on is invalid. Received: " + tag);
                        }
                        case 55: {
                            if("layout/etc_discount_fare_list_fragment_0".equals(tag)) {
                                return new EtcDiscountFareListBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for etc_discount_fare_list_fragment is invalid. Received: " + tag);
                        }
                        case 56: {
                            if("layout/fragment_about_this_app_0".equals(tag)) {
                                return new AboutThisAppBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_about_this_app is invalid. Received: " + tag);
                        }
                        case 57: {
                            if("layout/fragment_address_lower_0".equals(tag)) {
                                return new AddressSearchBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_address_lower is invalid. Received: " + tag);
                        }
                        case 58: {
                            if("layout/fragment_address_search_top_0".equals(tag)) {
                                return new AddressSearchTopBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_address_search_top is invalid. Received: " + tag);
                        }
                        case 59: {
                            if("layout/fragment_app_license_0".equals(tag)) {
                                return new AppLicenseBinding2(component, view);
                            }
                            // Here the default tag is tested before the land tag. Because the
                            // matches are exact, that order has no effect on which class is
                            // returned.
                            if("layout-land/fragment_app_license_0".equals(tag)) {
                                return new AppLicenseBinding3(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_app_license is invalid. Received: " + tag);
                        }
                        case 60: {
                            if("layout/fragment_category_condition_0".equals(tag)) {
                                return new CategoryConditionBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_category_condition is invalid. Received: " + tag);
                        }
                        case 61: {
                            if("layout/fragment_category_freeword_filter_0".equals(tag)) {
                                return new CategoryFreeWordFilterBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_category_freeword_filter is invalid. Received: " + tag);
                        }
                        case 62: {
                            // The land tag builds CategoryResultBinding and the default tag builds
                            // CategoryResultBindingImpl.
                            if("layout-land/fragment_category_result_0".equals(tag)) {
                                return new CategoryResultBinding(component, view);
                            }
                            if("layout/fragment_category_result_0".equals(tag)) {
                                return new CategoryResultBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_category_result is invalid. Received: " + tag);
                        }
                        case 63: {
                            if("layout/fragment_category_result_filter_0".equals(tag)) {
                                return new CategoryResultFilterBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_category_result_filter is invalid. Received: " + tag);
                        }
                        case 64: {
                            if("layout/fragment_category_top_0".equals(tag)) {
                                return new CategoryTopBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_category_top is invalid. Received: " + tag);
                        }
                        case 65: {
                            if("layout/fragment_city_search_0".equals(tag)) {
                                return new CitySearchBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_city_search is invalid. Received: " + tag);
                        }
                        case 66: {
                            if("layout/fragment_debug_menu_0".equals(tag)) {
                                return new DebugMenuBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_debug_menu is invalid. Received: " + tag);
                        }
                        case 67: {
                            if("layout/fragment_delete_history_0".equals(tag)) {
                                return new DeleteHistoryBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_delete_history is invalid. Received: " + tag);
                        }
                        case 68: {
                            if("layout/fragment_discount_parking_list_0".equals(tag)) {
                                return new DiscountParkingListBinding4(component, view);
                            }
                            // The default and land tags for the discount parking list build
                            // different numbered binding classes.
                            if("layout-land/fragment_discount_parking_list_0".equals(tag)) {
                                return new DiscountParkingListBinding5(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_discount_parking_list is invalid. Received: " + tag);
                        }
                        case 69: {
                            if("layout/fragment_syvinex_detail_0".equals(tag)) {
                                return new SyviNexDetailBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_syvinex_detail is invalid. Received: " + tag);
                        }
                        case 70: {
                            if("layout/fragment_syvinex_edit_0".equals(tag)) {
                                return new SyviNexEditBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_syvinex_edit is invalid. Received: " + tag);
                        }
                        case 71: {
                            if("layout/fragment_syvinex_manage_0".equals(tag)) {
                                return new SyviNexManageBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_syvinex_manage is invalid. Received: " + tag);
                        }
                        case 72: {
                            if("layout/fragment_syvinex_store_top_0".equals(tag)) {
                                return new SyviNexStoreTopBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_syvinex_store_top is invalid. Received: " + tag);
                        }
                        case 73: {
                            if("layout/fragment_syvinex_thumbnail_0".equals(tag)) {
                                return new SyviNexThumbnailBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_syvinex_thumbnail is invalid. Received: " + tag);
                        }
                        case 74: {
                            if("layout/fragment_drive_log_permission_required_0".equals(tag)) {
                                return new DriveLogPermissionWebViewBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_drive_log_permission_required is invalid. Received: " + tag);
                        }
                        case 75: {
                            if("layout/fragment_drive_log_web_view_0".equals(tag)) {
                                return new DriveLogWebViewBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_drive_log_web_view is invalid. Received: " + tag);
                        }
                        case 76: {
                            if("layout/fragment_drive_recorder_detail_0".equals(tag)) {
                                return new EvvoToDetailBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_drive_recorder_detail is invalid. Received: " + tag);
                        }
                        case 77: {
                            if("layout/fragment_drive_recorder_export_delete_pager_0".equals(tag)) {
                                return new EvvoToExportDeletePagerBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_drive_recorder_export_delete_pager is invalid. Received: " + tag);
                        }
                        case 78: {
                            if("layout/fragment_drive_recorder_menu_0".equals(tag)) {
                                return new EvvoToMenuBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_drive_recorder_menu is invalid. Received: " + tag);
                        }
                        case 79: {
                            if("layout/fragment_drive_recorder_pager_0".equals(tag)) {
                                return new EvvoToPagerBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_drive_recorder_pager is invalid. Received: " + tag);
                        }
                        case 80: {
                            if("layout/fragment_live_camera_area_0".equals(tag)) {
                                return new LiveCameraAreaBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_live_camera_area is invalid. Received: " + tag);
                        }
                        case 81: {
                            // The land and default tags for the live camera spot detail each build
                            // their own class. A tag with neither prefix throws.
                            if("layout-land/fragment_live_camera_spot_detail_0".equals(tag)) {
                                return new LiveCameraSpotDetailBinding3(component, view);
                            }
                            if("layout/fragment_live_camera_spot_detail_0".equals(tag)) {
                                return new LiveCameraSpotDetailBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_live_camera_spot_detail is invalid. Received: " + tag);
                        }
                        case 82: {
                            if("layout/fragment_live_camera_spot_list_0".equals(tag)) {
                                return new LiveCameraSpotListBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_live_camera_spot_list is invalid. Received: " + tag);
                        }
                        case 83: {
                            if("layout/fragment_live_camera_spot_map_0".equals(tag)) {
                                return new LiveCameraSpotMapBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_live_camera_spot_map is invalid. Received: " + tag);
                        }
                        case 84: {
                            if("layout/fragment_map_navi_report_0".equals(tag)) {
                                return new MapNaviReportBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_map_navi_report is invalid. Received: " + tag);
                        }
                        case 85: {
                            if("layout/fragment_map_select_spot_0".equals(tag)) {
                                return new MapSelectSpotBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_map_select_spot is invalid. Received: " + tag);
                        }
                        case 86: {
                            if("layout/fragment_my_area_0".equals(tag)) {
                                return new MyAreaBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_my_area is invalid. Received: " + tag);
                        }
                        case 87: {
                            if("layout/fragment_my_car_number_plate_confirm_0".equals(tag)) {
                                return new NumberPlateConfirmBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_my_car_number_plate_confirm is invalid. Received: " + tag);
                        }
                        case 88: {
                            if("layout/fragment_my_car_number_plate_detect_0".equals(tag)) {
                                return new NumberPlateDetectBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_my_car_number_plate_detect is invalid. Received: " + tag);
                        }
                        case 89: {
                            if("layout/fragment_my_car_qr_detect_light_0".equals(tag)) {
                                return new MyCarQrDetectLightBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_my_car_qr_detect_light is invalid. Received: " + tag);
                        }
                        case 90: {
                            if("layout/fragment_my_folder_0".equals(tag)) {
                                return new MyFolderBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_my_folder is invalid. Received: " + tag);
                        }
                        case 91: {
                            if("layout/fragment_my_folder_edit_0".equals(tag)) {
                                return new FolderEditBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_my_folder_edit is invalid. Received: " + tag);
                        }
                        case 92: {
                            if("layout/fragment_my_folder_list_0".equals(tag)) {
                                return new MyFolderListBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_my_folder_list is invalid. Received: " + tag);
                        }
                        case 93: {
                            if("layout/fragment_my_route_delete_list_0".equals(tag)) {
                                return new MyRouteDeleteListBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_my_route_delete_list is invalid. Received: " + tag);
                        }
                        case 94: {
                            if("layout/fragment_my_route_edit_0".equals(tag)) {
                                return new MyRouteEditBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_my_route_edit is invalid. Received: " + tag);
                        }
                        case 95: {
                            if("layout/fragment_my_route_edit_list_0".equals(tag)) {
                                return new MyRouteEditListBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_my_route_edit_list is invalid. Received: " + tag);
                        }
                        case 96: {
                            if("layout/fragment_my_route_with_toolbar_0".equals(tag)) {
                                return new MyRouteBinding4(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_my_route_with_toolbar is invalid. Received: " + tag);
                        }
                        case 97: {
                            if("layout/fragment_my_spot_0".equals(tag)) {
                                return new LanraZoBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_my_spot is invalid. Received: " + tag);
                        }
                        case 98: {
                            if("layout/fragment_my_spot_edit_0".equals(tag)) {
                                return new LanraZoEditBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_my_spot_edit is invalid. Received: " + tag);
                        }
                        case 99: {
                            if("layout/fragment_my_spot_search_0".equals(tag)) {
                                return new LanraZoSearchBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_my_spot_search is invalid. Received: " + tag);
                        }
                        case 100: {
                            if("layout/fragment_my_spot_select_0".equals(tag)) {
                                return new LanraZoSelectBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_my_spot_select is invalid. Received: " + tag);
                        }
                    }
                    // As in group 0, every listed case returns or throws. Only an id in 51..100
                    // without a case gets here, and it ends in the null return below.
                    break;
                }
                // Groups 2 through 9 are not resolved inline. Each delegate receives only the
                // local ids of its own 50-wide band, plus the tag already checked for null. Group
                // 2 is ids 101..150, so its handler must accept exactly that range. Whatever the
                // delegate returns, including null, is returned unchanged.
                case 2: {
                    return this.createBinding(component, view, localId, tag);
                }
                // Group 3 covers local ids 151..200, for example (151 - 1) / 50 = 3 and (200 - 1)
                // / 50 = 3.
                case 3: {
                    return this.createLayoutBinding(component, view, localId, tag);
                }
                // Group 4 covers local ids 201..250.
                case 4: {
                    return this.getDataBinder2(component, view, localId, tag);
                }
                // Group 5 covers local ids 251..300.
                case 5: {
                    return this.getDataBinder3(component, view, localId, tag);
                }
                // Group 6 covers local ids 301..350.
                case 6: {
                    return this.getDataBinder4(component, view, localId, tag);
                }
                // Group 7 covers local ids 351..400.
                case 7: {
                    return this.getDataBinder5(component, view, localId, tag);
                }
                // Group 8 covers local ids 401..450. For example, 450 - 1 = 449, and 449 / 50 = 8.
                case 8: {
                    return this.getDataBinder6(component, view, localId, tag);
                }
                // Group 9 is the last band handled, ids 451..500. With integer division, any local
                // id above 500 yields 10 or more, has no case here and gets null.
                case 9: {
                    return this.createBinding2(component, view, localId, tag);
                }
            }
        }
        // Null is the result for every id this class does not route. That covers ids missing from
        // layoutIds, non-positive local ids, group numbers above 9 (local ids over 500, e.g. (501
        // - 1) / 50 = 10), and ids that fall through an inner switch. It tells the caller there is
        // no binding here rather than signalling a failure.
        return null;
    }

}
