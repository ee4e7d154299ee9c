/*
 * Wraps an Android Context and holds the navigation service's handlers plus one shared
 * RouteSearchRequest2 carrying the current route, pending route and resource settings. Every
 * getter and route method first calls checkServiceValid, so once release has run, or while another
 * thread is inside it, they throw LibraServiceInvalidException. release takes the write side of a
 * fair read-write lock, marks the context dead, tears down and nulls each handler, drops queued
 * main-thread posts and releases the stored routes. setCurrentRoute retains the new route and
 * releases the one it replaces. Pending routes are released only while pendingRouteSet is false.
 */
package com.sysazo.libra.core;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;

import app.routesearch.RouteSearchSession;
import app.routesearch.RouteSearchManager;

import com.sysazo.components.routesearch.route.NTRouteSummary;
import com.sysazo.components.routesearch.search.RouteGuidance;
import com.sysazo.components.texttospeech.TtsEngine;
import com.sysazo.libra.exception.LibraServiceInvalidException;

import playback.VoicePlaybackRequestQueue;

import java.util.Objects;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import app.positioning2.LibraStateManager;
import app.positioning2.NotificationDriver;
import app.positioning2.NavigationSession;
import app.positioning2.TravelMode;
import app.positioning2.RouteRegistration;
import app.positioning2.VoiceGuidancePlayer;
import app.positioning2.WeatherGuidance;
import app.positioning2.LocationAwareController;
import app.positioning2.RouteSearchController;
import app.positioning2.RouteSearchRequest2;
import app.positioning2.NavigationControllerBase;
import logger.GpsLogManager;

public final class LibraContext extends ContextWrapper {
    private final RouteSearchRequest2 mResources;
    private final Handler mHandler;
    /**
     * Becomes true only in release, under the write lock, and nothing resets it, so a released
     * context cannot be revived.
     */
    private boolean mIsDestroyed;
    /**
     * Fair lock: release holds the write side for its whole teardown, while isAlive only tries the
     * read side and never waits.
     */
    private final ReentrantReadWriteLock mLock = new ReentrantReadWriteLock(true);

    private GpsLogManager mGpsLogHandler;
    private RouteRegistration mOBD2Handler;
    private NavigationSession mNavigationHandler;
    private LocationAwareController mPositioningHandler;
    private RouteSearchController mRouteSearchHandler;
    private RouteSearchManager mRouteSearchRequestQueue;
    private NavigationControllerBase mRouteSimulationHandler;
    private LibraStateManager mStateHandler;
    private VoiceGuidancePlayer mVoicePlaybackHandler;
    private VoicePlaybackRequestQueue mVoicePlaybackRequestQueue;
    private WeatherGuidance mWeatherGuidanceHandler;
    private NotificationDriver mNotificationDriver;

    public LibraContext(Context base, RouteSearchRequest2 resources) {
        super(base);
        // Bound to the main looper, so callbacks posted from any thread run on the main thread.
        mHandler = new Handler(Looper.getMainLooper());
        mResources = resources;
    }

    public static NotificationDriver getNotificationDriver(LibraContext libraContext) {
        libraContext.checkServiceValid();
        return libraContext.mNotificationDriver;
    }

    /**
     * Passes only when the context is alive and mResources is non-null. Otherwise it throws
     * LibraServiceInvalidException or NullPointerException respectively.
     */
    public final void checkResources() {
        checkServiceValid();
        Objects.requireNonNull(mResources);
    }

    /**
     * Guard shared by the accessors: a dead context, or one being released by another thread,
     * makes isAlive false and this throws.
     */
    public final void checkServiceValid() {
        if (!isAlive()) {
            throw new LibraServiceInvalidException();
        }
    }

    /**
     * Releases the stored route against the shared resources before clearing it, and clears the
     * search identifier with it. With no route, only the two fields are nulled.
     */
    public final void clearCurrentRoute() {
        checkServiceValid();
        RouteSearchRequest2 resources = mResources;
        RouteSearchSession currentRoute = resources.currentRoute;
        if (currentRoute != null) {
            currentRoute.release(resources);
        }
        resources.currentRoute = null;
        resources.routeSearchIdentifier = null;
    }

    public final void clearPendingNavigation() {
        checkServiceValid();
        RouteSearchRequest2 resources = mResources;
        RouteSearchSession pendingRoute = resources.pendingRoute;
        // A pending route is released only while pendingRouteSet is false. After
        // setPendingNavigation the flag is true, so that route is dropped here without a release
        // call.
        if (pendingRoute != null && !resources.pendingRouteSet) {
            pendingRoute.release(resources);
        }
        resources.pendingRoute = null;
        resources.pendingRouteSet = false;
    }

