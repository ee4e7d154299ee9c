/*
 * Holds the outcome of one route search for a section: route summaries, one stored route result
 * per route, a chosen identifier and a per-guidance-result cache of guidance points. Lifetime is
 * reference counted. The constructor registers the session itself as a holder, retain and release
 * add and remove other holders, and cleanup runs only once the holder list is empty. Lookups map
 * an identifier, whether a summary's primary one or one it lists as the same route, to that
 * summary's primary identifier before finding the stored result. Most lookups return null once no
 * holders remain.
 */
package app.routesearch;

import com.sysazo.components.routesearch.guidance.NTGpInfo;
import com.sysazo.components.routesearch.guidance.NTNvGuidanceResult;
import com.sysazo.components.routesearch.route.NTRouteSummary;
import com.sysazo.components.routesearch.route.RouteResultStore;
import com.sysazo.components.routesearch.search.NTRouteSection;

import location.provider.GuidancePointImpl;

import logging.AppLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class RouteSearchSession implements RouteResult {
    public static final String logTag = AppLog.tagFor(RouteSearchSession.class);

    /**
     * Shared by all sessions; each constructor increments it and takes the new value as searchId,
     * so ids start at 1.
     */
    public static int instanceCount = 0;

    public final RefCounter refCounter = new RefCounter();

    public int searchId;
    public final NTRouteSection section;

    public final boolean hasGuidance;

    public final boolean isNavigation;

    public boolean keepAlive = true;

    public NTRouteSummary.RouteSearchIdentifier selectedIdentifier;

    public final ArrayList<NTRouteSummary> summaries = new ArrayList<>();

    public final ArrayList<RouteResultStore> routeInfos = new ArrayList<>();

    public boolean destroyed;

    /**
     * True while the guide point details (regulation, SA/PA, speed limits) have not been copied
     * into the navigation's forecast points: set when the session is made and each time the
     * navigation accepts an updated guidance result; NavigationSession copies them and clears it.
     */
    public boolean guideInfoChanged = true;

    /**
     * Monitor guarding guidanceCache and the lists stored in it, in both getGuidanceList and
     * destroy.
     */
    public final Object guidanceLock = new Object();

    /**
     * Keyed by the guidance result itself, so lookups rely on that type's equals and hashCode; a
     * result whose points failed to build is never stored.
     */
    public HashMap<NTNvGuidanceResult, ArrayList<GuidancePointImpl>> guidanceCache = new HashMap<>();

    public RouteSearchSession(final NTRouteSection section, final boolean hasGuidance, final boolean isNavigation) {
        // The session holds itself, so the count is 1 right after construction.
        this.refCounter.acquire(this);

        this.searchId = ++instanceCount;
        this.section = section;
        this.hasGuidance = hasGuidance;
        this.isNavigation = isNavigation;
    }

    public NTRouteSection getRouteSection() {
        return section;
    }

    public void addRouteInfo(final RouteResultStore type) {
        // Selection goes through selectIdentifier, which accepts only identifiers some summary
        // lists. Summaries must therefore be added before their route infos for the first info
        // that is not follow-road-active and whose transport is not 128 to become selected.
        if (selectedIdentifier == null && !type.isFollowRoadActive() && type.getTransport() != 128) {
            selectIdentifier(type.getRouteSearchIdentifier());
        }
        routeInfos.add(type);
    }

    @Override
    public void apply() {
        // Fills the guidance cache for each stored result that has guidance; after cleanup
        // getRouteInfos returns null and this does nothing.
        final List<RouteResultStore> infos = getRouteInfos();
        if (infos == null) {
            return;
        }
        for (final RouteResultStore mapType : infos) {
            if (mapType.mGuidanceResult != null) {
                getGuidanceList(mapType.mGuidanceResult);
            }
        }
    }

    @Override
    public void destroy() {
        // Drops the session's own hold and stops while others remain. Example: after construction
        // and retain(a) the holders are [session, a], and destroy() leaves [a] and returns 1. Then
        // release(a) empties the list and calls destroy again, where removing the now-absent
        // session still yields 0, so cleanup runs.
        if (this.refCounter.release(this) != 0) {
            return;
        }

        final AppLog logger = AppLog.instance;
        synchronized (this.guidanceLock) {
            for (final NTNvGuidanceResult key : guidanceCache.keySet()) {
                if (guidanceCache.get(key) != null) {
                    // Clearing the cached lists also empties the read-only views that
                    // getGuidanceList handed out, since those views wrap these same lists.
                    guidanceCache.get(key).clear();
                }
            }
            guidanceCache.clear();
        }

        for (final RouteResultStore routeInfo : routeInfos) {
            // Each stored result is released and the list is then cleared, so a later cleanup pass
            // finds nothing left to release.
            routeInfo.release();
        }
        routeInfos.clear();

        summaries.clear();
        selectedIdentifier = null;
    }

    public boolean selectIdentifier(final NTRouteSummary.RouteSearchIdentifier identifier) {
        final List<NTRouteSummary.RouteSearchIdentifier> list = getIdentifiers();
        // Returns false without changing the selection when no summary lists the identifier or no
        // holders remain.
        final boolean contains = list != null && list.contains(identifier);
        if (!contains) {
            return false;
        }

        this.selectedIdentifier = identifier;
        this.selectedIdentifier.getPriority();
        final AppLog logger = AppLog.instance;
        return true;
    }

    public boolean hasCompleteGuidance() {
        final RouteResultStore info = getSelectedRouteInfo();
        if (info != null) {
            if (info.mGuidanceResult != null) {
                // True only when the selected result has both a guidance result and a route
                // result.
                return info.mRouteResult != null;
            }
        }
        return false;
    }

    public RouteResultStore getSelectedRouteInfo() {
        return findRouteInfoFor(this.selectedIdentifier);
    }

    public List<NTRouteSummary.RouteSearchIdentifier> getIdentifiers() {
        if (this.refCounter.count() == 0) {
            AppLog.logWarning(logTag, "already destroyed");
            return null;
        }

        final ArrayList<NTRouteSummary.RouteSearchIdentifier> list = new ArrayList<>();

        // Each summary adds its own identifier, then its same-route identifiers, skipping ones
        // already present. Example: summaries (A, same [B]) and (B, same [C]) give [A, B, C].
        for (final NTRouteSummary summary : summaries) {
            final NTRouteSummary.RouteSearchIdentifier routeSearchIdentifier = summary.getIdentifier();
            if (!list.contains(routeSearchIdentifier)) {
                list.add(routeSearchIdentifier);
            }

            for (final NTRouteSummary.RouteSearchIdentifier identifier : summary.getSameRouteSearchIdentifierList()) {
                if (!list.contains(identifier)) {
                    list.add(identifier);
                }
            }
        }

        // A read-only snapshot; later changes to summaries do not show in it.
        return Collections.unmodifiableList(list);
    }

    public RouteResultStore findRouteInfo(final NTRouteSummary.RouteSearchIdentifier identifier) {
        for (final RouteResultStore RouteSearchSession : routeInfos) {
            // The identifier must be non-null, since equals is called on it; stored results are
            // matched on their own identifier.
            if (identifier.equals(RouteSearchSession.getRouteSearchIdentifier())) {
                return RouteSearchSession;
            }
        }
        return null;
    }

    public RouteResultStore findRouteInfoFor(final NTRouteSummary.RouteSearchIdentifier searchIdentifier) {
        if (this.refCounter.count() == 0) {
            AppLog.logWarning(logTag, "already destroyed");
            return null;
        }

        // A match on a summary's primary or same-route identifier resolves to the result stored
        // under the primary one. With summary (A, same [B]), asking for B returns the result
        // stored under A.
        for (final NTRouteSummary summary : summaries) {
            final NTRouteSummary.RouteSearchIdentifier identifier = summary.getIdentifier();
            if (identifier.equals(searchIdentifier)) {
                return findRouteInfo(identifier);
            }

            final List<NTRouteSummary.RouteSearchIdentifier> list = summary.getSameRouteSearchIdentifierList();
            if (list.contains(searchIdentifier)) {
                return findRouteInfo(identifier);
            }
        }

        // If no summary matches, the first stored result without an identifier is returned, so
        // getSelectedRouteInfo can still find a result before any selection.
        for (final RouteResultStore info : routeInfos) {
            if (info.getRouteSearchIdentifier() == null) {
                return info;
            }
        }

        return null;
    }

    public NTRouteSummary findSummary(final NTRouteSummary.RouteSearchIdentifier identifier) {
        if (this.refCounter.count() == 0) {
            AppLog.logWarning(logTag, "already destroyed");
            return null;
        }


        for (final NTRouteSummary summary : summaries) {
            final NTRouteSummary.RouteSearchIdentifier identifier2 = summary.getIdentifier();
            if (identifier2.equals(identifier)) {
                return summary;
            }

            final List<NTRouteSummary.RouteSearchIdentifier> list = summary.getSameRouteSearchIdentifierList();
            if (list.contains(identifier)) {
                return summary;
            }
        }

        return null;
    }

    public List<NTRouteSummary.RouteSearchIdentifier> getSameIdentifiers(final NTRouteSummary.RouteSearchIdentifier identifier) {
        if (this.refCounter.count() == 0) {
            AppLog.logWarning(logTag, "already destroyed");
            return null;
        }
        final ArrayList<NTRouteSummary.RouteSearchIdentifier> list = new ArrayList<>();

        for (final NTRouteSummary summary : summaries) {
            final List<NTRouteSummary.RouteSearchIdentifier> list2 = summary.getSameRouteSearchIdentifierList();
            // The primary identifier comes first, then the same-route list. Example: summary (A,
            // same [B, C]) and a request for C give [A, B, C].
            if (summary.getIdentifier().equals(identifier)) {
                list.add(summary.getIdentifier());
                list.addAll(list2);
                return list;
            }

            for (final NTRouteSummary.RouteSearchIdentifier identifier2 : list2) {
                if (identifier2.equals(identifier)) {
                    list.add(summary.getIdentifier());
                    list.addAll(list2);
                    return list;
                }
            }
        }

        // No summary matched, so the identifier stands alone; each call returns a new mutable
        // list.
        list.add(identifier);

        return list;
    }

    public List<RouteResultStore> getRouteInfos() {
        if (this.refCounter.count() == 0) {
            AppLog.logWarning(logTag, "already destroyed");
            return null;
        }

        // A read-only view, not a copy: later addRouteInfo calls show through it, and cleanup
        // empties it.
        return Collections.unmodifiableList(routeInfos);
    }

    public void release(final Object token) {
        if (this.refCounter.release(token) == 0) {
            // Cleanup runs only when this release removes the last holder; destroy's own release
            // of the session then finds nothing to remove and still gets 0.
            destroy();
        }
    }

    public void retain(final Object token) {
        // Each call adds one occurrence of the token, so a token retained twice must be released
        // twice.
        this.refCounter.acquire(token);
    }

    public List<GuidancePointImpl> getGuidanceFor(final NTRouteSummary.RouteSearchIdentifier routeSearchIdentifier) {
        final RouteResultStore findRouteInfoFor = findRouteInfoFor(routeSearchIdentifier);
        if (findRouteInfoFor == null) {
            return null;
        }
        final NTNvGuidanceResult guidanceResult = findRouteInfoFor.mGuidanceResult;
        if (guidanceResult == null) {
            return null;
        }
        return getGuidanceList(guidanceResult);
    }

    public List<GuidancePointImpl> getGuidanceList(final NTNvGuidanceResult guidanceResult) {
        // Cache the guidance points per guidance result
        ArrayList<GuidancePointImpl> list;
        synchronized (this.guidanceLock) {
            if (this.guidanceCache.containsKey(guidanceResult)) {
                // Cached lists come back as read-only views, so every caller asking about the same
                // guidance result shares one list of points.
                return Collections.unmodifiableList(this.guidanceCache.get(guidanceResult));
            }
            try {
                final int p2 = guidanceResult.getGuidancePointCount();
                list = new ArrayList<>(p2);
                for (int i = 0; i < p2; ++i) {
                    final NTGpInfo gpInfo = guidanceResult.getGuidancePoint(i);
                    list.add(new GuidancePointImpl(gpInfo, guidanceResult));
                }
            } catch (Exception e) {
                return null;
            }
            this.guidanceCache.put(guidanceResult, list);
        }
        return Collections.unmodifiableList(list);
    }

    @Override
    public final void finalize() throws Throwable {
        try {
            // Drops the session's own hold. If stored results remain, cleanup never ran, and the
            // remaining holders are logged.
            this.refCounter.release(this);
            if (routeInfos.size() != 0) {
                AppLog.logWarning(logTag, "There is a memory leak. destroy lock objects: " + this.refCounter.holders);
            }
        } finally {
            super.finalize();
        }
    }

    public static final class RefCounter {
        public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

        /**
         * Holders in acquisition order; the count is this list's size, and release removes one
         * matching occurrence.
         */
        public final ArrayList holders = new ArrayList();

        public int acquire(final Object holder) {
            this.lock.writeLock().lock();
            try {
                this.holders.add(holder);
                return this.holders.size();
            } finally {
                this.lock.writeLock().unlock();
            }
        }

        public int count() {
            this.lock.readLock().lock();
            try {
                return this.holders.size();
            } finally {
                this.lock.readLock().unlock();
            }
        }

        /**
         * Returns the count after removal; a token that is not held leaves the count unchanged.
         */
        public int release(final Object token) {
            this.lock.writeLock().lock();
            try {
                this.holders.remove(token);
                return this.holders.size();
            } finally {
                this.lock.writeLock().unlock();
            }
        }
    }
}
