package com.sysazo.local.navitimedrive;

import android.support.v4.media.b_2;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.AreaSearchHeaderBinding;
import app.databinding.AutocompleteCategoryItemBinding2;
import app.databinding.AutocompleteItemBinding2;
import app.databinding.ColoredTextBinding;
import app.databinding.ConstraintRootBinding;
import app.databinding.DialogGroupDriveGroupCreatedBinding;
import app.databinding.SyviNexTextBindingImpl;
import app.databinding.FragmentGroupDriveDetailBinding;
import app.databinding.FreeWordBinding2;
import app.databinding.FreeWordFilterBinding2;
import app.databinding.FreeWordResultAddressBinding2;
import app.databinding.FreeWordResultIntersectionBinding2;
import app.databinding.FreeWordResultSpotBinding2;
import app.databinding.FreeWordResultStationBinding;
import app.databinding.FreeWordTopBinding;
import app.databinding.FromLicenseAppPanelBinding;
import app.databinding.FromLicenseAppPanelBinding2;
import app.databinding.GroupDriveEditBinding2;
import app.databinding.GroupDriveJoinDialogBinding2;
import app.databinding.GroupDriveShowMapBinding2;
import app.databinding.GroupDriveTopBinding2;
import app.databinding.HelpTopBinding2;
import app.databinding.IconTextBinding4;
import app.databinding.ImageVisibilityBinding;
import app.databinding.ReserveParkingBinding2;
import app.databinding.SearchListItemBinding;
import app.databinding.SimpleTextBinding2;
import app.databinding.SingleTextBinding2;
import app.databinding.SpotBinding2;
import app.databinding.SpotDetailBinding15;
import app.databinding.SpotInfoBinding;
import app.databinding.SpotItemBinding2;
import app.databinding.TintedTextBinding;
import app.databinding.TrafficTextOrdinaryBinding;
import app.databinding.TrafficTextRoadBinding2;
import app.databinding.TrafficTextRoadBinding4;
import app.databinding.TrafficTextRoadInfoBinding;
import app.databinding.TrafficTextTopBinding2;
import app.databinding.TravelWebViewBinding;
import app.databinding.TwoTextBinding4;
import app.databinding.UserLocationSettingBinding2;
import app.databinding.UserLocationStoreBinding2;
import app.databinding.VehicleRegisterChargeDivisionBinding2;
import app.databinding.VehicleRegisterEditTopBinding7;
import app.databinding.VehicleRegisterInfoBinding9;
import app.databinding.VehicleRegisterInfoMenuDialogBinding;
import app.databinding.VehicleRegisterMakerListBinding;
import app.databinding.VehicleRegisterSpecBinding;
import app.databinding.VehicleRegisterTopBinding2;
import app.databinding.VehicleRegisterTypeListBinding;
import app.databinding.VehicleRegisterWordFilterBinding2;
import app.databinding.VoiceControlBinding2;
import app.databinding.WebViewBinding2;
import app.databinding.WholeRouteMapBinding2;

