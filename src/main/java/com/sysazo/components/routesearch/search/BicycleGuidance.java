/*
 * Builds the query for a bicycle route search by writing shared section parameters and one packed
 * rsp1 parameter into the inherited paramBuilder. Both build methods return null for a section
 * that is not a bicycle section. Otherwise they run appendOptions and read the builder back, as
 * its raw query or as its display string. appendOptions gathers bicycle settings as name and value
 * pairs in a list and packs them into rsp1 at the end, so every pair must be added before that
 * step.
 */
package com.sysazo.components.routesearch.search;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.routesearch.guidance.NTGuideLanguage;

import http.HttpRequestConfig;
import app.util.QueryUrlBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class BicycleGuidance extends BaseSearchParamBuilder {

    @Override
    public final String buildQuery(NTRouteSection section, SectionRequest req, RouteGuidance.GuidanceType type, int size, boolean follow, boolean reroute, boolean airplane, boolean bywayRouteSearch, NTGuideLanguage language, NTDatum datum) {
        if (!(section instanceof NTBicycleSection)) return null;

        appendOptions(section, req, type, size, follow, reroute, airplane, bywayRouteSearch, language, datum);
        return paramBuilder.query;
    }

    @Override
    public final String buildQueryDisplay(NTRouteSection section, SectionRequest req, RouteGuidance.GuidanceType type, int size, boolean follow, boolean reroute, boolean airplane, boolean bywayRouteSearch, NTGuideLanguage language, NTDatum datum) {
        if (!(section instanceof NTBicycleSection)) return null;

        appendOptions(section, req, type, size, follow, reroute, airplane, bywayRouteSearch, language, datum);
        return paramBuilder.toString();
    }

    public final void appendOptions(NTRouteSection section, SectionRequest req, RouteGuidance.GuidanceType type, int size, boolean follow, boolean reroute, boolean airplane, boolean bywayRouteSearch, NTGuideLanguage language, NTDatum datum) {
        // Clearing the query first makes each build start fresh instead of appending to the output
        // of an earlier call on the same builder.
        paramBuilder.query = "";

        super.addCommonParams(section, type, follow, reroute, airplane, bywayRouteSearch, language, datum);
        paramBuilder.appendStringParam("bicycle_guidance_version", "1");

        // The cast holds because both callers return early for any other section type.
        NTBicycleSection cargs = (NTBicycleSection) section;
        List<String> rsp1 = new ArrayList<String>();

        rsp1.add(QueryUrlBuilder.joinWithIntSeparator("trans", 4, 3));

        LinkType t = LinkType.DEFAULT;
        rsp1.add(QueryUrlBuilder.joinWithSeparator("priority", BaseSearchParamBuilder.joinValues(cargs.getPriorityList(), t), 3));

        rsp1.add(QueryUrlBuilder.joinWithIntSeparator("speed", cargs.getSpeed(), 3));

        Collection<CyclingSpaceType> cs = cargs.getUnrecognizedCyclingSpaceTypes();
        if (cs.size() > 0) {
            // Each unrecognized type adds its value, so types with values 2 and 8 give 10. When
            // the collection is empty the pair is left out entirely.
            int valueAsFlags = 0;
            Iterator<CyclingSpaceType> itr = cs.iterator();
            while (itr.hasNext()) {
                CyclingSpaceType value = itr.next();
                valueAsFlags += value.value;
            }

            rsp1.add(QueryUrlBuilder.joinWithIntSeparator("except_cycling_space", valueAsFlags, 3));
        }

        BaseSearchParamBuilder.addRoundRouteParams(rsp1, cargs.getRoundRouteParam());

        // add vehicle type
        if (cargs.getBicycleType() != BicycleType.NORMAL) {
            rsp1.add(QueryUrlBuilder.joinWithIntSeparator("bicycle_vehicle_type", cargs.getBicycleType().value, 3));
        }

        addSectionParams(rsp1, section, req, follow);

        // The restore direction goes straight onto paramBuilder as its own parameter, not into the
        // packed rsp1 list.
        ShapePointsRestoreDirection d = cargs.getShapePointsRestoreRouteDir();
        if (d != ShapePointsRestoreDirection.NONE) {
            paramBuilder.appendIntParam("restored_route_direction", d.value);
        }

        List<LinkType> car = new ArrayList<LinkType>();
        int level = cargs.getCarTrafficAvoidanceLevel();

        // Both avoidance pairs are added together, and only when the level is positive and at
        // least one listed priority is enabled; otherwise neither appears.
        if (level > 0) {
            List<LinkType> source = cargs.getCarTrafficAvoidancePriorities();
            for (LinkType e: source) {
                if (cargs.isEnabledPriority(e)) car.add(e);
            }

            if (car.size() > 0) {
                rsp1.add(QueryUrlBuilder.joinWithSeparator("car_traffic_avoidance_priority", BaseSearchParamBuilder.joinValues(car, t), 3));
                rsp1.add(QueryUrlBuilder.joinWithIntSeparator("car_traffic_avoidance", level, 3));
            }
        }

        // Joins the collected pairs with separator code 2, while each pair above was joined with
        // code 3.
        String packed = QueryUrlBuilder.joinStrings(rsp1, 2);
        paramBuilder.appendStringParam("rsp1", packed);
    }

    public BicycleGuidance(HttpRequestConfig config) {
        super(config);
    }
}
