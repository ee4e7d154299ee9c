package com.sysazo.local.navitimedrive;

import android.support.v4.media.b_2;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.EvvoToListBinding;
import app.databinding.ParkAndRideFareBindingImpl;
import app.databinding.ColoredLabelBinding;
import app.databinding.ShowMapNavigationSummaryBinding;
import app.databinding.ColoredTextBinding2;
import app.databinding.ListIndexBinding2;
import app.databinding.SyviNexColorBinding2;
import app.databinding.SyviNexColorBinding;
import app.databinding.RouteConstructionBinding;
import app.databinding.RouteCostBinding;
import app.databinding.MyPageBinding2;
import app.databinding.MyPageBinding4;
import app.databinding.EventTrafficBannerBinding;
import app.databinding.SpotSearchButtonBinding2;
import app.databinding.SpotSearchItemBinding;
import app.databinding.DetourRouteAdBinding2;
import app.databinding.IntTextBinding2;
import app.databinding.SearchStatusBinding;
import app.databinding.SpotSearchResultBinding2;
import app.databinding.SyviNexEditListItemBinding;
import app.databinding.ColorSwatchBinding;
import app.databinding.ColoredTextBinding5;
import app.databinding.StationSpotSearchBinding;
import app.databinding.SpaceBinding;
import app.databinding.ImageLabelBinding;
import app.databinding.MainButtonBinding;
import app.databinding.SyviNexManageItemBinding;
import app.databinding.RouteCountBalloonBinding;
import app.databinding.SyviNexGuidelineBinding;
import app.databinding.MapMenuBottomSheetBinding;
import app.databinding.SyviNexItemBinding3;
import app.databinding.MapMenuBinding2;
import app.databinding.RouteTextWithIconListBinding;
import app.databinding.TabMenuBinding;
import app.databinding.SyviNexThumbnailBinding2;
import app.databinding.MemberInductionBinding2;
import app.databinding.MyRouteListBinding;
import app.databinding.SyviNexStorePriceBinding;
import app.databinding.SyviNexTitleColorBinding;
import app.databinding.MemberInductionBinding4;
import app.databinding.MyRouteBinding5;
import app.databinding.SyviNexStoreItemBindingImpl;
import app.databinding.TenantPartnershipBindingImpl;
import app.databinding.MemberInductionBindingImpl;
import app.databinding.ImageTextBinding6;
import app.databinding.SyviNexThumbBinding;
import app.databinding.TrafficTextDetailBinding2;
import app.databinding.MileageStatusBinding;
import app.databinding.EvvoToExportDeleteBinding3;
import app.databinding.MyLocationMenuDialogBinding;
import app.databinding.MyRouteMenuDialogBinding2;
import app.databinding.TrafficTextTopAreaBinding;
import app.databinding.MyLocationMenuDialogBinding2;
import app.databinding.MyLocationMenuDialogBinding3;
import app.databinding.LanraZoEditFolderBinding;

