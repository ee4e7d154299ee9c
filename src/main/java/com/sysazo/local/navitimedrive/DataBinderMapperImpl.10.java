package com.sysazo.local.navitimedrive;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.data.MessageFilter;
import java.util.HashMap;

import app.databinding.ReserveParkingTabBinding;
import app.databinding.ClickableIconTextBinding;
import app.databinding.ShadeMapBindingImpl;
import app.databinding.ClickableLayoutBindingImpl;
import app.databinding.IconButtonBindingImpl;
import app.databinding.ShadeMapBinding2;
import app.databinding.CarSpecBalloonBinding;
import app.databinding.MapShortcutItemBinding2;
import app.databinding.RecyclerContentBinding;
import app.databinding.FrameImageBinding2;
import app.databinding.MapShortcutItemBinding3;
import app.databinding.TimeTextViewBinding;
import app.databinding.ActionButtonBinding;
import app.databinding.ParkAndRideBinding2;
import app.databinding.TopNotificationBarBinding2;
import app.databinding.ParkingStatusBinding2;
import app.databinding.ParkAndRideBinding3;
import app.databinding.DateInfoBinding;
import app.databinding.TopReviewBarBinding2;
import app.databinding.ImageLayoutBinding;
import app.databinding.ParkAndRideBinding6;
import app.databinding.DateInfoBinding2;
import app.databinding.UnitTextBinding2;
import app.databinding.TwoLabelBinding;
import app.databinding.ParkAndRideBinding9;
import app.databinding.TextOnlyBinding2;
import app.databinding.WebViewLayoutBinding2;
import app.databinding.TrafficMapSapaInfoBinding2;
import app.databinding.ProhibitActionInDriveBinding;
import app.databinding.SyviNexThumbnailBinding;
import app.databinding.ProhibitActionBinding2;
import app.databinding.SapaInfoDetailBinding2;
import app.databinding.EvvoToWidgetBinding;
import app.databinding.RouteCompareBinding2;
import app.databinding.TrafficMapSapaInfoBinding4;
import app.databinding.EvvoToBindingImpl;
import app.databinding.RouteResultBinding7;
import app.databinding.SyviNexColorBinding4;
import app.databinding.EvvoToControlBinding;
import app.databinding.RouteResultBinding9;
import app.databinding.VehicleRegisterStatusBinding2;
import app.databinding.RouteResultBinding10;
import app.databinding.FreeWordBoxBinding2;
import app.databinding.AppZoomControllerBinding;
import app.databinding.RouteResultParkAndRideBinding2;

