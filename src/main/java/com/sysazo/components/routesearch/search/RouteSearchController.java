/*
 * Runs online route searches for car, walk, bicycle and public-transport sections and turns the
 * zipped server responses into route, summary and guidance results. The constructor registers a
 * query builder and a header provider per transport type; executeSearch picks them by the
 * section's type, queues one HTTP request and, when a guidance thread exists, blocks that thread
 * until it is notified. The queued section is kept in pendingSections under its request id, so
 * only one search is in flight at a time and stopGuidance can find it. The static receive methods
 * read named entries from the response archive, parse summary JSON and route/guide binaries, and
 * report each result or error back through the controller's notify and requestRoute methods.
 */
package com.sysazo.components.routesearch.search;

import android.content.Context;
import android.text.TextUtils;

import logging.AppLog;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.routesearch.guidance.GuidanceTextUtils;
import com.sysazo.components.routesearch.guidance.NTNvGuidanceResult;
import com.sysazo.components.routesearch.route.GeoJsonRouteResult;
import com.sysazo.components.routesearch.route.NTNvRouteResult;
import com.sysazo.components.routesearch.route.NTPublicTransRouteSummary;
import com.sysazo.components.routesearch.route.NTRouteSummary;
import com.sysazo.components.routesearch.route.NTRouteSummarySerializer;
import com.sysazo.components.routesearch.route.RouteResultStore;
import com.sysazo.components.routesearch.route.RouteSpotInfo;

import http.HttpRequestConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONException;

/**
 * ルート検索を行うクラス
 */
public class RouteSearchController extends RouteGuidance {

    /** ログ出力用のTAG */
    public static final String TAG2 = RouteSearchController.class.getSimpleName();

    public final HttpRequestConfig config;

    public final SerialRequestQueue<CacheEntry<InputStream>> requestManager;

    /**
     * Query builder per transport type; filled only by the constructor, so a type missing here
     * makes executeSearch report an online error.
     */
    public final HashMap<TransportType, BaseSearchParamBuilder> searchers
            = new HashMap<TransportType, BaseSearchParamBuilder>();

    /**
     * Header provider per transport type, registered in the constructor together with the matching
     * builder, so a type present in searchers is also present here.
     */
    public final HashMap<TransportType, RouteHeaderProvider> parsers
            = new HashMap<TransportType, RouteHeaderProvider>();

    /**
     * Sections whose request is queued, tagged with their request id; executeSearch refuses new
     * searches while any remain, and stopGuidance and removePendingSection take them out.
     */
    public final CopyOnWriteArrayList<NTRouteSection> pendingSections
            = new CopyOnWriteArrayList<NTRouteSection>();

    public final String publicTransUrl;
    public final String baseUrl;
    public boolean useTimeSetting;
    public boolean useFerry;
    public boolean useToll;
    public int routeOption;
    public boolean useHighway;

    public RouteSearchController(final Context context,
                                 HttpRequestConfig config,
                                 GuidanceListener listener,
                                 TransportType searchType,
                                 NTDatum datum) {
        super(datum, listener);
        this.config = config;
        this.publicTransUrl = null;
        this.baseUrl = null;
        this.requestManager = new SerialRequestQueue<CacheEntry<InputStream>>(context);
        // searchType.value is a bit set: 1 car, 2 walk, 4 bicycle, 0x80 public transport. For
        // example a value of 3 registers both car and walk, and 0x84 registers bicycle and public
        // transport.
        if ((searchType.value & 1) == 1) {
            this.searchers.put(TransportType.CAR, new CarRouteBuilder(this.config));
            this.parsers.put(TransportType.CAR, new CarRequestParser());
        }
        if ((searchType.value & 2) == 2) {
            this.searchers.put(TransportType.WALK, new WalkParamBuilder(this.config));
            this.parsers.put(TransportType.WALK, new WalkHeaderProvider());
        }
        if ((searchType.value & 4) == 4) {
            this.searchers.put(TransportType.BICYCLE, new BicycleGuidance(this.config));
            this.parsers.put(TransportType.BICYCLE, new BicycleRouteParams());
        }
        if ((searchType.value & 0x80) == 0x80) {
            this.searchers.put(TransportType.PUBLIC_TRANSPORT, new PedestrianSearchParams(this.config, null));
            this.parsers.put(TransportType.PUBLIC_TRANSPORT, new PublicTransportSearchParams());
        }
    }

