/*
 * Receives callbacks from the route guidance search service and turns them into per-section
 * outcomes for waiting callers; it also carries the locale starter setting and the route dynamic
 * setting. Each search is tracked by a PendingSearch in pendingSearches, keyed by its section.
 * Summaries, route results and error statuses accumulate on that entry until onSectionFinish
 * removes it and reports exactly once. The constructor registers this object as the service's
 * listener. A new starter setting reaches the search service only after applySettings runs,
 * because setStarterSetting only stages it.
 */
package app.positioning2;

import com.sysazo.components.routesearch.guidance.NTNvGuidanceResult;
import com.sysazo.components.routesearch.route.NTRouteSummary;
import com.sysazo.components.routesearch.search.NTRouteSection;
import com.sysazo.libra.exception.LibraServiceInvalidException;
import com.sysazo.libra.setting.AbsLibraDynamicSetting;
import com.sysazo.libra.setting.AbsLibraStarterSetting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import app.routesearch.RouteSearchSession;
import routing.SearchCondition;
import routing.SearchConditionList;
import app.routesearch.RouteSearchStatus;
import settings.LocaleSettings;
import settings.RouteDynamicSetting;
import settings.SettingVisitor;
import logging.AppLog;

public final class RouteSearchController implements com.sysazo.components.routesearch.search.RouteGuidance.GuidanceListener, SettingVisitor {
    static {
        AppLog.tagFor(RouteSearchController.class);
    }

    /**
     * Entries are keyed by section. Only onSectionFinish removes them; the other callbacks only read or update
     * them.
     */
    public final ConcurrentHashMap<NTRouteSection, PendingSearch> pendingSearches = new ConcurrentHashMap<>();
    /**
     * The service this controller listens to; applySettings pushes the active starter setting's
     * values to it.
     */
    public com.sysazo.components.routesearch.search.RouteGuidance searchService;
    public boolean routeRequestEnabled;
    /**
     * Must be a RouteStatusListener whenever it is non-null, because onGuidance casts it to that
     * type.
     */
    public ControllerListener listener;
    /**
     * Staged by setStarterSetting; applySettings promotes it to defaultSettings and then clears
     * it.
     */
    public LocaleSettings pendingSettings;
    /**
     * The active starter setting; it starts as a default LocaleSettings and is replaced only by
     * applySettings.
     */
    public LocaleSettings defaultSettings = new LocaleSettings();
    public RouteDynamicSetting dynamicSettings;

    public RouteSearchController(com.sysazo.components.routesearch.search.RouteGuidance searchService) {
        this.searchService = searchService;
        // Replaces whatever listener the service held before, so this controller receives every
        // later search callback.
        searchService.listener = this;
    }

    /**
     * Forwards the guidance result to the service's context. If the service is invalid, destroy() is
     * called on the result instead. With no listener, the result is dropped.
     */
    @Override
    public final void onGuidance(NTNvGuidanceResult guidanceResult) {
        AppLog log = AppLog.instance;
        ControllerListener currentListener = listener;
        if (currentListener != null) {
            // A listener of any other type throws ClassCastException at this cast.
            RouteStatusListener statusListener = (RouteStatusListener) currentListener;
            try {
                statusListener.owner.getContext().getNavigationHandler().updateGuidanceResult(guidanceResult);
            } catch (LibraServiceInvalidException exception) {
                guidanceResult.destroy();
            }
        }
    }

