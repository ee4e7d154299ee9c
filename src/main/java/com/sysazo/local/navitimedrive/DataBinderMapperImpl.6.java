package com.sysazo.local.navitimedrive;

import android.support.v4.media.b_2;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.RouteSummaryBinding;
import app.databinding.NoFolderSpotBinding;
import app.databinding.RouteSummaryItemBinding;
import app.databinding.IconTextBinding;
import app.databinding.DiscountParkingInfoBinding;
import app.databinding.SpotSearchButtonBinding;
import app.databinding.RouteFareSummaryBinding2;
import app.databinding.ConstraintBinding;
import app.databinding.TextBinding;
import app.databinding.ContentsAreaBinding;
import app.databinding.LanraZoSelectItemBinding;
import app.databinding.FuelDetailBinding;
import app.databinding.TextResBinding;
import app.databinding.DrawableTextBinding2;
import app.databinding.OtherTopMenuItemBinding2;
import app.databinding.ColoredTextBinding3;
import app.databinding.RouteSpotBinding2;
import app.databinding.IconTextBinding5;
import app.databinding.RecyclerBinding;
import app.databinding.RouteSpotBinding3;
import app.databinding.TwoTextBindingImpl;
import app.databinding.CityDisplayBindingImpl;
import app.databinding.SpotSearchButtonBinding4;
import app.databinding.InfoRowBinding;
import app.databinding.SpotSearchButtonBinding5;
import app.databinding.ContentsAreaBinding2;
import app.databinding.ParkingCheckBinding;
import app.databinding.ReserveParkingWidgetBinding;
import app.databinding.QuickGoButtonBinding;
import app.databinding.SpotIconBinding;
import app.databinding.CommonToggleBinding;
import app.databinding.RouteResultParkAndRideBindingImpl;
import app.databinding.SpaceBinding2;
import app.databinding.ParkAndRideRouteSummaryItemBinding2;
import app.databinding.TextStringBinding;
import app.databinding.RouteResultParkAndRideBinding;
import app.databinding.FolderCheckBoxBinding;
import app.databinding.ParkAndRideRouteSummaryItemBinding3;
import app.databinding.ParkAndRideBinding13;
import app.databinding.ListenerImageBinding;
import app.databinding.ParkAndRideSummaryItemBinding;
import app.databinding.MyRouteButtonBinding;
import app.databinding.RouteSpotItemBinding;
import app.databinding.TitleValueBinding;
import app.databinding.ParkAndRideSummaryItemBinding2;
import app.databinding.RouteSpotItemBinding2;
import app.databinding.SyviNexColorBinding5;
import app.databinding.FrameBinding;
import app.databinding.PrefectureItemBinding;
import app.databinding.RouteSummaryItemBinding6;
import app.databinding.CountColorBinding;
import app.databinding.RouteSummaryItemBinding7;
import app.databinding.AutocompleteSpotItemBinding2;
import app.databinding.SyviNexColorBinding6;
import app.databinding.LanraZoFreeWordBinding;
import app.databinding.RouteSummaryItemBinding10;
import app.databinding.TitleLayoutBinding;