    /**
     * Linear search by request id; the first match is removed and returned, and null means no
     * queued section carries that id.
     */
    public final NTRouteSection removePendingSection(long requestId) {
        for (int i = 0; i < pendingSections.size(); i++) {
            NTRouteSection cmp = pendingSections.get(i);
            if (cmp.getRequestId() == requestId) {
                pendingSections.remove(cmp);
                return cmp;
            }
        }
        return null;
    }

    public static String joinPath(String... paths) {
        return TextUtils.join("/", paths);
    }

    /**
     * Splits contentType on commas and returns the text after the match tag in the first group
     * that contains it, or "" for empty input or no match. With a tag of key2= and input
     * "a=1,key2=xyz", the result is "xyz"; anything after the tag in that group, spaces included,
     * is kept.
     */
    public static String extractParam(String contentType, int section) {
        if (TextUtils.isEmpty(contentType)) {
            return "";
        }
        final String MATCH_TAG = GuidanceTextUtils.concat("key", section, "=");
        final String[] REQUEST_GROUPS = contentType.split(",");
        for (String group : REQUEST_GROUPS) {
            if (group.contains(MATCH_TAG)) {
                int start = group.indexOf(MATCH_TAG);
                return group.substring(start + MATCH_TAG.length());
            }
        }
        return "";
    }

    /**
     * Returns null when the entry is missing or empty. The bytes are decoded into a string first,
     * and any Gson runtime failure is rethrown as JSONException so callers handle one parse error
     * type.
     */
    public static com.google.gson.JsonElement readJsonEntry(InputStream in, String path) throws IOException, JSONException {
        byte[] raw = readZipEntry(in, path);
        if (raw == null || raw.length == 0) {
            return null;
        }

        // UTF-8として解釈できなければShift-JISとして扱う
        Charset charset;
        // A decoder from newDecoder reports malformed input by throwing, so this trial decode is
        // only a validity check; its output is discarded and the bytes are decoded again below
        // with the chosen charset.
        try {
            charset = Charset.forName("UTF-8");
            CharsetDecoder decoder = charset.newDecoder();
            decoder.decode(ByteBuffer.wrap(raw));
        } catch (CharacterCodingException e) {
            charset = Charset.forName("Shift-JIS");
        }

        String json = new String(raw, charset);
        try {
            return com.google.gson.JsonParser.parseReader(new StringReader(json));
        } catch (RuntimeException e) {
            throw new JSONException(e.getMessage());
        }
    }

    /**
     * Each call rewinds to the mark, scans entries from the start of the archive until the name
     * equals join, and returns that entry's bytes, or null when no entry matches. The mark and
     * reset around the scan let the receive methods fetch entries by name in any order from the
     * same stream.
     */
    public static byte[] readZipEntry(InputStream in, String join) throws IOException {
        in.mark(0);
        ZipInputStream zin = new ZipInputStream(in);
        try {
            ZipEntry entry;
            // The empty body is intentional: the condition itself advances through entries until
            // the names match or the archive ends.
            while ((entry = zin.getNextEntry()) != null && !TextUtils.equals(join, entry.getName())) {
            }
            if (entry == null) {
                return null;
            }
            // getSize is negative when the archive does not state the size; then the entry is read
            // to its end. With a known size of 20000, reads are capped at 8192, 8192 and 3616
            // bytes.
            long size = entry.getSize();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            long read = 0;
            while (size < 0 || read < size) {
                int len = size < 0 ? buffer.length : (int) Math.min(buffer.length, size - read);
                int readsize = zin.read(buffer, 0, len);
                if (readsize == -1) {
                    break;
                }
                out.write(buffer, 0, readsize);
                read += readsize;
            }
            // When a stated size was not fully read, the truncated data is discarded and null is
            // returned, just as for a missing entry.
            return (size < 0 || read == size) ? out.toByteArray() : null;
        } finally {
            zin.close();
            in.reset();
        }
    }

