/*
 * Drives an NTPositioningManager for a LocationAwareController and relays its events to the
 * LibraService owner held by the PlayerStatusForwarder listener. Events arrive because the
 * constructor registers the controller with the manager. Updates are cached and enqueued as
 * PositioningDataCommand, while availability changes and system errors are dispatched as
 * FlagCommand and ResetCommand. Settings flow the other way, by writing manager and GPS sensor
 * fields and then asking the manager to update or switch features. Road-type requests map a
 * RoadType to a numeric type, ask nvPositioning to switch, and report the outcome through a
 * callback. stopGuidance tears the manager down and then clears this.positioning, so methods that
 * read it must not run afterwards.
 */
package app.positioning2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sysazo.components.common.internal.access.NTNvLoader;
import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.positioning.location.NTNvPositioning;
import com.sysazo.components.positioning.location.NTNvRs6RouteMatchFacade;
import com.sysazo.components.positioning.location.NTPositioningData;
import com.sysazo.components.positioning.location.UpdateImpactRecordTask;
import com.sysazo.components.positioning.location.NTPositioningManager;
import com.sysazo.components.routesearch.route.NTRoutePosition;
import com.sysazo.libra.exception.LibraServiceInvalidException;
import command.PositioningDataCommand;
import location.LocationManagerBase;
import logging.AppLog;
import logholder.PositioningLogHolder;
import map.mformat.MFormatDefaultLoader;
import map.mformat.MFormatUpdater;
import valrorio.PositioningLogController;
import gps.GpsLocationSensor;
import roadtype.RoadTypeChangeCallback;
import settings.PositionSettings;
import settings.PositioningSetting;
import download.DownloadWorker;

import java.util.ArrayList;
import java.util.Objects;

public final class PositioningController extends LocationAwareController implements UpdateImpactRecordTask {

    public static final String TAG3 = AppLog.tagFor(PositioningController.class);
    /**
     * Not final because stopGuidance sets it to null as its last step.
     */
    public NTPositioningManager positioning;

    public PositioningController(Context context, TravelMode transport, NavigationConfig config, NTDatum datum, NTPositioningManager positioning) {
        super(context, transport, config, datum);

        this.positioning = positioning;
        // Adds this controller to positioning.listeners, which stopGuidance clears during teardown.
        positioning.listeners.add(this);
    }

    @Override
    public final void onLocationAvailabilityChanged(boolean flag) {
        LibraService.dispatch(((PlayerStatusForwarder) this.listener).owner, new FlagCommand(flag));
    }

    @Override
    public final void onPositioningSystemError() {
        LibraService.dispatch(((PlayerStatusForwarder) this.listener).owner, new ResetCommand());
    }

    @Override
    public final void onLocationStatusChanged() {}

    @Override
    public final void onMFormatCacheError() {}

    @Override
    public final void startGuidance() {}

    @Override
    public final void reset() {
        // Only stops the manager; unlike stopGuidance it leaves threads, loaders, listeners and
        // the log holder in place.
        this.positioning.stopAll();
    }

    @Override
    public final void stopGuidance() {
        // Teardown order: stop positioning, terminate native positioning, release the sensor and
        // then the online and offline map loaders, quit both handler threads, clear references and
        // listeners, and finally release the log holder.
        NTPositioningManager positioning = this.positioning;
        positioning.stopAll();
        NTNvPositioning nvPositioning = positioning.nvPositioning;
        if (nvPositioning != null) {
            nvPositioning.terminate();
            positioning.nvPositioning = null;
        }
        positioning.lastGeoLocation = null;
        LocationManagerBase source = positioning.locationSensor;
        if (source != null) {
            source.stop();
            // Under timerLock, pending timeout callbacks are removed, the sensor's looper is quit,
            // and both references are nulled.
            source.timerLock.lock();
            try {
                Handler handler = source.timeoutHandler;
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
                source.timeoutHandler = null;
                Looper looper = source.looper;
                if (looper != null) {
                    looper.quit();
                }
                source.looper = null;
            } finally {
                source.timerLock.unlock();
            }
            positioning.locationSensor = null;
        }
        MFormatUpdater updater = positioning.onlineLoader;
        if (updater != null) {
            DownloadWorker task = updater.downloadWorker;
            if (task != null) {
                DownloadWorker.DownloadThread thread = task.thread;
                if (thread != null) {
                    thread.signal.release();
                    task.thread.interrupt();
                }
                updater.downloadWorker = null;
            }
            // The pending mesh list is emptied and nulled, and loading is reset, inside one block
            // synchronized on that list.
            synchronized (updater.pendingMeshes) {
                ArrayList requests = updater.pendingMeshes;
                if (requests != null) {
                    requests.clear();
                    updater.pendingMeshes = null;
                }
                updater.loading = false;
            }
            NTNvLoader loader = updater.mformatCache;
            if (loader != null) {
                loader.destroy();
            }
            positioning.onlineLoader = null;
        }
        MFormatDefaultLoader defaultLoader = positioning.offlineLoader;
        if (defaultLoader != null) {
            NTNvLoader loader = defaultLoader.amsLoader;
            if (loader != null) {
                loader.destroy();
            }
            positioning.offlineLoader = null;
        }
        // Each handler loses its queued work before its looper quits, so tasks posted earlier,
        // such as ClearLogStorageTask, no longer run.
        positioning.positioningHandler.removeCallbacksAndMessages(null);
        positioning.positioningLooper.quit();
        positioning.subTaskHandler.removeCallbacksAndMessages(null);
        positioning.subTaskLooper.quit();
        positioning.drLocation = null;
        positioning.callback = null;
        positioning.listeners.clear();
        // Resets the on-route mesh count that applyDynamicSetting raises to 10 in Tokyo mode.
        NTNvRs6RouteMatchFacade.setOnRouteMeshCount(0);
        NTPositioningManager.ContextState state = positioning.contextHolder;
        // Setting active under state.lock stops canHandle, which checks it under the same lock, from
        // creating a new PositioningLogHolder after teardown.
        synchronized (state.lock) {
            state.active = true;
            PositioningLogHolder holder = (PositioningLogHolder) state.logTarget;
            if (holder != null) {
                ((PositioningLogController) holder.controller).unconfigure();
                ((PositioningLogController) holder.controller).clearStorageSettings();
                ((PositioningLogController) holder.controller).release();
            }
        }
        // From here on this controller has no manager; methods that read this.positioning must not
        // be called.
        this.positioning = null;
    }