    public final void setPendingNavigation(RouteSearchSession pendingRoute) {
        checkServiceValid();
        RouteSearchRequest2 resources = mResources;
        RouteSearchSession previousRoute = resources.pendingRoute;
        // Same release rule as clearPendingNavigation. The new route is stored without a retain
        // call, and the flag becomes true even when pendingRoute is null.
        if (previousRoute != null && !resources.pendingRouteSet) {
            previousRoute.release(resources);
        }
        resources.pendingRoute = pendingRoute;
        resources.pendingRouteSet = true;
    }

    public final void setResourcesFlag(boolean flag) {
        checkServiceValid();
        mResources.resourcesFlag = flag;
    }

    /**
     * A second call finds every handler field null and skips their teardown. It still shuts down
     * TtsEngine, clears the main-thread queue and resets the route fields.
     */
    public final void release() {
        mLock.writeLock().lock();
        try {
            // Set before any teardown: calls made back into this context during teardown can take
            // the read lock on this thread, so they must already see it as dead.
            mIsDestroyed = true;

            if (mStateHandler != null) {
                mStateHandler.destroy();
            }
            mStateHandler = null;
            if (mRouteSearchRequestQueue != null) {
                mRouteSearchRequestQueue.shutdown();
            }
            mRouteSearchRequestQueue = null;
            if (mVoicePlaybackRequestQueue != null) {
                mVoicePlaybackRequestQueue.clear();
            }
            mVoicePlaybackRequestQueue = null;
            if (mRouteSearchHandler != null) {
                // The search service is destroyed and detached from the handler before the handler
                // reference itself is dropped.
                RouteGuidance routeGuidance = mRouteSearchHandler.searchService;
                if (routeGuidance != null) {
                    routeGuidance.destroy();
                }
                mRouteSearchHandler.searchService = null;
            }
            mRouteSearchHandler = null;
            if (mRouteSimulationHandler != null) {
                mRouteSimulationHandler.release();
            }
            mRouteSimulationHandler = null;
            if (mNavigationHandler != null) {
                mNavigationHandler.destroy();
            }
            mNavigationHandler = null;
            if (mWeatherGuidanceHandler != null) {
                mWeatherGuidanceHandler.listener = null;
            }
            mWeatherGuidanceHandler = null;
            if (mVoicePlaybackHandler != null) {
                mVoicePlaybackHandler.callback = null;
                mVoicePlaybackHandler.player.stopAll();
                mVoicePlaybackHandler.abandonFocus();
            }
            mVoicePlaybackHandler = null;
            // Static shutdown that runs on every release, even when no voice handler was set.
            TtsEngine.shutdown();
            if (mPositioningHandler != null) {
                mPositioningHandler.stopGuidance();
            }
            mPositioningHandler = null;
            if (mGpsLogHandler != null) {
                mGpsLogHandler.release();
            }
            mGpsLogHandler = null;
            if (mOBD2Handler != null) {
                mOBD2Handler.release();
            }
            mOBD2Handler = null;
            // Drops every pending post on the main handler, including ServiceCallbackRunnables
            // that have not run yet.
            mHandler.removeCallbacksAndMessages(null);
            RouteSearchRequest2 resources = mResources;
            RouteSearchSession currentRoute = resources.currentRoute;
            if (currentRoute != null) {
                currentRoute.release(resources);
                // Unlike clearCurrentRoute, release also destroys routes flagged keepAlive.
                if (currentRoute.keepAlive) {
                    currentRoute.destroy();
                }
            }
            resources.currentRoute = null;
            resources.routeSearchIdentifier = null;
            RouteSearchSession pendingRoute = resources.pendingRoute;
            // Pending routes follow the same pendingRouteSet rule as clearPendingNavigation, with
            // an added destroy for keepAlive routes.
            if (pendingRoute != null && !resources.pendingRouteSet) {
                pendingRoute.release(resources);
                if (pendingRoute.keepAlive) {
                    pendingRoute.destroy();
                }
            }
            resources.pendingRoute = null;
            resources.pendingRouteSet = false;
            resources.resourcesFlag = false;
            mNotificationDriver = null;
        } finally {
            mLock.writeLock().unlock();
        }
    }

    public final RouteSearchSession getCurrentRoute() {
        checkServiceValid();
        return mResources.currentRoute;
    }