    /**
     * Raw guide bytes for one route, taken from the archive's GUIDE, GUIDE_DATA and GUIDE_STRINGS
     * entries.
     */
    public abstract static class GuidePayload {

        public byte[] guideData;
        public byte[] guideStrings;
        public byte[] guide;

        public static final class GuidePayloadImpl extends GuidePayload {
        }

        /**
         * Prefers a non-empty GUIDE blob; otherwise needs GUIDE_DATA and GUIDE_STRINGS both
         * present, with GUIDE_DATA non-empty. Returns null when neither form is usable, which
         * callers treat as missing guidance.
         */
        public final NTNvGuidanceResult toGuidanceResult(long routeResultPointer) {
            if (guide != null && guide.length > 0) {
                return NTNvGuidanceResult.createFromGuide(guide, routeResultPointer);
            } else if (hasGuide() && guideData.length > 0) {
                return NTNvGuidanceResult.createFromGuideData(guideData, guideStrings, routeResultPointer);
            }
            return null;
        }

        /**
         * Checks presence only, not length, so two empty arrays count as a guide here but still
         * yield no result in toGuidanceResult.
         */
        public boolean hasGuide() {
            return guideData != null && guideStrings != null;
        }

    }



    /**
     * A reroute section is classified as REROUTE even if it is also a car byway section; only a
     * non-reroute car byway section gives BYWAY_ROUTE.
     */
    public static GuidanceType getSearchType(NTRouteSection section) {
        if (section.isRerouteSection()) {
            return GuidanceType.REROUTE;
        } else if (section instanceof NTCarSection) {
            if (((NTCarSection) section).isBywayRouteSection()) {
                return GuidanceType.BYWAY_ROUTE;
            }
        }
        return GuidanceType.NORMAL;
    }

