/*
 * Bridges the positioning component and the navigation controller by configuring the location
 * engine and its handler from settings, feeding route results into a route-match session, and
 * forwarding positioning results to the player listener. Most configuration travels as messages
 * queued on the PositioningHandler, so it takes effect when the handler processes them, not when
 * the method returns. Each positioning result arrives in onPositioningResult, which caches the raw
 * GPS fix and then either publishes it directly or, when a RouteMatchController session exists,
 * posts it to that session's work handler with this provider as listener. The pendingRoadChange
 * field ties matchesRoadType, onPositioningResult and handleError together: a request sets it, and
 * a successful change-road result or certain errors clear it. stopGuidance nulls positioner, so it
 * has to be the last call made on an instance.
 */
package app.positioning2;

import android.content.Context;
import android.os.Handler;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.positioning2.location.AbstractLocationEngine;
import com.sysazo.components.positioning2.location.ClearRouteAction;
import com.sysazo.components.positioning2.location.DeviceLocationEngine;
import com.sysazo.components.positioning2.location.LocationEngine;
import com.sysazo.components.positioning2.location.MformatRequest;
import com.sysazo.components.positioning2.location.NTLocationData;
import com.sysazo.components.positioning2.location.NTMapMatchCondition;
import com.sysazo.components.positioning2.location.NTMapMatchResult;
import com.sysazo.components.positioning2.location.NTPositioningResult;
import com.sysazo.components.positioning2.location.NTPositioningRoadType;
import com.sysazo.components.positioning2.location.NTPositioningRoute;
import com.sysazo.components.positioning2.location.NTRouteMatchResult;
import com.sysazo.components.positioning2.location.PositioningConfig;
import com.sysazo.components.positioning2.location.PositioningHandler;
import com.sysazo.components.positioning2.location.RouteMatchController;
import com.sysazo.components.positioning2.location.RouteMatchResultPublisher;
import com.sysazo.components.positioning2.location.RouteMatchRunnable;
import com.sysazo.components.positioning2.location.SetRouteAction;
import com.sysazo.components.routesearch.route.NTNvRouteResult;
import com.sysazo.components.routesearch.route.NTRoutePosition;
import com.sysazo.components.routesearch.route.RouteResultStore;
import com.sysazo.components.routesearch.search.NTSearchVersion;
import com.sysazo.libra.exception.LibraServiceInvalidException;
import command.PositioningDataCommand;
import positioning.ProviderStatusHolder;
import logging.AppLog;
import logging.Casts;
import provider.LocationProvider;
import settings.PositionSettings;
import settings.PositioningSetting;

