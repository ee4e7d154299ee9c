/*
 * Builds the car route-search query for an NTCarSection: common parameters from the base class, a
 * car_guidance_version marker, and an rsp1 parameter that packs the car options, followed by a few
 * top-level parameters. addCarParams formats each option as its own fragment, skips those left at
 * a default or sentinel value, and adds the rest to rsp1 in a fixed order. addSectionParams then
 * appends the shared section items. buildQuery returns the resulting query string and
 * buildQueryDisplay returns the builder's toString form; both work through the single paramBuilder
 * field, which each call resets and rewrites.
 */
package com.sysazo.components.routesearch.search;

import android.text.TextUtils;
import android.util.SparseArray;

import app.util.QueryUrlBuilder;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.routesearch.guidance.NTGuideLanguage;

import http.HttpRequestConfig;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * 区間種類が自動車の場合のパラメータ組み立てクラス.
 */
public final class CarRouteBuilder extends BaseSearchParamBuilder {

    public CarRouteBuilder(HttpRequestConfig config) {
        super(config);
    }

    @Override
    public final String buildQuery(NTRouteSection section,
                             SectionRequest onlineCheckParams,
                             RouteGuidance.GuidanceType searchType,
                             int offset,
                             boolean isLeafSection,
                             boolean needGuidance,
                             boolean needGuidanceEnrich,
                             boolean needShape,
                             NTGuideLanguage language,
                             NTDatum responseDatum) {
        // Only car sections are handled here; any other section type, including null, returns null
        // before paramBuilder is touched.
        if (!(section instanceof NTCarSection)) {
            return null;
        }

        // addCarParams overwrites paramBuilder's query, so the string has to be read from it
        // straight away, before another build call on this instance.
        addCarParams(section, onlineCheckParams, searchType, offset, isLeafSection, needGuidance, needGuidanceEnrich, needShape, language, responseDatum);
        return paramBuilder.query;
    }

    @Override
    public final String buildQueryDisplay(NTRouteSection section,
                                    SectionRequest onlineCheckParams,
                                    RouteGuidance.GuidanceType searchType,
                                    int offset,
                                    boolean isLeafSection,
                                    boolean needGuidance,
                                    boolean needGuidanceEnrich,
                                    boolean needShape,
                                    NTGuideLanguage language,
                                    NTDatum responseDatum) {
        // Same guard as buildQuery, so the display form and the query are built from identical
        // parameters.
        if (!(section instanceof NTCarSection)) {
            return null;
        }

        addCarParams(section, onlineCheckParams, searchType, offset, isLeafSection, needGuidance, needGuidanceEnrich, needShape, language, responseDatum);
        return paramBuilder.toString();
    }