    public final boolean executeSearch(NTRouteSection section,
                                       SectionRequest request,
                                       GuidanceType type) {
        // Only one search may be pending; while a section is queued, a new call returns false
        // without sending anything.
        if (!this.pendingSections.isEmpty()) {
            return false;
        }
        if (section instanceof PublicTransportSection) {
            PublicTransportSection.PublicTransportKind ptKind = ((PublicTransportSection) section).transportKind;
            boolean isTrainOrFerry = ptKind == PublicTransportSection.PublicTransportKind.PUBLIC_TRANS_TRAIN
                    || ptKind == PublicTransportSection.PublicTransportKind.PUBLIC_TRANS_FERRY;
            if (!isTrainOrFerry) {
                throw new NullPointerException();
            }
        }
        BaseSearchParamBuilder searcher = this.searchers.get(section.getTransportType());
        // No builder for this transport type means it was not enabled in the constructor's bit
        // set; the section gets an online error.
        if (searcher == null) {
            notifyError(section, RouteSearchErrorType.ONLINE_ERROR);
            return false;
        }
        RouteHeaderProvider parser = this.parsers.get(section.getTransportType());
        // Follow-road searches, or mode 1, send the full query from buildQueryDisplay as the
        // request target. Other searches post the query as a body to baseUrl and return false when
        // baseUrl is empty.
        boolean isWall = type == GuidanceType.FOLLOW_ROAD || this.mode == 1;
        ByteStreamRequest req;
        // A section search without a SectionRequest uses the reroute headers; a route check with a
        // request uses the check headers.
        Map<String, String> headers = request == null
                ? parser.buildRerouteHeaders(section, type)
                : parser.buildCheckHeaders(request, type);
        TrackedRequestListener errorHandler = new SearchErrorHandler(this);
        if (isWall) {
            String request1 = searcher.buildQueryDisplay(
                    section, request, type,
                    this.routeOption, this.useHighway,
                    this.useToll, this.useFerry,
                    this.useTimeSetting, this.language,
                    this.datum);
            req = new ByteStreamRequest(request1,
                    new CombinedHeaderProvider(this, headers),
                    new SearchSuccessHandler(this, type),
                    errorHandler);
        } else {
            if (TextUtils.isEmpty(this.baseUrl)) {
                return false;
            }
            // The first character of the built query is dropped before it is used as the request
            // body.
            String paramString = searcher.buildQuery(
                    section, request, type,
                    this.routeOption, this.useHighway,
                    this.useToll, this.useFerry,
                    this.useTimeSetting, this.language,
                    this.datum).substring(1);
            req = new ByteStreamRequest(this.baseUrl,
                    paramString.getBytes(),
                    new CombinedHeaderProvider(this, headers),
                    new SearchSuccessHandler(this, type),
                    errorHandler);
        }

        // timeoutを半分にする.
        int timeout = this.threshold;
        // A threshold of 0 falls back to 60000 ms, so the timeout is 30000; a threshold of 10000
        // gives 5000.
        req.setTimeout((timeout == 0 ? 60000 : timeout) / 2);

        // The guidance thread's lock is held from before the request is queued until wait, so a
        // notification cannot arrive before the wait starts.
        GuidanceThread thread = currentThread();
        // Without a guidance thread a fresh object is locked, which guards nothing, and the wait
        // below is skipped, so the call returns right after queuing.
        synchronized (thread != null ? thread : new Object()) {
            boolean success = requestManager.add(req);
            if (success) {
                // The same id is stored on the section and the error handler, so a later response
                // or failure can be matched to this section through removePendingSection.
                long requestId = req.getRequestId();
                section.setRequestId(requestId);
                errorHandler.setRequestId(requestId);
                this.pendingSections.add(section);
                if (thread != null) {
                    try {
                        // wait releases the thread's lock, which lets a response handler
                        // synchronize on it and notify. After an interrupt the method still
                        // returns the queue result.
                        thread.wait();
                    } catch (InterruptedException e) {
                        AppLog.logWarningWithCause(TAG, e);
                    }
                }
            }
            return success;
        }
    }

    @Override
    public final void resetGuidance() {
        requestManager.release();
    }

    @Override
    public final boolean processNormal(NTRouteSection section) {
        return executeSearch(section, null, getSearchType(section));
    }

    @Override
    public final boolean processReroute(SectionRequest request) {
        // The request's enabled flag picks the byway check; otherwise a plain route check is run.
        GuidanceType type = request.enabled
                ? GuidanceType.BYWAY_ROUTE_CHECK
                : GuidanceType.ROUTECHECK;
        return executeSearch(request.section, request, type);
    }

    @Override
    public final boolean processFollowRoad(NTRouteSection section) {
        return executeSearch(section, null, GuidanceType.FOLLOW_ROAD);
    }

    @Override
    public final boolean processRouteCheck(NTRouteSection section) {
        return executeSearch(section, null, getSearchType(section));
    }

    @Override
    public final void stopGuidance() {
        // -1 means no request was taken. The abort runs on a new thread so the caller is not
        // blocked; if the id has no queued section, nothing is aborted.
        long id = requestManager.takeRequestId();
        if (id != -1L) {
            NTRouteSection section = removePendingSection(id);
            if (section == null) {
                return;
            }
            new Thread(new AbortRouteTask(this, section)).start();
        }
    }

    @Override
    public final void setSoundEnabled(boolean enabled) {
        this.useFerry = enabled;
    }

    @Override
    public final void setVolume(int volume) {
        this.routeOption = volume;
    }

    @Override
    public final void setGuidanceEnabled(boolean enabled) {
        this.useToll = enabled;
    }

    @Override
    public final void setVibrateEnabled(boolean enabled) {
        this.useTimeSetting = enabled;
    }

    @Override
    public final void onRouteInfo(List<RouteCondition> conditionList) {
    }

