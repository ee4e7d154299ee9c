package com.sysazo.local.navitimedrive;

import android.support.v4.media.b_2;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.AroundSpotBinding;
import databinding.CategoryFreewordNothingCategoryBinding;
import databinding.CategoryResultFilterConditionBinding;
import databinding.CategoryResultFilterDetailBinding;
import app.databinding.CheckableLabelBinding;
import app.databinding.CircleIconSwitchGroupBinding;
import app.databinding.CityNameBinding;
import app.databinding.CitySearchPrefectureBinding;
import app.databinding.ColoredTextBinding6;
import app.databinding.ColoredTextBinding7;
import app.databinding.ConstructionBinding;
import databinding.EvvoToBottomSpaceBinding;
import databinding.EvvoToExportDeleteAllBinding;
import databinding.EvvoToExportDeleteListBinding;
import app.databinding.EvvoToListBinding;
import app.databinding.FrameTextBindingImpl2;
import app.databinding.GroupDriveMemberItemBindingImpl;
import databinding.GroupDriveSectionTitleBinding;
import app.databinding.IconTextBinding6;
import app.databinding.LabeledTextBinding;
import app.databinding.MapMenuAroundAreaBinding2;
import app.databinding.MapMenuNaviModeBinding;
import app.databinding.MapModeMenuBinding;
import app.databinding.MapShortcutBinding2;
import app.databinding.NaviFooterBinding;
import app.databinding.NaviFooterTrafficBinding;
import app.databinding.ParkingGuideItemBinding;
import app.databinding.RouteGuideItemBinding;
import app.databinding.RouteSummaryGuideBinding;
import app.databinding.RouteSummaryGuideBinding2;
import app.databinding.RouteSummaryGuideItemBinding;
import app.databinding.RouteSummaryGuideItemBinding10;
import app.databinding.RouteSummaryGuideItemBinding2;
import app.databinding.RouteSummaryGuideItemBinding3;
import app.databinding.RouteSummaryGuideItemBinding5;
import app.databinding.RouteSummaryGuideItemBinding7;
import app.databinding.RouteSummaryGuideItemBindingImpl;
import app.databinding.SingleViewBinding;
import app.databinding.SingleViewBinding2;
import app.databinding.SpeechLevelBinding;
import app.databinding.SpotDetailExactCoordBinding2;
import app.databinding.SpotSearchButtonsBinding;
import app.databinding.TextPairBinding3;
import app.databinding.TimeScaleBinding;
import app.databinding.TotalAppBannerBinding;
import app.databinding.TrafficCongestionItemBinding;
import app.databinding.TrafficRoadTypeFilterBinding2;
import app.databinding.WalkMoveGuideBinding;
import app.databinding.WeatherMapItemBinding;
import app.databinding.WidgetIconTextCheckBinding;

