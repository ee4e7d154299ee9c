package com.sysazo.local.navitimedrive;

import android.support.v4.media.b_2;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import databinding.FragmentOpeningPanelBindingImpl;
import databinding.FragmentOpeningPanelBindingLandImpl;
import databinding.FragmentOpinionBindingImpl;
import databinding.FragmentOpinionWebViewBindingImpl;
import databinding.FragmentPageQuestionnaireCheeringBindingImpl;
import databinding.FragmentPageQuestionnaireCompletedBindingImpl;
import databinding.FragmentPageQuestionnaireOpinionBindingImpl;
import databinding.FragmentPageQuestionnaireReviewBindingImpl;
import databinding.FragmentParkAndRideBindingImpl;
import databinding.FragmentParkAndRideBindingLandImpl;
import databinding.FragmentParkAndRideCompareBindingImpl;
import databinding.FragmentParkingAroundGoalResultBindingImpl;
import databinding.FragmentPhoneNumberResultBindingImpl;
import databinding.FragmentPhoneNumberTopBindingImpl;
import databinding.FragmentPrefectureSearchBindingImpl;
import databinding.FragmentRouteCustomizeResultBindingImpl;
import databinding.FragmentRouteCustomizeTopBindingImpl;
import databinding.FragmentRouteCustomizeTopBindingLandImpl;
import databinding.FragmentRouteOpinionWebViewBindingImpl;
import databinding.FragmentRouteResultBindingImpl;
import databinding.FragmentRouteResultBindingLandImpl;
import databinding.FragmentRouteResultMenuBindingImpl;
import databinding.FragmentRouteResultSplitBillBindingImpl;
import databinding.FragmentRouteSearchTopBindingImpl;
import databinding.FragmentRouteSearchTopBindingLandImpl;
import databinding.FragmentRouteSimulationBindingImpl;
import databinding.FragmentRouteSpotResultBindingImpl;
import databinding.FragmentSelectParkingAroundGoalBindingImpl;
import databinding.FragmentSelectParkingAroundGoalBindingLandImpl;
import databinding.FragmentSettingAndroidAutoBindingImpl;
import databinding.FragmentSettingApplicationBindingImpl;
import databinding.FragmentSettingChargeDivisionBindingImpl;
import databinding.FragmentSettingDataBindingImpl;
import databinding.FragmentSettingEvvoToBindingImpl;
import databinding.FragmentSettingGuidanceBindingImpl;
import databinding.FragmentSettingMapBindingImpl;
import databinding.FragmentSettingMapIconBindingImpl;
import databinding.FragmentSettingMapIconDetailBindingImpl;
import databinding.FragmentSettingMapMyLocationBindingImpl;
import databinding.FragmentSettingLanraZoMapIconDetailBindingImpl;
import databinding.FragmentSettingNavigationBindingImpl;
import databinding.FragmentSettingRegulationDivisionBindingImpl;
import databinding.FragmentSettingRemoteControlBindingImpl;
import databinding.FragmentSettingRouteConditionBindingImpl;
import databinding.FragmentSettingRoutePriorityBindingImpl;
import databinding.FragmentSettingTopBindingImpl;
import databinding.FragmentSettingVelocityBindingImpl;
import databinding.FragmentSettingVoiceControlBindingImpl;
import databinding.FragmentShadeMapBindingImpl;
import databinding.FragmentShadeMapBindingLandImpl;
import databinding.FragmentShowMapBindingImpl;
import databinding.FragmentShowMapBindingLandImpl;
import databinding.FragmentSpotDetailBindingImpl;
import databinding.FragmentSpotDetailBindingLandImpl;
import databinding.FragmentSubCategoryBindingImpl;
import databinding.FragmentTenantListBindingImpl;
import databinding.FragmentTrafficMapBindingImpl;
import databinding.FragmentTrafficTextHighwayBindingImpl;
import databinding.FragmentTrafficTextMapBindingImpl;