    /**
     * Records a status derived from the error. It is reported only when onSectionFinish finishes the section.
     */
    @Override
    public final void onError(NTRouteSection section, com.sysazo.components.routesearch.search.RouteSearchErrorType errorType) {
        Objects.toString(errorType);
        AppLog log = AppLog.instance;
        RouteSearchStatus status;
        // Maps the error type by ordinal: 1 gives timeout, 2 connection error, 3 and 6 cancel, 4
        // and 7 terminate, and every other ordinal, including 0 and 5, gives a search error. For
        // example, ordinal 6 records CANCEL.
        switch (errorType.ordinal()) {
        case 1:
            status = RouteSearchStatus.TIMEOUT;
            break;
        case 2:
            status = RouteSearchStatus.CONNECTION_ERROR;
            break;
        case 3:
        case 6:
            status = RouteSearchStatus.CANCEL;
            break;
        case 4:
        case 7:
            status = RouteSearchStatus.TERMINATE;
            break;
        default:
            status = RouteSearchStatus.SEARCH_ERROR;
            break;
        }
        // An error for a section with no entry is ignored, and a later error overwrites an earlier
        // status.
        PendingSearch pendingSearch = pendingSearches.get(section);
        if (pendingSearch != null) {
            pendingSearch.status = status;
        }
    }

    /**
     * Finishes a section by removing its entry and reporting exactly once. The last status set by
     * onError or onRouteRequest before this call decides the outcome.
     */
    @Override
    public final void onSectionFinish(NTRouteSection section) {
        AppLog log = AppLog.instance;
        // Removing rather than reading the entry means a repeated finish for the same section
        // finds nothing and reports nothing.
        PendingSearch pendingSearch = pendingSearches.remove(section);
        if (pendingSearch != null) {
            RouteSearchSession request = pendingSearch.request;
            RouteSearchStatus status = pendingSearch.status;
            // Any status other than COMPLETED, including NONE when no callback ever set one,
            // destroys the request before it is reported.
            if (status != RouteSearchStatus.COMPLETED) {
                request.destroy();
            }
            // Requests with guidance get onCompleted or onStatusChanged; requests without guidance
            // always get onFailed, even when the status is COMPLETED, with that status passed
            // along.
            if (request.hasGuidance) {
                if (status == RouteSearchStatus.COMPLETED) {
                    pendingSearch.searchListener.onCompleted(request);
                } else {
                    pendingSearch.searchListener.onStatusChanged(status);
                }
            } else {
                pendingSearch.searchListener.onFailed(request, status);
            }
        }
    }

    /**
     * Attaches the route to the pending request and marks it completed. A later onError call can still
     * overwrite that status.
     */
    @Override
    public final void onRouteRequest(NTRouteSection section, com.sysazo.components.routesearch.route.RouteResultStore routeResult) {
        NTRouteSummary summary = routeResult.getSummary();
        if (summary != null) {
            summary.getIdentifier().getPriority();
        }
        AppLog log = AppLog.instance;
        PendingSearch pendingSearch = pendingSearches.get(section);
        if (pendingSearch == null) {
            // A result with no pending entry is passed to release() here rather than kept.
            routeResult.release();
        } else {
            // Repeated results for the same section accumulate on the request, and each one leaves
            // the status COMPLETED.
            pendingSearch.request.addRouteInfo(routeResult);
            pendingSearch.status = RouteSearchStatus.COMPLETED;
        }
    }

    /**
     * Notifies cancellation but keeps the entry and its status, so onSectionFinish still reports it later.
     */
    @Override
    public final void onSectionStart(NTRouteSection section) {
        AppLog log = AppLog.instance;
        PendingSearch pendingSearch = pendingSearches.get(section);
        if (pendingSearch != null) {
            pendingSearch.searchListener.onCancelled();
        }
    }

    @Override
    public final void onRouteSummaries(NTRouteSection section, List<NTRouteSummary> summaries) {
        for (NTRouteSummary summary : summaries) {
            summary.getPriority();
            AppLog log = AppLog.instance;
        }
        // Summaries for a section with no entry are dropped; otherwise they are appended, so
        // repeated calls accumulate.
        PendingSearch pendingSearch = pendingSearches.get(section);
        if (pendingSearch != null) {
            pendingSearch.request.summaries.addAll(summaries);
        }
    }