/**
 * Maps a layout id, plus the tag on the inflated view, to the ViewDataBinding class used for that
 * layout. This method covers ids 251 to 300 only. Binding class names often do not follow the
 * layout name: for example, item_my_route_dummy yields SyviNexColorBinding5 and item_opinion_dummy
 * yields SpotIconBinding. The class for a given layout can only be found from its case here, not
 * guessed from the name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for layout ids 251 to 300 after checking the view's layout tag.
    public final ViewDataBinding getDataBinder2(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Each case ties one numeric layout id to the one or two tag strings accepted for it. Ids
        // and tags must move together. If an id is renumbered without moving its tag checks, valid
        // views for that layout reach the wrong case, fail its tag test and throw.
        switch (layoutId) {
            case 251:
                // The tag must equal the whole string exactly, including the "layout/" folder
                // prefix and the "_0" suffix. A view from the same layout under another folder, or
                // with any other suffix, falls through to the throw. Renaming the layout means
                // updating this literal and the layout name in the error message, which is written
                // out separately in each case.
                if ("layout/item_map_provider_0".equals(tag)) {
                    return new ContentsAreaBinding(component, view);
                }
                // The received tag may be null or a non-string object. The check above is written
                // as literal.equals(tag), so a null tag fails the comparison and reaches this
                // throw rather than raising a NullPointerException in the test itself. Every case
                // follows the same shape, so each in-range id either returns a binding or throws;
                // none returns null.
                throw new IllegalArgumentException(b_2.e("The tag for item_map_provider is invalid. Received: ", tag));
            case 252:
                if ("layout/item_menu_0".equals(tag)) {
                    return new OtherTopMenuItemBinding2(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for item_menu is invalid. Received: ", tag));
            case 253:
                if ("layout/item_menu_list_0".equals(tag)) {
                    return new RecyclerBinding(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for item_menu_list is invalid. Received: ", tag));
            case 254:
                if ("layout/item_my_folder_list_card_0".equals(tag)) {
                    return new SpotSearchButtonBinding4(component, view);
                }
                // Layout id 254 is shared by the default and the layout-land variant of the same
                // layout, and each variant gets its own binding class. The two tags are distinct
                // exact strings, so at most one test can match and their order does not change the
                // result. A further qualified variant needs its own test inside this case, before
                // the throw, or its views will be rejected as invalid.
                if ("layout-land/item_my_folder_list_card_0".equals(tag)) {
                    return new SpotSearchButtonBinding5(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for item_my_folder_list_card is invalid. Received: ", tag));
            case 255:
                if ("layout/item_my_folder_list_layout_0".equals(tag)) {
                    return new QuickGoButtonBinding(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for item_my_folder_list_layout is invalid. Received: ", tag));
            case 256:
                if ("layout/item_my_folder_list_space_0".equals(tag)) {
                    return new SpaceBinding2(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for item_my_folder_list_space is invalid. Received: ", tag));
            case 257:
                if ("layout/item_my_folder_select_dialog_0".equals(tag)) {
                    return new FolderCheckBoxBinding(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for item_my_folder_select_dialog is invalid. Received: ", tag));
            case 258:
                if ("layout/item_my_route_0".equals(tag)) {
                    return new MyRouteButtonBinding(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for item_my_route is invalid. Received: ", tag));
            case 259:
                if ("layout/item_my_route_dummy_0".equals(tag)) {
                    return new SyviNexColorBinding5(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for item_my_route_dummy is invalid. Received: ", tag));
            case 260:
                if ("layout/item_my_spot_folder_0".equals(tag)) {
                    return new CountColorBinding(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for item_my_spot_folder is invalid. Received: ", tag));
            case 261:
                if ("layout/item_my_spot_free_word_0".equals(tag)) {
                    return new LanraZoFreeWordBinding(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for item_my_spot_free_word is invalid. Received: ", tag));
            case 262:
                if ("layout/item_my_spot_header_0".equals(tag)) {
                    return new NoFolderSpotBinding(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for item_my_spot_header is invalid. Received: ", tag));
            case 263:
                if ("layout/item_my_spot_quick_go_0".equals(tag)) {
                    return new SpotSearchButtonBinding(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for item_my_spot_quick_go is invalid. Received: ", tag));
            case 264:
                if ("layout/item_my_spot_select_0".equals(tag)) {
                    return new LanraZoSelectItemBinding(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for item_my_spot_select is invalid. Received: ", tag));
            case 265:
                if ("layout/item_my_spot_select_header_0".equals(tag)) {
                    return new ColoredTextBinding3(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for item_my_spot_select_header is invalid. Received: ", tag));
            case 266:
                if ("layout/item_my_spot_spot_0".equals(tag)) {
                    return new TwoTextBindingImpl(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for item_my_spot_spot is invalid. Received: ", tag));
            case 267:
                if ("layout/item_opinion_0".equals(tag)) {
                    return new ContentsAreaBinding2(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for item_opinion is invalid. Received: ", tag));
            case 268:
                if ("layout/item_opinion_dummy_0".equals(tag)) {
                    return new SpotIconBinding(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for item_opinion_dummy is invalid. Received: ", tag));
            case 269:
                if ("layout/item_park_and_ride_route_detail_summary_0".equals(tag)) {
                    return new ParkAndRideRouteSummaryItemBinding2(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for item_park_and_ride_route_detail_summary is invalid. Received: ", tag));
            case 270:
                if ("layout/item_park_and_ride_route_summary_0".equals(tag)) {
                    return new ParkAndRideRouteSummaryItemBinding3(component, view);
                }
                // In landscape this layout binds to ParkAndRideSummaryItemBinding, and otherwise
                // to ParkAndRideRouteSummaryItemBinding3. The concrete type returned for one
                // layout id therefore depends on which folder the view came from. Any code that
                // casts the result to a specific class must allow for both. The same holds for ids
                // 254, 274, 277, 281, 282 and 283.
                if ("layout-land/item_park_and_ride_route_summary_0".equals(tag)) {
                    return new ParkAndRideSummaryItemBinding(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for item_park_and_ride_route_summary is invalid. Received: ", tag));
            case 271:
                if ("layout/item_park_and_ride_route_summary_closed_0".equals(tag)) {
                    return new ParkAndRideSummaryItemBinding2(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for item_park_and_ride_route_summary_closed is invalid. Received: ", tag));
            case 272:
                if ("layout/item_prefecture_list_0".equals(tag)) {
                    return new PrefectureItemBinding(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for item_prefecture_list is invalid. Received: ", tag));
            case 273:
                if ("layout/item_route_detail_header_0".equals(tag)) {
                    return new SyviNexColorBinding6(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for item_route_detail_header is invalid. Received: ", tag));
            case 274:
                if ("layout/item_route_detail_summary_0".equals(tag)) {
                    return new RouteSummaryBinding(component, view);
                }
                if ("layout-land/item_route_detail_summary_0".equals(tag)) {
                    return new RouteSummaryItemBinding(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for item_route_detail_summary is invalid. Received: ", tag));
            case 275:
                if ("layout/item_route_fare_summary_0".equals(tag)) {
                    return new RouteFareSummaryBinding2(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for item_route_fare_summary is invalid. Received: ", tag));
            case 276:
                if ("layout/item_route_fuel_0".equals(tag)) {
                    return new FuelDetailBinding(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for item_route_fuel is invalid. Received: ", tag));
            case 277:
                // The layout-land test comes first here, unlike in cases 254, 270 and 274. Because
                // both tags must match exactly and differ from each other, either order selects
                // the same binding. Reordering the tests in this case or in 281 to 283 changes
                // nothing.
                if ("layout-land/item_route_inserter_0".equals(tag)) {
                    return new RouteSpotBinding3(component, view);
                }
                if ("layout/item_route_inserter_0".equals(tag)) {
                    return new RouteSpotBinding2(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for item_route_inserter is invalid. Received: ", tag));
            case 278:
                if ("layout/item_route_opinion_content_0".equals(tag)) {
                    return new InfoRowBinding(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for item_route_opinion_content is invalid. Received: ", tag));
            case 279:
                if ("layout/item_route_result_around_reserve_parking_0".equals(tag)) {
                    return new ReserveParkingWidgetBinding(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for item_route_result_around_reserve_parking is invalid. Received: ", tag));
            case 280:
                if ("layout/item_route_result_park_and_ride_closed_0".equals(tag)) {
                    return new RouteResultParkAndRideBindingImpl(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for item_route_result_park_and_ride_closed is invalid. Received: ", tag));
            case 281:
                if ("layout-land/item_route_result_park_and_ride_summary_0".equals(tag)) {
                    return new ParkAndRideBinding13(component, view);
                }
                if ("layout/item_route_result_park_and_ride_summary_0".equals(tag)) {
                    return new RouteResultParkAndRideBinding(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for item_route_result_park_and_ride_summary is invalid. Received: ", tag));
            case 282:
                if ("layout-land/item_route_spot_0".equals(tag)) {
                    return new RouteSpotItemBinding2(component, view);
                }
                if ("layout/item_route_spot_0".equals(tag)) {
                    return new RouteSpotItemBinding(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for item_route_spot is invalid. Received: ", tag));
            case 283:
                // Cases run in strictly rising id order, one id per layout, with no gaps from 251
                // to 300. A layout added in the middle of this range shifts every later id. Each
                // moved case must keep its own tag strings and binding class.
                if ("layout-land/item_route_summary_0".equals(tag)) {
                    return new RouteSummaryItemBinding7(component, view);
                }
                if ("layout/item_route_summary_0".equals(tag)) {
                    return new RouteSummaryItemBinding6(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for item_route_summary is invalid. Received: ", tag));
            case 284:
                if ("layout/item_route_summary_closed_0".equals(tag)) {
                    return new RouteSummaryItemBinding10(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for item_route_summary_closed is invalid. Received: ", tag));
            case 285:
                if ("layout/item_sapa_facility_0".equals(tag)) {
                    return new IconTextBinding(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for item_sapa_facility is invalid. Received: ", tag));
            case 286:
                if ("layout/item_section_0".equals(tag)) {
                    return new ConstraintBinding(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for item_section is invalid. Received: ", tag));
            case 287:
                if ("layout/item_section_list_0".equals(tag)) {
                    return new TextResBinding(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for item_section_list is invalid. Received: ", tag));
            case 288:
                if ("layout/item_select_parking_around_goal_summary_0".equals(tag)) {
                    return new IconTextBinding5(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for item_select_parking_around_goal_summary is invalid. Received: ", tag));
            case 289:
                if ("layout/item_selected_this_address_0".equals(tag)) {
                    return new CityDisplayBindingImpl(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for item_selected_this_address is invalid. Received: ", tag));
            case 290:
                if ("layout/item_setting_text_check_box_0".equals(tag)) {
                    return new ParkingCheckBinding(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for item_setting_text_check_box is invalid. Received: ", tag));
            case 291:
                if ("layout/item_setting_text_toggle_0".equals(tag)) {
                    return new CommonToggleBinding(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for item_setting_text_toggle is invalid. Received: ", tag));
            case 292:
                // This is the top of the range handled by this method. Id 301 and above fall
                // through to the default branch and return null from here.
                if ("layout/item_simple_one_line_0".equals(tag)) {
                    return new TextStringBinding(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for item_simple_one_line is invalid. Received: ", tag));
            case 293:
                if ("layout/item_simple_one_line_with_icon_0".equals(tag)) {
                    return new ListenerImageBinding(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for item_simple_one_line_with_icon is invalid. Received: ", tag));
            case 294:
                if ("layout/item_simple_one_line_with_sub_title_0".equals(tag)) {
                    return new TitleValueBinding(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for item_simple_one_line_with_sub_title is invalid. Received: ", tag));
            case 295:
                if ("layout/item_spot_0".equals(tag)) {
                    return new AutocompleteSpotItemBinding2(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for item_spot is invalid. Received: ", tag));
            case 296:
                if ("layout/item_spot_ad_0".equals(tag)) {
                    return new FrameBinding(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for item_spot_ad is invalid. Received: ", tag));
            case 297:
                if ("layout/item_spot_default_section_0".equals(tag)) {
                    return new TitleLayoutBinding(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for item_spot_default_section is invalid. Received: ", tag));
            case 298:
                if ("layout/item_spot_detail_discount_parking_0".equals(tag)) {
                    return new DiscountParkingInfoBinding(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for item_spot_detail_discount_parking is invalid. Received: ", tag));
            case 299:
                if ("layout/item_spot_detail_discount_parking_parent_spot_0".equals(tag)) {
                    return new TextBinding(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for item_spot_detail_discount_parking_parent_spot is invalid. Received: ", tag));
            case 300:
                if ("layout/item_spot_detail_gas_stand_header_0".equals(tag)) {
                    return new DrawableTextBinding2(component, view);
                }
                throw new IllegalArgumentException(b_2.e("The tag for item_spot_detail_gas_stand_header is invalid. Received: ", tag));
            // Any layout id outside 251 to 300 gets null here instead of an exception. A null
            // result therefore means "no case in this method", while an id that is in range but
            // arrives with an unexpected tag always throws. Keep that difference when adding ids:
            // a new id with no case silently returns null rather than failing loudly.
            default:
                return null;
        }
    }

}