    /**
     * Builds the display query for a section with a fresh builder for its transport type rather
     * than the registered ones, so it works for types not enabled in the constructor. The
     * public-transport builder gets publicTransUrl here. Other transport types return null.
     */
    @Override
    public final String buildText(NTRouteSection section) {
        BaseSearchParamBuilder searcher = null;
        switch (section.getTransportType()) {
            case CAR:
                searcher = new CarRouteBuilder(this.config);
                break;

            case PUBLIC_TRANSPORT:
                searcher = new PedestrianSearchParams(this.config, this.publicTransUrl);
                break;

            case WALK:
                searcher = new WalkParamBuilder(this.config);
                break;

            case BICYCLE:
                searcher = new BicycleGuidance(this.config);
                break;

            default:
                break;
        }
        if (searcher == null) {
            return null;
        }
        return searcher.buildQueryDisplay(
                section, null,
                getSearchType(section),
                this.routeOption, this.useHighway,
                this.useToll, this.useFerry,
                this.useTimeSetting, this.language,
                this.datum);
    }

    /**
     * Expects the RSROUTE1 folder in the archive. Summaries for all routes are sent first, then
     * each ROUTEn folder is parsed and delivered in turn. Any IO or JSON failure reports one
     * online error for the section.
     */
    public static void receiveNormalSearchResponse2(RouteSearchController controller, InputStream content, GuidanceType type, NTRouteSection section, String contentType) {
        RouteSearchErrorType errorType = RouteSearchErrorType.ONLINE_ERROR;
        try {
            final String HEADER_PATH = joinPath("RSROUTE1", "header.json");
            final String HEADER_TAG = "RSROUTE1";


            // 1. RSROUTE1/header.json
            final com.google.gson.JsonElement header = readJsonEntry(content, HEADER_PATH);

            // 2. RSROUTE1/summary.json
            final com.google.gson.JsonElement parentObject = readJsonEntry(content, joinPath(HEADER_TAG, "summary.json"));

            // 3. summary.jsonから解析
            List<NTRouteSummary> summaries = parseSummaries(parentObject, section, contentType);
            // Null means summary.json was missing or had no ROUTE1 entry, so no route is
            // attempted.
            if (summaries == null) {
                controller.notifyError(section, errorType);
                return;
            }
            controller.notifyRouteSummaries(section, summaries);

            // 4. zipをループ
            GuidePayload payload = new GuidePayload.GuidePayloadImpl();

            // Walks ROUTE1, ROUTE2 and so on until a folder has no ROUTE, no GUIDE and no complete
            // GUIDE_DATA/GUIDE_STRINGS pair. The payload object is reused, so its fields are
            // cleared before each folder is read.
            for (int i = 1; ; i++) {
                final String ROUTE_TAG = "ROUTE" + i;
                // 5. RSROUTE1/ROUTEi/ROUTE
                payload.guide = null;
                payload.guideStrings = null;
                payload.guideData = null;
                final byte[] nextRoute = readZipEntry(content, joinPath(HEADER_TAG, ROUTE_TAG, "ROUTE"));
                payload.guideData = readZipEntry(content, joinPath(HEADER_TAG, ROUTE_TAG, "GUIDE_DATA"));
                payload.guideStrings = readZipEntry(content, joinPath(HEADER_TAG, ROUTE_TAG, "GUIDE_STRINGS"));
                payload.guide = readZipEntry(content, joinPath(HEADER_TAG, ROUTE_TAG, "GUIDE"));
                if (nextRoute == null && !payload.hasGuide() && payload.guide == null) {
                    break;
                }

                // 6. summary.jsonから解析
                NTRouteSummary summary = parseSummary(parentObject, ROUTE_TAG, section.getTransportType(), extractParam(contentType, i));

                // 7. guide, route, headerから作成
                RouteResultStore request = parseRouteResult(section, type, controller.datum, summary, nextRoute, payload, header);
                // One failing route stops the loop with an error; routes delivered in earlier
                // iterations stay delivered.
                if (request == null) {
                    controller.notifyError(section, errorType);
                    return;
                }
                controller.requestRoute(section, request);
            }
        } catch (IOException | JSONException e) {
            AppLog.error(TAG2, e.getClass().getSimpleName() + " in receiveNormalSearchResponse(): " + e.getMessage());
            controller.notifyError(section, errorType);
        }
    }