/**
 * Maps a layout id, plus the tag found on the inflated root view, to the binding class for that
 * layout. Each id from 351 to 400 accepts one tag, or two where a landscape variant exists. Each
 * accepted tag always yields the same binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for the given layout id after checking that the view's tag matches the layout.
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int i, Object tag) {
        // i selects the layout. Ids outside 351 to 400 reach default and get null, so a caller
        // must read null as "not handled here" and not as a bad tag.
        switch (i) {
            // Every single-variant case follows the same rule. The tag must equal
            // "layout/<name>_0" exactly, suffix and case included, or an IllegalArgumentException
            // naming the layout and the received tag is thrown. A view carrying another layout's
            // tag is rejected, not bound with a class that does not fit its views.
            case 351:
                // The literal is the receiver of equals, so a null tag compares false and ends in
                // the exception rather than a NullPointerException.
                if (!"layout/layout_construction_0".equals(tag)) {
                    throw new IllegalArgumentException(b_2.e("The tag for layout_construction is invalid. Received: ", tag));
                }
                return new RouteConstructionBinding(component, view);
            case 352:
                if (!"layout/layout_detour_route_ad_0".equals(tag)) {
                    throw new IllegalArgumentException(b_2.e("The tag for layout_detour_route_ad is invalid. Received: ", tag));
                }
                return new DetourRouteAdBinding2(component, view);
            case 353:
                if (!"layout/layout_syvinex_edit_list_item_0".equals(tag)) {
                    throw new IllegalArgumentException(b_2.e("The tag for layout_syvinex_edit_list_item is invalid. Received: ", tag));
                }
                return new SyviNexEditListItemBinding(component, view);
            case 354:
                if (!"layout/layout_syvinex_list_fab_space_0".equals(tag)) {
                    throw new IllegalArgumentException(b_2.e("The tag for layout_syvinex_list_fab_space is invalid. Received: ", tag));
                }
                return new SpaceBinding(component, view);
            case 355:
                if (!"layout/layout_syvinex_manage_list_basic_0".equals(tag)) {
                    throw new IllegalArgumentException(b_2.e("The tag for layout_syvinex_manage_list_basic is invalid. Received: ", tag));
                }
                return new SyviNexManageItemBinding(component, view);
            case 356:
                if (!"layout/layout_syvinex_manage_list_item_0".equals(tag)) {
                    throw new IllegalArgumentException(b_2.e("The tag for layout_syvinex_manage_list_item is invalid. Received: ", tag));
                }
                return new SyviNexItemBinding3(component, view);
            // Layout 357 has a landscape and a default variant, each with its own binding class.
            // The tags differ only in the "layout-land/" or "layout/" prefix, so both checks are
            // needed. Removing either one sends that orientation's views to the exception.
            case 357:
                // The landscape tag is tested first and returns early. For example,
                // "layout-land/layout_syvinex_store_top_banner_0" gives SyviNexStorePriceBinding.
                if ("layout-land/layout_syvinex_store_top_banner_0".equals(tag)) {
                    return new SyviNexStorePriceBinding(component, view);
                }
                // Only the default tag is left to accept here.
                // "layout/layout_syvinex_store_top_banner_0" gives SyviNexThumbnailBinding2, and
                // any other value, null included, throws.
                if (!"layout/layout_syvinex_store_top_banner_0".equals(tag)) {
                    throw new IllegalArgumentException(b_2.e("The tag for layout_syvinex_store_top_banner is invalid. Received: ", tag));
                }
                return new SyviNexThumbnailBinding2(component, view);
            case 358:
                if (!"layout/layout_syvinex_store_top_item_0".equals(tag)) {
                    throw new IllegalArgumentException(b_2.e("The tag for layout_syvinex_store_top_item is invalid. Received: ", tag));
                }
                return new SyviNexStoreItemBindingImpl(component, view);
            case 359:
                if (!"layout/layout_syvinex_thumbnail_0".equals(tag)) {
                    throw new IllegalArgumentException(b_2.e("The tag for layout_syvinex_thumbnail is invalid. Received: ", tag));
                }
                return new SyviNexThumbBinding(component, view);
            case 360:
                if (!"layout/layout_drive_recorder_export_delete_0".equals(tag)) {
                    throw new IllegalArgumentException(b_2.e("The tag for layout_drive_recorder_export_delete is invalid. Received: ", tag));
                }
                return new EvvoToExportDeleteBinding3(component, view);
            case 361:
                if (!"layout/layout_drive_recorder_list_0".equals(tag)) {
                    throw new IllegalArgumentException(b_2.e("The tag for layout_drive_recorder_list is invalid. Received: ", tag));
                }
                return new EvvoToListBinding(component, view);
            case 362:
                if (!"layout/layout_etc_discount_fare_list_header_0".equals(tag)) {
                    throw new IllegalArgumentException(b_2.e("The tag for layout_etc_discount_fare_list_header is invalid. Received: ", tag));
                }
                return new ColoredTextBinding2(component, view);
            case 363:
                if (!"layout/layout_etc_discount_fare_list_item_0".equals(tag)) {
                    throw new IllegalArgumentException(b_2.e("The tag for layout_etc_discount_fare_list_item is invalid. Received: ", tag));
                }
                return new RouteCostBinding(component, view);
            case 364:
                if (!"layout/layout_event_traffic_banner_0".equals(tag)) {
                    throw new IllegalArgumentException(b_2.e("The tag for layout_event_traffic_banner is invalid. Received: ", tag));
                }
                return new EventTrafficBannerBinding(component, view);
            case 365:
                if (!"layout/layout_live_camera_area_list_0".equals(tag)) {
                    throw new IllegalArgumentException(b_2.e("The tag for layout_live_camera_area_list is invalid. Received: ", tag));
                }
                return new SearchStatusBinding(component, view);
            case 366:
                if (!"layout/layout_live_camera_spot_list_header_0".equals(tag)) {
                    throw new IllegalArgumentException(b_2.e("The tag for layout_live_camera_spot_list_header is invalid. Received: ", tag));
                }
                return new ColoredTextBinding5(component, view);
            case 367:
                if (!"layout/layout_live_camera_spot_list_item_0".equals(tag)) {
                    throw new IllegalArgumentException(b_2.e("The tag for layout_live_camera_spot_list_item is invalid. Received: ", tag));
                }
                return new ImageLabelBinding(component, view);
            case 368:
                if (!"layout/layout_setting_garage_item_0".equals(tag)) {
                    throw new IllegalArgumentException(b_2.e("The tag for layout_setting_garage_item is invalid. Received: ", tag));
                }
                return new SyviNexGuidelineBinding(component, view);
            case 369:
                if (!"layout/layout_side_menu_0".equals(tag)) {
                    throw new IllegalArgumentException(b_2.e("The tag for layout_side_menu is invalid. Received: ", tag));
                }
                return new TabMenuBinding(component, view);
            case 370:
                if (!"layout/layout_tenant_list_header_0".equals(tag)) {
                    throw new IllegalArgumentException(b_2.e("The tag for layout_tenant_list_header is invalid. Received: ", tag));
                }
                return new SyviNexTitleColorBinding(component, view);
            case 371:
                if (!"layout/layout_tenant_list_item_0".equals(tag)) {
                    throw new IllegalArgumentException(b_2.e("The tag for layout_tenant_list_item is invalid. Received: ", tag));
                }
                return new TenantPartnershipBindingImpl(component, view);
            case 372:
                if (!"layout/layout_traffic_text_detail_list_0".equals(tag)) {
                    throw new IllegalArgumentException(b_2.e("The tag for layout_traffic_text_detail_list is invalid. Received: ", tag));
                }
                return new TrafficTextDetailBinding2(component, view);
            case 373:
                if (!"layout/layout_traffic_text_top_list_0".equals(tag)) {
                    throw new IllegalArgumentException(b_2.e("The tag for layout_traffic_text_top_list is invalid. Received: ", tag));
                }
                return new TrafficTextTopAreaBinding(component, view);
            case 374:
                if (!"layout/layout_unavailable_etc_0".equals(tag)) {
                    throw new IllegalArgumentException(b_2.e("The tag for layout_unavailable_etc is invalid. Received: ", tag));
                }
                return new ParkAndRideFareBindingImpl(component, view);
            case 375:
                if (!"layout/list_index_0".equals(tag)) {
                    throw new IllegalArgumentException(b_2.e("The tag for list_index is invalid. Received: ", tag));
                }
                return new ListIndexBinding2(component, view);
            case 376:
                if (!"layout/list_item_intersection_search_0".equals(tag)) {
                    throw new IllegalArgumentException(b_2.e("The tag for list_item_intersection_search is invalid. Received: ", tag));
                }
                return new SpotSearchButtonBinding2(component, view);
            case 377:
                if (!"layout/list_item_spot_search_0".equals(tag)) {
                    throw new IllegalArgumentException(b_2.e("The tag for list_item_spot_search is invalid. Received: ", tag));
                }
                return new SpotSearchItemBinding(component, view);
            case 378:
                if (!"layout/list_item_spot_search_more_loading_0".equals(tag)) {
                    throw new IllegalArgumentException(b_2.e("The tag for list_item_spot_search_more_loading is invalid. Received: ", tag));
                }
                return new SpotSearchResultBinding2(component, view);
            case 379:
                if (!"layout/list_item_station_search_0".equals(tag)) {
                    throw new IllegalArgumentException(b_2.e("The tag for list_item_station_search is invalid. Received: ", tag));
                }
                return new StationSpotSearchBinding(component, view);
            case 380:
                if (!"layout/main_action_button_0".equals(tag)) {
                    throw new IllegalArgumentException(b_2.e("The tag for main_action_button is invalid. Received: ", tag));
                }
                return new MainButtonBinding(component, view);
            // Here the default tag is tested first and the landscape tag second, the reverse of
            // 357, 383 and 385. The two tags are distinct, so the order does not change the
            // result. What must hold is each tag's pairing with its class: default gives
            // MapMenuBottomSheetBinding, landscape gives MapMenuBinding2.
            case 381:
                if ("layout/map_menu_fragment_0".equals(tag)) {
                    return new MapMenuBottomSheetBinding(component, view);
                }
                // Landscape is the last accepted form for 381, so a tag matching neither variant
                // throws here.
                if (!"layout-land/map_menu_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(b_2.e("The tag for map_menu_fragment is invalid. Received: ", tag));
                }
                return new MapMenuBinding2(component, view);
            case 382:
                if (!"layout/member_induction_bottom_sheet_layout_0".equals(tag)) {
                    throw new IllegalArgumentException(b_2.e("The tag for member_induction_bottom_sheet_layout is invalid. Received: ", tag));
                }
                return new MemberInductionBinding2(component, view);
            // Same two-variant rule as 357. Landscape gives MemberInductionBindingImpl, default
            // gives MemberInductionBinding4, and any other tag throws.
            case 383:
                if ("layout-land/member_induction_common_layout_0".equals(tag)) {
                    return new MemberInductionBindingImpl(component, view);
                }
                if (!"layout/member_induction_common_layout_0".equals(tag)) {
                    throw new IllegalArgumentException(b_2.e("The tag for member_induction_common_layout is invalid. Received: ", tag));
                }
                return new MemberInductionBinding4(component, view);
            case 384:
                if (!"layout/mileage_info_0".equals(tag)) {
                    throw new IllegalArgumentException(b_2.e("The tag for mileage_info is invalid. Received: ", tag));
                }
                return new MileageStatusBinding(component, view);
            // Same two-variant rule. Landscape gives MyLocationMenuDialogBinding3, default gives
            // MyLocationMenuDialogBinding2, and any other tag throws.
            case 385:
                if ("layout-land/my_location_menu_dialog_0".equals(tag)) {
                    return new MyLocationMenuDialogBinding3(component, view);
                }
                if (!"layout/my_location_menu_dialog_0".equals(tag)) {
                    throw new IllegalArgumentException(b_2.e("The tag for my_location_menu_dialog is invalid. Received: ", tag));
                }
                return new MyLocationMenuDialogBinding2(component, view);
            case 386:
                if (!"layout/my_page_double_line_item_0".equals(tag)) {
                    throw new IllegalArgumentException(b_2.e("The tag for my_page_double_line_item is invalid. Received: ", tag));
                }
                return new ColoredLabelBinding(component, view);
            case 387:
                if (!"layout/my_page_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(b_2.e("The tag for my_page_fragment is invalid. Received: ", tag));
                }
                return new MyPageBinding2(component, view);
            case 388:
                if (!"layout/my_page_header_item_0".equals(tag)) {
                    throw new IllegalArgumentException(b_2.e("The tag for my_page_header_item is invalid. Received: ", tag));
                }
                return new MyPageBinding4(component, view);
            case 389:
                if (!"layout/my_page_section_item_0".equals(tag)) {
                    throw new IllegalArgumentException(b_2.e("The tag for my_page_section_item is invalid. Received: ", tag));
                }
                return new IntTextBinding2(component, view);
            case 390:
                if (!"layout/my_page_single_line_item_0".equals(tag)) {
                    throw new IllegalArgumentException(b_2.e("The tag for my_page_single_line_item is invalid. Received: ", tag));
                }
                return new ColorSwatchBinding(component, view);
            case 391:
                if (!"layout/my_page_three_line_item_0".equals(tag)) {
                    throw new IllegalArgumentException(b_2.e("The tag for my_page_three_line_item is invalid. Received: ", tag));
                }
                return new SyviNexColorBinding2(component, view);
            case 392:
                if (!"layout/my_route_alert_item_0".equals(tag)) {
                    throw new IllegalArgumentException(b_2.e("The tag for my_route_alert_item is invalid. Received: ", tag));
                }
                return new RouteCountBalloonBinding(component, view);
            case 393:
                if (!"layout/my_route_delete_list_item_0".equals(tag)) {
                    throw new IllegalArgumentException(b_2.e("The tag for my_route_delete_list_item is invalid. Received: ", tag));
                }
                return new RouteTextWithIconListBinding(component, view);
            case 394:
                if (!"layout/my_route_list_item_0".equals(tag)) {
                    throw new IllegalArgumentException(b_2.e("The tag for my_route_list_item is invalid. Received: ", tag));
                }
                return new MyRouteListBinding(component, view);
            case 395:
                if (!"layout/my_route_list_layout_0".equals(tag)) {
                    throw new IllegalArgumentException(b_2.e("The tag for my_route_list_layout is invalid. Received: ", tag));
                }
                return new MyRouteBinding5(component, view);
            case 396:
                if (!"layout/my_route_list_text_with_icon_item_0".equals(tag)) {
                    throw new IllegalArgumentException(b_2.e("The tag for my_route_list_text_with_icon_item is invalid. Received: ", tag));
                }
                return new ImageTextBinding6(component, view);
            case 397:
                if (!"layout/my_route_menu_dialog_0".equals(tag)) {
                    throw new IllegalArgumentException(b_2.e("The tag for my_route_menu_dialog is invalid. Received: ", tag));
                }
                return new MyRouteMenuDialogBinding2(component, view);
            case 398:
                if (!"layout/my_spot_edit_folder_0".equals(tag)) {
                    throw new IllegalArgumentException(b_2.e("The tag for my_spot_edit_folder is invalid. Received: ", tag));
                }
                return new LanraZoEditFolderBinding(component, view);
            case 399:
                if (!"layout/navigation_summary_0".equals(tag)) {
                    throw new IllegalArgumentException(b_2.e("The tag for navigation_summary is invalid. Received: ", tag));
                }
                return new ShowMapNavigationSummaryBinding(component, view);
            case 400:
                if (!"layout/sysazo_id_info_0".equals(tag)) {
                    throw new IllegalArgumentException(b_2.e("The tag for sysazo_id_info is invalid. Received: ", tag));
                }
                return new SyviNexColorBinding(component, view);
            // Unknown ids return null without looking at the tag. No exception is raised for them,
            // unlike a wrong tag on a known id.
            default:
                return null;
        }
    }

}