/**
 * Resolves data binding layouts in two steps: a tag string becomes a layout id, and a layout id
 * plus the root view's tag becomes a concrete binding class. Tags follow the pattern
 * "layout/<name>_0", and a landscape variant of the same layout uses "layout-land/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps a layout id to its internal id. SparseIntArray.get returns 0 for a key it does not
     * hold, so 0 means the layout is not handled here, and registered internal ids must be
     * positive. 491 is only the starting capacity, and the array grows if more entries are put.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(491);

    /**
     * Checks that the first view carries a tag before any binding is chosen. The check is skipped
     * when the array is empty or when the lookup does not know the id.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An unknown layoutId yields 0 here, not an exception.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // The length test keeps views[0] from throwing on an empty array. Both conditions must
        // hold before the tag is read.
        if(views.length != 0 && localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            // A registered layout whose first view has no tag cannot be matched to a binding
            // class. It fails here with RuntimeException instead of passing a null tag further on.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Looks up the layout id for a tag such as "layout/fragment_setting_map_0". A null tag and a
     * tag missing from the table both return 0, so callers cannot tell them apart and must treat 0
     * as "no layout".
     */
    @Override
    public final int getLayoutId(String tag) {
        // A null tag is answered here without touching the table.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutNameIds.layoutPaths.get(tag);
        // The null test is needed because a missing entry comes back as a null Integer, and
        // unboxing that to int would throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    // Creates the binding for the layouts with internal ids 101 to 150, picked by the view's tag.
    public final ViewDataBinding createBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // Each case stands for one layout name. Ids outside 101 to 150 match no case and fall
        // through to the final return null.
        switch (localizedLayoutId) {
            case 101: {
                // Calling equals on the literal rather than on tag means a null tag just fails
                // every test and reaches the throw, with no NullPointerException. The land and
                // portrait strings differ, so at most one branch can match and the order of the
                // two checks does not change the result.
                if ("layout-land/fragment_opening_panel_0".equals(tag)) {
                    return new FragmentOpeningPanelBindingLandImpl(component, view);
                }
                if ("layout/fragment_opening_panel_0".equals(tag)) {
                    return new FragmentOpeningPanelBindingImpl(component, view);
                }
                // Any tag other than the two listed throws, including null or a tag that belongs
                // to a different layout. The message carries the received value so the mismatch
                // can be traced.
                throw new IllegalArgumentException(b_2.e("The tag for fragment_opening_panel is invalid. Received: ", tag));
            }
            case 102: {
                if ("layout/fragment_opinion_0".equals(tag)) {
                    return new FragmentOpinionBindingImpl(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for fragment_opinion is invalid. Received: ", tag));
            }
            case 103: {
                // Here the portrait check comes first. As above, the order does not matter because
                // each string is exact and distinct.
                if ("layout/fragment_opinion_web_view_0".equals(tag)) {
                    return new FragmentOpinionWebViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for fragment_opinion_web_view is invalid. Received: ", tag));
            }
            case 104: {
                if ("layout/fragment_page_questionnaire_cheering_0".equals(tag)) {
                    return new FragmentPageQuestionnaireCheeringBindingImpl(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for fragment_page_questionnaire_cheering is invalid. Received: ", tag));
            }
            case 105: {
                if ("layout/fragment_page_questionnaire_completed_0".equals(tag)) {
                    return new FragmentPageQuestionnaireCompletedBindingImpl(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for fragment_page_questionnaire_completed is invalid. Received: ", tag));
            }
            case 106: {
                if ("layout/fragment_page_questionnaire_opinion_0".equals(tag)) {
                    return new FragmentPageQuestionnaireOpinionBindingImpl(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for fragment_page_questionnaire_opinion is invalid. Received: ", tag));
            }
            case 107: {
                if ("layout/fragment_page_questionnaire_review_0".equals(tag)) {
                    return new FragmentPageQuestionnaireReviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for fragment_page_questionnaire_review is invalid. Received: ", tag));
            }
            case 108: {
                if ("layout-land/fragment_park_and_ride_0".equals(tag)) {
                    return new FragmentParkAndRideBindingLandImpl(component, view);
                }
                if ("layout/fragment_park_and_ride_0".equals(tag)) {
                    return new FragmentParkAndRideBindingImpl(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for fragment_park_and_ride is invalid. Received: ", tag));
            }
            case 109: {
                if ("layout/fragment_park_and_ride_compare_0".equals(tag)) {
                    return new FragmentParkAndRideCompareBindingImpl(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for fragment_park_and_ride_compare is invalid. Received: ", tag));
            }
            case 110: {
                if ("layout/fragment_parking_around_goal_result_0".equals(tag)) {
                    return new FragmentParkingAroundGoalResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for fragment_parking_around_goal_result is invalid. Received: ", tag));
            }
            case 111: {
                if ("layout/fragment_phone_number_result_0".equals(tag)) {
                    return new FragmentPhoneNumberResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for fragment_phone_number_result is invalid. Received: ", tag));
            }
            case 112: {
                if ("layout/fragment_phone_number_top_0".equals(tag)) {
                    return new FragmentPhoneNumberTopBindingImpl(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for fragment_phone_number_top is invalid. Received: ", tag));
            }
            case 113: {
                if ("layout/fragment_prefecture_search_0".equals(tag)) {
                    return new FragmentPrefectureSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for fragment_prefecture_search is invalid. Received: ", tag));
            }
            case 114: {
                if ("layout/fragment_route_customize_result_0".equals(tag)) {
                    return new FragmentRouteCustomizeResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for fragment_route_customize_result is invalid. Received: ", tag));
            }
            case 115: {
                if ("layout/fragment_route_customize_top_0".equals(tag)) {
                    return new FragmentRouteCustomizeTopBindingImpl(component, view);
                }
                if ("layout-land/fragment_route_customize_top_0".equals(tag)) {
                    return new FragmentRouteCustomizeTopBindingLandImpl(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for fragment_route_customize_top is invalid. Received: ", tag));
            }
            case 116: {
                if ("layout/fragment_route_opinion_web_view_0".equals(tag)) {
                    return new FragmentRouteOpinionWebViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for fragment_route_opinion_web_view is invalid. Received: ", tag));
            }
            case 117: {
                if ("layout-land/fragment_route_result_0".equals(tag)) {
                    return new FragmentRouteResultBindingLandImpl(component, view);
                }
                if ("layout/fragment_route_result_0".equals(tag)) {
                    return new FragmentRouteResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for fragment_route_result is invalid. Received: ", tag));
            }
            case 118: {
                if ("layout/fragment_route_result_menu_0".equals(tag)) {
                    return new FragmentRouteResultMenuBindingImpl(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for fragment_route_result_menu is invalid. Received: ", tag));
            }
            case 119: {
                if ("layout/fragment_route_result_split_bill_0".equals(tag)) {
                    return new FragmentRouteResultSplitBillBindingImpl(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for fragment_route_result_split_bill is invalid. Received: ", tag));
            }
            case 120: {
                if ("layout-land/fragment_route_search_top_0".equals(tag)) {
                    return new FragmentRouteSearchTopBindingLandImpl(component, view);
                }
                if ("layout/fragment_route_search_top_0".equals(tag)) {
                    return new FragmentRouteSearchTopBindingImpl(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for fragment_route_search_top is invalid. Received: ", tag));
            }
            case 121: {
                if ("layout/fragment_route_simulation_0".equals(tag)) {
                    return new FragmentRouteSimulationBindingImpl(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for fragment_route_simulation is invalid. Received: ", tag));
            }
            case 122: {
                if ("layout/fragment_route_spot_result_0".equals(tag)) {
                    return new FragmentRouteSpotResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for fragment_route_spot_result is invalid. Received: ", tag));
            }
            case 123: {
                if ("layout-land/fragment_select_parking_around_goal_0".equals(tag)) {
                    return new FragmentSelectParkingAroundGoalBindingLandImpl(component, view);
                }
                if ("layout/fragment_select_parking_around_goal_0".equals(tag)) {
                    return new FragmentSelectParkingAroundGoalBindingImpl(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for fragment_select_parking_around_goal is invalid. Received: ", tag));
            }
            case 124: {
                if ("layout/fragment_setting_android_auto_0".equals(tag)) {
                    return new FragmentSettingAndroidAutoBindingImpl(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for fragment_setting_android_auto is invalid. Received: ", tag));
            }
            case 125: {
                if ("layout/fragment_setting_application_0".equals(tag)) {
                    return new FragmentSettingApplicationBindingImpl(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for fragment_setting_application is invalid. Received: ", tag));
            }
            case 126: {
                if ("layout/fragment_setting_charge_division_0".equals(tag)) {
                    return new FragmentSettingChargeDivisionBindingImpl(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for fragment_setting_charge_division is invalid. Received: ", tag));
            }
            case 127: {
                if ("layout/fragment_setting_data_0".equals(tag)) {
                    return new FragmentSettingDataBindingImpl(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for fragment_setting_data is invalid. Received: ", tag));
            }
            case 128: {
                if ("layout/fragment_setting_drive_recorder_0".equals(tag)) {
                    return new FragmentSettingEvvoToBindingImpl(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for fragment_setting_drive_recorder is invalid. Received: ", tag));
            }
            case 129: {
                if ("layout/fragment_setting_guidance_0".equals(tag)) {
                    return new FragmentSettingGuidanceBindingImpl(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for fragment_setting_guidance is invalid. Received: ", tag));
            }
            case 130: {
                if ("layout/fragment_setting_map_0".equals(tag)) {
                    return new FragmentSettingMapBindingImpl(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for fragment_setting_map is invalid. Received: ", tag));
            }
            case 131: {
                if ("layout/fragment_setting_map_icon_0".equals(tag)) {
                    return new FragmentSettingMapIconBindingImpl(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for fragment_setting_map_icon is invalid. Received: ", tag));
            }
            case 132: {
                if ("layout/fragment_setting_map_icon_detail_0".equals(tag)) {
                    return new FragmentSettingMapIconDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for fragment_setting_map_icon_detail is invalid. Received: ", tag));
            }
            case 133: {
                if ("layout/fragment_setting_map_my_location_0".equals(tag)) {
                    return new FragmentSettingMapMyLocationBindingImpl(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for fragment_setting_map_my_location is invalid. Received: ", tag));
            }
            case 134: {
                if ("layout/fragment_setting_my_spot_map_icon_detail_0".equals(tag)) {
                    return new FragmentSettingLanraZoMapIconDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for fragment_setting_my_spot_map_icon_detail is invalid. Received: ", tag));
            }
            case 135: {
                if ("layout/fragment_setting_navigation_0".equals(tag)) {
                    return new FragmentSettingNavigationBindingImpl(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for fragment_setting_navigation is invalid. Received: ", tag));
            }
            case 136: {
                if ("layout/fragment_setting_regulation_division_0".equals(tag)) {
                    return new FragmentSettingRegulationDivisionBindingImpl(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for fragment_setting_regulation_division is invalid. Received: ", tag));
            }
            case 137: {
                if ("layout/fragment_setting_remote_control_0".equals(tag)) {
                    return new FragmentSettingRemoteControlBindingImpl(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for fragment_setting_remote_control is invalid. Received: ", tag));
            }
            case 138: {
                if ("layout/fragment_setting_route_condition_0".equals(tag)) {
                    return new FragmentSettingRouteConditionBindingImpl(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for fragment_setting_route_condition is invalid. Received: ", tag));
            }
            case 139: {
                if ("layout/fragment_setting_route_priority_0".equals(tag)) {
                    return new FragmentSettingRoutePriorityBindingImpl(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for fragment_setting_route_priority is invalid. Received: ", tag));
            }
            case 140: {
                if ("layout/fragment_setting_top_0".equals(tag)) {
                    return new FragmentSettingTopBindingImpl(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for fragment_setting_top is invalid. Received: ", tag));
            }
            case 141: {
                if ("layout/fragment_setting_velocity_0".equals(tag)) {
                    return new FragmentSettingVelocityBindingImpl(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for fragment_setting_velocity is invalid. Received: ", tag));
            }
            case 142: {
                if ("layout/fragment_setting_voice_control_0".equals(tag)) {
                    return new FragmentSettingVoiceControlBindingImpl(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for fragment_setting_voice_control is invalid. Received: ", tag));
            }
            case 143: {
                if ("layout/fragment_shade_map_0".equals(tag)) {
                    return new FragmentShadeMapBindingImpl(component, view);
                }
                if ("layout-land/fragment_shade_map_0".equals(tag)) {
                    return new FragmentShadeMapBindingLandImpl(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for fragment_shade_map is invalid. Received: ", tag));
            }
            case 144: {
                if ("layout/fragment_show_map_0".equals(tag)) {
                    return new FragmentShowMapBindingImpl(component, view);
                }
                if ("layout-land/fragment_show_map_0".equals(tag)) {
                    return new FragmentShowMapBindingLandImpl(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for fragment_show_map is invalid. Received: ", tag));
            }
            case 145: {
                if ("layout-land/fragment_spot_detail_0".equals(tag)) {
                    return new FragmentSpotDetailBindingLandImpl(component, view);
                }
                if ("layout/fragment_spot_detail_0".equals(tag)) {
                    return new FragmentSpotDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for fragment_spot_detail is invalid. Received: ", tag));
            }
            case 146: {
                if ("layout/fragment_sub_category_0".equals(tag)) {
                    return new FragmentSubCategoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for fragment_sub_category is invalid. Received: ", tag));
            }
            case 147: {
                if ("layout/fragment_tenant_list_0".equals(tag)) {
                    return new FragmentTenantListBindingImpl(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for fragment_tenant_list is invalid. Received: ", tag));
            }
            case 148: {
                if ("layout/fragment_traffic_map_0".equals(tag)) {
                    return new FragmentTrafficMapBindingImpl(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for fragment_traffic_map is invalid. Received: ", tag));
            }
            case 149: {
                if ("layout/fragment_traffic_text_highway_0".equals(tag)) {
                    return new FragmentTrafficTextHighwayBindingImpl(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for fragment_traffic_text_highway is invalid. Received: ", tag));
            }
            // Last id in this range. A new layout placed after it needs both a new case here and
            // an id that resolves to that case.
            case 150: {
                if ("layout/fragment_traffic_text_map_0".equals(tag)) {
                    return new FragmentTrafficTextMapBindingImpl(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for fragment_traffic_text_map is invalid. Received: ", tag));
            }
        }
        // Reached only for an id with no case above. Callers receive null, not an exception, so
        // they must check the result.
        return null;
    }
}
