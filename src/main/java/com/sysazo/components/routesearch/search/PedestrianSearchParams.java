/*
 * Parameter builder whose constructor can replace the inherited QueryUrlBuilder with one built for
 * a given server path. Both build methods return null for any section that is not a
 * PublicTransportSection. For one that is, they hand it to validateSection, which resets the query
 * and then throws, so neither method ever returns a query string.
 */
package com.sysazo.components.routesearch.search;

import android.text.TextUtils;

import app.util.QueryUrlBuilder;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.routesearch.guidance.NTGuideLanguage;

import http.HttpRequestConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 区間種類が徒歩・自転車の場合のパラメータ組み立てクラス.
 */
public final class PedestrianSearchParams extends BaseSearchParamBuilder {

    public PedestrianSearchParams(HttpRequestConfig config, String serverPath) {
        super(config);
        // A null or empty serverPath keeps the paramBuilder created by the superclass constructor.
        if (!TextUtils.isEmpty(serverPath)) {
            paramBuilder = new QueryUrlBuilder(serverPath);
        }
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
        // A PublicTransportSection goes to validateSection, which throws; "throw null" itself
        // raises a NullPointerException, so this branch cannot return normally.
        if (section instanceof PublicTransportSection) {
            validateSection(section);
            throw null;
        }
        return null;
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
        // Same flow as buildQuery: null for other section types, an exception for
        // PublicTransportSection.
        if (section instanceof PublicTransportSection) {
            validateSection(section);
            throw null;
        }
        return null;
    }

    /**
     * Clears paramBuilder.query before the cast, so the query is left empty even on failure. A
     * section that is not a PublicTransportSection fails with ClassCastException; otherwise "throw
     * null" raises NullPointerException.
     */
    public final void validateSection(NTRouteSection section) {
        paramBuilder.query = "";
        PublicTransportSection itemSection = (PublicTransportSection) section;

        List<String> rspList = new ArrayList<>();
        List<String> coldSeasonCongestionList = new ArrayList<>();
        List<String> summerCongestionAvoidanceInfoList = new ArrayList<>();
        List<String> distanceMarginRequiredInfoList = new ArrayList<>();
        // この区間種類のパラメータ組み立ては常に例外となる.
        throw null;
    }

}