    /**
     * Handles a route check: summary.json must hold ROUTE1. REQUIRED_TIME guidance is reported
     * when present, and an optional NEWROUTE folder is parsed and delivered as a full route.
     */
    public static void receiveRouteCheckResponse2(RouteSearchController controller, InputStream content, GuidanceType type, NTRouteSection section, String contentType) {
        RouteSearchErrorType errorType = RouteSearchErrorType.ONLINE_ERROR;
        try {
            // 1. RSROUTE1/header.json
            final com.google.gson.JsonElement header = readJsonEntry(content, joinPath("RSROUTE1", "header.json"));

            // 2. RSROUTE1/summary.json
            final com.google.gson.JsonElement parentObject = readJsonEntry(content, joinPath("RSROUTE1", "summary.json"));

            if (parentObject == null) {
                controller.notifyError(section, errorType);
                return;
            }

            // 3. summary.jsonから解析
            NTRouteSummary summary = parseSummary(parentObject, "ROUTE1", section.getTransportType(), extractParam(contentType, 1));
            if (summary == null) {
                controller.notifyError(section, errorType);
                return;
            }
            controller.notifyRouteSummaries(section, Collections.singletonList(summary));

            // 4. RSROUTE1/REQUIRED_TIME/GUIDE_DATA, GUIDE
            final byte[] guideData = readZipEntry(content, joinPath("RSROUTE1", "REQUIRED_TIME", "GUIDE_DATA"));
            final byte[] newGuide = readZipEntry(content, joinPath("RSROUTE1", "REQUIRED_TIME", "GUIDE"));
            // GUIDE wins over GUIDE_DATA. Both are parsed with route pointer 0 and no strings,
            // since no route result is built here; when neither exists, no guidance is reported
            // and processing continues.
            NTNvGuidanceResult guideResult = null;
            if (newGuide != null && newGuide.length > 0) {
                guideResult = NTNvGuidanceResult.createFromGuide(newGuide, 0L);
            } else if (guideData != null && guideData.length > 0) {
                guideResult = NTNvGuidanceResult.createFromGuideData(guideData, null, 0L);
            }
            if (guideResult != null) {
                controller.notifyGuidance(section, guideResult);
            }

            // 5. RSROUTE1/NEWROUTE/ROUTE
            final byte[] nextRoute = readZipEntry(content, joinPath("RSROUTE1", "NEWROUTE", "ROUTE"));
            // A missing NEWROUTE/ROUTE entry is not an error; the check ends after the summary and
            // guidance.
            if (nextRoute != null) {
                GuidePayload payload = new GuidePayload.GuidePayloadImpl();
                payload.guideData = readZipEntry(content, joinPath("RSROUTE1", "NEWROUTE", "GUIDE_DATA"));
                payload.guideStrings = readZipEntry(content, joinPath("RSROUTE1", "NEWROUTE", "GUIDE_STRINGS"));
                payload.guide = readZipEntry(content, joinPath("RSROUTE1", "NEWROUTE", "GUIDE"));

                // 6. guide, route, headerから作成
                RouteResultStore request = parseRouteResult(section, type, controller.datum, summary, nextRoute, payload, header);
                if (request == null) {
                    controller.notifyError(section, errorType);
                    return;
                }
                controller.requestRoute(section, request);
            }
        } catch (IOException | JSONException e) {
            AppLog.error(TAG2, e.getClass().getSimpleName() + " in receiveRouteCheckResponse(): " + e.getMessage());
            controller.notifyError(section, errorType);
        }
    }