/**
 * Each id from 151 to 200 is bound to exactly one layout name. A binding class is never reused
 * between two ids, so adding a layout needs a new case with its own id, tag and class. Reusing an
 * existing number would shadow the layout already in that case.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Turns an internal layout id (151 to 200) and the view's tag into the matching
   * view binding. Throws when the tag does not match the expected layout, and
   * returns null when the id is not handled here.
   */
  public final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Each case calls equals on the string literal, not on the tag. A null tag therefore fails
    // every test and ends in the IllegalArgumentException, never a NullPointerException. Every
    // case ends in a return or a throw, so no case falls through into the next one.
    switch(layoutId) {
      case 151: {
        // A tag must match character for character: the folder prefix, the layout name and the
        // "_0" suffix. For example, "layout/fragment_traffic_text_ordinary_1" and
        // "fragment_traffic_text_ordinary_0" both fall through to the throw. Renaming a layout
        // file means changing both its tag here and the name in its message.
        if ("layout/fragment_traffic_text_ordinary_0".equals(tag)) {
          return new TrafficTextOrdinaryBinding(component, view);
        }
        // The message names the layout without the folder prefix or suffix and appends the tag
        // that was received. A mismatch caused by a landscape-only or renamed resource shows up in
        // the text.
        throw new IllegalArgumentException(b_2.e("The tag for fragment_traffic_text_ordinary is invalid. Received: ", tag));
      }
      case 152: {
        if ("layout/fragment_traffic_text_road_0".equals(tag)) {
          return new TrafficTextRoadBinding4(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for fragment_traffic_text_road is invalid. Received: ", tag));
      }
      case 153: {
        if ("layout/fragment_traffic_text_top_0".equals(tag)) {
          return new TrafficTextTopBinding2(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for fragment_traffic_text_top is invalid. Received: ", tag));
      }
      case 154: {
        if ("layout/fragment_travel_web_view_0".equals(tag)) {
          return new TravelWebViewBinding(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for fragment_travel_web_view is invalid. Received: ", tag));
      }
      case 155: {
        if ("layout/fragment_user_location_setting_0".equals(tag)) {
          return new UserLocationSettingBinding2(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for fragment_user_location_setting is invalid. Received: ", tag));
      }
      case 156: {
        if ("layout/fragment_user_location_store_0".equals(tag)) {
          return new UserLocationStoreBinding2(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for fragment_user_location_store is invalid. Received: ", tag));
      }
      case 157: {
        if ("layout/fragment_vehicle_register_charge_division_0".equals(tag)) {
          return new VehicleRegisterChargeDivisionBinding2(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for fragment_vehicle_register_charge_division is invalid. Received: ", tag));
      }
      case 158: {
        if ("layout/fragment_vehicle_register_edit_top_0".equals(tag)) {
          return new VehicleRegisterEditTopBinding7(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for fragment_vehicle_register_edit_top is invalid. Received: ", tag));
      }
      case 159: {
        if ("layout/fragment_vehicle_register_info_0".equals(tag)) {
          return new VehicleRegisterInfoBinding9(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for fragment_vehicle_register_info is invalid. Received: ", tag));
      }
      case 160: {
        if ("layout/fragment_vehicle_register_info_menu_0".equals(tag)) {
          return new VehicleRegisterInfoMenuDialogBinding(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for fragment_vehicle_register_info_menu is invalid. Received: ", tag));
      }
      case 161: {
        if ("layout/fragment_vehicle_register_maker_list_0".equals(tag)) {
          return new VehicleRegisterMakerListBinding(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for fragment_vehicle_register_maker_list is invalid. Received: ", tag));
      }
      case 162: {
        if ("layout/fragment_vehicle_register_spec_list_0".equals(tag)) {
          return new VehicleRegisterSpecBinding(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for fragment_vehicle_register_spec_list is invalid. Received: ", tag));
      }
      case 163: {
        if ("layout/fragment_vehicle_register_top_0".equals(tag)) {
          return new VehicleRegisterTopBinding2(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for fragment_vehicle_register_top is invalid. Received: ", tag));
      }
      case 164: {
        if ("layout/fragment_vehicle_register_type_list_0".equals(tag)) {
          return new VehicleRegisterTypeListBinding(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for fragment_vehicle_register_type_list is invalid. Received: ", tag));
      }
      case 165: {
        if ("layout/fragment_vehicle_register_word_filter_0".equals(tag)) {
          // The tag names fragment_vehicle_register_info_menu while the class is
          // VehicleRegisterInfoMenuDialogBinding. The tag string, not the class name, decides the
          // match.
          return new VehicleRegisterWordFilterBinding2(component, view);
        }
        // The tag ends in "spec_list" while the class is VehicleRegisterSpecBinding. Matching
        // depends only on the tag text.
        throw new IllegalArgumentException(b_2.e("The tag for fragment_vehicle_register_word_filter is invalid. Received: ", tag));
      }
      case 166: {
        if ("layout/fragment_voice_control_0".equals(tag)) {
          return new VoiceControlBinding2(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for fragment_voice_control is invalid. Received: ", tag));
      }
      // The tag is free_word_result_fragment, distinct from the address, intersection, spot and
      // station result tags in cases 169 and 171 to 173. Each result layout needs its own id.
      case 167: {
        if ("layout/fragment_web_view_0".equals(tag)) {
          return new WebViewBinding2(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for fragment_web_view is invalid. Received: ", tag));
      }
      case 168: {
        // The tag starts with group_drive_detail while the class name starts with Fragment. The
        // tag alone selects this case.
        if ("layout/fragment_whole_route_map_0".equals(tag)) {
          return new WholeRouteMapBinding2(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for fragment_whole_route_map is invalid. Received: ", tag));
      }
      case 169: {
        if ("layout/free_word_result_address_fragment_0".equals(tag)) {
          // item_account_info binds to TwoTextBinding4, so the class name does not reveal which
          // layout it serves. Look up the tag when tracing a binding back to its resource.
          return new FreeWordResultAddressBinding2(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for free_word_result_address_fragment is invalid. Received: ", tag));
      }
      case 170: {
        if ("layout/free_word_result_fragment_0".equals(tag)) {
          // The class SyviNexTextBindingImpl, unlike the others, ends in Impl. It is still only
          // built when the tag for item_address_search_side_index matches.
          return new FreeWordBinding2(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for free_word_result_fragment is invalid. Received: ", tag));
      }
      case 171: {
        if ("layout/free_word_result_intersection_fragment_0".equals(tag)) {
          return new FreeWordResultIntersectionBinding2(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for free_word_result_intersection_fragment is invalid. Received: ", tag));
      }
      case 172: {
        if ("layout/free_word_result_spot_fragment_0".equals(tag)) {
          return new FreeWordResultSpotBinding2(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for free_word_result_spot_fragment is invalid. Received: ", tag));
      }
      case 173: {
        if ("layout/free_word_result_station_fragment_0".equals(tag)) {
          return new FreeWordResultStationBinding(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for free_word_result_station_fragment is invalid. Received: ", tag));
      }
      case 174: {
        if ("layout/free_word_spot_filter_layout_0".equals(tag)) {
          return new FreeWordFilterBinding2(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for free_word_spot_filter_layout is invalid. Received: ", tag));
      }
      case 175: {
        if ("layout/free_word_top_fragment_0".equals(tag)) {
          return new FreeWordTopBinding(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for free_word_top_fragment is invalid. Received: ", tag));
      }
      // This id is the first with two accepted tags. The "layout/" tag and the "layout-land/" tag,
      // the standard Android resource folder for landscape, give different binding classes for the
      // same layout name. A view inflated from the landscape file must get the landscape class.
      // Merging the two tests into one would bind the wrong class in one orientation.
      case 176: {
        if ("layout/from_license_app_panel_0".equals(tag)) {
          return new FromLicenseAppPanelBinding(component, view);
        }
        // The landscape variant of from_license_app_panel gets its own binding class. Deleting
        // this test makes every landscape inflation of this panel throw below.
        if ("layout-land/from_license_app_panel_0".equals(tag)) {
          return new FromLicenseAppPanelBinding2(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for from_license_app_panel is invalid. Received: ", tag));
      }
      case 177: {
        if ("layout/group_drive_detail_fragment_0".equals(tag)) {
          return new FragmentGroupDriveDetailBinding(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for group_drive_detail_fragment is invalid. Received: ", tag));
      }
      case 178: {
        if ("layout/group_drive_edit_fragment_0".equals(tag)) {
          return new GroupDriveEditBinding2(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for group_drive_edit_fragment is invalid. Received: ", tag));
      }
      case 179: {
        if ("layout/group_drive_group_created_dialog_0".equals(tag)) {
          return new DialogGroupDriveGroupCreatedBinding(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for group_drive_group_created_dialog is invalid. Received: ", tag));
      }
      case 180: {
        if ("layout/group_drive_join_dialog_0".equals(tag)) {
          return new GroupDriveJoinDialogBinding2(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for group_drive_join_dialog is invalid. Received: ", tag));
      }
      case 181: {
        if ("layout/group_drive_show_map_fragment_0".equals(tag)) {
          return new GroupDriveShowMapBinding2(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for group_drive_show_map_fragment is invalid. Received: ", tag));
      }
      case 182: {
        if ("layout/group_drive_top_fragment_0".equals(tag)) {
          return new GroupDriveTopBinding2(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for group_drive_top_fragment is invalid. Received: ", tag));
      }
      case 183: {
        if ("layout/help_top_fragment_0".equals(tag)) {
          return new HelpTopBinding2(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for help_top_fragment is invalid. Received: ", tag));
      }
      case 184: {
        if ("layout/item_account_info_0".equals(tag)) {
          return new TwoTextBinding4(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_account_info is invalid. Received: ", tag));
      }
      case 185: {
        if ("layout/item_address_0".equals(tag)) {
          return new AutocompleteItemBinding2(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_address is invalid. Received: ", tag));
      }
      case 186: {
        if ("layout/item_address_index_0".equals(tag)) {
          return new ColoredTextBinding(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_address_index is invalid. Received: ", tag));
      }
      case 187: {
        if ("layout/item_address_lower_name_0".equals(tag)) {
          return new SimpleTextBinding2(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_address_lower_name is invalid. Received: ", tag));
      }
      case 188: {
        if ("layout/item_address_lower_tag_0".equals(tag)) {
          return new TintedTextBinding(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_address_lower_tag is invalid. Received: ", tag));
      }
      case 189: {
        if ("layout/item_address_name_0".equals(tag)) {
          return new SingleTextBinding2(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_address_name is invalid. Received: ", tag));
      }
      case 190: {
        if ("layout/item_address_search_side_index_0".equals(tag)) {
          return new SyviNexTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_address_search_side_index is invalid. Received: ", tag));
      }
      case 191: {
        if ("layout/item_area_current_around_list_0".equals(tag)) {
          return new AreaSearchHeaderBinding(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_area_current_around_list is invalid. Received: ", tag));
      }
      case 192: {
        if ("layout/item_area_national_list_0".equals(tag)) {
          return new SearchListItemBinding(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_area_national_list is invalid. Received: ", tag));
      }
      case 193: {
        if ("layout/item_area_select_section_0".equals(tag)) {
          return new ConstraintRootBinding(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_area_select_section is invalid. Received: ", tag));
      }
      case 194: {
        if ("layout/item_area_selected_position_around_list_0".equals(tag)) {
          return new ImageVisibilityBinding(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_area_selected_position_around_list is invalid. Received: ", tag));
      }
      // As with 176, one id serves two resource folders. The default tag yields SpotBinding2 and
      // the "layout-land/" tag yields SpotDetailBinding15.
      case 195: {
        if ("layout/item_around_parking_0".equals(tag)) {
          return new SpotBinding2(component, view);
        }
        if ("layout-land/item_around_parking_0".equals(tag)) {
          return new SpotDetailBinding15(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_around_parking is invalid. Received: ", tag));
      }
      case 196: {
        if ("layout/item_around_reserve_parking_0".equals(tag)) {
          return new ReserveParkingBinding2(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_around_reserve_parking is invalid. Received: ", tag));
      }
      // Here the landscape tag is tested before the default one, the reverse of cases 176 and 195.
      // The two strings differ, so at most one can match and the order does not change the result.
      case 197: {
        if ("layout-land/item_bottom_spot_result_layout_0".equals(tag)) {
          return new SpotItemBinding2(component, view);
        }
        if ("layout/item_bottom_spot_result_layout_0".equals(tag)) {
          return new SpotInfoBinding(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_bottom_spot_result_layout is invalid. Received: ", tag));
      }
      // The landscape tag is again checked first. The order is harmless because the two tags are
      // distinct strings.
      case 198: {
        if ("layout-land/item_bottom_traffic_text_layout_0".equals(tag)) {
          return new TrafficTextRoadBinding2(component, view);
        }
        if ("layout/item_bottom_traffic_text_layout_0".equals(tag)) {
          return new TrafficTextRoadInfoBinding(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_bottom_traffic_text_layout is invalid. Received: ", tag));
      }
      case 199: {
        if ("layout/item_category_0".equals(tag)) {
          return new AutocompleteCategoryItemBinding2(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_category is invalid. Received: ", tag));
      }
      case 200: {
        if ("layout/item_category_freeword_filter_category_0".equals(tag)) {
          return new IconTextBinding4(component, view);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_category_freeword_filter_category is invalid. Received: ", tag));
      }
    }
    // Only ids below 151 or above 200 reach this line. They get null instead of an exception, so
    // an unknown id and a known id with a bad tag are told apart by the caller.
    return null;
  }
}