public final class PositioningProvider extends LocationAwareController
        implements PositioningConfig.StatusListener, RouteMatchController.RouteMatchListener {

    public static final String LOG_TAG = AppLog.tagFor(PositioningProvider.class);

    /**
     * Shared holder of the engine, handler, looper, sensor source and via-spot values; the
     * constructor registers this provider as its handler's listener.
     */
    public PositioningConfig positioner;

    /**
     * Handed to the handler with message 11 when route matching applies; stopGuidance destroys and
     * nulls it.
     */
    public MformatRequest routeMatchHelper;

    /**
     * Route-match session, created by the first usable route result and cleared through a
     * ClearRouteAction by startGuidance and stopGuidance; while it is null, positioning results go
     * straight to notifyResult without route matching.
     */
    public RouteMatchController session;

    /**
     * Road type of the change request in flight; while it is non-null, matchesRoadType refuses new
     * requests, and it is cleared by a successful change-road result or by error ordinals 1 and 3.
     */
    public RoadType pendingRoadChange;

    /** The latest active state of the GPS and fused location providers (PositioningHandler). */
    public final ProviderStatusHolder statusHolder = new ProviderStatusHolder();

    public PositioningProvider(Context androidContext, TravelMode vehicleType,
                               NavigationConfig config, NTDatum datum,
                               PositioningConfig positioner, MformatRequest routeMatchHelper) {
        super(androidContext, vehicleType, config, datum);
        this.positioner = positioner;
        // From here on, handler status events reach this provider; stopGuidance undoes this by
        // nulling mListener.
        positioner.handler.mListener = this;
        this.routeMatchHelper = routeMatchHelper;
    }

    @Override
    public final void applyStarterSetting(PositionSettings positionSettings) {
        LocationProvider.LocationUpdateListener gps = LocationProvider.LocationUpdateListener.GPS;
        LocationProvider.LocationUpdateListener fused = LocationProvider.LocationUpdateListener.FUSED;
        // Enable or disable location sources
        AbstractLocationEngine engine =
                Casts.castOrNull(DeviceLocationEngine.class, positioner.engine);
        if (engine != null) {
            if (positionSettings.gpsEnabled) {
                engine.provider.enableProvider(gps);
            } else {
                engine.provider.disableProvider(gps);
            }

            if (positionSettings.fusedEnabled) {
                engine.provider.enableProvider(fused);
            } else {
                engine.provider.disableProvider(fused);
            }

            // The sensor flag changes only while the engine is stopped and its provider is
            // inactive; enabling it also forces the fused source on, even when fusedEnabled was
            // false just above.
            if (positionSettings.sensorEnabled) {
                if (!engine.running) {
                    engine.provider.enableProvider(fused);
                    LocationProvider provider = engine.provider;
                    if (!provider.isActive()) {
                        provider.sensorEnabled = true;
                    }
                }
            } else if (!engine.running) {
                LocationProvider provider = engine.provider;
                if (!provider.isActive()) {
                    provider.sensorEnabled = false;
                }
            }
        }

        NTGeoLocation seed = getLastLocation();
        // Falls back to the configured default location, so the handler's seed is never null.
        if (seed == null) {
            seed = new NTGeoLocation(positionSettings.defaultLocation);
        }
        PositioningConfig positioning = positioner;
        // The via-spot values go onto the config first and are copied into the handler's settings
        // before the engine starts, so both copies agree.
        positioning.viaSpotCheckEnabled = positionSettings.viaSpotCheckEnabled;
        positioning.maxViaSpotDistance = positionSettings.maxViaSpotDistance;
        positioning.viaSpotAwayDistance = positionSettings.viaSpotAwayDistance;

        PositioningHandler handler = positioning.handler;
        handler.mLastLocation = seed;
        // mLastLocation is assigned before this message is queued, so the seed is already in
        // place when the handler processes the message.
        handler.sendMessage(handler.obtainMessage(100, positioning.engine.getLastLocation()));

        PositioningHandler startHandler = positioning.handler;
        PositioningConfig.Settings handlerSettings = startHandler.mSettings;
        handlerSettings.viaSpotCheckEnabled = positioning.viaSpotCheckEnabled;
        handlerSettings.maxViaSpotDistance = positioning.maxViaSpotDistance;
        handlerSettings.viaSpotAwayDistance = positioning.viaSpotAwayDistance;
        // The engine reports to the handler on the config's looper; started is set only after
        // start returns.
        positioning.engine.start(handlerSettings.locationRequest, positioning.looper, startHandler);
        positioning.started = true;

        // Restart the engine when the sensor source was still running
        if (positioning.sensorSource.isRunning() && positioning.sensorSource.isRunning()) {
            positioning.sensorSource.stopListening();
            if (positioning.started) {
                Handler restartHandler = positioning.handler;
                restartHandler.sendMessage(restartHandler.obtainMessage(13));
                LocationEngine locationEngine = positioning.engine;
                PositioningHandler currentHandler = positioning.handler;
                locationEngine.start(currentHandler.mSettings.locationRequest, positioning.looper, currentHandler);
            }
        }
    }

    @Override
    public final void reset() {
        // Only stops the engine; the handler, listener, session and helper stay, so
        // applyStarterSetting can start the engine again.
        PositioningConfig positioning = positioner;
        positioning.engine.stop();
        positioning.started = false;
    }

    @Override
    public final void startGuidance() {
        // Dropping the session makes the next route result build a fresh one seeded from the
        // current dynamic settings.
        RouteMatchController current = session;
        if (current != null) {
            current.lock.runExclusive(new ClearRouteAction(current));
            session = null;
        }
    }

    /**
     * Tears everything down and leaves positioner and routeMatchHelper null. Methods that
     * dereference positioner directly, such as isGuiding, applyDynamicSetting, notifyResult and
     * matchesRoadType, would then throw NullPointerException.
     */
    @Override
    public final void stopGuidance() {
        RouteMatchController current = session;
        if (current != null) {
            current.lock.runExclusive(new ClearRouteAction(current));
            session = null;
        }

        // Remove listener and release the engine
        PositioningConfig positioning = positioner;
        if (positioning != null) {
            Handler handler = positioning.handler;
            // Message 1 is queued while the listener is still set, and the engine is stopped only
            // if it is running before being destroyed.
            handler.sendMessage(handler.obtainMessage(1));
            positioning.handler.mListener = null;
            if (positioning.engine.isRunning()) {
                positioning.engine.stop();
            }
            positioning.engine.destroy();
        }
        // Nulled unconditionally, so a second stopGuidance call skips the config teardown.
        positioner = null;

        MformatRequest helper = routeMatchHelper;
        if (helper != null) {
            helper.destroy();
        }
        routeMatchHelper = null;
    }

    @Override
    public final boolean isRouteSearching() {
        // This controller does no route search, so the answer is fixed at false.
        return false;
    }

    @Override
    public final boolean isGuiding() {
        // True only when the engine is a DeviceLocationEngine and the Android "gps" provider is
        // enabled on its location manager; any other engine gives false.
        AbstractLocationEngine engine =
                Casts.castOrNull(DeviceLocationEngine.class, positioner.engine);
        return engine != null && engine.provider.gpsSource.locationManager.isProviderEnabled("gps");
    }

    @Override
    public final void applyDynamicSetting(PositioningSetting positionSettings) {
        // Every setting below becomes a handler message, and the handler applies them in the order
        // they are queued here.
        PositioningConfig.Settings handlerSettings = positioner.handler.mSettings;
        TravelMode vehicle = transport;
        TravelMode car = TravelMode.CAR;

        // Route matching is only used for cars and bikes
        MformatRequest mfTokyo;
        // Route matching needs CAR or BIKE transport plus routeMatchEnabled; any other transport,
        // or the flag off, gives null and sends message 12.
        if (vehicle != car && vehicle != TravelMode.BIKE || !positionSettings.routeMatchEnabled) {
            mfTokyo = null;
        } else {
            mfTokyo = routeMatchHelper;
        }

        if (mfTokyo == null) {
            Handler handler = handlerSettings.handler;
            handler.sendMessage(handler.obtainMessage(12));
            handlerSettings.mapMatchEnabled = false;
        } else if (handlerSettings.datum == NTDatum.TOKYO) {
            Handler handler = handlerSettings.handler;
            handler.sendMessage(handler.obtainMessage(11, mfTokyo));
            handlerSettings.mapMatchEnabled = true;
        }

        if (positionSettings.guidanceOn) {
            Handler handler = handlerSettings.handler;
            handler.sendMessage(handler.obtainMessage(61));
        } else {
            Handler handler = handlerSettings.handler;
            handler.sendMessage(handler.obtainMessage(62));
        }

        if (positionSettings.routeDisplayOn) {
            Handler handler = handlerSettings.handler;
            handler.sendMessage(handler.obtainMessage(51));
        } else {
            Handler handler = handlerSettings.handler;
            handler.sendMessage(handler.obtainMessage(52));
        }

        AbstractLocationEngine engine =
                Casts.castOrNull(DeviceLocationEngine.class, positioner.engine);
        if (engine != null) {
            engine.headingAvailable = positionSettings.headingAvailable;
        }

        // The assignment stores followRoadEnabled in mformatEnabled, and the same value becomes
        // arg1 of message 22 (true gives 1, false gives 0).
        int followRoad = (handlerSettings.mformatEnabled = positionSettings.followRoadEnabled) ? 1 : 0;
        Handler followRoadHandler = handlerSettings.handler;
        followRoadHandler.sendMessage(followRoadHandler.obtainMessage(22, followRoad, 0));

        // arg1 is 1 only for CAR with carRouteEnabled; BIKE gives 0 even when the flag is set.
        int carRoute = transport != car || !positionSettings.carRouteEnabled ? 0 : 1;
        Handler carRouteHandler = handlerSettings.handler;
        carRouteHandler.sendMessage(carRouteHandler.obtainMessage(110, carRoute, 0));

        // Update via-spot check settings
        RouteMatchController current = session;
        // An existing session gets the new via-spot values at once; a session created later reads
        // them from dynamicSetting in onRouteResult.
        if (current != null) {
            current.setViaSpotCheckEnabled(positionSettings.viaSpotCheckEnabled);
            session.setMaxViaSpotDistance(positionSettings.maxViaSpotDistance);
            session.setViaSpotAwayDistance(positionSettings.viaSpotAwayDistance);
        }
    }

    @Override
    public final void onRouteResult(RouteResultStore store, NTRoutePosition where) {
        NTSearchVersion searchVersion = store.mSearchVersion;
        NTNvRouteResult result = store.mRouteResult;
        NTPositioningRoute route;
        if (result == null) {
            route = null;
        } else {
            final String version = searchVersion == null ? "" : searchVersion.getMFormatVersion();
            route = new NTPositioningRoute(result.getTheRoute().routeData, version, store.isFollowRoadActive());
            // Sub-route, link and coordinate indices are narrowed to int; without a position, no
            // index is set on the route.
            if (where != null) {
                route.setRoutePositionIndex((int) where.getSubRouteIndex(), (int) where.getLinkIndex(),
                        (int) where.getCoordIndex());
            }
        }
        // A store without a route result is ignored, leaving any existing session and its route
        // untouched.
        if (route == null) {
            return;
        }

        // Update route in route matching helper
        PositioningConfig positioning = positioner;
        // Once stopGuidance has run, positioner is null, so late route results are dropped here
        // instead of creating a session.
        if (positioning == null) {
            return;
        }
        if (session == null) {
            // The session is built on the first route and seeded with the via-spot values from
            // dynamicSetting.
            session = new RouteMatchController(positioning);
            PositioningSetting setting = dynamicSetting;
            boolean routeMatchEnabled = setting.routeMatchEnabled;
            boolean viaSpotCheckEnabled = setting.viaSpotCheckEnabled;
            int maxViaSpotDistance = setting.maxViaSpotDistance;
            int viaSpotAwayDistance = setting.viaSpotAwayDistance;
            session.setViaSpotCheckEnabled(viaSpotCheckEnabled);
            session.setMaxViaSpotDistance(maxViaSpotDistance);
            session.setViaSpotAwayDistance(viaSpotAwayDistance);
        }
        RouteMatchController current = session;
        // Route changes run under the session's exclusive lock, which keeps them in order with the
        // ClearRouteAction entries from guidance start and stop.
        current.lock.runExclusive(new SetRouteAction(current, route));
    }

    @Override
    public final void onRouteMatched(NTPositioningResult sourcePosition, NTRouteMatchResult mapMatch) {
        // Publish map-matched position
        notifyResult(sourcePosition, mapMatch);
    }

    @Override
    public final void onRouteLost() {}

    public final void notifyResult(NTPositioningResult position, NTRouteMatchResult mapMatch) {
        PositioningHandler handler = positioner.handler;
        // The result is first published through the handler with message 90, then sent to the
        // player as a PositioningDataCommand unless navigation is paused. The listener must be a
        // PlayerStatusForwarder, or the casts below throw ClassCastException.
        handler.sendMessage(handler.obtainMessage(90, new RouteMatchResultPublisher(handler, position, mapMatch)));
        // Failures of the service are ignored; the update is dropped
        if (mapMatch == null) {
            PlayerStatusForwarder playerFacade = (PlayerStatusForwarder) listener;
            try {
                if (!playerFacade.owner.getContext().getNavigationHandler().paused) {
                    playerFacade.owner.enqueue(new PositioningDataCommand(position, null));
                }
            } catch (LibraServiceInvalidException e) {
            }
        } else {
            PlayerStatusForwarder playerFacade = (PlayerStatusForwarder) listener;
            try {
                if (!playerFacade.owner.getContext().getNavigationHandler().paused) {
                    playerFacade.owner.enqueue(new PositioningDataCommand(position, mapMatch));
                }
            } catch (LibraServiceInvalidException e) {
            }
        }
    }

    public final void onPositioningResult(NTPositioningResult position) {
        // Set on every result, not only the first.
        ready = true;

        // Handle change-road result
        NTMapMatchResult result = position.getMapMatchResult();
        // Only a successful change-road result with a request pending is compared, and the request
        // is cleared before the comparison, so a mismatch also ends it.
        if (result != null && result.getChangeRoadResult() == NTMapMatchResult.ChangeRoadResult.SUCCESS) {
            NTMapMatchCondition condition = result.getCondition();
            RoadType requested = pendingRoadChange;
            if (requested != null) {
                pendingRoadChange = null;

                // EXPRESS maps to HIGHWAY and GENERAL to LOCAL; any other value maps to UNKNOWN.
                NTPositioningRoadType changed = condition.getPriorityRoadType();
                RoadType matched;
                switch (changed) {
                    case EXPRESS:
                        matched = RoadType.HIGHWAY;
                        break;
                    case GENERAL:
                        matched = RoadType.LOCAL;
                        break;
                    default:
                        matched = RoadType.UNKNOWN;
                        break;
                }

                // On a mismatch only a warning is logged; the requester gets no status for that
                // request.
                if (requested != matched) {
                    AppLog.logWarning(LOG_TAG, "Mismatch changed road type.");
                } else {
                    // Notify road type change
                    LibraService.dispatch(((PlayerStatusForwarder) listener).owner,
                            new ItemForwarder(requested));
                }
            }
        }

        NTLocationData gpsData = position.getOrgGpsData();
        if (gpsData != null) {
            NTGeoLocation geolocation = gpsData.getLocation();
            if (geolocation != null) {
                // The raw GPS fix, not the map-matched position, is cached together with this
                // controller's datum.
                locationCache.saveLocation(geolocation);
                locationCache.saveDatum(datum);
            }
        }
        RouteMatchController current = session;
        // Without a session the result is published with no route match; with one, matching runs
        // on the session's work handler, which receives this provider as its listener.
        if (current == null) {
            notifyResult(position, null);
        } else {
            current.workHandler.post(new RouteMatchRunnable(current, position, this));
        }
    }

    @Override
    public final boolean matchesRoadType(RoadType type) {
        // Ignore multiple calls while road changing
        if (pendingRoadChange != null) {
            ((PlayerStatusForwarder) listener).notifyStatus(type, 1004);
            return false;
        }

        // Convert to positioning module enum
        pendingRoadChange = type;
        PositioningConfig positioning = positioner;
        int ordinal = type.ordinal();
        // Ordinal 0 maps to NONE, ordinal 2 to EXPRESS and every other ordinal to GENERAL; for
        // example, ordinal 1 gives GENERAL.
        NTPositioningRoadType roadType = ordinal != 0
                ? ordinal != 2 ? NTPositioningRoadType.GENERAL : NTPositioningRoadType.EXPRESS
                : NTPositioningRoadType.NONE;

        // Send the change request to the positioning handler
        Handler handler = positioning.handler;
        // Handler.sendMessage returns false when the message cannot be queued; the pending request
        // is then rolled back and status 9999 is reported.
        if (handler.sendMessage(handler.obtainMessage(31, roadType))) {
            return true;
        }
        pendingRoadChange = null;
        ((PlayerStatusForwarder) listener).notifyStatus(type, 9999);
        return false;
    }

    public final void handleError(PositioningConfig.MFormatCacheErrorReason errorCode, String errorMessage) {
        // Behaviour depends on the reason's ordinal. 0 dispatches a ResetCommand. 1 and 3 end a
        // pending road change with status 1008 or 1009, and do nothing when none is pending. 2 is
        // only logged. 4 reports 1013, 6 reports 1028, and 5 or 7 through 14 report 1027. Any
        // other ordinal is ignored. Reordering the enum constants changes this mapping.
        switch (errorCode.ordinal()) {
            case 0:
                LibraService.dispatch(((PlayerStatusForwarder) listener).owner, new ResetCommand());
                break;
            case 1: {
                RoadType requested = pendingRoadChange;
                if (requested == null) {
                    break;
                }
                pendingRoadChange = null;
                ((PlayerStatusForwarder) listener).notifyStatus(requested, 1008);
                break;
            }
            case 2:
                AppLog.logWarning(LOG_TAG, "onPositioningError: Received CHANGE_ROAD_PROCESSING");
                break;
            case 3: {
                RoadType requested = pendingRoadChange;
                if (requested == null) {
                    break;
                }
                pendingRoadChange = null;
                ((PlayerStatusForwarder) listener).notifyStatus(requested, 1009);
                break;
            }
            case 4:
                ((PlayerStatusForwarder) listener).notifyMessage(1013, errorMessage);
                break;
            case 5:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
                ((PlayerStatusForwarder) listener).notifyMessage(1027, errorMessage);
                break;
            case 6:
                ((PlayerStatusForwarder) listener).notifyMessage(1028, errorMessage);
                break;
            default:
                break;
        }
    }
}