/**
 * Maps layout ids and root view tags to the binding class that wraps each inflated layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * 491 is only an initial capacity, and it equals the highest id handled by createBinding2. A
   * SparseIntArray grows past it when more entries are added.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(491);

    // Builds the binding for layout ids 451 to 491 after checking the root view's tag.
    public final ViewDataBinding createBinding2(DataBindingComponent component, View view,
        int currentLayoutId, Object tag) {
      // Any id outside 451–491 skips every case and reaches the return null. Callers must read
      // null as "not handled here", not as an error.
      switch(currentLayoutId) {
      case  451:  {
        // The tag must equal the string exactly, including the "layout/" folder prefix and the
        // "_0" suffix. On a null tag, equals returns false, so a view without a tag reaches the
        // throw instead of causing a NullPointerException.
        if ("layout/traffic_sapa_detail_parking_info_item_0".equals(tag)) {
          return new ParkingStatusBinding2(component, view);
        }
        // The received tag is concatenated into the message, so a null tag shows as "null". A view
        // whose tag names another layout always ends here and is never given a binding.
        throw new IllegalArgumentException("The tag for traffic_sapa_detail_parking_info_item is invalid. Received: " + tag);
      }
      case  452:  {
        if ("layout/traffic_sapa_detail_sapa_facility_image_0".equals(tag)) {
          return new ImageLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for traffic_sapa_detail_sapa_facility_image is invalid. Received: " + tag);
      }
      case  453:  {
        if ("layout/traffic_sapa_detail_spot_info_item_0".equals(tag)) {
          return new TwoLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for traffic_sapa_detail_spot_info_item is invalid. Received: " + tag);
      }
      case  454:  {
        if ("layout/traffic_sapa_info_0".equals(tag)) {
          return new TrafficMapSapaInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for traffic_sapa_info is invalid. Received: " + tag);
      }
      case  455:  {
        if ("layout/traffic_sapa_info_detail_fragment_0".equals(tag)) {
          return new SapaInfoDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for traffic_sapa_info_detail_fragment is invalid. Received: " + tag);
      }
      case  456:  {
        if ("layout/traffic_sapa_summary_0".equals(tag)) {
          return new TrafficMapSapaInfoBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for traffic_sapa_summary is invalid. Received: " + tag);
      }
      case  457:  {
        if ("layout/user_info_0".equals(tag)) {
          return new SyviNexColorBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for user_info is invalid. Received: " + tag);
      }
      case  458:  {
        if ("layout/vehicle_register_0".equals(tag)) {
          return new VehicleRegisterStatusBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for vehicle_register is invalid. Received: " + tag);
      }
      case  459:  {
        if ("layout/widget_app_zoom_controller_view_0".equals(tag)) {
          return new AppZoomControllerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_app_zoom_controller_view is invalid. Received: " + tag);
      }
      case  460:  {
        if ("layout/widget_around_reserve_parking_layout_0".equals(tag)) {
          return new ReserveParkingTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_around_reserve_parking_layout is invalid. Received: " + tag);
      }
      case  461:  {
        if ("layout/widget_bottom_sheet_handle_0".equals(tag)) {
          return new ClickableLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_bottom_sheet_handle is invalid. Received: " + tag);
      }
      case  462:  {
        if ("layout/widget_car_register_spec_input_promote_balloon_0".equals(tag)) {
          return new CarSpecBalloonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_car_register_spec_input_promote_balloon is invalid. Received: " + tag);
      }
      case  463:  {
        if ("layout/widget_circle_icon_text_button_0".equals(tag)) {
          return new FrameImageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_circle_icon_text_button is invalid. Received: " + tag);
      }
      case  464:  {
        if ("layout/widget_circle_icon_text_switch_button_0".equals(tag)) {
          return new ActionButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_circle_icon_text_switch_button is invalid. Received: " + tag);
      }
      case  465:  {
        if ("layout/widget_contents_vics_0".equals(tag)) {
          return new DateInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_contents_vics is invalid. Received: " + tag);
      }
      case  466:  {
        if ("layout/widget_contents_vics_square_0".equals(tag)) {
          return new DateInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_contents_vics_square is invalid. Received: " + tag);
      }
      case  467:  {
        if ("layout/widget_current_address_toast_0".equals(tag)) {
          return new TextOnlyBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_current_address_toast is invalid. Received: " + tag);
      }
      case  468:  {
        if ("layout/widget_syvinex_detail_image_0".equals(tag)) {
          return new SyviNexThumbnailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_syvinex_detail_image is invalid. Received: " + tag);
      }
      case  469:  {
        if ("layout/widget_drive_recorder_preview_0".equals(tag)) {
          return new EvvoToWidgetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_drive_recorder_preview is invalid. Received: " + tag);
      }
      case  470:  {
        if ("layout/widget_drive_recorder_rec_controller_landscape_0".equals(tag)) {
          return new EvvoToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_drive_recorder_rec_controller_landscape is invalid. Received: " + tag);
      }
      case  471:  {
        if ("layout/widget_drive_recorder_rec_controller_portrait_0".equals(tag)) {
          return new EvvoToControlBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_drive_recorder_rec_controller_portrait is invalid. Received: " + tag);
      }
      case  472:  {
        if ("layout/widget_free_word_box_layout_0".equals(tag)) {
          return new FreeWordBoxBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_free_word_box_layout is invalid. Received: " + tag);
      }
      case  473:  {
        if ("layout/widget_icon_text_button_0".equals(tag)) {
          return new ClickableIconTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_icon_text_button is invalid. Received: " + tag);
      }
      case  474:  {
        if ("layout/widget_icon_text_check_0".equals(tag)) {
          return new IconButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_icon_text_check is invalid. Received: " + tag);
      }
      case  475:  {
        if ("layout/widget_map_shortcut_icon_0".equals(tag)) {
          return new MapShortcutItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_map_shortcut_icon is invalid. Received: " + tag);
      }
      case  476:  {
        if ("layout/widget_map_shortcut_icon_recorder_0".equals(tag)) {
          return new MapShortcutItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_map_shortcut_icon_recorder is invalid. Received: " + tag);
      }
      case  477:  {
        // Both tags for this id map to the same layout resource, but the landscape and default
        // roots get different binding classes. The tag decides which one is built, not the id. The
        // two strings differ, so at most one check matches and their order does not matter.
        if ("layout-land/widget_park_and_ride_bottom_sheet_0".equals(tag)) {
          return new ParkAndRideBinding3(component, view);
        }
        if ("layout/widget_park_and_ride_bottom_sheet_0".equals(tag)) {
          return new ParkAndRideBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_park_and_ride_bottom_sheet is invalid. Received: " + tag);
      }
      case  478:  {
        if ("layout/widget_park_and_ride_bottom_sheet_closed_0".equals(tag)) {
          return new ParkAndRideBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_park_and_ride_bottom_sheet_closed is invalid. Received: " + tag);
      }
      case  479:  {
        if ("layout/widget_park_and_ride_detail_view_0".equals(tag)) {
          return new ParkAndRideBinding9(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_park_and_ride_detail_view is invalid. Received: " + tag);
      }
      case  480:  {
        if ("layout-land/widget_prohibit_action_in_driving_view_0".equals(tag)) {
          return new ProhibitActionBinding2(component, view);
        }
        if ("layout/widget_prohibit_action_in_driving_view_0".equals(tag)) {
          return new ProhibitActionInDriveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_prohibit_action_in_driving_view is invalid. Received: " + tag);
      }
      case  481:  {
        if ("layout/widget_route_compare_route_summary_content_0".equals(tag)) {
          return new RouteCompareBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_route_compare_route_summary_content is invalid. Received: " + tag);
      }
      case  482:  {
        if ("layout/widget_route_detail_view_0".equals(tag)) {
          return new RouteResultBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_route_detail_view is invalid. Received: " + tag);
      }
      case  483:  {
        if ("layout-land/widget_route_result_bottom_sheet_0".equals(tag)) {
          return new RouteResultBinding10(component, view);
        }
        if ("layout/widget_route_result_bottom_sheet_0".equals(tag)) {
          return new RouteResultBinding9(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_route_result_bottom_sheet is invalid. Received: " + tag);
      }
      case  484:  {
        if ("layout/widget_route_result_bottom_sheet_closed_0".equals(tag)) {
          return new RouteResultParkAndRideBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_route_result_bottom_sheet_closed is invalid. Received: " + tag);
      }
      case  485:  {
        // Here the default tag is tested before the landscape one, the reverse of the other
        // two-variant cases. The result is the same because both tags can never match at once.
        if ("layout/widget_shade_slider_view_0".equals(tag)) {
          return new ShadeMapBindingImpl(component, view);
        }
        if ("layout-land/widget_shade_slider_view_0".equals(tag)) {
          return new ShadeMapBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_shade_slider_view is invalid. Received: " + tag);
      }
      case  486:  {
        if ("layout/widget_simple_linear_recycler_view_0".equals(tag)) {
          return new RecyclerContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_simple_linear_recycler_view is invalid. Received: " + tag);
      }
      case  487:  {
        if ("layout/widget_time_text_view_0".equals(tag)) {
          return new TimeTextViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_time_text_view is invalid. Received: " + tag);
      }
      case  488:  {
        if ("layout/widget_top_notification_bar_0".equals(tag)) {
          return new TopNotificationBarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_top_notification_bar is invalid. Received: " + tag);
      }
      case  489:  {
        if ("layout/widget_top_review_bar_0".equals(tag)) {
          return new TopReviewBarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_top_review_bar is invalid. Received: " + tag);
      }
      case  490:  {
        if ("layout/widget_unit_text_view_0".equals(tag)) {
          return new UnitTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_unit_text_view is invalid. Received: " + tag);
      }
      case  491:  {
        if ("layout/widget_web_view_layout_0".equals(tag)) {
          return new WebViewLayoutBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_web_view_layout is invalid. Received: " + tag);
      }
    }
    // This is reached only when currentLayoutId matches no case, because every matched case either
    // returns a binding or throws.
    return null;
  }

  // Maps layout tags to their layout resource ids.
  public static final class LayoutNameIds {

    /**
     * HashMap rounds the initial capacity of 538 up to a 1024-slot table. With the default load
     * factor of 0.75, it resizes only after 768 entries. The number is a sizing hint, not a limit
     * on entries.
     */
    public static final HashMap<String, Integer> layoutPaths = new HashMap<>(538);

    static {
      // collectDependencies runs before the puts below. If it stores any of these keys, the put
      // here replaces that value, because a HashMap keeps only the last value for each key.
      collectDependencies();
      // These keys must be the same strings that createBinding2 compares. Renaming a tag in one
      // place but not the other makes the lookup here and the check there disagree. The puts in
      // this block cover the tags tested for ids 458 through 491.
      layoutPaths.put("layout/vehicle_register_0", R.layout.vehicle_register);
      layoutPaths.put("layout/widget_app_zoom_controller_view_0", R.layout.widget_app_zoom_controller_view);
      layoutPaths.put("layout/widget_around_reserve_parking_layout_0", R.layout.widget_around_reserve_parking_layout);
      layoutPaths.put("layout/widget_bottom_sheet_handle_0", R.layout.widget_bottom_sheet_handle);
      // Each layout id here sits just before the tag with the same layout name, and layoutPaths is
      // the second argument, unlike put, which takes the tag first. Pairing an id with a
      // neighbouring tag would map that tag to another layout.
      MessageFilter.putFourEntries(R.layout.widget_car_register_spec_input_promote_balloon, layoutPaths, "layout/widget_car_register_spec_input_promote_balloon_0", R.layout.widget_circle_icon_text_button, "layout/widget_circle_icon_text_button_0", R.layout.widget_circle_icon_text_switch_button, "layout/widget_circle_icon_text_switch_button_0", R.layout.widget_contents_vics, "layout/widget_contents_vics_0");
      MessageFilter.putFourEntries(R.layout.widget_contents_vics_square, layoutPaths, "layout/widget_contents_vics_square_0", R.layout.widget_current_address_toast, "layout/widget_current_address_toast_0", R.layout.widget_syvinex_detail_image, "layout/widget_syvinex_detail_image_0", R.layout.widget_drive_recorder_preview, "layout/widget_drive_recorder_preview_0");
      MessageFilter.putFourEntries(R.layout.widget_drive_recorder_rec_controller_landscape, layoutPaths, "layout/widget_drive_recorder_rec_controller_landscape_0", R.layout.widget_drive_recorder_rec_controller_portrait, "layout/widget_drive_recorder_rec_controller_portrait_0", R.layout.widget_free_word_box_layout, "layout/widget_free_word_box_layout_0", R.layout.widget_icon_text_button, "layout/widget_icon_text_button_0");
      layoutPaths.put("layout/widget_icon_text_check_0", R.layout.widget_icon_text_check);
      layoutPaths.put("layout/widget_map_shortcut_icon_0", R.layout.widget_map_shortcut_icon);
      layoutPaths.put("layout/widget_map_shortcut_icon_recorder_0", R.layout.widget_map_shortcut_icon_recorder);
      {
        // One boxed Integer is reused for both the landscape and default keys, so either tag
        // yields the same layout id. The two configurations differ only in the binding class that
        // createBinding2 builds.
        Integer tmpVar = R.layout.widget_park_and_ride_bottom_sheet;
        layoutPaths.put("layout-land/widget_park_and_ride_bottom_sheet_0", tmpVar);
        layoutPaths.put("layout/widget_park_and_ride_bottom_sheet_0", tmpVar);
      }
      layoutPaths.put("layout/widget_park_and_ride_bottom_sheet_closed_0", R.layout.widget_park_and_ride_bottom_sheet_closed);
      layoutPaths.put("layout/widget_park_and_ride_detail_view_0", R.layout.widget_park_and_ride_detail_view);
      {
        // This is the same shared-id pattern as above. Both driving-view tags resolve to one
        // layout id, while createBinding2 still tells them apart by tag.
        Integer tmpVar = R.layout.widget_prohibit_action_in_driving_view;
        layoutPaths.put("layout-land/widget_prohibit_action_in_driving_view_0", tmpVar);
        layoutPaths.put("layout/widget_prohibit_action_in_driving_view_0", tmpVar);
      }
      layoutPaths.put("layout/widget_route_compare_route_summary_content_0", R.layout.widget_route_compare_route_summary_content);
      layoutPaths.put("layout/widget_route_detail_view_0", R.layout.widget_route_detail_view);
      {
        Integer tmpVar = R.layout.widget_route_result_bottom_sheet;
        layoutPaths.put("layout-land/widget_route_result_bottom_sheet_0", tmpVar);
        layoutPaths.put("layout/widget_route_result_bottom_sheet_0", tmpVar);
      }
      layoutPaths.put("layout/widget_route_result_bottom_sheet_closed_0", R.layout.widget_route_result_bottom_sheet_closed);
      {
        Integer tmpVar = R.layout.widget_shade_slider_view;
        layoutPaths.put("layout/widget_shade_slider_view_0", tmpVar);
        layoutPaths.put("layout-land/widget_shade_slider_view_0", tmpVar);
      }
      layoutPaths.put("layout/widget_simple_linear_recycler_view_0", R.layout.widget_simple_linear_recycler_view);
      layoutPaths.put("layout/widget_time_text_view_0", R.layout.widget_time_text_view);
      // This covers the last four tags, ids 488 to 491 in createBinding2, again with each layout
      // id placed before its tag.
      MessageFilter.putFourEntries(R.layout.widget_top_notification_bar, layoutPaths, "layout/widget_top_notification_bar_0", R.layout.widget_top_review_bar, "layout/widget_top_review_bar_0", R.layout.widget_unit_text_view, "layout/widget_unit_text_view_0", R.layout.widget_web_view_layout, "layout/widget_web_view_layout_0");
    }
}
}
