package com.sysazo.local.navitimedrive;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.RouteCompareDetourRouteSummaryBinding;
import app.databinding.RouteCompareDetourRouteSummaryBinding2;
import app.databinding.SpotDetailBinding;
import app.databinding.SpotDetailBinding2;
import app.databinding.RouteTabItemBindingImpl;
import app.databinding.TrafficMapBinding3;
import app.databinding.RouteSummaryItemBinding3;
import app.databinding.ToolbarBinding2;
import app.databinding.SyviNexToolbarBinding2;
import app.databinding.SapaInfoBinding;
import app.databinding.OpeningPanelBinding5;
import app.databinding.RouteSearchDateTimePickerDialogBinding;
import app.databinding.SpotDetailBinding5;
import app.databinding.ToolbarFreeWordBinding2;
import app.databinding.OpeningPanelBinding6;
import app.databinding.DateTimePickerDialogBinding2;
import app.databinding.SpotDetailBinding7;
import app.databinding.OpeningPanelWebBinding;
import app.databinding.ParkingBannerBinding;
import app.databinding.SpotDetailBinding8;
import app.databinding.OpeningPanelWebViewBinding;
import app.databinding.LiveCameraTabBinding;
import app.databinding.WebViewZoomBinding;
import app.databinding.SpotDetailSapaBinding;
import app.databinding.ParkAndRideBinding7;
import app.databinding.OtherTopBinding2;
import app.databinding.SpotDetailDiscountParkingBinding;
import app.databinding.SyviNexIconBinding;
import app.databinding.ParkAndRideBinding11;
import app.databinding.ParkAndRideCompareBinding2;
import app.databinding.SpotDetailDiscountParkingBinding2;
import app.databinding.RouteDetailBinding;
import app.databinding.SyviNexColorBinding3;
import app.databinding.RouteResultBinding4;
import app.databinding.PlainViewBinding3;
import app.databinding.SyviNexButtonBinding2;
import app.databinding.SpotDetailTicketsBinding;
import app.databinding.RouteResultBottomBinding;
import app.databinding.EparkReserveBinding2;
import app.databinding.SpotMileageBinding2;
import app.databinding.SpotSearchButtonBinding8;
import app.databinding.SpotDetailBindingImpl;
import app.databinding.ToolbarWordFilterBindingImpl;
import app.databinding.RouteCompareDifferenceOriginalRouteBinding;
import app.databinding.SpotDetailEventInfoBinding;
import app.databinding.SpotDetailGasStandBinding;
import app.databinding.RouteTabParkAndRideBinding;
import app.databinding.RouteCompareBottomSheetBinding;
import app.databinding.SpotDetailBinding20;
import app.databinding.RouteCompareLandscapeBinding;
import app.databinding.SpotDetailWeatherBinding;
import app.databinding.RouteTabBinding2;
import app.databinding.FrameBinding2;
import app.databinding.ShowMapTotalPromoteBinding;
import app.databinding.TrafficMapPartsViewBinding;
import app.databinding.TrafficMapPartsBinding2;
import app.databinding.TrafficMapTextInfoBinding;
import app.databinding.TrafficSapaFlowBinding;

