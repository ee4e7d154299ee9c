/*
 * Turns a layout resource id and an inflated view into a new binding object for this module's
 * data-binding layouts, and maps a view tag back to its layout id. A layout id is first translated
 * through INTERNAL_LAYOUT_ID_LOOKUP into a small local number. getDataBinder then switches on that
 * number and compares the view's tag string to choose a plain class or, for some layouts, a
 * landscape class. LayoutTags holds the tag-to-layout-id table that getLayoutId reads. Both tables
 * are filled once in static initializers and only read afterwards, and collectDependencies lists
 * the mappers of other modules so their layouts can be resolved too.
 */
package com.sysazo.soldavio;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


import app.databinding2.WidgetArrivalTimeViewBindingImpl;
import app.databinding2.LayoutMostRecentIntersectionBindingImpl;
import app.databinding2.WidgetChangeRoadTypeViewBindingImpl;
import app.databinding2.ColorItemBinding;
import app.databinding2.FragmentSoldavioMapBindingImpl;
import app.databinding2.WidgetCopyrightViewBindingImpl;
import app.databinding2.FragmentSoldavioNoneBindingImpl;
import app.databinding2.WidgetCurrentPositionFabBindingImpl;
import app.databinding2.WidgetCurrentTimeViewBindingImpl;
import app.databinding2.DateItemBinding;
import app.databinding2.WidgetDetourRouteBindingImpl;
import app.databinding2.WidgetDetourRouteBindingLandImpl;
import app.databinding2.WidgetDetourRouteDistanceBindingImpl;
import app.databinding2.WidgetDistrictNameViewBindingImpl;
import app.databinding2.SyviNexColorBinding;
import app.databinding2.QuickRouteSearchBtnBindingImpl;
import app.databinding2.ItemMapShortcutIconsGroupDriveBindingLandImpl;
import app.databinding2.WidgetDriveRecorderButtonBindingImpl;
import app.databinding2.FragmentSoldavioHighwayBindingLandImpl;
import app.databinding2.FragmentNormalNaviBindingImpl;
import app.databinding2.FragmentNormalNaviBindingLandImpl;
import app.databinding2.SoldavioGasPriceFilterViewBindingImpl;
import app.databinding2.WidgetGageInfoBindingImpl;
import app.databinding2.ItemCardGasStandBindingImpl;
import app.databinding2.FragmentSoldavioGasPriceBindingImpl;
import app.databinding2.FragmentSoldavioGasPriceBindingLandImpl;
import app.databinding2.WidgetGasPriceLegendViewBindingImpl;
import app.databinding2.ItemCardGasStandBindingLandImpl;
import app.databinding2.DialogGoalViaBindingImpl;
import app.databinding2.WidgetMapFreeWordBindingImpl;
import app.databinding2.RowGuideListHighwayItemBindingImpl;
import app.databinding2.RowGuideListHighwayItemBindingLandImpl;
import app.databinding2.RowGuideListOrdinaryItemBindingImpl;
import app.databinding2.LayoutNextDestinationInfoBindingImpl;
import app.databinding2.WidgetGuidePointDirectionImageViewBindingImpl;
import app.databinding2.WidgetRealtimeRerouteDistanceBindingImpl;
import app.databinding2.WidgetGuidePointDistanceIndentionViewBindingImpl;
import app.databinding2.RowGuideListOrdinaryItemBindingLandImpl;
import app.databinding2.WidgetGuidePointListBindingImpl;
import app.databinding2.LayoutNextIntersectionInfoBindingImpl;
import app.databinding2.WidgetIntersectionNameBindingImpl;
import app.databinding2.LayoutAfterTollgateBindingImpl;
import app.databinding2.RowViaListBindingImpl;
import app.databinding2.ItemMapShortcutIconsRecorderBindingImpl;
import app.databinding2.WidgetTurnLaneInfoBindingImpl;
import app.databinding2.WidgetLaneInfoBindingImpl;
import app.databinding2.WidgetMapCompassViewBindingImpl;
import app.databinding2.FragmentSoldavioSnowDepthBindingImpl;
import app.databinding2.WidgetMapHeaderBindingImpl;
import app.databinding2.WidgetDuringNaviMapMenuButtonViewBindingImpl;
import app.databinding2.WidgetMapMenuButtonViewBindingImpl;
import app.databinding2.MapOverlayBinding;
import app.databinding2.FragmentSoldavioTrackingBindingLandImpl;
import app.databinding2.WidgetMapHeaderBindingLandImpl;
import app.databinding2.FragmentSoldavioRainfallBindingImpl;
import app.databinding2.FragmentSoldavioTrackingBindingImpl;
import app.databinding2.FragmentSoldavioFollowHighwayBindingImpl;
import app.databinding2.WidgetRouteSimulationPartsBindingImpl;
import app.databinding2.FragmentSoldavioDemoHighwayBindingImpl;
import app.databinding2.FragmentSoldavioDemoHighwayBindingLandImpl;
import app.databinding2.FragmentSoldavioFollowOrdinaryBindingImpl;
import app.databinding2.FragmentSoldavioFollowOrdinaryBindingLandImpl;
import app.databinding2.FragmentDemoNormalNaviBindingLandImpl;
import app.databinding2.FragmentSoldavioFollowHighwayBindingLandImpl;
import app.databinding2.FragmentSoldavioBindingImpl;
import app.databinding2.WidgetNavigationInfoViewBindingImpl;
import app.databinding2.FragmentDemoNormalNaviBindingImpl;
import app.databinding2.FragmentSoldavioHighwayBindingImpl;
import app.databinding2.WidgetNavigationInfoViewBindingLandImpl;
import app.databinding2.WidgetOffIcViewBindingLandImpl;
import app.databinding2.WidgetGasPriceTextViewBindingImpl;
import app.databinding2.WidgetRainfallViewBindingImpl;
import app.databinding2.WidgetRainfallViewBindingLandImpl;
import app.databinding2.NewWidgetRemainingDistanceViewBindingImpl;
import app.databinding2.WidgetRemainingDistanceViewBindingImpl;
import app.databinding2.LayoutHighwayIntersectionInfoBindingImpl;
import app.databinding2.WidgetRealtimeRerouteBindingImpl;
import app.databinding2.WidgetRealtimeRerouteBindingLandImpl;
import app.databinding2.ItemMapShortcutIconsDefaultBindingImpl;
import app.databinding2.WidgetRouteSimulationPartsBindingLandImpl;
import app.databinding2.ItemMapShortcutIconsDefaultBindingLandImpl;
import app.databinding2.GuideElevationBindingLandImpl;
import app.databinding2.WidgetMapShortcutIconsViewBindingImpl;
import app.databinding2.WidgetBlueSignboardViewBindingImpl;
import app.databinding2.LayoutExpandedNextIntersectionInfoBindingImpl;
import app.databinding2.WidgetSpeedLimitViewBindingImpl;
import app.databinding2.WidgetScollMenuViewBindingImpl;
import app.databinding2.WidgetFollowNaviCurrentStreetNameBindingImpl;
import app.databinding2.WidgetRouteSimulationDemoStartMessageBindingImpl;
import app.databinding2.Widget3dIntersectionViewBindingImpl;
import app.databinding2.TimeScaleBinding;
import app.databinding2.WidgetGuidePointTrafficInfoBindingImpl;
import app.databinding2.LayoutTurnByTurnBindingImpl;
import app.databinding2.LayoutTwoAheadIntersectionInfoBindingImpl;
import app.databinding2.WidgetTyphoonViewBindingImpl;
import app.databinding2.WidgetVelocityBindingImpl;
import app.databinding2.WidgetMiniVelocityBindingImpl;
import app.databinding2.WidgetViaListBindingImpl;
import app.databinding2.WidgetVicsTimeViewBindingImpl;
import app.databinding2.WidgetSimpleVicsTimeViewBindingImpl;
import app.databinding2.GuideElevationBindingImpl;
import app.databinding2.WidgetAddressWeatherBindingImpl;
import app.databinding2.WidgetGasPriceViewBindingImpl;
import app.databinding2.WidgetGuidePointDistanceViewBindingImpl;
import app.databinding2.WidgetOffIcViewBindingImpl;
import app.databinding2.WidgetSapaFacilityBindingImpl;
import app.databinding2.WidgetSnowDepthViewBindingImpl;
import app.databinding2.WidgetZoomControllerViewBindingImpl;

