/*
 * Builds the query for a walking route search. buildQuery and buildQueryDisplay return null for a
 * section that is not an NTWalkSection. Otherwise both run addWalkParams, which clears
 * paramBuilder and appends the common parameters and walk_guidance_version. It then collects walk
 * settings, round-route options, shade routes and the section's spots and times into one list sent
 * as rsp1. The two methods differ only in returning the query field or paramBuilder.toString().
 */
package com.sysazo.components.routesearch.search;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.routesearch.guidance.NTGuideLanguage;
import com.sysazo.components.routesearch.search.RouteGuidance.GuidanceType;
import http.HttpRequestConfig;
import app.util.QueryUrlBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 徒歩の検索条件を組み立てるクラスです。
 *
 */
public final class WalkParamBuilder extends BaseSearchParamBuilder {

    public WalkParamBuilder(HttpRequestConfig queryConfig) {
        super(queryConfig);
    }

    @Override
    public final String buildQuery(NTRouteSection section, SectionRequest request, GuidanceType type, int count, boolean routeCacheFlag,
                                   boolean highwayLane, boolean roadAltitude, boolean multipointsForTruck, NTGuideLanguage guideLanguage, NTDatum datum) {
        // A non-walk section returns null before paramBuilder is touched, and the cast in
        // addWalkParams depends on this check.
        if (!(section instanceof NTWalkSection)) {
            return null;
        }
        addWalkParams(section, request, type, count, routeCacheFlag, highwayLane, roadAltitude, multipointsForTruck, guideLanguage, datum);
        return paramBuilder.query;
    }

    @Override
    public final String buildQueryDisplay(NTRouteSection section, SectionRequest request, GuidanceType type, int count, boolean routeCacheFlag,
                                          boolean highwayLane, boolean roadAltitude, boolean multipointsForTruck, NTGuideLanguage guideLanguage, NTDatum datum) {
        if (!(section instanceof NTWalkSection)) {
            return null;
        }
        addWalkParams(section, request, type, count, routeCacheFlag, highwayLane, roadAltitude, multipointsForTruck, guideLanguage, datum);
        return paramBuilder.toString();
    }

    public final void addWalkParams(NTRouteSection section, SectionRequest request, GuidanceType type,
                                    int searchOption, boolean routeCacheFlag, boolean highwayLane,
                                    boolean roadAltitude, boolean multipointsForTruck,
                                    NTGuideLanguage guideLanguage, NTDatum datum) {
        // Clears the shared query first, so a builder reused for another section does not carry
        // the previous parameters into this query.
        paramBuilder.query = "";

        addCommonParams(section, type, routeCacheFlag, highwayLane, roadAltitude, multipointsForTruck, guideLanguage, datum);

        paramBuilder.appendStringParam(("walk_guidance_version"), "1");

        final NTWalkSection walkSection = (NTWalkSection) section;
        final List<String> paramList = new ArrayList<>();
        // Every walk query starts its list with trans fixed at 2.
        paramList.add(QueryUrlBuilder.joinWithIntSeparator("trans", 2, 3));

        // Kept in a variable so the same string can be removed again below when shade routes
        // replace it. With no priorities set, the DISTANCE code is sent.
        String priority = QueryUrlBuilder.joinWithSeparator("priority", joinValues(walkSection.getPriorityList(), WalkRoutePriority.DISTANCE), 3);
        paramList.add(priority);

        final NTWalkSection.RainAvoidance rainAvoidance = walkSection.getRainAvoidance();
        // Each avoidance, escalator and elevator setting is sent only when it is not STANDARD.
        // Speed and speed unit are always sent.
        if (rainAvoidance != NTWalkSection.RainAvoidance.STANDARD) {
            paramList.add(QueryUrlBuilder.joinWithIntSeparator("rain", rainAvoidance.value, 3));
        }

        final NTWalkSection.StairsAvoidance stairsAvoidance = walkSection.getStairsAvoidance();
        if (stairsAvoidance != NTWalkSection.StairsAvoidance.STANDARD) {
            paramList.add(QueryUrlBuilder.joinWithIntSeparator("stairs", stairsAvoidance.value, 3));
        }

        final NTWalkSection.Escalator escalator = walkSection.getEscalator();
        if (escalator != NTWalkSection.Escalator.STANDARD) {
            paramList.add(QueryUrlBuilder.joinWithIntSeparator("escalator", escalator.value, 3));
        }

        final NTWalkSection.Elevator elevator = walkSection.getElevator();
        if (elevator != NTWalkSection.Elevator.STANDARD) {
            paramList.add(QueryUrlBuilder.joinWithIntSeparator("elevator", elevator.value, 3));
        }

        paramList.add(QueryUrlBuilder.joinWithIntSeparator("speed", walkSection.getSpeed(), 3));
        paramList.add(QueryUrlBuilder.joinWithIntSeparator("speedunit", walkSection.getSpeedUnit().value, 3));

        if (walkSection.isIndoorEnable()) {
            paramList.add(QueryUrlBuilder.joinWithIntSeparator("indoor", 1, 3));
        }
        if (walkSection.getPedestrianType() != NTWalkSection.PedestrianType.NORMAL) {
            paramList.add(QueryUrlBuilder.joinWithIntSeparator("pedestrian", walkSection.getPedestrianType().value, 3));
        }

        addRoundRouteParams(paramList, walkSection.getRoundRouteParam());

        // Shade routes are numbered from 1 in priority-list order, skipping priorities with no
        // shade setting or with NONE. Each one adds _shadepriority, _indoor 1 when the flag is
        // false, and _priority. Example: for priorities [A, B] where only B has a shade setting,
        // the B entries go under shaderoute1 and the index ends at 2.
        int shadeRouteIndex = 1;
        final List<WalkRoutePriority> priorityList = walkSection.getPriorityList();
        for (WalkRoutePriority walkPriority : priorityList) {
            final SectionWithFlag sectionWithFlag = walkSection.getShadeRouteParam(walkPriority);
            if (sectionWithFlag != null && sectionWithFlag.section != SunShadePreference.NONE) {
                final String shadeParamPrefix = "shaderoute" + shadeRouteIndex;
                paramList.add(QueryUrlBuilder.joinWithIntSeparator(shadeParamPrefix + "_shadepriority", sectionWithFlag.section.value, 3));
                if (!sectionWithFlag.flag) {
                    paramList.add(QueryUrlBuilder.joinWithIntSeparator(shadeParamPrefix + "_indoor", 1, 3));
                }
                paramList.add(QueryUrlBuilder.joinWithIntSeparator(shadeParamPrefix + "_priority", walkPriority.value, 3));
                shadeRouteIndex++;
            }
        }
        // When the type is not NORMAL and at least one shade route was added, the plain priority
        // entry is dropped. remove(Object) deletes the first equal string, and here only that
        // entry matches. Example: REROUTE with one shade route keeps the shaderoute1 entries and
        // sends no priority.
        if (type != GuidanceType.NORMAL && shadeRouteIndex > 1) {
            paramList.remove(priority);
        }
        if (walkSection.isOutputShadeRate()) {
            paramList.add(QueryUrlBuilder.joinWithSeparator("display_shade_rate", "1", 3));
        }

        // The spot and time parameters go last. The whole list is then joined with separator
        // argument 2 into the single rsp1 parameter, after the common ones.
        addSectionParams(paramList, section, request, routeCacheFlag);
        paramBuilder.appendStringParam("rsp1", QueryUrlBuilder.joinStrings(paramList, 2));
    }
}
