package com.sysazo.local.navitimedrive;

import android.support.v4.media.b_2;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.BadgeBinding;
import app.databinding.TicketItemBinding2;
import app.databinding.SimpleTextBinding;
import app.databinding.SearchAroundParkingBinding3;
import app.databinding.TrafficInfoItemBinding;
import app.databinding.FreeWordTopItemBinding2;
import app.databinding.TrafficInfoBinding2;
import app.databinding.CarInfoCardBinding;
import app.databinding.MainMenuTabsBinding;
import app.databinding.FreeWordTopBinding2;
import app.databinding.DisclosureTextBinding;
import app.databinding.ColoredStringBinding;
import app.databinding.DateCountBinding;
import app.databinding.TextLabelBinding;
import app.databinding.ColoredTextBinding4;
import app.databinding.ImageTextBinding2;
import app.databinding.FrameTextBindingImpl;
import app.databinding.FreeWordLoadingButtonBindingImpl;
import app.databinding.RoadInfoBindingImpl;
import app.databinding.VehicleRegisterInfoBinding3;
import app.databinding.ImageCopyrightBinding;
import app.databinding.FreeWordTopBinding4;
import app.databinding.ClickableTextBinding2;
import app.databinding.VehicleRegisterInfoBinding5;
import app.databinding.FreeWordSearchTypeBinding2;
import app.databinding.ImageTextBinding3;
import app.databinding.VehicleRegisterBinding;
import app.databinding.VehicleRegisterInfoBinding7;
import app.databinding.IconTextBindingImpl;
import app.databinding.LiveCameraSpotItemBinding;
import app.databinding.VehicleRegisterEditTopBinding2;
import app.databinding.VehicleRegisterHintBinding;
import app.databinding.RecyclerBinding2;
import app.databinding.ImageBinding3;
import app.databinding.VehicleRegisterEditTopBinding4;
import app.databinding.SyviNexHeaderBinding;
import app.databinding.SyviNexColorTextBinding;
import app.databinding.TextStyleBinding;
import app.databinding.VehicleRegisterEditBinding;
import app.databinding.ThreeTextBinding;
import app.databinding.VehicleRegisterEditListItemBindingImpl;
import app.databinding.ProgressItemBinding;
import app.databinding.VehicleRegisterEditListItemBinding2;
import app.databinding.VehicleRegisterStatusBinding;
import app.databinding.TextCountBinding;
import app.databinding.ContentsTextBinding;
import app.databinding.SummaryRowBinding;
import app.databinding.VehicleRegisterEditTextBinding2;
import app.databinding.TicketItemBindingImpl;
import app.databinding.TextInputLayoutBinding;
import app.databinding.VehicleRegisterEditTopBinding9;
import app.databinding.AutocompleteItemBinding3;

