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
import com.sysazo.components.positioning.location.a_2;
import com.sysazo.components.positioning.location.b_2;
import com.sysazo.components.routesearch.route.NTRoutePosition;
import com.sysazo.libra.exception.LibraServiceInvalidException;
import command.PositioningDataCommand;
import location.LocationManagerBase;
import logging.AppLog;
import logholder.PositioningLogHolder;
import map.mformat.MFormatDefaultLoader;
import map.mformat.MFormatUpdater;
import valrorio.PositioningLogController;
import provider.ProviderLocationSource;
import roadtype.RoadTypeChangeCallback;
import settings.PositionSettings;
import settings.PositioningSetting;
import task.TaskRunner;

import java.util.ArrayList;
import java.util.Objects;

/**
 * After stopGuidance the positioning field is null, so none of the other overrides that read it
 * may be called again.
 */
public final class PositioningController extends LocationAwareController implements a_2 {

    public static final String TAG3 = AppLog.tagFor(PositioningController.class);
    public b_2 positioning;

    public PositioningController(Context context, TravelMode transport, NavigationConfig config, NTDatum datum, b_2 positioning) {
        super(context, transport, config, datum);

        this.positioning = positioning;
        // Adds this controller to positioning.f, which stopGuidance clears during teardown.
        positioning.f.add(this);
    }

    @Override
    public final void setGpsActive(boolean flag) {
        // The listener must be a PlayerStatusForwarder; any other type throws ClassCastException
        // here and in the other dispatching methods.
        LibraService.dispatch(((PlayerStatusForwarder) this.listener).owner, new FlagCommand(flag));
    }

    @Override
    public final void stopGps() {
        LibraService.dispatch(((PlayerStatusForwarder) this.listener).owner, new ResetCommand());
    }

    @Override
    public final void i() {}

    @Override
    public final void j() {}

    @Override
    public final void l() {}

    @Override
    public final void o() {
        this.positioning.D();
    }

    /**
     * Not repeatable: the last step nulls positioning, so a second call throws
     * NullPointerException at the first dereference.
     */
    @Override
    public final void stopGuidance() {
        b_2 positioning = this.positioning;
        positioning.D();
        NTNvPositioning nvPositioning = positioning.e;
        if (nvPositioning != null) {
            nvPositioning.p();
            positioning.e = null;
        }
        positioning.k = null;
        LocationManagerBase source = positioning.d;
        if (source != null) {
            source.stop();
            // Handler and looper are torn down under the source's lock. Pending callbacks are
            // removed before the looper quits, so none is delivered afterwards.
            source.lock.lock();
            try {
                Handler handler = source.handler;
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
                source.handler = null;
                Looper looper = source.looper;
                if (looper != null) {
                    looper.quit();
                }
                source.looper = null;
            } finally {
                source.lock.unlock();
            }
            positioning.d = null;
        }
        MFormatUpdater updater = positioning.D;
        if (updater != null) {
            TaskRunner task = updater.task;
            if (task != null) {
                TaskRunner.WorkerThread thread = task.thread;
                if (thread != null) {
                    // Wakes the worker and interrupts it before the task reference is dropped. The
                    // thread is not joined, so it may still be finishing when teardown continues.
                    thread.signal.release();
                    task.thread.interrupt();
                }
                updater.task = null;
            }
            synchronized (updater.requests) {
                ArrayList requests = updater.requests;
                if (requests != null) {
                    requests.clear();
                    updater.requests = null;
                }
                updater.running = false;
            }
            NTNvLoader loader = updater.loader;
            if (loader != null) {
                loader.destroy();
            }
            positioning.D = null;
        }
        MFormatDefaultLoader defaultLoader = positioning.E;
        if (defaultLoader != null) {
            NTNvLoader loader = defaultLoader.loader;
            if (loader != null) {
                loader.destroy();
            }
            positioning.E = null;
        }
        // Queued messages are removed before each quit() so that nothing posted earlier runs
        // during shutdown.
        positioning.A.removeCallbacksAndMessages(null);
        positioning.z.quit();
        positioning.y.removeCallbacksAndMessages(null);
        positioning.x.quit();
        positioning.c = null;
        positioning.u = null;
        positioning.f.clear();
        NTNvRs6RouteMatchFacade.a();
        b_2.f_2 state = positioning.N;
        // Setting d under state.b's lock stops canHandle, which checks d under the same lock, from
        // creating a new PositioningLogHolder after teardown.
        synchronized (state.b) {
            state.d = true;
            PositioningLogHolder holder = state.c;
            if (holder != null) {
                ((PositioningLogController) holder.controller).stop();
                ((PositioningLogController) holder.controller).shutdown();
                ((PositioningLogController) holder.controller).release();
            }
        }
        this.positioning = null;
    }

    @Override
    public final void t(com.sysazo.components.routesearch.route.RouteResultStore route, NTRoutePosition pos) {

    }

    @Override
    public final void onLocationUpdate(NTPositioningData location) {
        this.ready = true;
        // Caches the raw fix from getOrgGpsData together with this controller's datum.
        this.locationCache.setLocation(location.getOrgGpsData().location);
        this.locationCache.setDatum(this.datum);
        PlayerStatusForwarder forwarder = (PlayerStatusForwarder) listener;
        // Throws NullPointerException if no listener is set.
        Objects.requireNonNull(forwarder);
        // Updates are not forwarded while a route simulation is running.
        try {
            if (!forwarder.owner.getContext().getRouteSimulationHandler().isSimulating()) {
                forwarder.owner.enqueue(new PositioningDataCommand(location));
            }
        } catch (LibraServiceInvalidException e) {
            // The service is no longer available; the update is dropped.
        }
    }