    /**
     * Follow-road responses use a FOLLOW folder with no summary. Route, guidance and header are
     * read, and the result is built by parseFollowRoadResult, which requires guidance.
     */
    public static void receiveFollowRoadResponse2(RouteSearchController controller, InputStream content, NTRouteSection section) {
        RouteSearchErrorType errorType = RouteSearchErrorType.ONLINE_ERROR;
        try {
            // 1. FOLLOW/header.json
            final com.google.gson.JsonElement header = readJsonEntry(content, joinPath("FOLLOW", "header.json"));

            final byte[] nextRoute = readZipEntry(content, joinPath("FOLLOW", "ROUTE"));

            GuidePayload payload = new GuidePayload.GuidePayloadImpl();
            payload.guideData = readZipEntry(content, joinPath("FOLLOW", "GUIDE_DATA"));
            payload.guideStrings = readZipEntry(content, joinPath("FOLLOW", "GUIDE_STRINGS"));
            payload.guide = readZipEntry(content, joinPath("FOLLOW", "GUIDE"));
            readZipEntry(content, joinPath("FOLLOW", "FTYPE"));

            // 2. guide, route, headerから作成
            RouteResultStore request = parseFollowRoadResult(controller.datum, nextRoute, payload, header);
            if (request == null) {
                controller.notifyError(section, errorType);
                return;
            }
            controller.requestRoute(section, request);
        } catch (IOException | JSONException e) {
            AppLog.error(TAG2, e.getClass().getSimpleName() + " in receiveFollowRoadResponse(): " + e.getMessage());
            controller.notifyError(section, errorType);
        }
    }

    /**
     * The body is GeoJSON rather than a zip archive. The result gets an empty online
     * public-transport summary and is stored without guidance or version.
     */
    public static void receivePublicTransSearch2(RouteSearchController controller, InputStream content, GuidanceType type, PublicTransportSection section) {
        try {
            NTNvRouteResult result = GeoJsonRouteResult.parse(content, controller.datum);
            result.setSummary(new NTPublicTransRouteSummary(NTRouteSummary.CreateFrom.ONLINE));
            RouteResultStore request = new RouteResultStore(result, null, null, type, controller.datum);
            controller.requestRoute(section, request);
        } catch (IOException | JSONException e) {
            AppLog.error(TAG2, e.getClass().getSimpleName() + " in receivePublicTransSearch(): " + e.getMessage());
            throw new NullPointerException();
        }
    }

    /**
     * Collects summaries for ROUTE1, ROUTE2 and so on until one is missing; for example, ROUTE1
     * and ROUTE2 give two entries and the loop stops at ROUTE3. A parse error also ends the loop
     * but keeps what was parsed before it. An empty list is returned as null.
     */
    public static List<NTRouteSummary> parseSummaries(com.google.gson.JsonElement parentObject, NTRouteSection section, String contentType) {
        if (parentObject == null) {
            return null;
        }
        ArrayList<NTRouteSummary> summary = new ArrayList<>();
        int i = 1;
        try {
            while (true) {
                final String ROUTE_TAG = "ROUTE" + i;
                NTRouteSummary summaryRoute = parseSummary(parentObject, ROUTE_TAG, section.getTransportType(), extractParam(contentType, i));
                if (summaryRoute == null) {
                    break;
                }
                summary.add(summaryRoute);
                i++;
            }
        } catch (JSONException ignored) {
        }
        return summary.isEmpty() ? null : summary;
    }

    /**
     * Returns null only when the tag key is absent. Any Gson runtime failure, such as a non-object
     * parent or child, or a JSON null value, is rethrown as JSONException.
     */
    public static NTRouteSummary parseSummary(com.google.gson.JsonElement parentObject, String tag, TransportType type, String contentType) throws JSONException {
        try {
            com.google.gson.JsonElement child = parentObject.getAsJsonObject().get(tag);
            if (child == null) {
                return null;
            }
            return NTRouteSummarySerializer.deserializeSummary(child.getAsJsonObject(), type.value, NTRouteSummary.CreateFrom.ONLINE, contentType);
        } catch (RuntimeException e) {
            throw new JSONException(e.getMessage());
        }
    }