    @Override
    public final void onRouteResult(com.sysazo.components.routesearch.route.RouteResultStore route, NTRoutePosition pos) {

    }

    @Override
    public final void onPositioningUpdated(NTPositioningData location) {
        // Marks the controller ready and caches the raw GPS location with this controller's datum
        // before deciding whether to forward.
        this.ready = true;
        this.locationCache.saveLocation(location.getOrgGpsData().location);
        this.locationCache.saveDatum(this.datum);
        PlayerStatusForwarder forwarder = (PlayerStatusForwarder) listener;
        Objects.requireNonNull(forwarder);
        try {
            // The update is enqueued only while route simulation is inactive; during simulation it
            // is cached above but not forwarded.
            if (!forwarder.owner.getContext().getRouteSimulationHandler().isActive()) {
                forwarder.owner.enqueue(new PositioningDataCommand(location));
            }
        } catch (LibraServiceInvalidException e) {
            // The service is no longer available; the update is dropped.
        }
    }

    @Override
    public final void applyStarterSetting(PositionSettings settings) {
        // The three checks run in order, and the last two change only mode 1: network off forces
        // 4, primary off turns 1 into 2, and secondary on turns 1 into 3. Example: mode 1 with
        // network on, primary off and secondary on ends at 2, because the third check then sees 2.
        if (!settings.networkEnabled) {
            GpsLocationSensor source = this.positioning.locationSensor;
            if (source != null) {
                source.providerMode = 4;
            }
        }
        if (!settings.primaryModeEnabled) {
            GpsLocationSensor source = this.positioning.locationSensor;
            if (source != null && source.providerMode == 1) {
                source.providerMode = 2;
            }
        }
        if (settings.secondaryModeEnabled) {
            GpsLocationSensor source = this.positioning.locationSensor;
            if (source != null && source.providerMode == 1) {
                source.providerMode = 3;
            }
        }
        // The last known location wins; settings.initialLocation is used only when none exists,
        // and the chosen one becomes drLocation before updateLocation runs.
        NTGeoLocation location = this.getLastLocation();
        if (location == null) {
            location = new NTGeoLocation(settings.initialLocation);
        }

        NTPositioningManager positioning = this.positioning;
        Objects.requireNonNull(positioning);
        positioning.drLocation = location;
        this.positioning.updateLocation();
    }

    /**
     * Whether the GPS location provider is enabled.
     */
    @Override
    public final boolean isGuiding() {
        GpsLocationSensor source = this.positioning.locationSensor;
        // Returns false when the manager has no location sensor.
        return source != null ? source.locationManager.isProviderEnabled("gps") : false;
    }

    @Override
    public final boolean isRouteSearching() {
        GpsLocationSensor source = this.positioning.locationSensor;
        // Mode 4 is the value applyStarterSetting sets when network use is off, so this reports
        // false even when the network provider is enabled.
        return source != null && source.providerMode != 4 && source.locationManager.isProviderEnabled("network");
    }

