/*
 * Handles a successful engine response. It matches the response to its pending route section by
 * the cache entry's timestamp, records the main-network time header on car sections, and passes
 * the body stream to the controller parser chosen by the guidance mode. If that header fails to
 * parse, an ONLINE_ERROR is reported and nothing is parsed. Once a section matches, the finally
 * block wakes the search thread even if a parser throws.
 */
package com.sysazo.components.routesearch.search;

import android.text.TextUtils;

import network.EngineRequest;
import app.util.NtLogger;

import java.io.InputStream;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;

public final class SearchSuccessHandler extends EngineRequest.Success {

    public final RouteSearchController controller;
    public final RouteGuidance.GuidanceType mode;

    public SearchSuccessHandler(RouteSearchController controller, RouteGuidance.GuidanceType searchMode) {
        super();
        this.controller = controller;
        this.mode = searchMode;
    }

    @Override
    public final void onSuccess(Object obj) {
        CacheEntry cacheEntry = (CacheEntry) obj;
        // The response is matched by the cache entry's timestamp. If no pending section matches,
        // the body is ignored and the search thread is not woken.
        NTRouteSection section = this.controller.removePendingSection(cacheEntry.timestamp);
        if (section != null) {
            try {
                Map headers = cacheEntry.headers;
                RouteSearchController cn = this.controller;

                String mainNetTime = (String) headers.get("x-ntj-content-mainnet-time");
                boolean setCurrentMainNetTimeSuccess = true;
                // The header is applied only to car sections, only when it is non-empty, and only
                // when the controller's useHighway is false.
                if ((section instanceof NTCarSection) && !TextUtils.isEmpty(mainNetTime) && !cn.useHighway) {
                    // Created per call because SimpleDateFormat keeps mutable state; the pattern
                    // expects a 14-digit value running from year down to second.
                    DateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.JAPAN);
                    try {
                        ((NTCarSection) section).setCurrentMainNetTime(simpleDateFormat.parse(mainNetTime));
                    } catch (ParseException e) {
                        NtLogger.errorWithException(RouteSearchController.TAG2, e);
                        setCurrentMainNetTimeSuccess = false;
                    }
                }
                // A parse failure stops the flow here, so the section gets an error and its body
                // is never read.
                if (!setCurrentMainNetTimeSuccess) {
                    this.controller.notifyError(section, RouteSearchErrorType.ONLINE_ERROR);
                } else {
                    String resultRouteIdList = (String) headers.get("x-ntj-content-route-id");
                    // 検索モードの並び順で応答の解析方法を切り替える
                    switch (mode.ordinal()) {
                        case 0:
                        case 1:
                        case 4:
                            // Public-transport sections use their own parser, which does not
                            // receive the route-id header.
                            if (section instanceof PublicTransportSection) {
                                RouteSearchController.receivePublicTransSearch2(this.controller, (InputStream) cacheEntry.value, this.mode, (PublicTransportSection) section);
                                break;
                            } else {
                                RouteSearchController.receiveNormalSearchResponse2(this.controller, (InputStream) cacheEntry.value, this.mode, section, resultRouteIdList);
                                break;
                            }
                        case 2:
                            RouteSearchController.receiveRouteCheckResponse2(this.controller, (InputStream) cacheEntry.value, this.mode, section, resultRouteIdList);
                            break;
                        case 5:
                            RouteSearchController.receiveRouteCheckResponse2(this.controller, (InputStream) cacheEntry.value, this.mode, section, resultRouteIdList);
                            break;
                        case 3:
                            // Follow-road parsing is the only case that ignores both the mode and
                            // the route-id header.
                            RouteSearchController.receiveFollowRoadResponse2(this.controller, (InputStream) cacheEntry.value, section);
                            break;
                        default:
                            break;
                    }
                }
            } finally {
                // Runs whenever a section matched, so the search thread is woken after an error,
                // an unrecognised mode or an exception from a parser.
                this.controller.wakeThread();
            }
        }
    }
}