    /**
     * Every collection getter used below (priority list, road-ID sets, additional-info set,
     * variation customizes, congestion values, trace links) must return non-null, because each is
     * iterated or sized without a check.
     */
    public final void addCarParams(NTRouteSection section,
                              SectionRequest onlineCheckParams,
                              RouteGuidance.GuidanceType searchType,
                              int offset,
                              boolean isLeafSection,
                              boolean needGuidance,
                              boolean needGuidanceEnrich,
                              boolean needShape,
                              NTGuideLanguage language,
                              NTDatum responseDatum) {
        // Passed to every joinValues call below.
        final RouteCondition DEFAULT = RouteCondition.DEFAULT;
        // Clearing the query first keeps parameters from an earlier call on this shared builder
        // out of the result; it must come before addCommonParams, which appends to it.
        paramBuilder.query = "";
        super.addCommonParams(section, searchType, isLeafSection, needGuidance, needGuidanceEnrich, needShape, language, responseDatum);
        paramBuilder.appendStringParam("car_guidance_version", "5");

        NTCarSection carSection = (NTCarSection) section;

        // rsp1 のクエリ生成.
        List<String> rspList = new ArrayList<>();

        // 必ず有効扱い.
        String transitLine = QueryUrlBuilder.joinWithIntSeparator("trans", 1, 3);

        // 優先条件.
        String priority = QueryUrlBuilder.joinWithSeparator("priority", joinValues(carSection.getPriorityList(), DEFAULT), 3);

        // ルート検索の時のみ
        if (searchType == RouteGuidance.GuidanceType.NORMAL) {
            // 追加情報（ルート探索専用）.
            List<RouteCondition> addDetourReasonList = new ArrayList<>();
            List<RouteCondition> addBywayPriorityList = new ArrayList<>();

            for (RouteCondition priority_item : carSection.getPriorityList()) {
                carSection.getRouteSearchPriorityAddInfo(priority_item);
            }

            if (addDetourReasonList.size() > 0) {
                rspList.add(QueryUrlBuilder.joinWithSeparator("add_detour_reason", joinValues(addDetourReasonList, DEFAULT), 3));
            }
            if (addBywayPriorityList.size() > 0) {
                rspList.add(QueryUrlBuilder.joinWithSeparator("add_byway_priority", joinValues(addBywayPriorityList, DEFAULT), 3));
            }
        }

        // 渋滞回避.
        String traffic = null;
        // Only a non-DEFAULT jam-avoidance mode is sent, as its numeric value.
        NTCarSection.JamAvoidance jamAvoidance = carSection.getJamAvoidance();
        if (jamAvoidance != NTCarSection.JamAvoidance.DEFAULT) {
            traffic = QueryUrlBuilder.joinWithIntSeparator("traffic", jamAvoidance.value, 3);
        }

        // 区間オプション.
        String personal = null;
        NTCarSection.AlwaysOption always = carSection.getAlways();
        // UNUSED means the option is left out entirely.
        if (always != NTCarSection.AlwaysOption.UNUSED) {
            personal = QueryUrlBuilder.joinWithIntSeparator("personal", always.value, 3);
        }
        String etc = null;
        // The ETC, smart-IC and ferry flags each add a fixed value only when set; when a flag is
        // false its fragment is absent rather than sent as 0.
        if (carSection.getETC()) {
            etc = QueryUrlBuilder.joinWithIntSeparator("etc", 1, 3);
        }
        String smartInterChange = null;
        if (carSection.getSmartIC()) {
            smartInterChange = QueryUrlBuilder.joinWithIntSeparator("smic", 0, 3);
        }
        String ferry = null;
        if (carSection.getFerry()) {
            ferry = QueryUrlBuilder.joinWithIntSeparator("ferry", 2, 3);
        }

        // 推奨燃料種別.
        String fuel = QueryUrlBuilder.joinWithIntSeparator("fuel", carSection.getFuel(), 3);

        // 車種.
        String car_type = null;
        VehicleClass vehicleClass = carSection.getCarType();
        // Both car type and toll segment are omitted when they are UNDEF.
        if (vehicleClass != VehicleClass.UNDEF) {
            car_type = QueryUrlBuilder.joinWithIntSeparator("cartype", vehicleClass.value, 3);
        }

        // 路線・料金区分.
        String route_fare_type = null;
        TollCarType tollSegment = carSection.getTollSegment();
        if (tollSegment != TollCarType.UNDEF) {
            route_fare_type = QueryUrlBuilder.joinWithIntSeparator("segmenttoll", tollSegment.value, 3);
        }

        // タンデム. 車種の序数 14〜17 のときのみ有効.
        String tandem = null;
        // Tandem is keyed on the VehicleClass constant's ordinal, not its value field. Inserting
        // or reordering constants in that enum changes which car types allow tandem, and for any
        // other type getTandem() is ignored.
        switch (carSection.getCarType().ordinal()) {
            case 14:
            case 15:
            case 16:
            case 17:
                if (carSection.getTandem()) {
                    tandem = QueryUrlBuilder.joinWithIntSeparator("tandem", 1, 3);
                }
                break;
            default:
                break;
        }
        // 直線誘導距離.
        String forceStraight = null;
        // A distance of 0 or below means no forced straight guidance and is not sent.
        int forceStraightValue = carSection.getForceStraight();
        if (forceStraightValue > 0) {
            forceStraight = QueryUrlBuilder.joinWithIntSeparator("fdist", forceStraightValue, 3);
        }
        // 時刻指定.
        String trafficTime = null;
        // A plain search takes the section's traffic time; when check parameters are present, the
        // main-net time is used instead.
        Date trafficTimeDate = (onlineCheckParams == null ? carSection.getTrafficTime() : carSection.getMainNetTime());
        if (trafficTimeDate != null) {
            // Formatted as 14 digits, year first down to seconds, in the device's default time
            // zone; a new formatter is made per call because SimpleDateFormat is not thread-safe.
            SimpleDateFormat parser = new SimpleDateFormat("yyyyMMddHHmmss", Locale.JAPAN);
            trafficTime = QueryUrlBuilder.joinWithSeparator("traffictime", parser.format(trafficTimeDate), 3);
        }
        // 高速道路起点/通過出入口.
        String hwyic = null;
        String hwyline = null;
        String prevhwyic = null;
        String prevhwyline = null;
        int nowIc = carSection.getTollGateID();
        int nowLine = carSection.getTollRoadID();
        // -1 marks an unset ID, and both gate and road must be set; if either is -1, neither hwyic
        // nor hwyline is sent.
        if (nowIc != -1 && nowLine != -1) {
            hwyic = QueryUrlBuilder.joinWithIntSeparator("hwyic", nowIc, 3);
            hwyline = QueryUrlBuilder.joinWithIntSeparator("hwyline", nowLine, 3);
        }
        // The previous gate and road are read from the check parameters' minDistance and
        // maxDistance fields. Without check parameters both are -1, so prevhwyic and prevhwyline
        // appear only on check requests that carry both values.
        int prevIc = (onlineCheckParams == null ? -1 : onlineCheckParams.minDistance);
        int prevLine = (onlineCheckParams == null ? -1 : onlineCheckParams.maxDistance);
        if (prevIc != -1 && prevLine != -1) {
            prevhwyic = QueryUrlBuilder.joinWithIntSeparator("prevhwyic", prevIc, 3);
            prevhwyline = QueryUrlBuilder.joinWithIntSeparator("prevhwyline", prevLine, 3);
        }
        // リルート計算方式.
        String trafficSearch = null;
        // An offset of 0 is left out; any other value, negative included, is sent as
        // trafficsearch.
        if (offset != 0) {
            trafficSearch = QueryUrlBuilder.joinWithIntSeparator("trafficsearch", offset, 3);
        }
        // 車種詳細指定.
        String carSpec_height = null;
        String carSpec_weight = null;
        String carSpec_width = null;
        String carSpec_maxload = null;
        String carSpec_length = null;
        String carSpec_displacement = null;
        String has_dangerous_goods = null;
        NTCarSection.CarSpec carSpecInfo = carSection.getCarSpec();
        // Each dimension is sent only when it is 0 or more, so -1 works as "unspecified": a height
        // of 0 is sent, while -1 is dropped. The dangerous-goods flag adds "1" only when it is
        // true.
        if (carSpecInfo != null) {
            if (-1 < carSpecInfo.height) {
                carSpec_height = QueryUrlBuilder.joinWithIntSeparator("carspec_height", carSpecInfo.height, 3);
            }
            if (-1 < carSpecInfo.grossWeight) {
                carSpec_weight = QueryUrlBuilder.joinWithIntSeparator("carspec_weight", carSpecInfo.grossWeight, 3);
            }
            if (-1 < carSpecInfo.width) {
                carSpec_width = QueryUrlBuilder.joinWithIntSeparator("carspec_width", carSpecInfo.width, 3);
            }
            if (-1 < carSpecInfo.carryingCapacity) {
                carSpec_maxload = QueryUrlBuilder.joinWithIntSeparator("carspec_maxload", carSpecInfo.carryingCapacity, 3);
            }
            if (-1 < carSpecInfo.length) {
                carSpec_length = QueryUrlBuilder.joinWithIntSeparator("carspec_length", carSpecInfo.length, 3);
            }
            if (-1 < carSpecInfo.otherSpec) {
                carSpec_displacement = QueryUrlBuilder.joinWithIntSeparator("carspec_displacement", carSpecInfo.otherSpec, 3);
            }
            if (carSpecInfo.dangerLetter) {
                has_dangerous_goods = QueryUrlBuilder.joinWithSeparator("has_dangerous_goods", "1", 3);
            }
        }

        String widepriority = null;
        NTCarSection.WidePriority wideValue = carSection.getWidePriority();
        // NONE is the only wide-priority value that is not sent.
        if (NTCarSection.WidePriority.NONE != wideValue) {
            widepriority = QueryUrlBuilder.joinWithIntSeparator("widepriority", wideValue.value, 3);
        }

        // 距離道路回避設定.
        String unwarrantedroad = null;
        NTCarSection.UnwarrantedRoadRestriction unwarrantedRoadRestriction = carSection.getUnwarrantedRoadRestriction();
        // This check is inverted compared with the others: every restriction except STRONG is
        // sent, so STRONG is the one that never reaches the query.
        if (unwarrantedRoadRestriction != NTCarSection.UnwarrantedRoadRestriction.STRONG) {
            unwarrantedroad = QueryUrlBuilder.joinWithIntSeparator("unwarrantedroad", unwarrantedRoadRestriction.value, 3);
        }

        String zone30RestrictionData = null;
        NTCarSection.Zone30Restriction zone30Restriction = carSection.getZone30Restriction();
        if (NTCarSection.Zone30Restriction.NONE != zone30Restriction) {
            zone30RestrictionData = QueryUrlBuilder.joinWithIntSeparator("zone30", zone30Restriction.value, 3);
        }

        // 利用高速指定.
        String useroad = null;
        Set<Integer> useroadset = carSection.getUsedRoadIdSet();
        // IDs are joined with "_" in the set's iteration order, for example {12, 34} gives
        // "12_34"; an empty set leaves useroad out.
        if (useroadset.size() > 0) {
            useroad = QueryUrlBuilder.joinWithSeparator("useroad", TextUtils.join("_", useroadset), 3);
        }

        // 非利用高速指定.
        String unuseroad = null;
        Set<Integer> unuseroadset = carSection.getUnusedRoadIdSet();
        if (unuseroadset.size() > 0) {
            unuseroad = QueryUrlBuilder.joinWithSeparator("unuseroad", TextUtils.join("_", unuseroadset), 3);
        }

        String unmaskroute = null;
        // NONE entries are filtered out, so a set that holds only NONE produces no unmaskroute
        // even though it is non-empty.
        Set<RoadPassType> enabledTollRoadRouteMode = carSection.getEnabledRouteAdditionalInfo();
        if (enabledTollRoadRouteMode.size() > 0) {
            List<Integer> passTypeValues = new ArrayList<>();
            for (RoadPassType passType : enabledTollRoadRouteMode) {
                if (passType != RoadPassType.NONE) {
                    passTypeValues.add(passType.value);
                }
            }
            if (passTypeValues.size() > 0) {
                unmaskroute = QueryUrlBuilder.joinIntegers("unmaskroute", passTypeValues, 6);
            }
        }

        String restspan = null;
        RouteTimeLimit restSpanMode = carSection.getRestSpan();
        // NONE means no rest-span limit and is not sent.
        if (restSpanMode != RouteTimeLimit.NONE) {
            restspan = QueryUrlBuilder.joinWithIntSeparator("restspan", restSpanMode.value, 3);
        }

        // 初心者モード
        String beginner = null;
        if (carSection.isBeginnerModeEnable()) {
            beginner = QueryUrlBuilder.joinWithSeparator("beginner", "1", 3);
        }

        // 設定車速
        String expmaxspeed = null;
        int expressMaxSpeed = carSection.getExpressMaxSpeed();
        // Both speed limits need to be above 0 to be sent.
        if (expressMaxSpeed > 0) {
            expmaxspeed = QueryUrlBuilder.joinWithIntSeparator("expmaxspeed", expressMaxSpeed, 3);
        }
        String ordMaxSpeed = null;
        int ordinaryMaxSpeed = carSection.getOrdinaryMaxSpeed();
        if (ordinaryMaxSpeed > 0) {
            ordMaxSpeed = QueryUrlBuilder.joinWithIntSeparator("ordmaxspeed", ordinaryMaxSpeed, 3);
        }

        // 走行速度
        String drivingspeed = null;
        int vehicleSpeed = carSection.getVehicleSpeed();
        // Unlike the speed limits, a driving speed of 0 is sent; only negative values are left
        // out.
        if (vehicleSpeed >= 0) {
            drivingspeed = QueryUrlBuilder.joinWithIntSeparator("drivingspeed", vehicleSpeed, 3);
        }

        // ロードアラートはクエリに含めない.
        carSection.getRoadAlert();

        // 踏切を避けるかどうか
        String avoidRailCrossingStr = null;
        NTCarSection.RailCrossing consideration = carSection.getRailCrossingConsideration();
        // 踏切考慮なしだけはクエリとして発行する必要が無いためこれ以外を追加
        if (consideration != NTCarSection.RailCrossing.NONE) {
            avoidRailCrossingStr = QueryUrlBuilder.joinWithIntSeparator("avoid_rail_crossing", consideration.value, 3);
        }

        // 同一経路複数案内.
        String strVariationMode = null;
        String strVariationCustomizer = null;
        // The variation mode and customizer fragments are considered only when VARIATION_ROUTE is
        // among the priorities.
        if (carSection.getPriorityList().contains(RouteCondition.VARIATION_ROUTE)) {
            // 検索モード
            CarSizeType routeVariationMode = carSection.getRouteVariationMode();
            if (routeVariationMode != CarSizeType.DEFAULT) {
                strVariationMode = QueryUrlBuilder.joinWithIntSeparator("route_variation_mode", routeVariationMode.value, 3);
            }

            // カスタマイズ指定
            StringBuilder routeVariationCustomizerBuilder = new StringBuilder();
            List<TollSavingMode> customizerList = carSection.getRouteVariationCustomizes();
            // Only HIGHWAY_TOLL_SAVING maps to a token; other modes are skipped. Tokens are
            // comma-joined with duplicates kept, so [HIGHWAY_TOLL_SAVING, HIGHWAY_TOLL_SAVING]
            // yields the token twice.
            for (TollSavingMode customizer : customizerList) {
                String customizerString = null;
                if (customizer == TollSavingMode.HIGHWAY_TOLL_SAVING) {
                    customizerString = "append_highway_ic_shift_route";
                }
                if (customizerString != null) {
                    if (routeVariationCustomizerBuilder.length() > 0) {
                        routeVariationCustomizerBuilder.append(",");
                    }
                    routeVariationCustomizerBuilder.append(customizerString);
                }
            }
            if (routeVariationCustomizerBuilder.length() > 0) {
                strVariationCustomizer = QueryUrlBuilder.joinWithSeparator("route_variation_customizer", routeVariationCustomizerBuilder.toString(), 3);
            }

        }

        // 経由地個別指定.
        String indivpriority = null;
        // 最適化設定のとき経由地個別指定は使用しない.
        if (!section.isViaOptimalOrder()) {
            // Via points are keyed 0 to viaSize-1 and the destination is keyed viaSize; points
            // without a condition are skipped. With two vias where only via 1 and the destination
            // are set, the keys are 1 and 2.
            SparseArray<RouteCondition> indivPriorityList = new SparseArray<>();
            int viaSize = carSection.getViaSpotCount();
            // 経由地優先設定の収集.
            for (int i = 0; i < viaSize; ++i) {
                RouteCondition info = carSection.getViaIndividualPriorityInfo(i);
                if (info != null) {
                    indivPriorityList.put(i, info);
                }
            }
            // 目的地優先設定の収集
            RouteCondition info = carSection.getDestinationIndividualPriorityInfo();
            if (info != null) {
                indivPriorityList.put(viaSize, info);
            }
            // 要素が存在した場合は有効
            if (indivPriorityList.size() > 0) {
                // 地点番号と優先条件の組を並べる.
                List<String> indivPriorityValues = new ArrayList<>();
                // SparseArray keeps its keys sorted, so the pairs come out in ascending point
                // order whatever the insertion order was.
                for (int i = 0; i < indivPriorityList.size(); i++) {
                    int key = indivPriorityList.keyAt(i);
                    // Each stored RouteCondition is cast to SectionOption to read getValue(); a
                    // condition that does not implement it throws ClassCastException.
                    NTRouteSection.SectionOption option = (NTRouteSection.SectionOption) indivPriorityList.valueAt(i);
                    indivPriorityValues.add(QueryUrlBuilder.joinWithIntSeparator(String.valueOf(key), option.getValue(), 7));
                }
                indivpriority = QueryUrlBuilder.joinWithSeparator("indivpriority", QueryUrlBuilder.joinStrings(indivPriorityValues, 5), 3);
            }
        }

        // 路上駐車回避
        String avoidStreetParkedCar = null;
        SectionOptionType streetParked = carSection.getStreetParkingAvoidance();
        // NONE is the only value that is not sent.
        if (streetParked != SectionOptionType.NONE) {
            avoidStreetParkedCar = QueryUrlBuilder.joinWithIntSeparator("avoid_street_parked_car", streetParked.value, 3);
        }

        // 電費(WLTCモード市街地)
        String electricityConsumptionWltcModeLowHighwayStr = null;
        // Each of the four consumption figures is sent only when it is 0 or more; a negative
        // figure leaves that fragment out.
        int electricityConsumptionWltcModeLow = carSection.getElectricityConsumption(WltcMode.LOW);
        if (electricityConsumptionWltcModeLow >= 0) {
            electricityConsumptionWltcModeLowHighwayStr = QueryUrlBuilder.joinWithIntSeparator("electricity_consumption_wltc_mode_low", electricityConsumptionWltcModeLow, 3);
        }
        // 電費(WLTCモード郊外)
        String electricityConsumptionWltcModeMediumRegionalStr = null;
        int electricityConsumptionWltcModeMedium = carSection.getElectricityConsumption(WltcMode.MEDIUM);
        if (electricityConsumptionWltcModeMedium >= 0) {
            electricityConsumptionWltcModeMediumRegionalStr = QueryUrlBuilder.joinWithIntSeparator("electricity_consumption_wltc_mode_medium", electricityConsumptionWltcModeMedium, 3);
        }
        // 電費(WLTCモード高速道路)
        String electricityConsumptionWltcModeHighCityStr = null;
        int electricityConsumptionWltcModeHigh = carSection.getElectricityConsumption(WltcMode.HIGH);
        if (electricityConsumptionWltcModeHigh >= 0) {
            electricityConsumptionWltcModeHighCityStr = QueryUrlBuilder.joinWithIntSeparator("electricity_consumption_wltc_mode_high", electricityConsumptionWltcModeHigh, 3);
        }
        // 電費(WLTCモード混合)
        String electricityConsumptionWltcModeTotalStr = null;
        int electricityConsumptionWltcModeTotal = carSection.getElectricityConsumption(WltcMode.TOTAL);
        if (electricityConsumptionWltcModeTotal >= 0) {
            electricityConsumptionWltcModeTotalStr = QueryUrlBuilder.joinWithIntSeparator("electricity_consumption_wltc_mode_total", electricityConsumptionWltcModeTotal, 3);
        }

        // ETC専用レーン制限（有料道路の入口/出口）を考慮する
        String avoidEtcOnlyTollgate = null;
        if (carSection.isETCOnlyTollgateAvoidance()) {
            avoidEtcOnlyTollgate = QueryUrlBuilder.joinWithIntSeparator("avoid_etc_only_tollgate", 1, 3);
        }

        // スタッドレスタイヤ設定
        String tireType = null;
        StudlessType studlessType = carSection.getTireType();
        // The tire type and chain status are each left out when they are NONE.
        if (studlessType != StudlessType.NONE) {
            tireType = QueryUrlBuilder.joinWithIntSeparator("tire_type", studlessType.value, 3);
        }

        // タイヤチェーン装着状況
        String tireChainStatus = null;
        MountState chainMountState = carSection.getTireChainStatus();
        if (chainMountState != MountState.NONE) {
            tireChainStatus = QueryUrlBuilder.joinWithIntSeparator("has_tire_chain", chainMountState.value, 3);
        }

        // 浸水想定区域回避
        String floodingRiskPointAvoidance = null;
        if (carSection.isFloodingRiskPointAvoidance()) {
            floodingRiskPointAvoidance = QueryUrlBuilder.joinWithIntSeparator("flooding_risk_point_avoidance", 1, 3);
        }

        // 渋滞率
        String congestionAvoidanceRate = null;
        List<Integer> congestionAvoidanceValues = carSection.getCongestionAvoidanceValues();
        // Rates are joined with "_" and sent only when AVOID_CONGESTION is enabled and at least
        // one rate is present.
        if (carSection.isEnabledPriority(RouteCondition.AVOID_CONGESTION) && congestionAvoidanceValues.size() > 0) {
            congestionAvoidanceRate = QueryUrlBuilder.joinWithSeparator("traffic_congestion_avoidance_rate", TextUtils.join("_", congestionAvoidanceValues), 3);
        }

        // 最適順序経由 終点指定なし最適化
        String optimzeTourWithoutDestination = null;
        // Needs both optimal via ordering and the without-destination flag. Optimal ordering is
        // also the condition that leaves out indivpriority above.
        if (carSection.isViaOptimalOrder()) {
            if (carSection.isOptimalWithoutDestinationEnabled()) {
                optimzeTourWithoutDestination = QueryUrlBuilder.joinWithIntSeparator("optimize_tour_without_destination", 1, 3);
            }
        }

        // トンネル回避
        String tunnelAvoidance = null;
        if (carSection.isTunnelAvoidance()) {
            tunnelAvoidance = QueryUrlBuilder.joinWithIntSeparator("tunnel_avoidance", 1, 3);
        }

        // 強雨回避
        String rainAvoidance = null;
        if (carSection.isHeavyRainAvoidance()) {
            rainAvoidance = QueryUrlBuilder.joinWithIntSeparator("rain_avoidance", 1, 3);
        }

        // 必ず有効となるクエリから 追加.
        rspList.add(transitLine);
        rspList.add(priority);
        if (traffic != null) {
            rspList.add(traffic);
        }
        if (personal != null) {
            rspList.add(personal);
        }
        if (etc != null) {
            rspList.add(etc);
        }
        if (smartInterChange != null) {
            rspList.add(smartInterChange);
        }
        if (ferry != null) {
            rspList.add(ferry);
        }
        if (fuel != null) {
            rspList.add(fuel);
        }
        if (car_type != null) {
            rspList.add(car_type);
        }
        if (route_fare_type != null) {
            rspList.add(route_fare_type);
        }
        if (tandem != null) {
            rspList.add(tandem);
        }
        if (forceStraight != null) {
            rspList.add(forceStraight);
        }
        if (trafficTime != null) {
            rspList.add(trafficTime);
        }
        if (hwyic != null) {
            rspList.add(hwyic);
        }
        if (hwyline != null) {
            rspList.add(hwyline);
        }
        if (prevhwyic != null) {
            rspList.add(prevhwyic);
        }
        if (prevhwyline != null) {
            rspList.add(prevhwyline);
        }
        if (trafficSearch != null) {
            rspList.add(trafficSearch);
        }
        if (carSpec_height != null) {
            rspList.add(carSpec_height);
        }
        if (carSpec_weight != null) {
            rspList.add(carSpec_weight);
        }
        if (carSpec_width != null) {
            rspList.add(carSpec_width);
        }
        if (carSpec_maxload != null) {
            rspList.add(carSpec_maxload);
        }
        if (carSpec_length != null) {
            rspList.add(carSpec_length);
        }
        if (carSpec_displacement != null) {
            rspList.add(carSpec_displacement);
        }
        if (has_dangerous_goods != null) {
            rspList.add(has_dangerous_goods);
        }
        if (widepriority != null) {
            rspList.add(widepriority);
        }
        if (unwarrantedroad != null) {
            rspList.add(unwarrantedroad);
        }
        if (zone30RestrictionData != null) {
            rspList.add(zone30RestrictionData);
        }
        if (useroad != null) {
            rspList.add(useroad);
        }
        if (unuseroad != null) {
            rspList.add(unuseroad);
        }
        if (unmaskroute != null) {
            rspList.add(unmaskroute);
        }
        if (restspan != null) {
            rspList.add(restspan);
        }
        if (beginner != null) {
            rspList.add(beginner);
        }
        if (expmaxspeed != null) {
            rspList.add(expmaxspeed);
        }
        if (ordMaxSpeed != null) {
            rspList.add(ordMaxSpeed);
        }
        if (drivingspeed != null) {
            rspList.add(drivingspeed);
        }
        if (avoidRailCrossingStr != null) {
            rspList.add(avoidRailCrossingStr);
        }
        if (strVariationMode != null) {
            rspList.add(strVariationMode);
        }
        if (strVariationCustomizer != null) {
            rspList.add(strVariationCustomizer);
        }
        if (indivpriority != null) {
            rspList.add(indivpriority);
        }
        if (avoidStreetParkedCar != null) {
            rspList.add(avoidStreetParkedCar);
        }
        if (electricityConsumptionWltcModeLowHighwayStr != null) {
            rspList.add(electricityConsumptionWltcModeLowHighwayStr);
        }
        if (electricityConsumptionWltcModeMediumRegionalStr != null) {
            rspList.add(electricityConsumptionWltcModeMediumRegionalStr);
        }
        if (electricityConsumptionWltcModeHighCityStr != null) {
            rspList.add(electricityConsumptionWltcModeHighCityStr);
        }
        if (electricityConsumptionWltcModeTotalStr != null) {
            rspList.add(electricityConsumptionWltcModeTotalStr);
        }
        if (avoidEtcOnlyTollgate != null) {
            rspList.add(avoidEtcOnlyTollgate);
        }

        if (tireType != null) {
            rspList.add(tireType);
        }
        if (tireChainStatus != null) {
            rspList.add(tireChainStatus);
        }
        if (floodingRiskPointAvoidance != null) {
            rspList.add(floodingRiskPointAvoidance);
        }
        if (congestionAvoidanceRate != null) {
            rspList.add(congestionAvoidanceRate);
        }

        if (optimzeTourWithoutDestination != null) {
            rspList.add(optimzeTourWithoutDestination);
        }

        if (tunnelAvoidance != null) {
            rspList.add(tunnelAvoidance);
        }

        if (rainAvoidance != null) {
            rspList.add(rainAvoidance);
        }

        // 共通クエリ追加
        addSectionParams(rspList, section, onlineCheckParams, isLeafSection);

        // パラメータ組み立て.
        paramBuilder.appendStringParam("rsp1", QueryUrlBuilder.joinStrings(rspList, 2));

        // 経路復元方向
        ShapePointsRestoreDirection restoreRouteDirection = carSection.getShapePointsRestoreRouteDir();
        // The restore direction is a top-level parameter, not part of rsp1. It uses the same NONE
        // test that decides whether CarRequestParser sends the shape-points header.
        if (ShapePointsRestoreDirection.NONE != restoreRouteDirection) {
            paramBuilder.appendIntParam("restored_route_direction", restoreRouteDirection.value);
        }

        // 検索時リルートの再現性指標.
        int rerouteReproducibility = carSection.getRerouteReproducibility();
        // Sent only for REROUTE and only when the value is not 100, so 100 behaves as the unsent
        // default.
        if (searchType == RouteGuidance.GuidanceType.REROUTE && rerouteReproducibility != 100) {
            paramBuilder.appendIntParam("reproducibility_index", rerouteReproducibility);
        }

        // 同一経路定義.
        List<String> routeTraceLinksTupleList = new ArrayList<>();
        for (RouteTraceLink routeTraceLink : carSection.getRouteTraceLinks()) {
            // リンクの組を ":" 区切りで出力.
            routeTraceLinksTupleList.add(String.format(Locale.JAPAN, "%d:%d", 0, 0));
        }
        if (routeTraceLinksTupleList.size() > 0) {
            paramBuilder.appendStringParam("route_trace_links1", QueryUrlBuilder.joinStrings(routeTraceLinksTupleList, 2));
        }

        // 検索結果の区間案内に, 距離道路の区間を含めた場合に, 1を設定
        if (carSection.isIncludeUnwarrantedRoadsInOriginalRoute()) {
            paramBuilder.appendIntParam("include_unwarrantedroad_in_reference", 1);
        }

        // 特別交通規制の考慮
        int considerSpecialTrafficRegulations = carSection.getConsiderSpecialTrafficRegulations();
        // Any non-zero value is sent as-is, negatives included; 0 leaves the parameter out.
        if (considerSpecialTrafficRegulations != 0) {
            paramBuilder.appendIntParam("x_refer_additional_restriction", considerSpecialTrafficRegulations);
        }
    }

}