    @Override
    public final boolean matchesRoadType(RoadType roadType) {
        NTPositioningManager positioning = this.positioning;
        // 3 lets the current route match choose between expressway (1) and ordinary road (2).
        int type;
        switch (roadType.ordinal()) {
            case 0:
                type = 3;
                break;
            case 2:
                type = 2;
                break;
            default:
                type = 1;
                break;
        }
        // Status 1 dispatches an ItemForwarder for roadType; other nonzero statuses go to
        // notifyStatus with a code picked from status - 1. Example: status 3 gives 2, so 1004;
        // statuses 2, 4 and 5 give 1008, 1009 and 1010, and any other gives 9999.
        RoadTypeChangeCallback callback = new RoadTypeChangeCallback() {
            public final void changeStatus(int status) {
                String TAG3 = PositioningController.TAG3;
                android.support.v4.media.EngineEnumCodes.codeText(status);
                AppLog logger = AppLog.instance;

                if (status == 1) {
                    LibraService.dispatch(((PlayerStatusForwarder) listener).owner, new ItemForwarder(roadType));
                } else {
                    PlayerStatusForwarder forwarder = (PlayerStatusForwarder) listener;
                    int status1;
                    if (status == 0) {
                        throw null;
                    } else {
                        switch (status - 1) {
                            case 1:
                                status1 = 1008;
                                break;
                            case 2:
                                status1 = 1004;
                                break;
                            case 3:
                                status1 = 1009;
                                break;
                            case 4:
                                status1 = 1010;
                                break;
                            default:
                                status1 = 9999;
                        }
                    }
                    forwarder.notifyStatus(roadType, status1);
                }
            }
        };
        // Throws NullPointerException once stopGuidance has cleared the manager.
        Objects.requireNonNull(positioning);
        // Without positioning.lastPositioningData nothing is requested and false is returned.
        if (positioning.lastPositioningData != null) {
            // Example: RoadType ordinal 0 gives type 3, which becomes 1 when the last positioning
            // data is on an expressway and 2 otherwise; ordinal 2 gives 2 directly.
            if (3 == type) {
                synchronized (positioning.mapLock) {
                    // Reads lastPositioningData under positioning.mapLock when resolving type 3 into 1 or 2.
                    type = positioning.lastPositioningData.isExpressRoad() ? 1 : 2;
                }
            }
            int code = positioning.nvPositioning.changeRoadType(android.support.v4.media.session.EnumValuesAndSets.valueOfCode(type));
            // A non-positive code means the request was accepted. The callback is kept in
            // positioning.callback for later status changes, and stopGuidance clears it. A positive code
            // is reported at once and the method returns false.
            if (code <= 0) {
                positioning.callback = callback;
                return true;
            }
            callback.changeStatus(android.support.v4.media.EngineEnumCodes.codeOfValue(code));
        }
        return false;
    }

    @Override
    public final void applyDynamicSetting(PositioningSetting setting) {
        // Tokyo mode is honored only for CAR and BIKE; any other transport compares false against
        // the manager's current mode.
        boolean tokyoEnabled;
        if (this.transport != TravelMode.CAR && this.transport != TravelMode.BIKE) {
            tokyoEnabled = false;
        } else {
            tokyoEnabled = setting.tokyoMode;
        }

        NTPositioningManager positioning = this.positioning;
        if (tokyoEnabled != positioning.tokyoMode) {
            // With any datum other than TOKYO, a changed Tokyo setting is ignored and tokyoMode
            // keeps its value.
            if (positioning.datum == NTDatum.TOKYO) {
                positioning.tokyoMode = tokyoEnabled;
                if (!tokyoEnabled) {
                    NTNvRs6RouteMatchFacade.setOnRouteMeshCount(0);
                } else {
                    NTNvRs6RouteMatchFacade.setOnRouteMeshCount(10);
                }

                // When the positioning state is not 1, leaving Tokyo mode terminates native
                // positioning and reloads the data directory if it was loaded, and either
                // direction then calls updateLocation; in state 1 only the flag and the mesh count
                // change.
                if (1 != positioning.getPositioningState()) {
                    if (!positioning.tokyoMode) {
                        positioning.nvPositioning.terminate();
                        positioning.initFailed = false;
                        if (positioning.dataLoaded) {
                            positioning.dataLoaded = false;
                            positioning.loadDataDirectory(positioning.dataPath);
                        }
                    }

                    positioning.updateLocation();
                }
            }
        }

        boolean enabled3d = false;
        // Elevated-expressway judgement is enabled only for CAR with enable3d set; BIKE and other
        // modes pass false.
        if (this.transport == TravelMode.CAR && setting.enable3d) {
            enabled3d = true;
        }

        this.positioning.nvPositioning.setElevatedExpresswayJudgeEnabled(enabled3d);
        NTPositioningManager current = this.positioning;
        boolean directionReset = setting.directionReset;
        // The new flag is always stored, but the motion task is started or stopped only when the
        // manager is both running and started.
        if (directionReset != current.directionResetPending) {
            current.directionResetPending = directionReset;
            if (current.running && current.started) {
                if (directionReset) {
                    current.startMotionTask();
                } else {
                    current.stopMotionTask();
                }
            }
        }
        this.positioning.nvPositioning.set3DMatchingEnabled(setting.matching3d);
        // The manager stays active while any of the three features is on. Example: CAR with
        // enable3d and directionReset off but matching3d on passes true to setActive.
        if (!enabled3d && !setting.directionReset && !setting.matching3d) {
            this.positioning.setActive(false);
        } else {
            this.positioning.setActive(true);
        }
    }
}
