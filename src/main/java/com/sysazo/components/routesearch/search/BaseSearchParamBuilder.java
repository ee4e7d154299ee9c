/*
 * Builds the query parameters for an HTTP route search request. A subclass implements buildQuery
 * and buildQueryDisplay and fills the shared paramBuilder. addCommonParams appends the top-level
 * parameters. The static helpers append entries built with QueryUrlBuilder joins to a
 * List<String>: origin, destination and via spots with their positions, time settings and
 * round-route options. The subclass then joins that list into one parameter. Most optional values
 * are sent only when they differ from their default.
 */
package com.sysazo.components.routesearch.search;

import android.text.TextUtils;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.routesearch.guidance.NTGuideLanguage;
import com.sysazo.components.routesearch.route.NTCarRoadCategory;
import com.sysazo.components.routesearch.route.NTHighwayPointData;
import com.sysazo.components.routesearch.route.NTIntersectionPointData;
import com.sysazo.components.routesearch.route.NTRouteSpotLocation;
import com.sysazo.components.routesearch.route.RouteSpotInfo;
import com.sysazo.components.routesearch.search.RouteGuidance.GuidanceType;
import http.HttpRequestConfig;
import app.util.QueryUrlBuilder;
import app.callbacks5.IntEnumOrdinals;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 各種検索条件を組み立てるクラスです。
 *
 */
public abstract class BaseSearchParamBuilder {

    private static final Pattern PATTERN_FLOOR_NUMBER = Pattern.compile("^[0-9]+$");
    private static final Pattern PATTERN_UNDERGROUND_FLOOR_NUMBER = Pattern.compile("^-[0-9]+$");

    /**
     * Holds the query being built. The constructor creates it from the config's base URL, and
     * addCommonParams and the subclass builders all append to it, so one builder instance holds
     * one query at a time.
     */
    public QueryUrlBuilder paramBuilder;

    public BaseSearchParamBuilder(HttpRequestConfig queryConfig) {
        // paramBuilder stays null when queryConfig is null, and every later method that appends to
        // it then throws NullPointerException.
        if (queryConfig != null) {
            this.paramBuilder = new QueryUrlBuilder(queryConfig.getBaseUrl());
        }
    }

    /**
     * 各種パラメータを追加します。
     */
    public abstract String buildQuery(NTRouteSection section, SectionRequest request, GuidanceType searchType, int searchOption,
                                      boolean routeCacheFlag, boolean highwayLane, boolean roadAltitude, boolean multipointsForTruck, NTGuideLanguage guideLanguage, NTDatum datum);

    /**
     * Takes the same inputs as buildQuery. WalkParamBuilder runs the same parameter steps for both
     * and returns paramBuilder.toString() here instead of the query field.
     */
    public abstract String buildQueryDisplay(NTRouteSection section, SectionRequest request, GuidanceType searchType, int searchOption,
                                             boolean routeCacheFlag, boolean highwayLane, boolean roadAltitude, boolean multipointsForTruck, NTGuideLanguage guideLanguage, NTDatum datum);