/**
 * Maps layout ids 301 to 350 onto their binding classes. The method name is used as it stands.
 * Each id is paired with one or more exact tag strings, and a binding is built only when both the
 * id and the tag match.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These ids must stay unique compile-time int constants, because they serve as switch case
   * labels. Two constants with the same value would not compile as separate cases. The ids run
   * without gaps from 301 to 350.
   */
  private static final int LAYOUT_ITEMSPOTDETAILGASSTANDPRICE = 301;

  private static final int LAYOUT_ITEMSPOTDETAILGASSTANDVERTICALTEXT = 302;

  private static final int LAYOUT_ITEMSPOTDETAILIMAGEDIALOGIMAGE = 303;

  private static final int LAYOUT_ITEMSPOTDETAILIMAGETHUMBNAIL = 304;

  private static final int LAYOUT_ITEMSPOTDETAILLIVECAMERA = 305;

  private static final int LAYOUT_ITEMSPOTDETAILSAPAFACILITYICON = 306;

  private static final int LAYOUT_ITEMSPOTDETAILSAPATAGLAYOUT = 307;

  private static final int LAYOUT_ITEMSPOTDETAILSUBACTIONBUTTON = 308;

  private static final int LAYOUT_ITEMSPOTDETAILTAGLAYOUT = 309;

  private static final int LAYOUT_ITEMSPOTDETAILTEXT = 310;

  private static final int LAYOUT_ITEMSPOTDETAILTICKET = 311;

  private static final int LAYOUT_ITEMSPOTHISTORY = 312;

  private static final int LAYOUT_ITEMSPOTHISTORYINDUCTION = 313;

  private static final int LAYOUT_ITEMSPOTHISTORYSAMPLE = 314;

  private static final int LAYOUT_ITEMSPOTNOHISTORY = 315;

  private static final int LAYOUT_ITEMSPOTSEARCH = 316;

  private static final int LAYOUT_ITEMSPOTSEARCHGASPRICE = 317;

  private static final int LAYOUT_ITEMSPOTSEARCHLIST = 318;

  private static final int LAYOUT_ITEMSPOTTEXTSECTION = 319;

  private static final int LAYOUT_ITEMTEXTCHECKBOX = 320;

  private static final int LAYOUT_ITEMTEXTLIST = 321;

  private static final int LAYOUT_ITEMTICKETINFO = 322;

  private static final int LAYOUT_ITEMTRAFFICICONDIALOG = 323;

  private static final int LAYOUT_ITEMTRAFFICMAPTEXTINFO = 324;

  private static final int LAYOUT_ITEMTRAFFICTEXTAREA = 325;

  private static final int LAYOUT_ITEMTRAFFICTEXTAREATITLE = 326;

  private static final int LAYOUT_ITEMTRAFFICTEXTROADINFO = 327;

  private static final int LAYOUT_ITEMVEHICLEREGISTERCHARGEDIVISION = 328;

  private static final int LAYOUT_ITEMVEHICLEREGISTERCONDITION = 329;

  private static final int LAYOUT_ITEMVEHICLEREGISTEREDITCARD = 330;

  private static final int LAYOUT_ITEMVEHICLEREGISTEREDITTOPCARINFO = 331;

  private static final int LAYOUT_ITEMVEHICLEREGISTEREDITTOPDETAILINFO = 332;

  private static final int LAYOUT_ITEMVEHICLEREGISTEREDITTOPGRAYTITLELAYOUT = 333;

  private static final int LAYOUT_ITEMVEHICLEREGISTEREDITTOPINFO = 334;

  private static final int LAYOUT_ITEMVEHICLEREGISTEREDITTOPROUTERELATEDINFO = 335;

  private static final int LAYOUT_ITEMVEHICLEREGISTERINFO = 336;

  private static final int LAYOUT_ITEMVEHICLEREGISTERINFOCARD = 337;

  private static final int LAYOUT_ITEMVEHICLEREGISTERINFOHEADER = 338;

  private static final int LAYOUT_ITEMVEHICLEREGISTERINFOLISTICON = 339;

  private static final int LAYOUT_ITEMVEHICLEREGISTERINFOTOPCARINFO = 340;

  private static final int LAYOUT_ITEMVEHICLEREGISTERINFOTOPDETAILINFO = 341;

  private static final int LAYOUT_ITEMVEHICLEREGISTERINFOTOPROUTERELATEDINFO = 342;

  private static final int LAYOUT_ITEMVEHICLEREGISTERRECOMMENDSCAN = 343;

  private static final int LAYOUT_ITEMVEHICLEREGISTERSEARCHBOX = 344;

  private static final int LAYOUT_ITEMVEHICLEREGISTERSPEC = 345;

  private static final int LAYOUT_ITEMVEHICLEREGISTERSTROKELAYOUT = 346;

  private static final int LAYOUT_ITEMVEHICLEREGISTERTEXTINPUTLAYOUT = 347;

  private static final int LAYOUT_ITEMWORD = 348;

  private static final int LAYOUT_LAYOUTAROUNDPARKINGVIEWPAGER = 349;

  /**
   * This is the highest id handled here. A new layout would take 351 and needs both a constant and
   * a case block, or it falls through to the null return. The switch refers to the constants by
   * name, so changing a value only requires editing the declaration in this file.
   */
  private static final int LAYOUT_LAYOUTBOTTOMMENU = 350;

  /**
   * Builds the binding for one inflated view. It needs both a layout id and the view's tag, and
   * both must agree. The id selects the case, and the tag must equal one of that case's strings
   * exactly. The result is a new binding object on every call. No instance is cached or reused.
   */
  public final ViewDataBinding getDataBinder3(DataBindingComponent bindingComponent, View v,
      int layoutId, Object tag) {
    // Each case is wrapped in its own braces and ends in a return or a throw, so control never
    // falls through into the next case.
    switch (layoutId) {
      case  LAYOUT_ITEMSPOTDETAILGASSTANDPRICE: {
        // The tag comparison is exact and case-sensitive. The "layout/" prefix and the "_0" suffix
        // are part of what must match. For example, "layout/item_spot_detail_gas_stand_price_0"
        // matches here, while "layout/item_spot_detail_gas_stand_price" or
        // "layout-land/item_spot_detail_gas_stand_price_0" would throw. The literal is the
        // receiver of equals, so a null tag cannot cause a NullPointerException at this point.
        if ("layout/item_spot_detail_gas_stand_price_0".equals(tag)) {
          return new DateCountBinding(bindingComponent, v);
        }
        // A tag that does not match throws instead of returning null, so a known id with a wrong
        // tag fails loudly. A null tag also lands here, because calling equals on a literal with a
        // null argument returns false. The message carries the received tag so the offending view
        // can be found.
        throw new IllegalArgumentException(b_2.e("The tag for item_spot_detail_gas_stand_price is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSPOTDETAILGASSTANDVERTICALTEXT: {
        if ("layout/item_spot_detail_gas_stand_vertical_text_0".equals(tag)) {
          return new FrameTextBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_spot_detail_gas_stand_vertical_text is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSPOTDETAILIMAGEDIALOGIMAGE: {
        if ("layout/item_spot_detail_image_dialog_image_0".equals(tag)) {
          return new ImageCopyrightBinding(bindingComponent, v);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_spot_detail_image_dialog_image is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSPOTDETAILIMAGETHUMBNAIL: {
        if ("layout/item_spot_detail_image_thumbnail_0".equals(tag)) {
          return new ImageTextBinding3(bindingComponent, v);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_spot_detail_image_thumbnail is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSPOTDETAILLIVECAMERA: {
        if ("layout/item_spot_detail_live_camera_0".equals(tag)) {
          return new LiveCameraSpotItemBinding(bindingComponent, v);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_spot_detail_live_camera is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSPOTDETAILSAPAFACILITYICON: {
        if ("layout/item_spot_detail_sapa_facility_icon_0".equals(tag)) {
          return new ImageBinding3(bindingComponent, v);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_spot_detail_sapa_facility_icon is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSPOTDETAILSAPATAGLAYOUT: {
        if ("layout/item_spot_detail_sapa_tag_layout_0".equals(tag)) {
          return new TextStyleBinding(bindingComponent, v);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_spot_detail_sapa_tag_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSPOTDETAILSUBACTIONBUTTON: {
        if ("layout/item_spot_detail_sub_action_button_0".equals(tag)) {
          return new ProgressItemBinding(bindingComponent, v);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_spot_detail_sub_action_button is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSPOTDETAILTAGLAYOUT: {
        if ("layout/item_spot_detail_tag_layout_0".equals(tag)) {
          return new ContentsTextBinding(bindingComponent, v);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_spot_detail_tag_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSPOTDETAILTEXT: {
        if ("layout/item_spot_detail_text_0".equals(tag)) {
          return new TextInputLayoutBinding(bindingComponent, v);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_spot_detail_text is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSPOTDETAILTICKET: {
        if ("layout/item_spot_detail_ticket_0".equals(tag)) {
          return new TicketItemBinding2(bindingComponent, v);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_spot_detail_ticket is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSPOTHISTORY: {
        if ("layout/item_spot_history_0".equals(tag)) {
          return new FreeWordTopItemBinding2(bindingComponent, v);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_spot_history is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSPOTHISTORYINDUCTION: {
        if ("layout/item_spot_history_induction_0".equals(tag)) {
          return new FreeWordTopBinding2(bindingComponent, v);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_spot_history_induction is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSPOTHISTORYSAMPLE: {
        if ("layout/item_spot_history_sample_0".equals(tag)) {
          return new TextLabelBinding(bindingComponent, v);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_spot_history_sample is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSPOTNOHISTORY: {
        if ("layout/item_spot_no_history_0".equals(tag)) {
          return new FreeWordLoadingButtonBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_spot_no_history is invalid. Received: ", tag));
      }
      // Item_spot_search is one of two layout ids here with more than one accepted tag. The tag
      // alone picks the binding class: a "layout-land/" tag builds FreeWordSearchTypeBinding2 and
      // a "layout/" tag builds FreeWordTopBinding4. A caller that casts the result must expect
      // either type. A further variant needs its own tag test before the throw, or views inflated
      // from it will fail.
      case  LAYOUT_ITEMSPOTSEARCH: {
        if ("layout-land/item_spot_search_0".equals(tag)) {
          return new FreeWordSearchTypeBinding2(bindingComponent, v);
        }
        // This is the portrait variant of item_spot_search. It is reached only when the landscape
        // test above did not match. Both tests are exact matches, so a tag can satisfy at most one
        // of them.
        if ("layout/item_spot_search_0".equals(tag)) {
          return new FreeWordTopBinding4(bindingComponent, v);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_spot_search is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSPOTSEARCHGASPRICE: {
        if ("layout/item_spot_search_gas_price_0".equals(tag)) {
          return new IconTextBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_spot_search_gas_price is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSPOTSEARCHLIST: {
        if ("layout/item_spot_search_list_0".equals(tag)) {
          return new RecyclerBinding2(bindingComponent, v);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_spot_search_list is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSPOTTEXTSECTION: {
        if ("layout/item_spot_text_section_0".equals(tag)) {
          return new SyviNexColorTextBinding(bindingComponent, v);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_spot_text_section is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMTEXTCHECKBOX: {
        if ("layout/item_text_check_box_0".equals(tag)) {
          return new VehicleRegisterEditListItemBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_text_check_box is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMTEXTLIST: {
        if ("layout/item_text_list_0".equals(tag)) {
          return new TextCountBinding(bindingComponent, v);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_text_list is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMTICKETINFO: {
        if ("layout/item_ticket_info_0".equals(tag)) {
          return new TicketItemBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_ticket_info is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMTRAFFICICONDIALOG: {
        if ("layout/item_traffic_icon_dialog_0".equals(tag)) {
          return new BadgeBinding(bindingComponent, v);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_traffic_icon_dialog is invalid. Received: ", tag));
      }
      // This layout id also has two variants, but here the "layout/" tag is tested before the
      // "layout-land/" one. The order does not change the result, because each test is an exact
      // string match. It does mean the two variants are listed in the opposite order from
      // item_spot_search, so copy the pattern with care.
      case  LAYOUT_ITEMTRAFFICMAPTEXTINFO: {
        if ("layout/item_traffic_map_text_info_0".equals(tag)) {
          return new TrafficInfoItemBinding(bindingComponent, v);
        }
        // The landscape variant builds TrafficInfoBinding2, which is a different class from the
        // portrait TrafficInfoItemBinding. Code that casts the result must handle both types.
        if ("layout-land/item_traffic_map_text_info_0".equals(tag)) {
          return new TrafficInfoBinding2(bindingComponent, v);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_traffic_map_text_info is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMTRAFFICTEXTAREA: {
        if ("layout/item_traffic_text_area_0".equals(tag)) {
          return new DisclosureTextBinding(bindingComponent, v);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_traffic_text_area is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMTRAFFICTEXTAREATITLE: {
        if ("layout/item_traffic_text_area_title_0".equals(tag)) {
          return new ColoredTextBinding4(bindingComponent, v);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_traffic_text_area_title is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMTRAFFICTEXTROADINFO: {
        if ("layout/item_traffic_text_road_info_0".equals(tag)) {
          return new RoadInfoBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_traffic_text_road_info is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMVEHICLEREGISTERCHARGEDIVISION: {
        if ("layout/item_vehicle_register_charge_division_0".equals(tag)) {
          return new ClickableTextBinding2(bindingComponent, v);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_vehicle_register_charge_division is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMVEHICLEREGISTERCONDITION: {
        if ("layout/item_vehicle_register_condition_0".equals(tag)) {
          return new VehicleRegisterBinding(bindingComponent, v);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_vehicle_register_condition is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMVEHICLEREGISTEREDITCARD: {
        if ("layout/item_vehicle_register_edit_card_0".equals(tag)) {
          return new VehicleRegisterEditTopBinding2(bindingComponent, v);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_vehicle_register_edit_card is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMVEHICLEREGISTEREDITTOPCARINFO: {
        if ("layout/item_vehicle_register_edit_top_car_info_0".equals(tag)) {
          return new VehicleRegisterEditTopBinding4(bindingComponent, v);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_vehicle_register_edit_top_car_info is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMVEHICLEREGISTEREDITTOPDETAILINFO: {
        if ("layout/item_vehicle_register_edit_top_detail_info_0".equals(tag)) {
          return new VehicleRegisterEditBinding(bindingComponent, v);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_vehicle_register_edit_top_detail_info is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMVEHICLEREGISTEREDITTOPGRAYTITLELAYOUT: {
        if ("layout/item_vehicle_register_edit_top_gray_title_layout_0".equals(tag)) {
          return new VehicleRegisterEditListItemBinding2(bindingComponent, v);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_vehicle_register_edit_top_gray_title_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMVEHICLEREGISTEREDITTOPINFO: {
        if ("layout/item_vehicle_register_edit_top_info_0".equals(tag)) {
          return new SummaryRowBinding(bindingComponent, v);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_vehicle_register_edit_top_info is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMVEHICLEREGISTEREDITTOPROUTERELATEDINFO: {
        if ("layout/item_vehicle_register_edit_top_route_related_info_0".equals(tag)) {
          return new VehicleRegisterEditTopBinding9(bindingComponent, v);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_vehicle_register_edit_top_route_related_info is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMVEHICLEREGISTERINFO: {
        if ("layout/item_vehicle_register_info_0".equals(tag)) {
          return new SimpleTextBinding(bindingComponent, v);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_vehicle_register_info is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMVEHICLEREGISTERINFOCARD: {
        if ("layout/item_vehicle_register_info_card_0".equals(tag)) {
          return new CarInfoCardBinding(bindingComponent, v);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_vehicle_register_info_card is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMVEHICLEREGISTERINFOHEADER: {
        if ("layout/item_vehicle_register_info_header_0".equals(tag)) {
          return new ColoredStringBinding(bindingComponent, v);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_vehicle_register_info_header is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMVEHICLEREGISTERINFOLISTICON: {
        if ("layout/item_vehicle_register_info_list_icon_0".equals(tag)) {
          return new ImageTextBinding2(bindingComponent, v);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_vehicle_register_info_list_icon is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMVEHICLEREGISTERINFOTOPCARINFO: {
        if ("layout/item_vehicle_register_info_top_car_info_0".equals(tag)) {
          return new VehicleRegisterInfoBinding3(bindingComponent, v);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_vehicle_register_info_top_car_info is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMVEHICLEREGISTERINFOTOPDETAILINFO: {
        if ("layout/item_vehicle_register_info_top_detail_info_0".equals(tag)) {
          return new VehicleRegisterInfoBinding5(bindingComponent, v);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_vehicle_register_info_top_detail_info is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMVEHICLEREGISTERINFOTOPROUTERELATEDINFO: {
        if ("layout/item_vehicle_register_info_top_route_related_info_0".equals(tag)) {
          return new VehicleRegisterInfoBinding7(bindingComponent, v);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_vehicle_register_info_top_route_related_info is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMVEHICLEREGISTERRECOMMENDSCAN: {
        if ("layout/item_vehicle_register_recommend_scan_0".equals(tag)) {
          return new VehicleRegisterHintBinding(bindingComponent, v);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_vehicle_register_recommend_scan is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMVEHICLEREGISTERSEARCHBOX: {
        if ("layout/item_vehicle_register_search_box_0".equals(tag)) {
          return new SyviNexHeaderBinding(bindingComponent, v);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_vehicle_register_search_box is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMVEHICLEREGISTERSPEC: {
        if ("layout/item_vehicle_register_spec_0".equals(tag)) {
          return new ThreeTextBinding(bindingComponent, v);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_vehicle_register_spec is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMVEHICLEREGISTERSTROKELAYOUT: {
        if ("layout/item_vehicle_register_stroke_layout_0".equals(tag)) {
          return new VehicleRegisterStatusBinding(bindingComponent, v);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_vehicle_register_stroke_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMVEHICLEREGISTERTEXTINPUTLAYOUT: {
        if ("layout/item_vehicle_register_text_input_layout_0".equals(tag)) {
          return new VehicleRegisterEditTextBinding2(bindingComponent, v);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_vehicle_register_text_input_layout is invalid. Received: ", tag));
      }
      // Only a single "layout/" tag is accepted for item_word. A landscape variant of this layout
      // would be rejected with the exception below until a matching test is added.
      case  LAYOUT_ITEMWORD: {
        if ("layout/item_word_0".equals(tag)) {
          return new AutocompleteItemBinding3(bindingComponent, v);
        }
        throw new IllegalArgumentException(b_2.e("The tag for item_word is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTAROUNDPARKINGVIEWPAGER: {
        if ("layout/layout_around_parking_view_pager_0".equals(tag)) {
          return new SearchAroundParkingBinding3(bindingComponent, v);
        }
        throw new IllegalArgumentException(b_2.e("The tag for layout_around_parking_view_pager is invalid. Received: ", tag));
      }
      // This is the last case in the switch. As with every other single-tag case, a mismatched tag
      // throws rather than falling back to a default binding.
      case  LAYOUT_LAYOUTBOTTOMMENU: {
        if ("layout/layout_bottom_menu_0".equals(tag)) {
          return new MainMenuTabsBinding(bindingComponent, v);
        }
        throw new IllegalArgumentException(b_2.e("The tag for layout_bottom_menu is invalid. Received: ", tag));
      }
    }
    // This is reached only when layoutId matches none of the cases. Every case block either
    // returns a binding or throws. So null here always means the id is outside the ids this method
    // handles, never a tag problem. Callers must check for null rather than expect an exception.
    return null;
  }

}