/**
 * Maps a layout index and the root view's tag to the binding class for that layout. Binding class
 * names do not follow layout names, so each pairing below has to be changed together with the
 * layout it describes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout indices 201 to 250 once the view's tag matches the layout.
  public final ViewDataBinding getDataBinder201To250(DataBindingComponent component, View view, int layoutIndex, Object tag) {
    // Each case ties one index to one layout. The tag literal, the binding class and the layout
    // name in the error message all refer to that same layout, so moving a layout to another index
    // means moving the whole case.
    switch(layoutIndex) {
      case 201: {
        // The literal is the receiver of equals, so a null or non-String tag does not throw here.
        // It fails the match and reaches the IllegalArgumentException below. The "_0" suffix is
        // part of the expected tag, so a view whose tag carries any other suffix for this layout
        // is rejected.
        if ("layout/item_category_freeword_filter_nothing_category_0".equals(tag)) {
          // The view goes straight to the constructor together with the component. This method
          // checks only the tag, never the view itself.
          return new CategoryFreewordNothingCategoryBinding(component, view);
        }
        // A known index with the wrong tag throws instead of returning null, so a view inflated
        // from another layout is reported rather than left unbound. The message names the layout
        // without the "layout/" prefix and "_0" suffix, and appends whatever tag was received,
        // including null.
        throw new IllegalArgumentException(b_2.e("The tag for item_category_freeword_filter_nothing_category is invalid. Received: ", tag));
      }
      case 202: {
        if ("layout/item_category_freeword_filter_section_0".equals(tag)) {
          // Indices 202 and 208 use two distinct classes, SingleViewBinding and
          // SingleViewBinding2, as do 205 and 233 with ColoredTextBinding6 and
          // ColoredTextBinding7. Keep each class with its own layout even though the names look
          // interchangeable.
          return new SingleViewBinding(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_category_freeword_filter_section is invalid. Received: ", tag));
      }
      case 203: {
        if ("layout/item_category_result_filter_condition_0".equals(tag)) {
          return new CategoryResultFilterConditionBinding(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_category_result_filter_condition is invalid. Received: ", tag));
      }
      case 204: {
        if ("layout/item_category_result_filter_detail_0".equals(tag)) {
          return new CategoryResultFilterDetailBinding(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_category_result_filter_detail is invalid. Received: ", tag));
      }
      case 205: {
        if ("layout/item_category_result_filter_header_0".equals(tag)) {
          return new ColoredTextBinding6(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_category_result_filter_header is invalid. Received: ", tag));
      }
      case 206: {
        if ("layout/item_category_top_0".equals(tag)) {
          return new IconTextBinding6(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_category_top is invalid. Received: ", tag));
      }
      case 207: {
        if ("layout/item_city_all_select_list_0".equals(tag)) {
          return new CitySearchPrefectureBinding(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_city_all_select_list is invalid. Received: ", tag));
      }
      case 208: {
        if ("layout/item_city_section_list_0".equals(tag)) {
          return new SingleViewBinding2(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_city_section_list is invalid. Received: ", tag));
      }
      case 209: {
        if ("layout/item_city_select_list_0".equals(tag)) {
          return new CityNameBinding(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_city_select_list is invalid. Received: ", tag));
      }
      case 210: {
        if ("layout/item_construction_0".equals(tag)) {
          return new ConstructionBinding(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_construction is invalid. Received: ", tag));
      }
      case 211: {
        if ("layout/item_delete_history_0".equals(tag)) {
          return new CheckableLabelBinding(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_delete_history is invalid. Received: ", tag));
      }
      case 212: {
        if ("layout/item_drive_recorder_bottom_space_0".equals(tag)) {
          return new EvvoToBottomSpaceBinding(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_drive_recorder_bottom_space is invalid. Received: ", tag));
      }
      case 213: {
        if ("layout/item_drive_recorder_export_delete_all_0".equals(tag)) {
          return new EvvoToExportDeleteAllBinding(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_drive_recorder_export_delete_all is invalid. Received: ", tag));
      }
      case 214: {
        if ("layout/item_drive_recorder_export_delete_list_0".equals(tag)) {
          return new EvvoToExportDeleteListBinding(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_drive_recorder_export_delete_list is invalid. Received: ", tag));
      }
      case 215: {
        if ("layout/item_drive_recorder_list_0".equals(tag)) {
          return new EvvoToListBinding(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_drive_recorder_list is invalid. Received: ", tag));
      }
      case 216: {
        if ("layout/item_exact_coords_list_0".equals(tag)) {
          return new SpotDetailExactCoordBinding2(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_exact_coords_list is invalid. Received: ", tag));
      }
      case 217: {
        if ("layout/item_group_drive_detail_member_0".equals(tag)) {
          return new GroupDriveMemberItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_group_drive_detail_member is invalid. Received: ", tag));
      }
      case 218: {
        if ("layout/item_group_drive_section_title_0".equals(tag)) {
          return new GroupDriveSectionTitleBinding(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_group_drive_section_title is invalid. Received: ", tag));
      }
      case 219: {
        if ("layout/item_guide_car_move_0".equals(tag)) {
          // In the guide item cases from 219 to 231, the numeric suffixes on the RouteSummaryGuide
          // classes do not follow the index order. Match a layout to its class by the case it sits
          // in, not by the suffix.
          return new RouteSummaryGuideItemBinding7(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_guide_car_move is invalid. Received: ", tag));
      }
      case 220: {
        if ("layout/item_guide_goal_0".equals(tag)) {
          return new RouteSummaryGuideBinding(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_guide_goal is invalid. Received: ", tag));
      }
      case 221: {
        if ("layout/item_guide_ic_0".equals(tag)) {
          return new RouteSummaryGuideItemBinding10(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_guide_ic is invalid. Received: ", tag));
      }
      case 222: {
        if ("layout/item_guide_link_0".equals(tag)) {
          return new RouteSummaryGuideBinding2(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_guide_link is invalid. Received: ", tag));
      }
      case 223: {
        if ("layout/item_guide_node_0".equals(tag)) {
          return new RouteSummaryGuideItemBinding(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_guide_node is invalid. Received: ", tag));
      }
      case 224: {
        if ("layout/item_guide_parking_0".equals(tag)) {
          return new ParkingGuideItemBinding(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_guide_parking is invalid. Received: ", tag));
      }
      case 225: {
        if ("layout/item_guide_start_0".equals(tag)) {
          return new RouteGuideItemBinding(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_guide_start is invalid. Received: ", tag));
      }
      case 226: {
        if ("layout/item_guide_station_0".equals(tag)) {
          return new RouteSummaryGuideItemBinding2(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_guide_station is invalid. Received: ", tag));
      }
      case 227: {
        if ("layout/item_guide_total_app_promote_0".equals(tag)) {
          return new TotalAppBannerBinding(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_guide_total_app_promote is invalid. Received: ", tag));
      }
      case 228: {
        if ("layout/item_guide_total_goal_0".equals(tag)) {
          return new RouteSummaryGuideItemBinding3(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_guide_total_goal is invalid. Received: ", tag));
      }
      case 229: {
        if ("layout/item_guide_train_move_0".equals(tag)) {
          return new RouteSummaryGuideItemBinding5(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_guide_train_move is invalid. Received: ", tag));
      }
      case 230: {
        if ("layout/item_guide_via_0".equals(tag)) {
          return new RouteSummaryGuideItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_guide_via is invalid. Received: ", tag));
      }
      case 231: {
        if ("layout/item_guide_walk_move_0".equals(tag)) {
          return new WalkMoveGuideBinding(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_guide_walk_move is invalid. Received: ", tag));
      }
      case 232: {
        if ("layout/item_icon_list_0".equals(tag)) {
          return new LabeledTextBinding(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_icon_list is invalid. Received: ", tag));
      }
      case 233: {
        if ("layout/item_list_index_0".equals(tag)) {
          return new ColoredTextBinding7(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_list_index is invalid. Received: ", tag));
      }
      case 234: {
        if ("layout/item_live_camera_seekbar_scale_0".equals(tag)) {
          return new TimeScaleBinding(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_live_camera_seekbar_scale is invalid. Received: ", tag));
      }
      case 235: {
        if ("layout/item_map_menu_around_area_0".equals(tag)) {
          return new MapMenuAroundAreaBinding2(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_map_menu_around_area is invalid. Received: ", tag));
      }
      case 236: {
        if ("layout/item_map_menu_around_spot_search_0".equals(tag)) {
          return new AroundSpotBinding(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_map_menu_around_spot_search is invalid. Received: ", tag));
      }
      case 237: {
        // The tag is compared character for character, so this spelling must stay exactly as the
        // layout file is named. The name in the message below has to change along with it.
        if ("layout/item_map_menu_catergoy_spot_search_0".equals(tag)) {
          return new SpotSearchButtonsBinding(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_map_menu_catergoy_spot_search is invalid. Received: ", tag));
      }
      case 238: {
        if ("layout/item_map_menu_free_word_box_0".equals(tag)) {
          return new SpeechLevelBinding(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_map_menu_free_word_box is invalid. Received: ", tag));
      }
      case 239: {
        if ("layout/item_map_menu_map_add_information_0".equals(tag)) {
          return new WidgetIconTextCheckBinding(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_map_menu_map_add_information is invalid. Received: ", tag));
      }
      case 240: {
        if ("layout/item_map_menu_map_mode_0".equals(tag)) {
          return new MapModeMenuBinding(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_map_menu_map_mode is invalid. Received: ", tag));
      }
      case 241: {
        if ("layout/item_map_menu_navi_controll_0".equals(tag)) {
          return new CircleIconSwitchGroupBinding(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_map_menu_navi_controll is invalid. Received: ", tag));
      }
      case 242: {
        if ("layout/item_map_menu_navi_mode_0".equals(tag)) {
          return new MapMenuNaviModeBinding(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_map_menu_navi_mode is invalid. Received: ", tag));
      }
      case 243: {
        if ("layout/item_map_menu_section_title_0".equals(tag)) {
          return new FrameTextBindingImpl2(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_map_menu_section_title is invalid. Received: ", tag));
      }
      case 244: {
        if ("layout/item_map_menu_shortcut_icons_0".equals(tag)) {
          return new MapShortcutBinding2(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_map_menu_shortcut_icons is invalid. Received: ", tag));
      }
      case 245: {
        if ("layout/item_map_menu_text_state_0".equals(tag)) {
          return new TextPairBinding3(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_map_menu_text_state is invalid. Received: ", tag));
      }
      case 246: {
        if ("layout/item_map_menu_traffic_0".equals(tag)) {
          return new TrafficCongestionItemBinding(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_map_menu_traffic is invalid. Received: ", tag));
      }
      case 247: {
        if ("layout/item_map_menu_traffic_induction_0".equals(tag)) {
          // This traffic layout is bound to a NaviFooter class rather than a traffic-named one,
          // and 249 likewise uses NaviFooterTrafficBinding. Renaming by pattern would break these
          // pairings.
          return new NaviFooterBinding(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_map_menu_traffic_induction is invalid. Received: ", tag));
      }
      case 248: {
        if ("layout/item_map_menu_traffic_info_0".equals(tag)) {
          return new TrafficRoadTypeFilterBinding2(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_map_menu_traffic_info is invalid. Received: ", tag));
      }
      case 249: {
        if ("layout/item_map_menu_traffic_sample_0".equals(tag)) {
          return new NaviFooterTrafficBinding(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_map_menu_traffic_sample is invalid. Received: ", tag));
      }
      case 250: {
        if ("layout/item_map_menu_weather_0".equals(tag)) {
          return new WeatherMapItemBinding(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_map_menu_weather is invalid. Received: ", tag));
      }
      // Indices outside 201 to 250 return null without looking at the tag. A null result therefore
      // means only that this method does not handle the index, never that a tag was wrong. Only an
      // index in range with a mismatched tag raises an exception.
      default:
        return null;
    }
  }
}