    /**
     * Always sends fixed submit, comp and guidance_format values, the rstype code and routecache
     * as 1 or 0; the remaining parameters are appended only when they differ from their default.
     * section, searchType, guideLanguage and datum must not be null, because each is dereferenced
     * or switched on.
     */
    public void addCommonParams(NTRouteSection section, GuidanceType searchType, boolean routeCacheFlag,
                                boolean highwayLane, boolean roadAltitude, boolean multipointsForTruck, NTGuideLanguage guideLanguage, NTDatum datum) {
        paramBuilder.appendStringParam("submit", "dsr");
        paramBuilder.appendStringParam("comp", "compress");
        paramBuilder.appendIntParam("rstype", searchType.value);
        paramBuilder.appendIntParam("routecache", routeCacheFlag ? 1 : 0);
        paramBuilder.appendStringParam("guidance_format", "message");
        //ディスプレイデータ取得の場合
        if (!section.getWithGuidance()) {
            paramBuilder.appendIntParam("outputdata", 1);
        }
        // ハイウェイのレーン情報
        if (highwayLane) {
            paramBuilder.appendIntParam("highwaylane", 1);
        }
        // 道の高さ情報
        if (roadAltitude) {
            paramBuilder.appendStringParam("road-altitude", "true");
        }
        // トラックの多地点探索
        if (multipointsForTruck) {
            paramBuilder.appendStringParam("use-multipoints-for-truck", "true");
        }
        // ロケール
        if (guideLanguage != NTGuideLanguage.JA_JP) {
            String locale;
            // JA_JP never reaches this switch because of the check above. EN_US maps to
            // EN_US.UTF8, and any other language falls to the default and is sent as JA.SJIS.
            switch (guideLanguage) {
                case EN_US:
                    locale = "EN_US.UTF8";
                    break;
                case JA_JP:
                default:
                    locale = "JA.SJIS";
                    break;
            }
            paramBuilder.appendStringParam("locale", locale);
        }
        // 座標系
        if (datum != NTDatum.TOKYO) {
            String datumTxt;
            // TOKYO is never sent. WGS84 sends wgs84, and any other datum falls to the default and
            // is sent explicitly as tokyo.
            switch (datum) {
                case WGS84:
                    datumTxt = "wgs84";
                    break;
                default:
                    datumTxt = "tokyo";
                    break;
            }
            paramBuilder.appendStringParam("datum", datumTxt);
        }
    }