/**
 * Maps a layout id and the root view's tag to one binding class for one layout file. This part
 * covers ids 401 to 450; any other id reaches the null at the end of getDataBinder. A layout that
 * has copies in both "layout" and "layout-land" gets a separate binding class for each copy, so
 * one id can map to two classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for layout ids 401 to 450, choosing the variant by the view's layout tag.
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int arg, Object tag) {
        // Every case ends in a return or a throw, so no break is needed and control never falls
        // into the next label. A new case that could complete normally would run on into the
        // checks of the case below it.
        switch(arg) {
            // Each tag is compared with the string literal as the receiver, so a null tag never
            // causes a NullPointerException here. It matches nothing and reaches the
            // IllegalArgumentException instead.
            case 401:
                // The landscape and portrait tags differ only in their directory prefix and are
                // matched exactly, so the order of these two checks does not change the result.
                // Any other qualifier, such as
                // "layout-sw600dp/opening_panel_aspect_ratio_layout_0", matches neither and
                // throws.
                if("layout-land/opening_panel_aspect_ratio_layout_0".equals(tag)) {
                    return new OpeningPanelBinding6(component, view);
                }
                // The trailing "_0" is part of the expected text. A tag of
                // "layout/opening_panel_aspect_ratio_layout" without it does not match.
                if("layout/opening_panel_aspect_ratio_layout_0".equals(tag)) {
                    return new OpeningPanelBinding5(component, view);
                }
                // Reaching this line means the id is handled but its tag names no variant listed
                // above. The message carries the tag as received, including null, to show which
                // one arrived.
                throw new IllegalArgumentException("The tag for opening_panel_aspect_ratio_layout is invalid. Received: " + tag);
            case 402:
                if("layout-land/opening_panel_fullscreen_layout_0".equals(tag)) {
                    return new OpeningPanelWebViewBinding(component, view);
                }
                if("layout/opening_panel_fullscreen_layout_0".equals(tag)) {
                    return new OpeningPanelWebBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for opening_panel_fullscreen_layout is invalid. Received: " + tag);
            case 403:
                // The binding class is chosen only by the tag string and not by any likeness
                // between class and layout names. Here other_appeal yields WebViewZoomBinding.
                // Keep each pairing exactly as written when editing.
                if("layout/other_appeal_0".equals(tag)) {
                    return new WebViewZoomBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for other_appeal is invalid. Received: " + tag);
            case 404:
                // Cases with a single branch accept only the "layout/" tag. If a landscape copy of
                // this layout is added, it needs a matching "layout-land/..._0" branch with its
                // own binding class. Without that branch, inflating the copy throws.
                if("layout/other_top_fragment_0".equals(tag)) {
                    return new OtherTopBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for other_top_fragment is invalid. Received: " + tag);
            case 405:
                if("layout/pager_route_detail_0".equals(tag)) {
                    return new RouteDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for pager_route_detail is invalid. Received: " + tag);
            case 406:
                if("layout/phone_number_top_button_0".equals(tag)) {
                    return new SyviNexButtonBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for phone_number_top_button is invalid. Received: " + tag);
            case 407:
                if("layout/quick_go_btn_0".equals(tag)) {
                    return new SpotSearchButtonBinding8(component, view);
                }
                throw new IllegalArgumentException("The tag for quick_go_btn is invalid. Received: " + tag);
            case 408:
                if("layout/route_compare_difference_original_route_0".equals(tag)) {
                    return new RouteCompareDifferenceOriginalRouteBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for route_compare_difference_original_route is invalid. Received: " + tag);
            case 409:
                // Here the portrait tag is tested before the landscape one, which is the reverse
                // of case 401. Because matching is exact, either order returns the same binding.
                if("layout/route_compare_fragment_0".equals(tag)) {
                    return new RouteCompareBottomSheetBinding(component, view);
                }
                if("layout-land/route_compare_fragment_0".equals(tag)) {
                    return new RouteCompareLandscapeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for route_compare_fragment is invalid. Received: " + tag);
            case 410:
                if("layout/route_compare_route_summary_0".equals(tag)) {
                    return new RouteCompareDetourRouteSummaryBinding(component, view);
                }
                if("layout-land/route_compare_route_summary_0".equals(tag)) {
                    return new RouteCompareDetourRouteSummaryBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for route_compare_route_summary is invalid. Received: " + tag);
            case 411:
                if("layout/route_customize_route_summary_0".equals(tag)) {
                    return new RouteSummaryItemBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for route_customize_route_summary is invalid. Received: " + tag);
            case 412:
                // Portrait and landscape produce unrelated binding classes here:
                // RouteSearchDateTimePickerDialogBinding and DateTimePickerDialogBinding2. Code
                // that uses the result should rely on the common ViewDataBinding type or check the
                // concrete class, not assume one of them.
                if("layout/route_search_dialog_date_time_picker_0".equals(tag)) {
                    return new RouteSearchDateTimePickerDialogBinding(component, view);
                }
                if("layout-land/route_search_dialog_date_time_picker_0".equals(tag)) {
                    return new DateTimePickerDialogBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for route_search_dialog_date_time_picker is invalid. Received: " + tag);
            case 413:
                if("layout/shade_parking_status_banner_0".equals(tag)) {
                    return new ParkingBannerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for shade_parking_status_banner is invalid. Received: " + tag);
            case 414:
                if("layout/spot_detail_around_live_camera_layout_0".equals(tag)) {
                    return new LiveCameraTabBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for spot_detail_around_live_camera_layout is invalid. Received: " + tag);
            case 415:
                if("layout/spot_detail_discount_parking_list_layout_0".equals(tag)) {
                    return new SpotDetailDiscountParkingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for spot_detail_discount_parking_list_layout is invalid. Received: " + tag);
            case 416:
                if("layout/spot_detail_discount_parking_parent_spot_list_layout_0".equals(tag)) {
                    return new SpotDetailDiscountParkingBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for spot_detail_discount_parking_parent_spot_list_layout is invalid. Received: " + tag);
            case 417:
                if("layout/spot_detail_divider_0".equals(tag)) {
                    return new PlainViewBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for spot_detail_divider is invalid. Received: " + tag);
            case 418:
                if("layout/spot_detail_epark_layout_0".equals(tag)) {
                    return new EparkReserveBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for spot_detail_epark_layout is invalid. Received: " + tag);
            case 419:
                if("layout/spot_detail_event_layout_0".equals(tag)) {
                    return new SpotDetailEventInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for spot_detail_event_layout is invalid. Received: " + tag);
            case 420:
                if("layout/spot_detail_gas_stand_info_layout_0".equals(tag)) {
                    return new SpotDetailGasStandBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for spot_detail_gas_stand_info_layout is invalid. Received: " + tag);
            case 421:
                if("layout/spot_detail_information_layout_0".equals(tag)) {
                    return new SpotDetailBinding20(component, view);
                }
                throw new IllegalArgumentException("The tag for spot_detail_information_layout is invalid. Received: " + tag);
            case 422:
                if("layout/spot_detail_main_info_layout_0".equals(tag)) {
                    // The main info layout has separate portrait and landscape bindings,
                    // SpotDetailBinding and SpotDetailBinding2. Both receive the same component
                    // and view, so only the tag decides which one is built.
                    return new SpotDetailBinding(component, view);
                }
                if("layout-land/spot_detail_main_info_layout_0".equals(tag)) {
                    return new SpotDetailBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for spot_detail_main_info_layout is invalid. Received: " + tag);
            case 423:
                if("layout/spot_detail_mileage_layout_0".equals(tag)) {
                    return new SpotMileageBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for spot_detail_mileage_layout is invalid. Received: " + tag);
            case 424:
                if("layout/spot_detail_my_spot_memo_layout_0".equals(tag)) {
                    return new SpotDetailBinding5(component, view);
                }
                throw new IllegalArgumentException("The tag for spot_detail_my_spot_memo_layout is invalid. Received: " + tag);
            case 425:
                if("layout/spot_detail_parking_discount_info_layout_0".equals(tag)) {
                    return new SpotDetailBinding7(component, view);
                }
                throw new IllegalArgumentException("The tag for spot_detail_parking_discount_info_layout is invalid. Received: " + tag);
            case 426:
                if("layout/spot_detail_reserve_link_layout_0".equals(tag)) {
                    return new SpotDetailBinding8(component, view);
                }
                throw new IllegalArgumentException("The tag for spot_detail_reserve_link_layout is invalid. Received: " + tag);
            case 427:
                if("layout/spot_detail_sapa_facilities_layout_0".equals(tag)) {
                    return new SpotDetailSapaBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for spot_detail_sapa_facilities_layout is invalid. Received: " + tag);
            case 428:
                if("layout/spot_detail_start_icon_with_end_icon_layout_0".equals(tag)) {
                    return new SyviNexIconBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for spot_detail_start_icon_with_end_icon_layout is invalid. Received: " + tag);
            case 429:
                if("layout/spot_detail_tenant_list_layout_0".equals(tag)) {
                    return new SyviNexColorBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for spot_detail_tenant_list_layout is invalid. Received: " + tag);
            case 430:
                if("layout/spot_detail_ticket_layout_0".equals(tag)) {
                    return new SpotDetailTicketsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for spot_detail_ticket_layout is invalid. Received: " + tag);
            case 431:
                if("layout/spot_detail_toolbar_layout_0".equals(tag)) {
                    return new SpotDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for spot_detail_toolbar_layout is invalid. Received: " + tag);
            case 432:
                if("layout/spot_detail_weather_info_layout_0".equals(tag)) {
                    return new SpotDetailWeatherBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for spot_detail_weather_info_layout is invalid. Received: " + tag);
            case 433:
                if("layout/tab_park_and_ride_route_0".equals(tag)) {
                    return new RouteTabParkAndRideBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for tab_park_and_ride_route is invalid. Received: " + tag);
            case 434:
                if("layout/tab_route_summary_0".equals(tag)) {
                    return new RouteTabItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for tab_route_summary is invalid. Received: " + tag);
            case 435:
                if("layout/tab_route_summary_add_priority_0".equals(tag)) {
                    return new FrameBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for tab_route_summary_add_priority is invalid. Received: " + tag);
            case 436:
                if("layout/toolbar_0".equals(tag)) {
                    return new ToolbarBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
            case 437:
                if("layout/toolbar_syvinex_0".equals(tag)) {
                    return new SyviNexToolbarBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for toolbar_syvinex is invalid. Received: " + tag);
            case 438:
                if("layout/toolbar_free_word_0".equals(tag)) {
                    return new ToolbarFreeWordBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for toolbar_free_word is invalid. Received: " + tag);
            case 439:
                if("layout/toolbar_park_and_ride_compare_0".equals(tag)) {
                    return new ParkAndRideCompareBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for toolbar_park_and_ride_compare is invalid. Received: " + tag);
            case 440:
                if("layout/toolbar_park_and_ride_transparent_0".equals(tag)) {
                    return new ParkAndRideBinding7(component, view);
                }
                throw new IllegalArgumentException("The tag for toolbar_park_and_ride_transparent is invalid. Received: " + tag);
            case 441:
                if("layout/toolbar_park_and_ride_white_0".equals(tag)) {
                    return new ParkAndRideBinding11(component, view);
                }
                throw new IllegalArgumentException("The tag for toolbar_park_and_ride_white is invalid. Received: " + tag);
            case 442:
                if("layout/toolbar_route_result_transparent_0".equals(tag)) {
                    return new RouteResultBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for toolbar_route_result_transparent is invalid. Received: " + tag);
            case 443:
                if("layout/toolbar_route_result_white_0".equals(tag)) {
                    return new RouteResultBottomBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for toolbar_route_result_white is invalid. Received: " + tag);
            case 444:
                if("layout/toolbar_word_filter_0".equals(tag)) {
                    return new ToolbarWordFilterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for toolbar_word_filter is invalid. Received: " + tag);
            case 445:
                if("layout/total_app_promote_popup_0".equals(tag)) {
                    return new ShowMapTotalPromoteBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for total_app_promote_popup is invalid. Received: " + tag);
            case 446:
                // As in case 401, the landscape tag is checked first. Swapping the two checks
                // changes nothing, but dropping either one makes that orientation throw.
                if("layout-land/traffic_map_parts_view_0".equals(tag)) {
                    return new TrafficMapPartsViewBinding(component, view);
                }
                if("layout/traffic_map_parts_view_0".equals(tag)) {
                    return new TrafficMapPartsBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for traffic_map_parts_view is invalid. Received: " + tag);
            case 447:
                if("layout/traffic_map_text_info_view_0".equals(tag)) {
                    return new TrafficMapTextInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for traffic_map_text_info_view is invalid. Received: " + tag);
            case 448:
                if("layout/traffic_map_tile_view_0".equals(tag)) {
                    return new TrafficMapBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for traffic_map_tile_view is invalid. Received: " + tag);
            case 449:
                if("layout/traffic_sapa_detail_0".equals(tag)) {
                    return new SapaInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for traffic_sapa_detail is invalid. Received: " + tag);
            case 450:
                if("layout/traffic_sapa_detail_facilities_info_item_0".equals(tag)) {
                    return new TrafficSapaFlowBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for traffic_sapa_detail_facilities_info_item is invalid. Received: " + tag);
        }
        // An id outside 401 to 450 returns null instead of throwing. So an unhandled id shows up
        // as a null result, while an unhandled tag for a handled id shows up as an
        // IllegalArgumentException.
        return null;
    }
}