/**
 * Extends the data binding library's DataBinderMapper. Every public method here overrides a method
 * of that base type and is final. All state is static and built when the class loads, so instances
 * hold nothing of their own and any number of them share the same tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local layout numbers start at 1 and rise by one up to 87, with no gaps or repeats. Zero
     * stays free because SparseIntArray.get returns 0 for a key it does not hold, and
     * getDataBinder reads 0 as a layout this module does not own. A new layout needs an unused
     * number here, a put in the static block and a case in the switch, or its views will never get
     * a binding from this mapper.
     */
    private static final int LAYOUT_DIALOGGOALVIA = 1;

    private static final int LAYOUT_FRAGMENTDEMONORMALNAVI = 2;

    /**
     * The static block pairs this constant with R.layout.fragment_soldavio, so the constant name
     * and the layout name differ. The other LAYOUT_FRAGMENTNAVIPARTS constants likewise pair with
     * fragment_soldavio layouts, so search the static block by layout name rather than by constant
     * name.
     */
    private static final int LAYOUT_FRAGMENTNAVIPARTS = 3;

    private static final int LAYOUT_FRAGMENTNAVIPARTSDEMOHIGHWAY = 4;

    private static final int LAYOUT_FRAGMENTNAVIPARTSFOLLOWHIGHWAY = 5;

    private static final int LAYOUT_FRAGMENTNAVIPARTSFOLLOWORDINARY = 6;

    private static final int LAYOUT_FRAGMENTNAVIPARTSGASPRICE = 7;

    private static final int LAYOUT_FRAGMENTNAVIPARTSHIGHWAY = 8;

    private static final int LAYOUT_FRAGMENTNAVIPARTSMAP = 9;

    private static final int LAYOUT_FRAGMENTNAVIPARTSNONE = 10;

    private static final int LAYOUT_FRAGMENTNAVIPARTSRAINFALL = 11;

    private static final int LAYOUT_FRAGMENTNAVIPARTSSNOWDEPTH = 12;

    private static final int LAYOUT_FRAGMENTNAVIPARTSTRACKING = 13;

    /**
     * Paired with R.layout.fragment_soldavio_typhoon. Its switch case builds a MapOverlayBinding,
     * so a caller that casts the binding for this layout must cast to that class.
     */
    private static final int LAYOUT_FRAGMENTNAVIPARTSTYPHOON = 14;

    private static final int LAYOUT_FRAGMENTNORMALNAVI = 15;

    private static final int LAYOUT_GUIDEELEVATION = 16;

    private static final int LAYOUT_ITEMCARDGASSTAND = 17;

    private static final int LAYOUT_ITEMMAPSHORTCUTICONSDEFAULT = 18;

    private static final int LAYOUT_ITEMMAPSHORTCUTICONSGROUPDRIVE = 19;

    private static final int LAYOUT_ITEMMAPSHORTCUTICONSRECORDER = 20;

    private static final int LAYOUT_ITEMVERTICALICONBUTTONWITHTEXT = 21;

    private static final int LAYOUT_LAYOUTAFTERTOLLGATE = 22;

    private static final int LAYOUT_LAYOUTEXPANDEDNEXTINTERSECTIONINFO = 23;

    private static final int LAYOUT_LAYOUTHIGHWAYINTERSECTIONINFO = 24;

    private static final int LAYOUT_LAYOUTMOSTRECENTINTERSECTION = 25;

    private static final int LAYOUT_LAYOUTNEXTDESTINATIONINFO = 26;

    private static final int LAYOUT_LAYOUTNEXTINTERSECTIONINFO = 27;

    private static final int LAYOUT_LAYOUTTURNBYTURN = 28;

    private static final int LAYOUT_LAYOUTTWOAHEADINTERSECTIONINFO = 29;

    /**
     * Paired with R.layout.soldavio_gas_price_filter_view in the static block, under the NAVIPARTS
     * spelling used by the fragment constants.
     */
    private static final int LAYOUT_NAVIPARTSGASPRICEFILTERVIEW = 30;

    private static final int LAYOUT_NEWWIDGETREMAININGDISTANCEVIEW = 31;

    private static final int LAYOUT_QUICKROUTESEARCHBTN = 32;

    private static final int LAYOUT_ROWGOALVIALIST = 33;

    private static final int LAYOUT_ROWGUIDELISTHIGHWAYITEM = 34;

    private static final int LAYOUT_ROWGUIDELISTORDINARYITEM = 35;

    private static final int LAYOUT_ROWVIALIST = 36;

    private static final int LAYOUT_WIDGET3DINTERSECTIONVIEW = 37;

    private static final int LAYOUT_WIDGETADDRESSWEATHER = 38;

    private static final int LAYOUT_WIDGETARRIVALTIMEVIEW = 39;

    private static final int LAYOUT_WIDGETBLUESIGNBOARDVIEW = 40;

    private static final int LAYOUT_WIDGETCHANGEROADTYPEVIEW = 41;

    private static final int LAYOUT_WIDGETCOPYRIGHTVIEW = 42;

    private static final int LAYOUT_WIDGETCURRENTPOSITIONFAB = 43;

    private static final int LAYOUT_WIDGETCURRENTTIMEVIEW = 44;

    private static final int LAYOUT_WIDGETDETOURROUTE = 45;

    private static final int LAYOUT_WIDGETDETOURROUTEDISTANCE = 46;

    private static final int LAYOUT_WIDGETDISTRICTNAMEVIEW = 47;

    private static final int LAYOUT_WIDGETDRIVERECORDERBUTTON = 48;

    private static final int LAYOUT_WIDGETDURINGNAVIMAPMENUBUTTONVIEW = 49;

    private static final int LAYOUT_WIDGETFOLLOWNAVICURRENTSTREETNAME = 50;

    private static final int LAYOUT_WIDGETGAGEINFO = 51;

    private static final int LAYOUT_WIDGETGASPRICELEGENDVIEW = 52;

    private static final int LAYOUT_WIDGETGASPRICETEXTVIEW = 53;

    private static final int LAYOUT_WIDGETGASPRICEVIEW = 54;

    private static final int LAYOUT_WIDGETGUIDEPOINTDIRECTIONIMAGEVIEW = 55;

    private static final int LAYOUT_WIDGETGUIDEPOINTDISTANCEINDENTIONVIEW = 56;

    private static final int LAYOUT_WIDGETGUIDEPOINTDISTANCEVIEW = 57;

    private static final int LAYOUT_WIDGETGUIDEPOINTLIST = 58;

    private static final int LAYOUT_WIDGETGUIDEPOINTTRAFFICINFO = 59;

    private static final int LAYOUT_WIDGETINTERSECTIONNAME = 60;

    private static final int LAYOUT_WIDGETLANEINFO = 61;

    private static final int LAYOUT_WIDGETMAPCOMPASSVIEW = 62;

    private static final int LAYOUT_WIDGETMAPFREEWORD = 63;

    private static final int LAYOUT_WIDGETMAPHEADER = 64;

    private static final int LAYOUT_WIDGETMAPMENUBUTTONVIEW = 65;

    private static final int LAYOUT_WIDGETMAPSHORTCUTICONSVIEW = 66;

    private static final int LAYOUT_WIDGETMINIVELOCITY = 67;

    private static final int LAYOUT_WIDGETNAVIGATIONINFOVIEW = 68;

    private static final int LAYOUT_WIDGETOFFICVIEW = 69;

    private static final int LAYOUT_WIDGETRAINFALLSEEKBARBOX = 70;

    private static final int LAYOUT_WIDGETRAINFALLVIEW = 71;

    private static final int LAYOUT_WIDGETREALTIMEREROUTE = 72;

    private static final int LAYOUT_WIDGETREALTIMEREROUTEDISTANCE = 73;

    private static final int LAYOUT_WIDGETREMAININGDISTANCEVIEW = 74;

    private static final int LAYOUT_WIDGETROUTESIMULATIONDEMOSTARTMESSAGE = 75;

    private static final int LAYOUT_WIDGETROUTESIMULATIONPARTS = 76;

    private static final int LAYOUT_WIDGETSAPAFACILITY = 77;

    private static final int LAYOUT_WIDGETSCOLLMENUVIEW = 78;

    private static final int LAYOUT_WIDGETSIMPLEVICSTIMEVIEW = 79;

    private static final int LAYOUT_WIDGETSNOWDEPTHVIEW = 80;

    private static final int LAYOUT_WIDGETSPEEDLIMITVIEW = 81;

    private static final int LAYOUT_WIDGETTURNLANEINFO = 82;

    private static final int LAYOUT_WIDGETTYPHOONVIEW = 83;

    private static final int LAYOUT_WIDGETVELOCITY = 84;

    private static final int LAYOUT_WIDGETVIALIST = 85;

    private static final int LAYOUT_WIDGETVICSTIMEVIEW = 86;

    /**
     * The largest local number is 87, which equals the number of constants and the initial
     * capacity given to INTERNAL_LAYOUT_ID_LOOKUP just below.
     */
    private static final int LAYOUT_WIDGETZOOMCONTROLLERVIEW = 87;

    // Maps layout resource ids to this module's local layout numbers.
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(87);

    static {
        // Keys are R.layout resource ids and values are local numbers. SparseIntArray keeps its
        // keys sorted and finds them by binary search, so the order of these puts does not affect
        // lookups. Each layout id is put once, and a second put with the same key would replace
        // the earlier value, so a copied line with a changed value would silently reroute that
        // layout.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_goal_via, LAYOUT_DIALOGGOALVIA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_demo_normal_navi, LAYOUT_FRAGMENTDEMONORMALNAVI);
        // fragment_soldavio gets local number 3 (LAYOUT_FRAGMENTNAVIPARTS). The switch case for 3
        // accepts only the portrait tag of this layout.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_soldavio, LAYOUT_FRAGMENTNAVIPARTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_soldavio_demo_highway, LAYOUT_FRAGMENTNAVIPARTSDEMOHIGHWAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_soldavio_follow_highway, LAYOUT_FRAGMENTNAVIPARTSFOLLOWHIGHWAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_soldavio_follow_ordinary, LAYOUT_FRAGMENTNAVIPARTSFOLLOWORDINARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_soldavio_gas_price, LAYOUT_FRAGMENTNAVIPARTSGASPRICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_soldavio_highway, LAYOUT_FRAGMENTNAVIPARTSHIGHWAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_soldavio_map, LAYOUT_FRAGMENTNAVIPARTSMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_soldavio_none, LAYOUT_FRAGMENTNAVIPARTSNONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_soldavio_rainfall, LAYOUT_FRAGMENTNAVIPARTSRAINFALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_soldavio_snow_depth, LAYOUT_FRAGMENTNAVIPARTSSNOWDEPTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_soldavio_tracking, LAYOUT_FRAGMENTNAVIPARTSTRACKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_soldavio_typhoon, LAYOUT_FRAGMENTNAVIPARTSTYPHOON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_normal_navi, LAYOUT_FRAGMENTNORMALNAVI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guide_elevation, LAYOUT_GUIDEELEVATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_gas_stand, LAYOUT_ITEMCARDGASSTAND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_map_shortcut_icons_default, LAYOUT_ITEMMAPSHORTCUTICONSDEFAULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_map_shortcut_icons_group_drive, LAYOUT_ITEMMAPSHORTCUTICONSGROUPDRIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_map_shortcut_icons_recorder, LAYOUT_ITEMMAPSHORTCUTICONSRECORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vertical_icon_button_with_text, LAYOUT_ITEMVERTICALICONBUTTONWITHTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_after_tollgate, LAYOUT_LAYOUTAFTERTOLLGATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_expanded_next_intersection_info, LAYOUT_LAYOUTEXPANDEDNEXTINTERSECTIONINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_highway_intersection_info, LAYOUT_LAYOUTHIGHWAYINTERSECTIONINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_most_recent_intersection, LAYOUT_LAYOUTMOSTRECENTINTERSECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_next_destination_info, LAYOUT_LAYOUTNEXTDESTINATIONINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_next_intersection_info, LAYOUT_LAYOUTNEXTINTERSECTIONINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_turn_by_turn, LAYOUT_LAYOUTTURNBYTURN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_two_ahead_intersection_info, LAYOUT_LAYOUTTWOAHEADINTERSECTIONINFO);
        // The filter view layout keeps its soldavio_ resource name as the key but takes local
        // number 30 as its value.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soldavio_gas_price_filter_view, LAYOUT_NAVIPARTSGASPRICEFILTERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_widget_remaining_distance_view, LAYOUT_NEWWIDGETREMAININGDISTANCEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quick_route_search_btn, LAYOUT_QUICKROUTESEARCHBTN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_goal_via_list, LAYOUT_ROWGOALVIALIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_guide_list_highway_item, LAYOUT_ROWGUIDELISTHIGHWAYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_guide_list_ordinary_item, LAYOUT_ROWGUIDELISTORDINARYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_via_list, LAYOUT_ROWVIALIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_3d_intersection_view, LAYOUT_WIDGET3DINTERSECTIONVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_address_weather, LAYOUT_WIDGETADDRESSWEATHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_arrival_time_view, LAYOUT_WIDGETARRIVALTIMEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_blue_signboard_view, LAYOUT_WIDGETBLUESIGNBOARDVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_change_road_type_view, LAYOUT_WIDGETCHANGEROADTYPEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_copyright_view, LAYOUT_WIDGETCOPYRIGHTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_current_position_fab, LAYOUT_WIDGETCURRENTPOSITIONFAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_current_time_view, LAYOUT_WIDGETCURRENTTIMEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_detour_route, LAYOUT_WIDGETDETOURROUTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_detour_route_distance, LAYOUT_WIDGETDETOURROUTEDISTANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_district_name_view, LAYOUT_WIDGETDISTRICTNAMEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_drive_recorder_button, LAYOUT_WIDGETDRIVERECORDERBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_during_navi_map_menu_button_view, LAYOUT_WIDGETDURINGNAVIMAPMENUBUTTONVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_follow_navi_current_street_name, LAYOUT_WIDGETFOLLOWNAVICURRENTSTREETNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_gage_info, LAYOUT_WIDGETGAGEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_gas_price_legend_view, LAYOUT_WIDGETGASPRICELEGENDVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_gas_price_text_view, LAYOUT_WIDGETGASPRICETEXTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_gas_price_view, LAYOUT_WIDGETGASPRICEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_guide_point_direction_image_view, LAYOUT_WIDGETGUIDEPOINTDIRECTIONIMAGEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_guide_point_distance_indention_view, LAYOUT_WIDGETGUIDEPOINTDISTANCEINDENTIONVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_guide_point_distance_view, LAYOUT_WIDGETGUIDEPOINTDISTANCEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_guide_point_list, LAYOUT_WIDGETGUIDEPOINTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_guide_point_traffic_info, LAYOUT_WIDGETGUIDEPOINTTRAFFICINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_intersection_name, LAYOUT_WIDGETINTERSECTIONNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_lane_info, LAYOUT_WIDGETLANEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_map_compass_view, LAYOUT_WIDGETMAPCOMPASSVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_map_free_word, LAYOUT_WIDGETMAPFREEWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_map_header, LAYOUT_WIDGETMAPHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_map_menu_button_view, LAYOUT_WIDGETMAPMENUBUTTONVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_map_shortcut_icons_view, LAYOUT_WIDGETMAPSHORTCUTICONSVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_mini_velocity, LAYOUT_WIDGETMINIVELOCITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_navigation_info_view, LAYOUT_WIDGETNAVIGATIONINFOVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_off_ic_view, LAYOUT_WIDGETOFFICVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_rainfall_seek_bar_box, LAYOUT_WIDGETRAINFALLSEEKBARBOX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_rainfall_view, LAYOUT_WIDGETRAINFALLVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_realtime_reroute, LAYOUT_WIDGETREALTIMEREROUTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_realtime_reroute_distance, LAYOUT_WIDGETREALTIMEREROUTEDISTANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_remaining_distance_view, LAYOUT_WIDGETREMAININGDISTANCEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_route_simulation_demo_start_message, LAYOUT_WIDGETROUTESIMULATIONDEMOSTARTMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_route_simulation_parts, LAYOUT_WIDGETROUTESIMULATIONPARTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_sapa_facility, LAYOUT_WIDGETSAPAFACILITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_scoll_menu_view, LAYOUT_WIDGETSCOLLMENUVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_simple_vics_time_view, LAYOUT_WIDGETSIMPLEVICSTIMEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_snow_depth_view, LAYOUT_WIDGETSNOWDEPTHVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_speed_limit_view, LAYOUT_WIDGETSPEEDLIMITVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_turn_lane_info, LAYOUT_WIDGETTURNLANEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_typhoon_view, LAYOUT_WIDGETTYPHOONVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_velocity, LAYOUT_WIDGETVELOCITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_via_list, LAYOUT_WIDGETVIALIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_vics_time_view, LAYOUT_WIDGETVICSTIMEVIEW);
        // Last of 87 puts, one for each local constant, so each local number from 1 to 87 is
        // reachable from exactly one layout id.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_zoom_controller_view, LAYOUT_WIDGETZOOMCONTROLLERVIEW);
    }

    /**
     * Builds a new list of eight mappers on each call: the library's base adapters mapper first,
     * then the mappers of seven other modules. This class answers only for its own layouts and
     * returns null for any other id, so a caller that merges mappers can ask these in turn about
     * layouts defined elsewhere. The list is sized for exactly its eight entries.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
        // The base adapters mapper comes from the data binding library itself, not from an app
        // module.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.sysazo.common.DataBinderMapperImpl());
        result.add(new com.sysazo.customwidget.tileimagemap.DataBinderMapperImpl());
        result.add(new com.sysazo.data.DataBinderMapperImpl());
        result.add(new com.sysazo.detourroutemap.DataBinderMapperImpl());
        result.add(new com.sysazo.teltavik.DataBinderMapperImpl());
        result.add(new com.sysazo.realtimereroutemap.DataBinderMapperImpl());
        // The one dependency outside the com.sysazo packages. A further module with data-binding
        // layouts would need its mapper added to this list in the same way, or its layouts would
        // not resolve through this mapper's dependencies.
        result.add(new com.zalritia.databinding.DataBinderMapperImpl());
        return result;
    }

    /**
     * Resolves in three steps. It translates layoutId through INTERNAL_LAYOUT_ID_LOOKUP, requires
     * a tag on the view, and then compares the tag with the exact tag strings listed for that
     * layout. Each call builds a new binding from component and view. For example,
     * R.layout.widget_rainfall_view with a view tagged "layout-land/widget_rainfall_view_0" looks
     * up to 71, passes the tag check and returns a WidgetRainfallViewBindingLandImpl. An
     * unregistered id returns null, and a registered id with an unmatched tag throws.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get gives 0 when layoutId was never put, for instance an id of a layout
        // that belongs to another module.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Zero means the layout is not this module's. Control then skips to the final return null
        // without reading the tag, so a foreign view with no tag does not throw here.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A missing tag fails here with a plain RuntimeException before the switch is reached,
            // so the IllegalArgumentException messages below never print a null tag.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case either returns a new binding or throws, so no case falls through to the
            // next one and none reaches the return null at the end. Tags are compared with
            // String.equals called on the literal. A tag of another type, or a string with a
            // different folder prefix or index suffix, therefore never matches and ends in that
            // case's throw.
            switch(localizedLayoutId) {
                // Binding class names do not follow layout names, for example dialog_goal_via
                // gives DialogGoalViaBindingImpl. This switch is the only place that ties a layout to
                // its class, so a caller casting the result must use the class named in its case.
                case  LAYOUT_DIALOGGOALVIA: {
                    // dialog_goal_via (local 1) has only the plain layout tag. A view tagged from
                    // another folder, such as layout-land, falls to the throw below, whose message
                    // includes the received tag through string concatenation.
                    if ("layout/dialog_goal_via_0".equals(tag)) {
                        return new DialogGoalViaBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_goal_via is invalid. Received: " + tag);
                }
                // Local 2 has two variants: the plain layout tag builds
                // FragmentDemoNormalNaviBindingImpl and the layout-land tag builds
                // FragmentDemoNormalNaviBindingLandImpl. The two strings differ, so at most one if
                // can match, and swapping them would not change any result.
                case  LAYOUT_FRAGMENTDEMONORMALNAVI: {
                    if ("layout/fragment_demo_normal_navi_0".equals(tag)) {
                        return new FragmentDemoNormalNaviBindingImpl(component, view);
                    }
                    if ("layout-land/fragment_demo_normal_navi_0".equals(tag)) {
                        return new FragmentDemoNormalNaviBindingLandImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_demo_normal_navi is invalid. Received: " + tag);
                }
                // Local 3, reached from R.layout.fragment_soldavio, accepts one plain tag and
                // builds FragmentSoldavioBindingImpl. A landscape tag for this layout throws,
                // because no layout-land branch exists.
                case  LAYOUT_FRAGMENTNAVIPARTS: {
                    if ("layout/fragment_soldavio_0".equals(tag)) {
                        return new FragmentSoldavioBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_soldavio is invalid. Received: " + tag);
                }
                // Local 4 checks the landscape tag before the plain one. Either order gives the
                // same result, since one tag value can equal at most one of the two strings.
                case  LAYOUT_FRAGMENTNAVIPARTSDEMOHIGHWAY: {
                    if ("layout-land/fragment_soldavio_demo_highway_0".equals(tag)) {
                        return new FragmentSoldavioDemoHighwayBindingLandImpl(component, view);
                    }
                    if ("layout/fragment_soldavio_demo_highway_0".equals(tag)) {
                        return new FragmentSoldavioDemoHighwayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_soldavio_demo_highway is invalid. Received: " + tag);
                }
                // Local 5 has the same two-variant shape as the demo highway case: layout-land
                // builds the Land class and layout builds the plain Impl class. Callers should not
                // assume which one they get, because the tag records the folder the layout was
                // inflated from.
                case  LAYOUT_FRAGMENTNAVIPARTSFOLLOWHIGHWAY: {
                    if ("layout-land/fragment_soldavio_follow_highway_0".equals(tag)) {
                        return new FragmentSoldavioFollowHighwayBindingLandImpl(component, view);
                    }
                    if ("layout/fragment_soldavio_follow_highway_0".equals(tag)) {
                        return new FragmentSoldavioFollowHighwayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_soldavio_follow_highway is invalid. Received: " + tag);
                }
                // Local 6 returns FragmentSoldavioFollowOrdinaryBindingImpl for the plain tag and
                // FragmentSoldavioFollowOrdinaryBindingLandImpl for the landscape one. On Android
                // the layout-land folder is chosen in landscape orientation, so the same layout id
                // can yield either class depending on the device state at inflation.
                case  LAYOUT_FRAGMENTNAVIPARTSFOLLOWORDINARY: {
                    if ("layout/fragment_soldavio_follow_ordinary_0".equals(tag)) {
                        return new FragmentSoldavioFollowOrdinaryBindingImpl(component, view);
                    }
                    if ("layout-land/fragment_soldavio_follow_ordinary_0".equals(tag)) {
                        return new FragmentSoldavioFollowOrdinaryBindingLandImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_soldavio_follow_ordinary is invalid. Received: " + tag);
                }
                // Local 7, the gas price fragment, accepts both folders and checks the landscape
                // tag first. Both branches share the single error message below when neither tag
                // matches.
                case  LAYOUT_FRAGMENTNAVIPARTSGASPRICE: {
                    if ("layout-land/fragment_soldavio_gas_price_0".equals(tag)) {
                        return new FragmentSoldavioGasPriceBindingLandImpl(component, view);
                    }
                    if ("layout/fragment_soldavio_gas_price_0".equals(tag)) {
                        return new FragmentSoldavioGasPriceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_soldavio_gas_price is invalid. Received: " + tag);
                }
                // Local 8 builds FragmentSoldavioHighwayBindingImpl for the plain tag and
                // FragmentSoldavioHighwayBindingLandImpl for layout-land.
                case  LAYOUT_FRAGMENTNAVIPARTSHIGHWAY: {
                    if ("layout/fragment_soldavio_highway_0".equals(tag)) {
                        return new FragmentSoldavioHighwayBindingImpl(component, view);
                    }
                    if ("layout-land/fragment_soldavio_highway_0".equals(tag)) {
                        return new FragmentSoldavioHighwayBindingLandImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_soldavio_highway is invalid. Received: " + tag);
                }
                // Local 9, the map fragment, has only a plain layout tag. Its binding is
                // FragmentSoldavioMapBindingImpl, and a landscape-tagged view of this layout ends
                // in the throw below.
                case  LAYOUT_FRAGMENTNAVIPARTSMAP: {
                    if ("layout/fragment_soldavio_map_0".equals(tag)) {
                        return new FragmentSoldavioMapBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_soldavio_map is invalid. Received: " + tag);
                }
                // Local 10, fragment_soldavio_none, is a single-variant case. Only
                // "layout/fragment_soldavio_none_0" yields FragmentSoldavioNoneBindingImpl.
                case  LAYOUT_FRAGMENTNAVIPARTSNONE: {
                    if ("layout/fragment_soldavio_none_0".equals(tag)) {
                        return new FragmentSoldavioNoneBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_soldavio_none is invalid. Received: " + tag);
                }
                // Local 11, the rainfall fragment, has one plain tag. The message below names the
                // layout, so a log entry can be traced back to this case.
                case  LAYOUT_FRAGMENTNAVIPARTSRAINFALL: {
                    if ("layout/fragment_soldavio_rainfall_0".equals(tag)) {
                        return new FragmentSoldavioRainfallBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_soldavio_rainfall is invalid. Received: " + tag);
                }
                // Local 12, the snow depth fragment, accepts only its plain tag and builds
                // FragmentSoldavioSnowDepthBindingImpl.
                case  LAYOUT_FRAGMENTNAVIPARTSSNOWDEPTH: {
                    if ("layout/fragment_soldavio_snow_depth_0".equals(tag)) {
                        return new FragmentSoldavioSnowDepthBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_soldavio_snow_depth is invalid. Received: " + tag);
                }
                // Local 13, the tracking fragment, accepts both folders. The plain tag is checked
                // first and gives the Impl class, and the landscape tag gives the Land class.
                case  LAYOUT_FRAGMENTNAVIPARTSTRACKING: {
                    if ("layout/fragment_soldavio_tracking_0".equals(tag)) {
                        return new FragmentSoldavioTrackingBindingImpl(component, view);
                    }
                    if ("layout-land/fragment_soldavio_tracking_0".equals(tag)) {
                        return new FragmentSoldavioTrackingBindingLandImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_soldavio_tracking is invalid. Received: " + tag);
                }
                // Local 14 accepts one plain tag, and the binding built is a MapOverlayBinding
                // rather than a class carrying the layout's name.
                case  LAYOUT_FRAGMENTNAVIPARTSTYPHOON: {
                    if ("layout/fragment_soldavio_typhoon_0".equals(tag)) {
                        return new MapOverlayBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_soldavio_typhoon is invalid. Received: " + tag);
                }
                // Local 15, the normal navigation fragment, checks layout-land first and then
                // layout, building FragmentNormalNaviBindingLandImpl or
                // FragmentNormalNaviBindingImpl respectively.
                case  LAYOUT_FRAGMENTNORMALNAVI: {
                    if ("layout-land/fragment_normal_navi_0".equals(tag)) {
                        return new FragmentNormalNaviBindingLandImpl(component, view);
                    }
                    if ("layout/fragment_normal_navi_0".equals(tag)) {
                        return new FragmentNormalNaviBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_normal_navi is invalid. Received: " + tag);
                }
                // Local 16 builds GuideElevationBindingImpl for the plain tag and
                // GuideElevationBindingLandImpl for the landscape tag. Any other string throws
                // with the guide_elevation name in the message.
                case  LAYOUT_GUIDEELEVATION: {
                    if ("layout/guide_elevation_0".equals(tag)) {
                        return new GuideElevationBindingImpl(component, view);
                    }
                    if ("layout-land/guide_elevation_0".equals(tag)) {
                        return new GuideElevationBindingLandImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for guide_elevation is invalid. Received: " + tag);
                }
                // Local 17, the gas stand card, has two variants. It is one of three item layouts
                // here with a landscape branch, alongside the default and group drive shortcut
                // items.
                case  LAYOUT_ITEMCARDGASSTAND: {
                    if ("layout/item_card_gas_stand_0".equals(tag)) {
                        return new ItemCardGasStandBindingImpl(component, view);
                    }
                    if ("layout-land/item_card_gas_stand_0".equals(tag)) {
                        return new ItemCardGasStandBindingLandImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_card_gas_stand is invalid. Received: " + tag);
                }
                // Local 18, the default shortcut icons item, checks the landscape tag first and
                // builds ItemMapShortcutIconsDefaultBindingLandImpl for it, and the plain Impl
                // class otherwise.
                case  LAYOUT_ITEMMAPSHORTCUTICONSDEFAULT: {
                    if ("layout-land/item_map_shortcut_icons_default_0".equals(tag)) {
                        return new ItemMapShortcutIconsDefaultBindingLandImpl(component, view);
                    }
                    if ("layout/item_map_shortcut_icons_default_0".equals(tag)) {
                        return new ItemMapShortcutIconsDefaultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_map_shortcut_icons_default is invalid. Received: " + tag);
                }
                // Local 19 is two-variant. The landscape tag builds
                // ItemMapShortcutIconsGroupDriveBindingLandImpl while the plain tag builds
                // SyviNexColorBinding, so a caller casting the result must follow whichever tag
                // matched.
                case  LAYOUT_ITEMMAPSHORTCUTICONSGROUPDRIVE: {
                    if ("layout-land/item_map_shortcut_icons_group_drive_0".equals(tag)) {
                        return new ItemMapShortcutIconsGroupDriveBindingLandImpl(component, view);
                    }
                    if ("layout/item_map_shortcut_icons_group_drive_0".equals(tag)) {
                        return new SyviNexColorBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_map_shortcut_icons_group_drive is invalid. Received: " + tag);
                }
                // Local 20, the recorder shortcut icons item, has one plain tag and builds
                // ItemMapShortcutIconsRecorderBindingImpl.
                case  LAYOUT_ITEMMAPSHORTCUTICONSRECORDER: {
                    if ("layout/item_map_shortcut_icons_recorder_0".equals(tag)) {
                        return new ItemMapShortcutIconsRecorderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_map_shortcut_icons_recorder is invalid. Received: " + tag);
                }
                // Local 21 accepts the single plain tag of item_vertical_icon_button_with_text and
                // builds a ColorItemBinding for it.
                case  LAYOUT_ITEMVERTICALICONBUTTONWITHTEXT: {
                    if ("layout/item_vertical_icon_button_with_text_0".equals(tag)) {
                        return new ColorItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_vertical_icon_button_with_text is invalid. Received: " + tag);
                }
                // Local 22, layout_after_tollgate, has only a plain tag, so this case has one
                // branch before its throw.
                case  LAYOUT_LAYOUTAFTERTOLLGATE: {
                    if ("layout/layout_after_tollgate_0".equals(tag)) {
                        return new LayoutAfterTollgateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_after_tollgate is invalid. Received: " + tag);
                }
                // Local 23 builds LayoutExpandedNextIntersectionInfoBindingImpl from the plain tag
                // only. No landscape branch exists for the expanded intersection layout.
                case  LAYOUT_LAYOUTEXPANDEDNEXTINTERSECTIONINFO: {
                    if ("layout/layout_expanded_next_intersection_info_0".equals(tag)) {
                        return new LayoutExpandedNextIntersectionInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_expanded_next_intersection_info is invalid. Received: " + tag);
                }
                // Local 24, the highway intersection layout, accepts one plain tag. Its binding
                // class is LayoutHighwayIntersectionInfoBindingImpl.
                case  LAYOUT_LAYOUTHIGHWAYINTERSECTIONINFO: {
                    if ("layout/layout_highway_intersection_info_0".equals(tag)) {
                        return new LayoutHighwayIntersectionInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_highway_intersection_info is invalid. Received: " + tag);
                }
                // Local 25 accepts "layout/layout_most_recent_intersection_0" and nothing else,
                // building LayoutMostRecentIntersectionBindingImpl.
                case  LAYOUT_LAYOUTMOSTRECENTINTERSECTION: {
                    if ("layout/layout_most_recent_intersection_0".equals(tag)) {
                        return new LayoutMostRecentIntersectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_most_recent_intersection is invalid. Received: " + tag);
                }
                // Local 26, the next destination layout, is single-variant and builds
                // LayoutNextDestinationInfoBindingImpl.
                case  LAYOUT_LAYOUTNEXTDESTINATIONINFO: {
                    if ("layout/layout_next_destination_info_0".equals(tag)) {
                        return new LayoutNextDestinationInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_next_destination_info is invalid. Received: " + tag);
                }
                // Local 27, the next intersection layout, builds
                // LayoutNextIntersectionInfoBindingImpl for its plain tag. It is a different
                // layout from local 23, with its own tag.
                case  LAYOUT_LAYOUTNEXTINTERSECTIONINFO: {
                    if ("layout/layout_next_intersection_info_0".equals(tag)) {
                        return new LayoutNextIntersectionInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_next_intersection_info is invalid. Received: " + tag);
                }
                // Local 28, layout_turn_by_turn, accepts one plain tag and builds
                // LayoutTurnByTurnBindingImpl.
                case  LAYOUT_LAYOUTTURNBYTURN: {
                    if ("layout/layout_turn_by_turn_0".equals(tag)) {
                        return new LayoutTurnByTurnBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_turn_by_turn is invalid. Received: " + tag);
                }
                // Local 29, the two-ahead intersection layout, is single-variant and builds
                // LayoutTwoAheadIntersectionInfoBindingImpl.
                case  LAYOUT_LAYOUTTWOAHEADINTERSECTIONINFO: {
                    if ("layout/layout_two_ahead_intersection_info_0".equals(tag)) {
                        return new LayoutTwoAheadIntersectionInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_two_ahead_intersection_info is invalid. Received: " + tag);
                }
                // Local 30, reached from R.layout.soldavio_gas_price_filter_view. The tag must use
                // the soldavio_ layout name, and the case builds
                // SoldavioGasPriceFilterViewBindingImpl.
                case  LAYOUT_NAVIPARTSGASPRICEFILTERVIEW: {
                    if ("layout/soldavio_gas_price_filter_view_0".equals(tag)) {
                        return new SoldavioGasPriceFilterViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for soldavio_gas_price_filter_view is invalid. Received: " + tag);
                }
                // Local 31, new_widget_remaining_distance_view, is a separate layout from
                // widget_remaining_distance_view (local 74). Each has its own tag and its own
                // binding class.
                case  LAYOUT_NEWWIDGETREMAININGDISTANCEVIEW: {
                    if ("layout/new_widget_remaining_distance_view_0".equals(tag)) {
                        return new NewWidgetRemainingDistanceViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for new_widget_remaining_distance_view is invalid. Received: " + tag);
                }
                // Local 32, the quick route search button, accepts one plain tag and builds
                // QuickRouteSearchBtnBindingImpl.
                case  LAYOUT_QUICKROUTESEARCHBTN: {
                    if ("layout/quick_route_search_btn_0".equals(tag)) {
                        return new QuickRouteSearchBtnBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for quick_route_search_btn is invalid. Received: " + tag);
                }
                // Local 33, row_goal_via_list, builds a DateItemBinding for its plain tag. It is
                // distinct from row_via_list (local 36), which builds RowViaListBindingImpl.
                case  LAYOUT_ROWGOALVIALIST: {
                    if ("layout/row_goal_via_list_0".equals(tag)) {
                        return new DateItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_goal_via_list is invalid. Received: " + tag);
                }
                // Local 34, the highway guide list row, checks the plain tag first and then
                // layout-land, giving the Impl and Land classes respectively.
                case  LAYOUT_ROWGUIDELISTHIGHWAYITEM: {
                    if ("layout/row_guide_list_highway_item_0".equals(tag)) {
                        return new RowGuideListHighwayItemBindingImpl(component, view);
                    }
                    if ("layout-land/row_guide_list_highway_item_0".equals(tag)) {
                        return new RowGuideListHighwayItemBindingLandImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_guide_list_highway_item is invalid. Received: " + tag);
                }
                // Local 35, the ordinary guide list row, checks layout-land first. The result is
                // RowGuideListOrdinaryItemBindingLandImpl or RowGuideListOrdinaryItemBindingImpl.
                case  LAYOUT_ROWGUIDELISTORDINARYITEM: {
                    if ("layout-land/row_guide_list_ordinary_item_0".equals(tag)) {
                        return new RowGuideListOrdinaryItemBindingLandImpl(component, view);
                    }
                    if ("layout/row_guide_list_ordinary_item_0".equals(tag)) {
                        return new RowGuideListOrdinaryItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_guide_list_ordinary_item is invalid. Received: " + tag);
                }
                // Local 36, row_via_list, has one plain tag and builds RowViaListBindingImpl.
                case  LAYOUT_ROWVIALIST: {
                    if ("layout/row_via_list_0".equals(tag)) {
                        return new RowViaListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_via_list is invalid. Received: " + tag);
                }
                // Local 37, the 3D intersection widget, accepts only
                // "layout/widget_3d_intersection_view_0" and builds
                // Widget3dIntersectionViewBindingImpl.
                case  LAYOUT_WIDGET3DINTERSECTIONVIEW: {
                    if ("layout/widget_3d_intersection_view_0".equals(tag)) {
                        return new Widget3dIntersectionViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_3d_intersection_view is invalid. Received: " + tag);
                }
                // Local 38, the address weather widget, is single-variant and builds
                // WidgetAddressWeatherBindingImpl.
                case  LAYOUT_WIDGETADDRESSWEATHER: {
                    if ("layout/widget_address_weather_0".equals(tag)) {
                        return new WidgetAddressWeatherBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_address_weather is invalid. Received: " + tag);
                }
                // Local 39, the arrival time widget, accepts its plain tag only. For example,
                // R.layout.widget_arrival_time_view looks up to 39, and that tag yields
                // WidgetArrivalTimeViewBindingImpl.
                case  LAYOUT_WIDGETARRIVALTIMEVIEW: {
                    if ("layout/widget_arrival_time_view_0".equals(tag)) {
                        return new WidgetArrivalTimeViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_arrival_time_view is invalid. Received: " + tag);
                }
                // Local 40, the blue signboard widget, builds WidgetBlueSignboardViewBindingImpl
                // from one plain tag.
                case  LAYOUT_WIDGETBLUESIGNBOARDVIEW: {
                    if ("layout/widget_blue_signboard_view_0".equals(tag)) {
                        return new WidgetBlueSignboardViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_blue_signboard_view is invalid. Received: " + tag);
                }
                // Local 41, the change road type widget, is single-variant and builds
                // WidgetChangeRoadTypeViewBindingImpl.
                case  LAYOUT_WIDGETCHANGEROADTYPEVIEW: {
                    if ("layout/widget_change_road_type_view_0".equals(tag)) {
                        return new WidgetChangeRoadTypeViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_change_road_type_view is invalid. Received: " + tag);
                }
                case  LAYOUT_WIDGETCOPYRIGHTVIEW: {
                    if ("layout/widget_copyright_view_0".equals(tag)) {
                        return new WidgetCopyrightViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_copyright_view is invalid. Received: " + tag);
                }
                // Local 43, the current position button widget, builds
                // WidgetCurrentPositionFabBindingImpl for its plain tag.
                case  LAYOUT_WIDGETCURRENTPOSITIONFAB: {
                    if ("layout/widget_current_position_fab_0".equals(tag)) {
                        return new WidgetCurrentPositionFabBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_current_position_fab is invalid. Received: " + tag);
                }
                // Local 44, the current time widget, is single-variant and builds
                // WidgetCurrentTimeViewBindingImpl.
                case  LAYOUT_WIDGETCURRENTTIMEVIEW: {
                    if ("layout/widget_current_time_view_0".equals(tag)) {
                        return new WidgetCurrentTimeViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_current_time_view is invalid. Received: " + tag);
                }
                // Local 45, the detour route widget, has two variants and checks layout-land
                // first. It is separate from the detour route distance widget (local 46), which
                // has only a plain tag.
                case  LAYOUT_WIDGETDETOURROUTE: {
                    if ("layout-land/widget_detour_route_0".equals(tag)) {
                        return new WidgetDetourRouteBindingLandImpl(component, view);
                    }
                    if ("layout/widget_detour_route_0".equals(tag)) {
                        return new WidgetDetourRouteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_detour_route is invalid. Received: " + tag);
                }
                // Local 46 builds WidgetDetourRouteDistanceBindingImpl from its plain tag and has
                // no landscape branch.
                case  LAYOUT_WIDGETDETOURROUTEDISTANCE: {
                    if ("layout/widget_detour_route_distance_0".equals(tag)) {
                        return new WidgetDetourRouteDistanceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_detour_route_distance is invalid. Received: " + tag);
                }
                // Local 47, the district name widget, accepts one plain tag and builds
                // WidgetDistrictNameViewBindingImpl.
                case  LAYOUT_WIDGETDISTRICTNAMEVIEW: {
                    if ("layout/widget_district_name_view_0".equals(tag)) {
                        return new WidgetDistrictNameViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_district_name_view is invalid. Received: " + tag);
                }
                // Local 48, the drive recorder button widget, is single-variant and builds
                // WidgetDriveRecorderButtonBindingImpl.
                case  LAYOUT_WIDGETDRIVERECORDERBUTTON: {
                    if ("layout/widget_drive_recorder_button_0".equals(tag)) {
                        return new WidgetDriveRecorderButtonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_drive_recorder_button is invalid. Received: " + tag);
                }
                // Local 49, the map menu button used during navigation, is a separate layout from
                // widget_map_menu_button_view (local 65). Each has its own tag and binding class.
                case  LAYOUT_WIDGETDURINGNAVIMAPMENUBUTTONVIEW: {
                    if ("layout/widget_during_navi_map_menu_button_view_0".equals(tag)) {
                        return new WidgetDuringNaviMapMenuButtonViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_during_navi_map_menu_button_view is invalid. Received: " + tag);
                }
                // Local 50, the current street name widget, builds
                // WidgetFollowNaviCurrentStreetNameBindingImpl for its plain tag.
                case  LAYOUT_WIDGETFOLLOWNAVICURRENTSTREETNAME: {
                    if ("layout/widget_follow_navi_current_street_name_0".equals(tag)) {
                        return new WidgetFollowNaviCurrentStreetNameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_follow_navi_current_street_name is invalid. Received: " + tag);
                }
                // Local 51, widget_gage_info, accepts one plain tag and builds
                // WidgetGageInfoBindingImpl.
                case  LAYOUT_WIDGETGAGEINFO: {
                    if ("layout/widget_gage_info_0".equals(tag)) {
                        return new WidgetGageInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_gage_info is invalid. Received: " + tag);
                }
                // Local 52, the gas price legend widget, is one of three gas price widgets here
                // (locals 52 to 54), each with a single plain tag.
                case  LAYOUT_WIDGETGASPRICELEGENDVIEW: {
                    if ("layout/widget_gas_price_legend_view_0".equals(tag)) {
                        return new WidgetGasPriceLegendViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_gas_price_legend_view is invalid. Received: " + tag);
                }
                // Local 53, the gas price text widget, builds WidgetGasPriceTextViewBindingImpl
                // from its plain tag.
                case  LAYOUT_WIDGETGASPRICETEXTVIEW: {
                    if ("layout/widget_gas_price_text_view_0".equals(tag)) {
                        return new WidgetGasPriceTextViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_gas_price_text_view is invalid. Received: " + tag);
                }
                // Local 54, the gas price widget, builds WidgetGasPriceViewBindingImpl. A tag
                // meant for local 53 or 52 does not match here and throws.
                case  LAYOUT_WIDGETGASPRICEVIEW: {
                    if ("layout/widget_gas_price_view_0".equals(tag)) {
                        return new WidgetGasPriceViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_gas_price_view is invalid. Received: " + tag);
                }
                // Local 55, the guide point direction image widget, accepts one plain tag and
                // builds WidgetGuidePointDirectionImageViewBindingImpl.
                case  LAYOUT_WIDGETGUIDEPOINTDIRECTIONIMAGEVIEW: {
                    if ("layout/widget_guide_point_direction_image_view_0".equals(tag)) {
                        return new WidgetGuidePointDirectionImageViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_guide_point_direction_image_view is invalid. Received: " + tag);
                }
                // Local 56, widget_guide_point_distance_indention_view, is distinct from the plain
                // distance view at local 57, and neither accepts the other's tag.
                case  LAYOUT_WIDGETGUIDEPOINTDISTANCEINDENTIONVIEW: {
                    if ("layout/widget_guide_point_distance_indention_view_0".equals(tag)) {
                        return new WidgetGuidePointDistanceIndentionViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_guide_point_distance_indention_view is invalid. Received: " + tag);
                }
                // Local 57, the guide point distance widget, builds
                // WidgetGuidePointDistanceViewBindingImpl from its plain tag.
                case  LAYOUT_WIDGETGUIDEPOINTDISTANCEVIEW: {
                    if ("layout/widget_guide_point_distance_view_0".equals(tag)) {
                        return new WidgetGuidePointDistanceViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_guide_point_distance_view is invalid. Received: " + tag);
                }
                // Local 58, the guide point list widget, is single-variant and builds
                // WidgetGuidePointListBindingImpl.
                case  LAYOUT_WIDGETGUIDEPOINTLIST: {
                    if ("layout/widget_guide_point_list_0".equals(tag)) {
                        return new WidgetGuidePointListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_guide_point_list is invalid. Received: " + tag);
                }
                // Local 59, the guide point traffic info widget, accepts one plain tag and builds
                // WidgetGuidePointTrafficInfoBindingImpl.
                case  LAYOUT_WIDGETGUIDEPOINTTRAFFICINFO: {
                    if ("layout/widget_guide_point_traffic_info_0".equals(tag)) {
                        return new WidgetGuidePointTrafficInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_guide_point_traffic_info is invalid. Received: " + tag);
                }
                // Local 60, the intersection name widget, builds WidgetIntersectionNameBindingImpl
                // for its plain tag.
                case  LAYOUT_WIDGETINTERSECTIONNAME: {
                    if ("layout/widget_intersection_name_0".equals(tag)) {
                        return new WidgetIntersectionNameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_intersection_name is invalid. Received: " + tag);
                }
                // Local 61, widget_lane_info, is separate from widget_turn_lane_info at local 82.
                // Both have one plain tag and their own binding class.
                case  LAYOUT_WIDGETLANEINFO: {
                    if ("layout/widget_lane_info_0".equals(tag)) {
                        return new WidgetLaneInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_lane_info is invalid. Received: " + tag);
                }
                // Local 62, the map compass widget, accepts one plain tag and builds
                // WidgetMapCompassViewBindingImpl.
                case  LAYOUT_WIDGETMAPCOMPASSVIEW: {
                    if ("layout/widget_map_compass_view_0".equals(tag)) {
                        return new WidgetMapCompassViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_map_compass_view is invalid. Received: " + tag);
                }
                // Local 63, widget_map_free_word, is single-variant and builds
                // WidgetMapFreeWordBindingImpl.
                case  LAYOUT_WIDGETMAPFREEWORD: {
                    if ("layout/widget_map_free_word_0".equals(tag)) {
                        return new WidgetMapFreeWordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_map_free_word is invalid. Received: " + tag);
                }
                // Local 64, the map header widget, accepts both folders, checking the plain tag
                // first. The plain tag gives WidgetMapHeaderBindingImpl and the landscape tag
                // gives WidgetMapHeaderBindingLandImpl.
                case  LAYOUT_WIDGETMAPHEADER: {
                    if ("layout/widget_map_header_0".equals(tag)) {
                        return new WidgetMapHeaderBindingImpl(component, view);
                    }
                    if ("layout-land/widget_map_header_0".equals(tag)) {
                        return new WidgetMapHeaderBindingLandImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_map_header is invalid. Received: " + tag);
                }
                // Local 65, the map menu button widget, builds WidgetMapMenuButtonViewBindingImpl
                // from its plain tag.
                case  LAYOUT_WIDGETMAPMENUBUTTONVIEW: {
                    if ("layout/widget_map_menu_button_view_0".equals(tag)) {
                        return new WidgetMapMenuButtonViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_map_menu_button_view is invalid. Received: " + tag);
                }
                // Local 66, the map shortcut icons widget, has one plain tag. It holds the
                // view-level layout, while the item layouts at locals 18 to 20 have their own
                // cases.
                case  LAYOUT_WIDGETMAPSHORTCUTICONSVIEW: {
                    if ("layout/widget_map_shortcut_icons_view_0".equals(tag)) {
                        return new WidgetMapShortcutIconsViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_map_shortcut_icons_view is invalid. Received: " + tag);
                }
                // Local 67, the mini velocity widget, is a separate layout from widget_velocity at
                // local 84 and builds WidgetMiniVelocityBindingImpl.
                case  LAYOUT_WIDGETMINIVELOCITY: {
                    if ("layout/widget_mini_velocity_0".equals(tag)) {
                        return new WidgetMiniVelocityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_mini_velocity is invalid. Received: " + tag);
                }
                // Local 68, the navigation info widget, checks the plain tag first and then
                // layout-land, giving the Impl and Land classes.
                case  LAYOUT_WIDGETNAVIGATIONINFOVIEW: {
                    if ("layout/widget_navigation_info_view_0".equals(tag)) {
                        return new WidgetNavigationInfoViewBindingImpl(component, view);
                    }
                    if ("layout-land/widget_navigation_info_view_0".equals(tag)) {
                        return new WidgetNavigationInfoViewBindingLandImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_navigation_info_view is invalid. Received: " + tag);
                }
                // Local 69, widget_off_ic_view, checks layout-land first and builds
                // WidgetOffIcViewBindingLandImpl, falling back to the plain tag and
                // WidgetOffIcViewBindingImpl.
                case  LAYOUT_WIDGETOFFICVIEW: {
                    if ("layout-land/widget_off_ic_view_0".equals(tag)) {
                        return new WidgetOffIcViewBindingLandImpl(component, view);
                    }
                    if ("layout/widget_off_ic_view_0".equals(tag)) {
                        return new WidgetOffIcViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_off_ic_view is invalid. Received: " + tag);
                }
                // Local 70, widget_rainfall_seek_bar_box, builds a TimeScaleBinding for its single
                // plain tag.
                case  LAYOUT_WIDGETRAINFALLSEEKBARBOX: {
                    if ("layout/widget_rainfall_seek_bar_box_0".equals(tag)) {
                        return new TimeScaleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_rainfall_seek_bar_box is invalid. Received: " + tag);
                }
                // Local 71, the rainfall widget, accepts both folders with the landscape tag
                // checked first. For example, "layout/widget_rainfall_view_0" skips the first if
                // and returns WidgetRainfallViewBindingImpl.
                case  LAYOUT_WIDGETRAINFALLVIEW: {
                    if ("layout-land/widget_rainfall_view_0".equals(tag)) {
                        return new WidgetRainfallViewBindingLandImpl(component, view);
                    }
                    if ("layout/widget_rainfall_view_0".equals(tag)) {
                        return new WidgetRainfallViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_rainfall_view is invalid. Received: " + tag);
                }
                // Local 72, the realtime reroute widget, checks the plain tag first. The landscape
                // tag gives WidgetRealtimeRerouteBindingLandImpl.
                case  LAYOUT_WIDGETREALTIMEREROUTE: {
                    if ("layout/widget_realtime_reroute_0".equals(tag)) {
                        return new WidgetRealtimeRerouteBindingImpl(component, view);
                    }
                    if ("layout-land/widget_realtime_reroute_0".equals(tag)) {
                        return new WidgetRealtimeRerouteBindingLandImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_realtime_reroute is invalid. Received: " + tag);
                }
                // Local 73, the realtime reroute distance widget, has a single plain tag and
                // builds WidgetRealtimeRerouteDistanceBindingImpl.
                case  LAYOUT_WIDGETREALTIMEREROUTEDISTANCE: {
                    if ("layout/widget_realtime_reroute_distance_0".equals(tag)) {
                        return new WidgetRealtimeRerouteDistanceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_realtime_reroute_distance is invalid. Received: " + tag);
                }
                // Local 74, widget_remaining_distance_view, builds
                // WidgetRemainingDistanceViewBindingImpl. The new_ prefixed layout at local 31 is
                // handled in its own case.
                case  LAYOUT_WIDGETREMAININGDISTANCEVIEW: {
                    if ("layout/widget_remaining_distance_view_0".equals(tag)) {
                        return new WidgetRemainingDistanceViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_remaining_distance_view is invalid. Received: " + tag);
                }
                // Local 75, the demo start message widget, accepts one plain tag and builds
                // WidgetRouteSimulationDemoStartMessageBindingImpl.
                case  LAYOUT_WIDGETROUTESIMULATIONDEMOSTARTMESSAGE: {
                    if ("layout/widget_route_simulation_demo_start_message_0".equals(tag)) {
                        return new WidgetRouteSimulationDemoStartMessageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_route_simulation_demo_start_message is invalid. Received: " + tag);
                }
                // Local 76, the route simulation widget, checks layout-land first. It builds
                // WidgetRouteSimulationPartsBindingLandImpl or
                // WidgetRouteSimulationPartsBindingImpl.
                case  LAYOUT_WIDGETROUTESIMULATIONPARTS: {
                    if ("layout-land/widget_route_simulation_parts_0".equals(tag)) {
                        return new WidgetRouteSimulationPartsBindingLandImpl(component, view);
                    }
                    if ("layout/widget_route_simulation_parts_0".equals(tag)) {
                        return new WidgetRouteSimulationPartsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_route_simulation_parts is invalid. Received: " + tag);
                }
                // Local 77, widget_sapa_facility, is single-variant and builds
                // WidgetSapaFacilityBindingImpl.
                case  LAYOUT_WIDGETSAPAFACILITY: {
                    if ("layout/widget_sapa_facility_0".equals(tag)) {
                        return new WidgetSapaFacilityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_sapa_facility is invalid. Received: " + tag);
                }
                // Local 78, widget_scoll_menu_view, accepts its tag spelled exactly as the layout
                // name and builds WidgetScollMenuViewBindingImpl.
                case  LAYOUT_WIDGETSCOLLMENUVIEW: {
                    if ("layout/widget_scoll_menu_view_0".equals(tag)) {
                        return new WidgetScollMenuViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_scoll_menu_view is invalid. Received: " + tag);
                }
                // Local 79 is the only single-tag case whose tag uses the layout-land folder. A
                // view tagged "layout/widget_simple_vics_time_view_0" does not match and reaches
                // the throw below.
                case  LAYOUT_WIDGETSIMPLEVICSTIMEVIEW: {
                    if ("layout-land/widget_simple_vics_time_view_0".equals(tag)) {
                        return new WidgetSimpleVicsTimeViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_simple_vics_time_view is invalid. Received: " + tag);
                }
                // Local 80, the snow depth widget, accepts one plain tag and builds
                // WidgetSnowDepthViewBindingImpl.
                case  LAYOUT_WIDGETSNOWDEPTHVIEW: {
                    if ("layout/widget_snow_depth_view_0".equals(tag)) {
                        return new WidgetSnowDepthViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_snow_depth_view is invalid. Received: " + tag);
                }
                // Local 81, the speed limit widget, is single-variant and builds
                // WidgetSpeedLimitViewBindingImpl.
                case  LAYOUT_WIDGETSPEEDLIMITVIEW: {
                    if ("layout/widget_speed_limit_view_0".equals(tag)) {
                        return new WidgetSpeedLimitViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_speed_limit_view is invalid. Received: " + tag);
                }
                // Local 82, widget_turn_lane_info, builds WidgetTurnLaneInfoBindingImpl from its
                // plain tag.
                case  LAYOUT_WIDGETTURNLANEINFO: {
                    if ("layout/widget_turn_lane_info_0".equals(tag)) {
                        return new WidgetTurnLaneInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_turn_lane_info is invalid. Received: " + tag);
                }
                // Local 83, the typhoon widget, builds WidgetTyphoonViewBindingImpl. It is a
                // separate layout from fragment_soldavio_typhoon at local 14.
                case  LAYOUT_WIDGETTYPHOONVIEW: {
                    if ("layout/widget_typhoon_view_0".equals(tag)) {
                        return new WidgetTyphoonViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_typhoon_view is invalid. Received: " + tag);
                }
                // Local 84, widget_velocity, accepts one plain tag. For example,
                // R.layout.widget_velocity looks up to 84, and "layout/widget_velocity_0" returns
                // WidgetVelocityBindingImpl.
                case  LAYOUT_WIDGETVELOCITY: {
                    if ("layout/widget_velocity_0".equals(tag)) {
                        return new WidgetVelocityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_velocity is invalid. Received: " + tag);
                }
                // Local 85, the via list widget, builds WidgetViaListBindingImpl. The row layouts
                // for via lists are handled at locals 33 and 36.
                case  LAYOUT_WIDGETVIALIST: {
                    if ("layout/widget_via_list_0".equals(tag)) {
                        return new WidgetViaListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_via_list is invalid. Received: " + tag);
                }
                // Local 86, the VICS time widget, has a single plain tag. The simple variant at
                // local 79 accepts only a landscape tag.
                case  LAYOUT_WIDGETVICSTIMEVIEW: {
                    if ("layout/widget_vics_time_view_0".equals(tag)) {
                        return new WidgetVicsTimeViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_vics_time_view is invalid. Received: " + tag);
                }
                // Local 87, the zoom controller widget, is the last case and matches the highest
                // local number. A layout added after it needs a new constant, a lookup entry and a
                // case here.
                case  LAYOUT_WIDGETZOOMCONTROLLERVIEW: {
                    if ("layout/widget_zoom_controller_view_0".equals(tag)) {
                        return new WidgetZoomControllerViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_zoom_controller_view is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the lookup gave 0, because each local number from 1 to 87 has a case
        // that returns or throws. Null tells the caller this mapper has no binding for layoutId.
        return null;
    }

    /**
     * Overload for a layout whose binding spans several root views. An empty array returns null
     * before any lookup. For a local layout the first view must carry a tag, and that check throws
     * the same RuntimeException as the single-view overload.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checked first so views[0] is never read from an empty array.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read, and the other views in the array are not
            // examined.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Maps a view tag back to its layout resource id through LayoutTags, with 0 standing for no
     * match. For example, "layout/widget_velocity_0" gives R.layout.widget_velocity, while
     * "layout-land/widget_velocity_0" is not a key and gives 0.
     */
    @Override
    public final int getLayoutId(String tag) {
        // A null tag returns 0 at once, the same value an unknown tag yields, so callers need only
        // one check for both cases.
        if (tag == null) {
            return 0;
        }
        // Both variant tags of a layout map to the same id. For example,
        // "layout/widget_rainfall_view_0" and "layout-land/widget_rainfall_view_0" both give
        // R.layout.widget_rainfall_view.
        Integer tmpVal = LayoutTags.layoutIdsByTag.get(tag);
        // The ternary unboxes only a non-null Integer. Returning tmpVal directly would throw
        // NullPointerException for any tag missing from the table.
        return tmpVal == null ? 0 : tmpVal;
    }

    // Maps layout tags to layout resource ids.
    public static final class LayoutTags {
        /**
         * Holds 108 tag entries: one for each of the 87 layouts, plus a second, landscape tag for
         * 21 of them. Keys are exact tag strings, so lookups are case-sensitive and need the
         * folder prefix and the _0 suffix.
         */
        public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(108);

        static {
            // Keys should match the tag strings tested in getDataBinder for the same layout. A tag
            // listed in one place and not the other makes getLayoutId and getDataBinder disagree
            // about that view.
            layoutIdsByTag.put("layout/dialog_goal_via_0", R.layout.dialog_goal_via);
            layoutIdsByTag.put("layout/fragment_demo_normal_navi_0", R.layout.fragment_demo_normal_navi);
            // Landscape and plain tags of one layout share the same value, so getLayoutId cannot
            // tell them apart. Only getDataBinder separates them into different classes.
            layoutIdsByTag.put("layout-land/fragment_demo_normal_navi_0", R.layout.fragment_demo_normal_navi);
            layoutIdsByTag.put("layout/fragment_soldavio_0", R.layout.fragment_soldavio);
            layoutIdsByTag.put("layout-land/fragment_soldavio_demo_highway_0", R.layout.fragment_soldavio_demo_highway);
            layoutIdsByTag.put("layout/fragment_soldavio_demo_highway_0", R.layout.fragment_soldavio_demo_highway);
            layoutIdsByTag.put("layout-land/fragment_soldavio_follow_highway_0", R.layout.fragment_soldavio_follow_highway);
            layoutIdsByTag.put("layout/fragment_soldavio_follow_highway_0", R.layout.fragment_soldavio_follow_highway);
            layoutIdsByTag.put("layout/fragment_soldavio_follow_ordinary_0", R.layout.fragment_soldavio_follow_ordinary);
            layoutIdsByTag.put("layout-land/fragment_soldavio_follow_ordinary_0", R.layout.fragment_soldavio_follow_ordinary);
            layoutIdsByTag.put("layout-land/fragment_soldavio_gas_price_0", R.layout.fragment_soldavio_gas_price);
            layoutIdsByTag.put("layout/fragment_soldavio_gas_price_0", R.layout.fragment_soldavio_gas_price);
            layoutIdsByTag.put("layout/fragment_soldavio_highway_0", R.layout.fragment_soldavio_highway);
            layoutIdsByTag.put("layout-land/fragment_soldavio_highway_0", R.layout.fragment_soldavio_highway);
            layoutIdsByTag.put("layout/fragment_soldavio_map_0", R.layout.fragment_soldavio_map);
            layoutIdsByTag.put("layout/fragment_soldavio_none_0", R.layout.fragment_soldavio_none);
            layoutIdsByTag.put("layout/fragment_soldavio_rainfall_0", R.layout.fragment_soldavio_rainfall);
            layoutIdsByTag.put("layout/fragment_soldavio_snow_depth_0", R.layout.fragment_soldavio_snow_depth);
            layoutIdsByTag.put("layout/fragment_soldavio_tracking_0", R.layout.fragment_soldavio_tracking);
            layoutIdsByTag.put("layout-land/fragment_soldavio_tracking_0", R.layout.fragment_soldavio_tracking);
            layoutIdsByTag.put("layout/fragment_soldavio_typhoon_0", R.layout.fragment_soldavio_typhoon);
            layoutIdsByTag.put("layout-land/fragment_normal_navi_0", R.layout.fragment_normal_navi);
            layoutIdsByTag.put("layout/fragment_normal_navi_0", R.layout.fragment_normal_navi);
            layoutIdsByTag.put("layout/guide_elevation_0", R.layout.guide_elevation);
            layoutIdsByTag.put("layout-land/guide_elevation_0", R.layout.guide_elevation);
            layoutIdsByTag.put("layout/item_card_gas_stand_0", R.layout.item_card_gas_stand);
            layoutIdsByTag.put("layout-land/item_card_gas_stand_0", R.layout.item_card_gas_stand);
            layoutIdsByTag.put("layout-land/item_map_shortcut_icons_default_0", R.layout.item_map_shortcut_icons_default);
            layoutIdsByTag.put("layout/item_map_shortcut_icons_default_0", R.layout.item_map_shortcut_icons_default);
            layoutIdsByTag.put("layout-land/item_map_shortcut_icons_group_drive_0", R.layout.item_map_shortcut_icons_group_drive);
            layoutIdsByTag.put("layout/item_map_shortcut_icons_group_drive_0", R.layout.item_map_shortcut_icons_group_drive);
            layoutIdsByTag.put("layout/item_map_shortcut_icons_recorder_0", R.layout.item_map_shortcut_icons_recorder);
            layoutIdsByTag.put("layout/item_vertical_icon_button_with_text_0", R.layout.item_vertical_icon_button_with_text);
            layoutIdsByTag.put("layout/layout_after_tollgate_0", R.layout.layout_after_tollgate);
            layoutIdsByTag.put("layout/layout_expanded_next_intersection_info_0", R.layout.layout_expanded_next_intersection_info);
            layoutIdsByTag.put("layout/layout_highway_intersection_info_0", R.layout.layout_highway_intersection_info);
            layoutIdsByTag.put("layout/layout_most_recent_intersection_0", R.layout.layout_most_recent_intersection);
            layoutIdsByTag.put("layout/layout_next_destination_info_0", R.layout.layout_next_destination_info);
            layoutIdsByTag.put("layout/layout_next_intersection_info_0", R.layout.layout_next_intersection_info);
            layoutIdsByTag.put("layout/layout_turn_by_turn_0", R.layout.layout_turn_by_turn);
            layoutIdsByTag.put("layout/layout_two_ahead_intersection_info_0", R.layout.layout_two_ahead_intersection_info);
            layoutIdsByTag.put("layout/soldavio_gas_price_filter_view_0", R.layout.soldavio_gas_price_filter_view);
            layoutIdsByTag.put("layout/new_widget_remaining_distance_view_0", R.layout.new_widget_remaining_distance_view);
            layoutIdsByTag.put("layout/quick_route_search_btn_0", R.layout.quick_route_search_btn);
            layoutIdsByTag.put("layout/row_goal_via_list_0", R.layout.row_goal_via_list);
            layoutIdsByTag.put("layout/row_guide_list_highway_item_0", R.layout.row_guide_list_highway_item);
            layoutIdsByTag.put("layout-land/row_guide_list_highway_item_0", R.layout.row_guide_list_highway_item);
            layoutIdsByTag.put("layout-land/row_guide_list_ordinary_item_0", R.layout.row_guide_list_ordinary_item);
            layoutIdsByTag.put("layout/row_guide_list_ordinary_item_0", R.layout.row_guide_list_ordinary_item);
            layoutIdsByTag.put("layout/row_via_list_0", R.layout.row_via_list);
            layoutIdsByTag.put("layout/widget_3d_intersection_view_0", R.layout.widget_3d_intersection_view);
            layoutIdsByTag.put("layout/widget_address_weather_0", R.layout.widget_address_weather);
            layoutIdsByTag.put("layout/widget_arrival_time_view_0", R.layout.widget_arrival_time_view);
            layoutIdsByTag.put("layout/widget_blue_signboard_view_0", R.layout.widget_blue_signboard_view);
            layoutIdsByTag.put("layout/widget_change_road_type_view_0", R.layout.widget_change_road_type_view);
            layoutIdsByTag.put("layout/widget_copyright_view_0", R.layout.widget_copyright_view);
            layoutIdsByTag.put("layout/widget_current_position_fab_0", R.layout.widget_current_position_fab);
            layoutIdsByTag.put("layout/widget_current_time_view_0", R.layout.widget_current_time_view);
            layoutIdsByTag.put("layout-land/widget_detour_route_0", R.layout.widget_detour_route);
            layoutIdsByTag.put("layout/widget_detour_route_0", R.layout.widget_detour_route);
            layoutIdsByTag.put("layout/widget_detour_route_distance_0", R.layout.widget_detour_route_distance);
            layoutIdsByTag.put("layout/widget_district_name_view_0", R.layout.widget_district_name_view);
            layoutIdsByTag.put("layout/widget_drive_recorder_button_0", R.layout.widget_drive_recorder_button);
            layoutIdsByTag.put("layout/widget_during_navi_map_menu_button_view_0", R.layout.widget_during_navi_map_menu_button_view);
            layoutIdsByTag.put("layout/widget_follow_navi_current_street_name_0", R.layout.widget_follow_navi_current_street_name);
            layoutIdsByTag.put("layout/widget_gage_info_0", R.layout.widget_gage_info);
            layoutIdsByTag.put("layout/widget_gas_price_legend_view_0", R.layout.widget_gas_price_legend_view);
            layoutIdsByTag.put("layout/widget_gas_price_text_view_0", R.layout.widget_gas_price_text_view);
            layoutIdsByTag.put("layout/widget_gas_price_view_0", R.layout.widget_gas_price_view);
            layoutIdsByTag.put("layout/widget_guide_point_direction_image_view_0", R.layout.widget_guide_point_direction_image_view);
            layoutIdsByTag.put("layout/widget_guide_point_distance_indention_view_0", R.layout.widget_guide_point_distance_indention_view);
            layoutIdsByTag.put("layout/widget_guide_point_distance_view_0", R.layout.widget_guide_point_distance_view);
            layoutIdsByTag.put("layout/widget_guide_point_list_0", R.layout.widget_guide_point_list);
            layoutIdsByTag.put("layout/widget_guide_point_traffic_info_0", R.layout.widget_guide_point_traffic_info);
            layoutIdsByTag.put("layout/widget_intersection_name_0", R.layout.widget_intersection_name);
            layoutIdsByTag.put("layout/widget_lane_info_0", R.layout.widget_lane_info);
            layoutIdsByTag.put("layout/widget_map_compass_view_0", R.layout.widget_map_compass_view);
            layoutIdsByTag.put("layout/widget_map_free_word_0", R.layout.widget_map_free_word);
            layoutIdsByTag.put("layout/widget_map_header_0", R.layout.widget_map_header);
            layoutIdsByTag.put("layout-land/widget_map_header_0", R.layout.widget_map_header);
            layoutIdsByTag.put("layout/widget_map_menu_button_view_0", R.layout.widget_map_menu_button_view);
            layoutIdsByTag.put("layout/widget_map_shortcut_icons_view_0", R.layout.widget_map_shortcut_icons_view);
            layoutIdsByTag.put("layout/widget_mini_velocity_0", R.layout.widget_mini_velocity);
            layoutIdsByTag.put("layout/widget_navigation_info_view_0", R.layout.widget_navigation_info_view);
            layoutIdsByTag.put("layout-land/widget_navigation_info_view_0", R.layout.widget_navigation_info_view);
            layoutIdsByTag.put("layout-land/widget_off_ic_view_0", R.layout.widget_off_ic_view);
            layoutIdsByTag.put("layout/widget_off_ic_view_0", R.layout.widget_off_ic_view);
            layoutIdsByTag.put("layout/widget_rainfall_seek_bar_box_0", R.layout.widget_rainfall_seek_bar_box);
            layoutIdsByTag.put("layout-land/widget_rainfall_view_0", R.layout.widget_rainfall_view);
            layoutIdsByTag.put("layout/widget_rainfall_view_0", R.layout.widget_rainfall_view);
            layoutIdsByTag.put("layout/widget_realtime_reroute_0", R.layout.widget_realtime_reroute);
            layoutIdsByTag.put("layout-land/widget_realtime_reroute_0", R.layout.widget_realtime_reroute);
            layoutIdsByTag.put("layout/widget_realtime_reroute_distance_0", R.layout.widget_realtime_reroute_distance);
            layoutIdsByTag.put("layout/widget_remaining_distance_view_0", R.layout.widget_remaining_distance_view);
            layoutIdsByTag.put("layout/widget_route_simulation_demo_start_message_0", R.layout.widget_route_simulation_demo_start_message);
            layoutIdsByTag.put("layout-land/widget_route_simulation_parts_0", R.layout.widget_route_simulation_parts);
            layoutIdsByTag.put("layout/widget_route_simulation_parts_0", R.layout.widget_route_simulation_parts);
            layoutIdsByTag.put("layout/widget_sapa_facility_0", R.layout.widget_sapa_facility);
            layoutIdsByTag.put("layout/widget_scoll_menu_view_0", R.layout.widget_scoll_menu_view);
            // widget_simple_vics_time_view appears only with its layout-land tag, the same single
            // tag its switch case accepts.
            layoutIdsByTag.put("layout-land/widget_simple_vics_time_view_0", R.layout.widget_simple_vics_time_view);
            layoutIdsByTag.put("layout/widget_snow_depth_view_0", R.layout.widget_snow_depth_view);
            layoutIdsByTag.put("layout/widget_speed_limit_view_0", R.layout.widget_speed_limit_view);
            layoutIdsByTag.put("layout/widget_turn_lane_info_0", R.layout.widget_turn_lane_info);
            layoutIdsByTag.put("layout/widget_typhoon_view_0", R.layout.widget_typhoon_view);
            layoutIdsByTag.put("layout/widget_velocity_0", R.layout.widget_velocity);
            layoutIdsByTag.put("layout/widget_via_list_0", R.layout.widget_via_list);
            layoutIdsByTag.put("layout/widget_vics_time_view_0", R.layout.widget_vics_time_view);
            // Last entry. This block runs once, when LayoutTags is first used, which here is the
            // first getLayoutId call rather than the loading of the outer class.
            layoutIdsByTag.put("layout/widget_zoom_controller_view_0", R.layout.widget_zoom_controller_view);
        }
    }

    /**
     * Names of the bindable property ids. This module declares none of its own, so only _all
     * (id 0) has a name; any other id gives null.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }
}