    /**
     * Promotes a staged starter setting if there is one, then pushes the active setting to the
     * search service. With nothing staged, it pushes the current defaults again.
     */
    public final void applySettings() {
        if (pendingSettings != null) {
            defaultSettings = pendingSettings;
            pendingSettings = null;
        }
        routeRequestEnabled = defaultSettings.routeRequestEnabled;
        // The timeout is kept in seconds and sent in milliseconds, cast to int; for example, 30
        // seconds becomes 30000.
        searchService.setThreshold((int) TimeUnit.SECONDS.toMillis(defaultSettings.timeoutSeconds));
        searchService.setGuidanceEnabled(defaultSettings.guidanceEnabled);
        searchService.setSoundEnabled(defaultSettings.soundEnabled);
        searchService.setVibrateEnabled(defaultSettings.vibrateEnabled);
        // The search service takes the sum of all item counts.
        Iterator<LocaleSettings.SearchItem> iterator = defaultSettings.searchItems.iterator();
        int total = 0;
        while (iterator.hasNext()) {
            total += iterator.next().count;
        }
        searchService.setVolume(total);
        // A searchMode of 1 maps to service mode 2; every other value, including 0, maps to mode
        // 1.
        searchService.mode = defaultSettings.searchMode == 1 ? 2 : 1;
        SearchCondition conditions = defaultSettings.conditions;
        // A null conditions object throws here, after the earlier values have already been pushed
        // to the service.
        Objects.requireNonNull(conditions);
        ArrayList<com.sysazo.components.routesearch.search.RouteCondition> list = new ArrayList<>();
        // The conditions must be a SearchConditionList or the cast throws; each integer becomes a
        // RouteCondition through fromValue, in list order.
        for (Iterator valueIterator = Collections.unmodifiableList(((SearchConditionList) conditions).values).iterator(); valueIterator.hasNext();) {
            Integer value = (Integer) valueIterator.next();
            list.add(com.sysazo.components.routesearch.search.RouteCondition.fromValue(value.intValue()));
        }
        searchService.onRouteInfo(list);
    }

    @Override
    public final AbsLibraStarterSetting getStarterSetting() {
        // Returns the staged setting while one is waiting, so a value that was set but not yet
        // applied is what callers read back.
        LocaleSettings settings = pendingSettings != null ? pendingSettings : defaultSettings;
        return new LocaleSettings(settings);
    }

    @Override
    public final void setDynamicSetting(AbsLibraDynamicSetting dynamicSetting) {
        // Stores a copy only; unlike LocationAwareController.setDynamicSetting, nothing is applied
        // to the search service.
        dynamicSetting = new RouteDynamicSetting((RouteDynamicSetting) dynamicSetting);
        dynamicSettings = (RouteDynamicSetting) dynamicSetting;
    }

    @Override
    public final void setStarterSetting(AbsLibraStarterSetting starterSetting) {
        // Only stages the value; it takes effect when applySettings runs.
        pendingSettings = new LocaleSettings((LocaleSettings) starterSetting);
    }

    @Override
    public final AbsLibraDynamicSetting getDynamicSetting() {
        return new RouteDynamicSetting(dynamicSettings);
    }

    public interface ControllerListener {
    }

    /**
     * Outcome callbacks for one pending search: onSectionStart calls onCancelled, and
     * onSectionFinish calls one of the other three methods.
     */
    public interface SearchListener {
        void onStatusChanged(RouteSearchStatus status2);

        void onCancelled();

        void onCompleted(RouteSearchSession request);

        void onFailed(RouteSearchSession request, RouteSearchStatus status2);
    }

    /**
     * Per-section record whose status starts at NONE and is overwritten by onError and
     * onRouteRequest until onSectionFinish reads it.
     */
    public static final class PendingSearch {
        public final RouteSearchSession request;
        public final SearchListener searchListener;
        public RouteSearchStatus status;

        public PendingSearch(RouteSearchSession request, SearchListener searchListener) {
            status = RouteSearchStatus.NONE;
            this.request = request;
            this.searchListener = searchListener;
        }
    }
}