    /**
     * Returns null for empty route bytes, a missing summary, unparsable route data, or guidance
     * required but absent. Otherwise it returns the route with its summary, optional guidance and
     * a version taken from the header or derived from the results.
     */
    public static RouteResultStore parseRouteResult(NTRouteSection section, GuidanceType type, NTDatum datum, NTRouteSummary summary, byte[] nextRoute, GuidePayload payload, com.google.gson.JsonElement header) throws JSONException {
        if (nextRoute == null || nextRoute.length == 0) {
            return null;
        }

        // The dump runs before the summary check, so a route without a summary is still dumped,
        // with an empty route id.
        saveDump(nextRoute, summary == null ? "" : summary.getRouteId());
        if (summary == null) {
            return null;
        }
        NTNvRouteResult result = NTNvRouteResult.parseRouteData(nextRoute, section.getClass());
        if (result == null) {
            return null;
        }

        NTRouteSection sectionResult = result.getRouteSection();
        // Copies the requested section's data onto the section parsed from the route.
        sectionResult.setSectionInfoForResult(section);

        // 地点の並び替えを行った場合に対応
        if (result.isViaOptimalOrder()) {
            // viaOrder[i] is the old index of the via spot that goes i-th. Old spots [A, B, C]
            // with order [2, 0, 1] become [C, A, B]. The copy is taken first because the section's
            // list is cleared before rebuilding.
            int[] viaOrder = result.getViaOrder();
            if (viaOrder != null) {
                // 通過地点の並び替え
                List<RouteSpotInfo> tempList = new ArrayList<RouteSpotInfo>(sectionResult.getViaSpotList());
                sectionResult.clearViaSpot();
                for (int i = 0; i < viaOrder.length; i++) {
                    sectionResult.addViaSpot(tempList.get(viaOrder[i]));
                }
            }
        }

        // 車の場合はメインネット時刻を更新
        if (sectionResult instanceof NTCarSection) {
            NTCarSection carSection = (NTCarSection) sectionResult;
            if (carSection.getCurrentMainNetTime() != null) {
                carSection.updateMainNetTime();
            }
        }

        // ルートサマリーを設定
        result.setSummary(summary);

        NTNvGuidanceResult guidance = null;
        // Guidance is required only when the section asks for it; the route result is destroyed
        // before returning null so it is not left behind.
        if (section.getWithGuidance()) {
            guidance = payload.toGuidanceResult(result.getRouteResultPointer());
            if (guidance == null) {
                result.destroy();
                return null;
            }
        }

        NTSearchVersion version = null;
        if (header != null) {
            version = NTSearchVersion.deserialize(header);
        } else {
            version = NTSearchVersion.create(result, guidance);
        }
        return new RouteResultStore(result, guidance, version, type, datum);
    }

    /**
     * Route data is always parsed as a car section and flagged as follow-road. Guidance with at
     * least one entry is required; on failure both the route and any guidance are destroyed and
     * null is returned.
     */
    public static RouteResultStore parseFollowRoadResult(NTDatum datum, byte[] nextRoute, GuidePayload payload, com.google.gson.JsonElement header) throws JSONException {
        if (nextRoute == null || nextRoute.length == 0) {
            return null;
        }
        NTNvRouteResult result = NTNvRouteResult.parseRouteData(nextRoute, NTCarSection.class);
        if (result == null) {
            return null;
        }

        result.setFollowRoad(true);
        NTNvGuidanceResult guidance = payload.toGuidanceResult(result.getRouteResultPointer());
        if (guidance == null || guidance.getGuidanceCount() <= 0) {
            result.destroy();
            if (guidance != null) {
                guidance.destroy();
            }
            return null;
        }

        NTSearchVersion version = null;
        if (header != null) {
            version = NTSearchVersion.deserialize(header);
        } else {
            version = NTSearchVersion.create(result, guidance);
        }
        return new RouteResultStore(result, guidance, version, GuidanceType.FOLLOW_ROAD, datum);
    }

}