    @Override
    public final void applyStarterSetting(PositionSettings settings) {
        // Order matters. The network rule sets mode 4 first, and the later rules only touch mode
        // 1, so mode 4 survives them. With mode 1, the primary mode disabled and the secondary
        // mode enabled, the primary rule sets 2 first, so the result is 2, not 3.
        if (!settings.networkEnabled) {
            ProviderLocationSource source = this.positioning.d;
            if (source != null) {
                source.mode = 4;
            }
        }
        if (!settings.primaryModeEnabled) {
            ProviderLocationSource source = this.positioning.d;
            if (source != null && source.mode == 1) {
                source.mode = 2;
            }
        }
        if (settings.secondaryModeEnabled) {
            ProviderLocationSource source = this.positioning.d;
            if (source != null && source.mode == 1) {
                source.mode = 3;
            }
        }
        // Falls back to the starter setting's initial location when there is no last location. It
        // is stored before z() runs.
        NTGeoLocation location = this.getLastLocation();
        if (location == null) {
            location = new NTGeoLocation(settings.initialLocation);
        }

        b_2 positioning = this.positioning;
        Objects.requireNonNull(positioning);
        positioning.i = location;
        this.positioning.z();
    }

    /**
     * Whether the GPS location provider is enabled.
     */
    @Override
    public final boolean isGuiding() {
        ProviderLocationSource source = this.positioning.d;
        return source != null ? source.locationManager.isProviderEnabled("gps") : false;
    }

    @Override
    public final boolean isRouteSearching() {
        ProviderLocationSource source = this.positioning.d;
        // False when the network setting was disabled, because applyStarterSetting then sets mode
        // 4.
        return source != null && source.mode != 4 && source.locationManager.isProviderEnabled("network");
    }

    @Override
    public final boolean matchesRoadType(RoadType roadType) {
        b_2 positioning = this.positioning;
        // 3 lets the current route match choose between expressway (1) and ordinary road (2).
        int type;
        // Maps by ordinal, so reordering the RoadType constants changes the result. Ordinal 0 maps
        // to 3, ordinal 2 maps to 2, and all others map to 1.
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
        RoadTypeChangeCallback callback = new RoadTypeChangeCallback() {
            public final void changeStatus(int status) {
                String TAG3 = PositioningController.TAG3;
                android.support.v4.media.f_2.i(status);
                AppLog logger = AppLog.instance;

                // Status 1 forwards the road type. Other statuses become codes, for example status
                // 3 gives 3 - 1 = 2 and so 1004. Unlisted statuses give 9999.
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
        Objects.requireNonNull(positioning);
        // Without positioning.j nothing is requested and false is returned.
        if (positioning.j != null) {
            if (3 == type) {
                synchronized (positioning.b) {
                    // Reads j under positioning.b's lock when resolving type 3 into 1 or 2.
                    type = positioning.j.isExpressRoad() ? 1 : 2;
                }
            }
            int code = positioning.e.o(android.support.v4.media.session.a_2.b(type));
            // A non-positive code means the request was accepted. The callback is kept in
            // positioning.u for later status changes, and stopGuidance clears it. A positive code
            // is reported at once and the method returns false.
            if (code <= 0) {
                positioning.u = callback;
                return true;
            }
            callback.changeStatus(android.support.v4.media.f_2.a(code));
        }
        return false;
    }

    @Override
    public final void applyDynamicSetting(PositioningSetting setting) {
        boolean tokyoEnabled;
        // Tokyo mode is honoured only for CAR and BIKE; other transports always get false.
        if (this.transport != TravelMode.CAR && this.transport != TravelMode.BIKE) {
            tokyoEnabled = false;
        } else {
            tokyoEnabled = setting.tokyoMode;
        }

        b_2 positioning = this.positioning;
        // Applied only when the value changes and the datum is TOKYO. Otherwise h stays unchanged,
        // so a later call tries again.
        if (tokyoEnabled != positioning.h) {
            if (positioning.g == NTDatum.TOKYO) {
                positioning.h = tokyoEnabled;
                if (!tokyoEnabled) {
                    NTNvRs6RouteMatchFacade.setOnRouteMeshCount(0);
                } else {
                    NTNvRs6RouteMatchFacade.setOnRouteMeshCount(10);
                }

                if (1 != positioning.o()) {
                    if (!positioning.h) {
                        positioning.e.p();
                        positioning.I = false;
                        if (positioning.v_3) {
                            positioning.v_3 = false;
                            positioning.j(positioning.w);
                        }
                    }

                    positioning.z();
                }
            }
        }

        boolean enabled3d = false;
        // 3D is enabled only for CAR.
        if (this.transport == TravelMode.CAR && setting.enable3d) {
            enabled3d = true;
        }

        this.positioning.e.i(enabled3d);
        b_2 current = this.positioning;
        boolean directionReset = setting.directionReset;
        // Applied only on change. y() or C() runs only when o and t are both set; otherwise the
        // new value is just stored.
        if (directionReset != current.p) {
            current.p = directionReset;
            if (current.o && current.t) {
                if (directionReset) {
                    current.y();
                } else {
                    current.C();
                }
            }
        }
        this.positioning.e.g(setting.matching3d);
        // w(false) only when 3D, direction reset and 3D matching are all off.
        if (!enabled3d && !setting.directionReset && !setting.matching3d) {
            this.positioning.w(false);
        } else {
            this.positioning.w(true);
        }
    }
}