    /**
     * Appends the origin and destination spots with their numbered positions (opos1, opos2, … and
     * dpos1, …), then each via spot, then time parameters, then the UTC offset. With a null
     * request, the time comes from the section's specified time. With a request, the indices,
     * current position, result flag and start time come from the request.
     */
    public static void addSectionParams(List<String> paramList, NTRouteSection section, SectionRequest request, boolean routeCacheFlag) {
        final RouteSpotInfo startSpot = section.getOriginSpot();
        addSpotParams(paramList, startSpot, "org");
        addNumberedSpotParams(paramList, startSpot.spotLocations, "opos");

        final RouteSpotInfo endSpot = section.getDestinationSpot();
        addSpotParams(paramList, endSpot, "dest");
        addNumberedSpotParams(paramList, endSpot.spotLocations, "dpos");

        // A via spot that addSpotParams could not identify gets a _method entry: 3 when the
        // section asks for optimal via order, otherwise 2. Example: the second via spot, with no
        // spot id, node id or name and with optimal order, adds via2_method with 3.
        final int viaOrderParam = (section.isViaOptimalOrder()) ? 3 : 2;
        int index = 1;
        for (RouteSpotInfo viaSpot : section.getViaSpotList()) {
            final String viaParam = "via" + Integer.toString(index);
            if (!addSpotParams(paramList, viaSpot, viaParam)) {
                paramList.add(QueryUrlBuilder.joinWithIntSeparator(viaParam + "_method", viaOrderParam, 3));
            }
            // Only the first location of each via spot is sent, as vposN with the same 1-based
            // index as viaN.
            final NTRouteSpotLocation spot = viaSpot.getFirstSpot();
            if (spot != null) {
                final String viaSpotParam = "vpos" + Integer.toString(index);
                addSpotLocationParams(paramList, spot, viaSpotParam);
            }
            index++;
        }

        if (request == null) {
            final NTRouteSection.SpecifyTimeType timeType = section.getSpecifyTimeType();
            // UNUSED sends neither basis nor assigntime; otherwise basis carries the
            // SpecifyTimeType code, and assigntime is added only when a date is set.
            if (section.getSpecifyTimeType() != NTRouteSection.SpecifyTimeType.UNUSED) {
                paramList.add(QueryUrlBuilder.joinWithIntSeparator("basis", timeType.value, 3));
                final Date date = section.getSpecifyTimeDate();
                if (date != null) {
                    // The format gives 14 digits from year to second, in the JVM default time zone
                    // because no zone is set on the format.
                    final DateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.JAPAN);
                    paramList.add(QueryUrlBuilder.joinWithSeparator("assigntime", format.format(date), 3));
                }
            }
        } else {
            paramList.add(QueryUrlBuilder.joinWithIntSeparator("subrouteidx", request.startIndex, 3));
            paramList.add(QueryUrlBuilder.joinWithIntSeparator("linkidx", request.endIndex, 3));

            final NTGeoLocation location = request.location;
            if (location != null) {
                // The MillSec longitude comes before the latitude, and the two are joined with
                // separator argument 5 into one curpos_coord value.
                String coord = QueryUrlBuilder.joinWithSeparator(Integer.toString(location.getLongitudeMillSec()), Integer.toString(location.getLatitudeMillSec()), 5);
                paramList.add(QueryUrlBuilder.joinWithSeparator("curpos_coord", coord, 3));
            }

            paramList.add(QueryUrlBuilder.joinWithIntSeparator("rtres", (request.checked) ? 1 : 3, 3));

            final Date date = request.startTime;
            // With route cache on, the request's start time is not sent. Otherwise a non-null
            // start time is sent with basis fixed at 0.
            if (!routeCacheFlag) {
                if (date != null) {
                    final DateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.JAPAN);
                    paramList.add(QueryUrlBuilder.joinWithIntSeparator("basis", 0, 3));
                    paramList.add(QueryUrlBuilder.joinWithSeparator("assigntime", format.format(date), 3));
                }
            }
        }

        // This is added in both branches whenever the section has an offset, including an offset
        // of 0.
        final Integer timeOffset = section.getTimeUTCOffset();
        if (timeOffset != null) {
            paramList.add(QueryUrlBuilder.joinWithIntSeparator("utc_offset_min", timeOffset, 3));
        }
    }

    /**
     * Appends the optional attributes of one location under paramPrefix, for example opos1_coord
     * or vpos2_dir. A value of -1 marks an unset coordinate or direction, and an unset attribute
     * is left out.
     */
    public static void addSpotLocationParams(List<String> paramList, NTRouteSpotLocation spot, String paramPrefix) {
        final int latitude = spot.getLatitudeMillSec();
        final int longitude = spot.getLongitudeMillSec();
        // Both coordinates must be set. The value is longitude, a comma, then latitude.
        if (latitude != -1 && longitude != -1) {
            final String coordParam = QueryUrlBuilder.joinWithSeparator(paramPrefix + "_coord", longitude + "," + latitude, 3);
            paramList.add(coordParam);
        }

        final int direction = spot.getDirection();
        if (direction != -1) {
            paramList.add(QueryUrlBuilder.joinWithIntSeparator(paramPrefix + "_dir", direction, 3));
        }

        final NTCarRoadCategory roadCategory = spot.getRoadCategory();
        // EMPTY and NONE send nothing. Any other category is sent as the bitwise complement of its
        // value, so a value of 1 is sent as -2 and a value of 0 as -1.
        if (roadCategory != NTCarRoadCategory.EMPTY && roadCategory != NTCarRoadCategory.NONE) {
            paramList.add(QueryUrlBuilder.joinWithIntSeparator(paramPrefix + "_rcategory", ~(roadCategory.getValue()), 3));
        }

        final boolean bothDirection = spot.getBothDirection();
        if (bothDirection) {
            paramList.add(QueryUrlBuilder.joinWithIntSeparator(paramPrefix + "_both", 1, 3));
        }

        final int staytime = spot.getStayTime();
        // Stay times outside 1 to 86400 inclusive, including 0 and negative values, are left out.
        if (staytime > 0 && staytime <= 86400) {
            paramList.add(QueryUrlBuilder.joinWithIntSeparator(paramPrefix + "_staytime", staytime, 3));
        }

        // Only Illegal (sent as 1) and Possible (sent as 0) produce a _uturn entry; any other
        // policy adds nothing.
        switch (spot.getUTurnPolicy()) {
            case Illegal:
                paramList.add(QueryUrlBuilder.joinWithSeparator(paramPrefix + "_uturn", "1", 3));
                break;
            case Possible:
                paramList.add(QueryUrlBuilder.joinWithSeparator(paramPrefix + "_uturn", "0", 3));
                break;
        }

        // A floor is sent only when it is valid and its floor ID is non-zero. In that case the
        // area, building and floor IDs are always sent together.
        if (spot.getFloor().isValid() && spot.getFloor().getFloorID() != 0) {
            paramList.add(QueryUrlBuilder.joinWithIntSeparator(paramPrefix + "_areaid", spot.getFloor().getAreaID(), 3));
            paramList.add(QueryUrlBuilder.joinWithIntSeparator(paramPrefix + "_buildingid", spot.getFloor().getBuildingID(), 3));
            paramList.add(QueryUrlBuilder.joinWithIntSeparator(paramPrefix + "_floor", spot.getFloor().getFloorID(), 3));
        }

        final NTHighwayPointData highwayPointData = spot.getHighwayPointData();
        final NTIntersectionPointData intersectionPointData = spot.getIntersectionPointData();
        // Highway data takes precedence: an intersection ID is sent only when the spot has no
        // highway data. The _ic value joins the location ID and the type value with separator
        // argument 5.
        if (highwayPointData != null) {
            paramList.add(QueryUrlBuilder.joinIntegers(paramPrefix + "_ic", Arrays.asList(
                    highwayPointData.getLocationId(), highwayPointData.getType().getValue()), 5));
        } else if (intersectionPointData != null) {
            final int intersectionId = intersectionPointData.getIntersectionId();
            paramList.add(QueryUrlBuilder.joinWithIntSeparator(paramPrefix + "_intersectionid", intersectionId, 3));
        }

        if (spot.isExcludeTunnel()) {
            paramList.add(QueryUrlBuilder.joinWithSeparator(paramPrefix + "_tunnel", "unuse", 3));
        }

        if (spot.isOptimizeLinkDir()) {
            paramList.add(QueryUrlBuilder.joinWithSeparator(paramPrefix + "_optimizelinkdir", "1", 3));
        }
    }

    /**
     * A null option sends no round-route parameters. Otherwise roundroute_type 1 is always sent,
     * and each other field only when it differs from its default: level above 1, timeout other
     * than 3000, flags non-zero, criterion other than COST. Example: level 1, timeout 3000, flags
     * 0 and COST send only roundroute_type.
     */
    public static void addRoundRouteParams(List<String> paramList, RouteSearchOption routeSearchOption) {
        if (routeSearchOption == null) {
            return;
        }

        paramList.add(QueryUrlBuilder.joinWithIntSeparator("roundroute_type", 1, 3));

        final int level = routeSearchOption.level;
        if (level > 1) {
            paramList.add(QueryUrlBuilder.joinWithIntSeparator("roundroute_num", level, 3));
        }

        final int timeout = routeSearchOption.timeout;
        if (timeout != 3000) {
            paramList.add(QueryUrlBuilder.joinWithIntSeparator("roundroute_distance", timeout, 3));
        }

        final int flags = routeSearchOption.flags;
        if (flags != 0) {
            paramList.add(QueryUrlBuilder.joinWithIntSeparator("roundroute_seed", flags, 3));
        }

        final RouteSearchOption.SearchCriterion criterion = routeSearchOption.criterion;
        if (criterion != RouteSearchOption.SearchCriterion.COST) {
            paramList.add(QueryUrlBuilder.joinWithIntSeparator("roundroute_variation_priority", criterion.value, 3));
        }
    }

    /**
     * Numbers the entries from 1, so spots [a, b] with prefix opos produce opos1 and opos2
     * parameters.
     */
    public static void addNumberedSpotParams(List<String> paramList, List<NTRouteSpotLocation> spots, String paramPrefix) {
        final int size = spots.size();
        if (size == 0) {
            return;
        }
        for (int i = 0; i < size; i++) {
            final NTRouteSpotLocation spot = spots.get(i);
            addSpotLocationParams(paramList, spot, paramPrefix + (i + 1));
        }
    }

    /**
     * Returns true when the spot was identified by a spot id, node id or name. Side, address code
     * and labels are appended too but do not count toward the result. addSectionParams uses a
     * false result to add a via _method entry.
     */
    public static boolean addSpotParams(List<String> paramList, RouteSpotInfo spot, String paramPrefix) {
        boolean isRegistered = false;
        final String spotId = spot.description;
        final String typeWithLabel = spot.label;
        // The spot id needs both label and description to be non-empty and joins them with a
        // hyphen, so label A and description 7 give A-7.
        if (!TextUtils.isEmpty(spotId) && !TextUtils.isEmpty(typeWithLabel)) {
            final String value = typeWithLabel + "-" + spotId;
            paramList.add(QueryUrlBuilder.joinWithSeparator(paramPrefix + "_spotid", value, 3));
            isRegistered = true;
        }
        final String nodeId = spot.address;
        if (!TextUtils.isEmpty(nodeId)) {
            paramList.add(QueryUrlBuilder.joinWithSeparator(paramPrefix + "_nodeid", nodeId, 3));
            isRegistered = true;
        }
        String name = spot.code;
        if (!TextUtils.isEmpty(name)) {
            try {
                // URLEncoder leaves '.', '-', '*' and '_' unchanged and turns a space into '+'.
                // These are then swapped for percent escapes, and the whole string is encoded
                // again, so "a.b" ends as a%252eb and a space ends as %2520.
                name = URLEncoder.encode(name, "UTF-8");
                // 特定記号を2度エンコードする
                name = name.replace(".", "%2e");
                name = name.replace("-", "%2d");
                name = name.replace("*", "%2a");
                name = name.replace("_", "%5f");
                name = name.replace("+", "%20");

                name = URLEncoder.encode(name, "UTF-8");
            } catch (UnsupportedEncodingException e) {
            }
            paramList.add(QueryUrlBuilder.joinWithSeparator(paramPrefix + "_name", name, 3));
            isRegistered = true;
        }
        final int side = spot.priority;
        // Side 1 is omitted. Other sides are mapped through IntEnumOrdinals before sending.
        if (side != 1) {
            paramList.add(QueryUrlBuilder.joinWithIntSeparator(paramPrefix + "_side", IntEnumOrdinals.getValue(side), 3));
        }
        final String addresscode = spot.remark;
        if (!TextUtils.isEmpty(addresscode)) {
            paramList.add(QueryUrlBuilder.joinWithSeparator(paramPrefix + "_addresscode", addresscode, 3));
        }
        // Built in an instance initializer that reads spot. It holds a voiceguide false entry when
        // the spot is not enabled and a restflag true entry when it was passed through, each
        // joined with separator argument 7.
        final List<String> paramOptions = new ArrayList<String>() {
            {
                if (!spot.enabled) {
                    add(QueryUrlBuilder.joinWithSeparator("voiceguide", "false", 7));
                }
                if (spot.passedThrough) {
                    add(QueryUrlBuilder.joinWithSeparator("restflag", "true", 7));
                }
            }
        };
        // Nothing is added when neither flag applies. Otherwise the entries are joined with
        // separator argument 5 into one _labels value.
        if (!paramOptions.isEmpty()) {
            String label = QueryUrlBuilder.joinStrings(paramOptions, 5);
            paramList.add(QueryUrlBuilder.joinWithSeparator(paramPrefix + "_labels", label, 3));
        }
        return isRegistered;
    }

    /**
     * Joins the getValue codes of the given options with separator argument 6. A null or empty
     * list sends only the default option's code, so defaultOption must not be null in that case.
     * Example: options with codes 1 and 4 become "1" and "4" in one joined value.
     */
    public static <E extends Enum<E> & NTRouteSection.SectionOption> String joinValues(List<E> options, E defaultOption) {
        if (options != null && !options.isEmpty()) {
            final List<String> valueList = new ArrayList<>();
            for (E option : options) {
                valueList.add(Integer.toString(option.getValue()));
            }
            return QueryUrlBuilder.joinStrings(valueList, 6);
        } else {
            return Integer.toString(defaultOption.getValue());
        }
    }
}