    public final RouteSearchSession getPendingNavigation() {
        checkServiceValid();
        return mResources.pendingRoute;
    }

    public final GpsLogManager getGpsLogHandler() {
        checkServiceValid();
        return mGpsLogHandler;
    }

    public final NTRouteSummary.RouteSearchIdentifier getRouteSearchIdentifier() {
        checkServiceValid();
        return mResources.routeSearchIdentifier;
    }

    public final NavigationSession getNavigationHandler() {
        checkServiceValid();
        return mNavigationHandler;
    }

    public final RouteRegistration getOBD2Handler() {
        checkServiceValid();
        return mOBD2Handler;
    }

    public final int getResourceId() {
        checkServiceValid();
        return mResources.resourceId;
    }

    public final LocationAwareController getPositioningHandler() {
        checkServiceValid();
        return mPositioningHandler;
    }

    public final RouteSearchController getRouteSearchHandler() {
        checkServiceValid();
        return mRouteSearchHandler;
    }

    public final RouteSearchManager getRouteSearchRequestQueue() {
        checkServiceValid();
        return mRouteSearchRequestQueue;
    }

    public final NavigationControllerBase getRouteSimulationHandler() {
        checkServiceValid();
        return mRouteSimulationHandler;
    }

    public final LibraStateManager getStateHandler() {
        checkServiceValid();
        return mStateHandler;
    }

    public final String getNavigationDirectory() {
        checkServiceValid();
        RouteSearchRequest2 resources = mResources;
        // No separator is added, so basePath must end with one: "/files/" gives
        // "/files/navigation", while "/files" gives "/filesnavigation".
        return resources.basePath + "navigation";
    }

    public final TravelMode getResourceBundle() {
        checkServiceValid();
        return mResources.travelMode;
    }

    public final VoiceGuidancePlayer getVoicePlaybackHandler() {
        checkServiceValid();
        return mVoicePlaybackHandler;
    }

    public final VoicePlaybackRequestQueue getVoicePlaybackRequestQueue() {
        checkServiceValid();
        return mVoicePlaybackRequestQueue;
    }

    public final WeatherGuidance getWeatherGuidanceHandler() {
        checkServiceValid();
        return mWeatherGuidanceHandler;
    }

    public final boolean isResourcesFlag() {
        checkServiceValid();
        return mResources.resourcesFlag;
    }

    public final boolean isPendingNavigation() {
        checkServiceValid();
        return mResources.pendingRouteSet;
    }

    /**
     * Uses tryLock so it never blocks. If another thread holds the write lock, meaning release is
     * running, it returns false at once; otherwise it returns the negation of mIsDestroyed.
     */
    public final boolean isAlive() {
        ReentrantReadWriteLock.ReadLock readLock = mLock.readLock();
        if (!readLock.tryLock()) {
            return false;
        }
        try {
            return !mIsDestroyed;
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Validity is checked when posting and again when the runnable runs. A dead context at either
     * point drops the callback without an error.
     */
    public final void postCallback(NotificationCallback callback) {
        try {
            checkServiceValid();
            mHandler.post(new ServiceCallbackRunnable(this, callback));
        } catch (LibraServiceInvalidException ignored) {
        }
    }

    public final void setCurrentRoute(RouteSearchSession currentRoute, NTRouteSummary.RouteSearchIdentifier routeSearchIdentifier) {
        checkServiceValid();
        RouteSearchRequest2 resources = mResources;
        RouteSearchSession previousRoute = resources.currentRoute;
        if (previousRoute != null) {
            previousRoute.release(resources);
        }
        // currentRoute must be non-null. A null throws here after the previous route has already
        // been released and before the fields change.
        currentRoute.retain(resources);
        resources.currentRoute = currentRoute;
        resources.routeSearchIdentifier = routeSearchIdentifier;
    }

    /**
     * Carries the context and callback to the main thread. run fetches the notification driver
     * through the static checked accessor, so a callback whose context died after posting is
     * skipped.
     */
    public static final class ServiceCallbackRunnable implements Runnable {
        public final LibraContext context;
        public final NotificationCallback callback;

        public ServiceCallbackRunnable(LibraContext context, NotificationCallback callback) {
            this.context = context;
            this.callback = callback;
        }

        @Override
        public final void run() {
            try {
                callback.onNotification(LibraContext.getNotificationDriver(context));
            } catch (LibraServiceInvalidException ignored) {
            }
        }
    }

    public interface NotificationCallback {
        void onNotification(NotificationDriver notificationDriver);
    }
}
