package com.sysazo.local.navitimedrive.infra.net.api;

import com.sysazo.local.navitimedrive.data.sapa.SapaInfo;
import com.sysazo.local.navitimedrive.data.traffic.TrafficInfo;
import com.sysazo.local.navitimedrive.data.trafficmap.accident.TrafficMapRegulationInfo;
import com.sysazo.local.navitimedrive.data.trafficmap.area.TrafficMapAreaInfo;
import com.sysazo.local.navitimedrive.data.trafficmap.icsapa.TrafficMapNearIc;
import com.sysazo.local.navitimedrive.infra.net.response.Items;
import com.sysazo.local.navitimedrive.infra.net.response.Result;
import com.sysazo.local.navitimedrive.infra.net.response.trafficmap.current.TrafficMapCurrentResult;
import com.sysazo.local.navitimedrive.infra.net.response.trafficmap.livecamera.FullMapLiveCameraListResult;
import com.sysazo.local.navitimedrive.infra.net.response.trafficmap.state.TrafficMapStateResponse;

import kotlin.coroutines.Continuation;

import lt.u_2;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import vv.y_2;

import yv.f_2;
import yv.t_2;
import yv.w_2;

public interface TrafficMapApi {

    /**
     * Coordinates are ints with lat before lon, the reverse of the MyRouteApi order.
     */
    @f_2("mocha/map/deformation/traffic/area")
    @Nullable
    Object getCurrentAreaFromLatLon(@t_2("lat") int lat,
                                    @t_2("lon") int lon,
                                    @NotNull Continuation<? super y_2<Result<TrafficMapAreaInfo>>> continuation);

    /**
     * Asks for the single offset 0.
     */
    @f_2("mocha/map/deformation/traffic/states?time-range=0")
    @NotNull
    u_2<TrafficMapStateResponse> getRealTimeVicsStates(@t_2("area") @NotNull String area);

    /**
     * Seventeen dot-separated offsets: -60 to -15 in steps of 15, then 0 to 720 in steps of 60.
     * The list is fixed in the path.
     */
    @f_2("mocha/map/deformation/traffic/states?time-range=-60.-45.-30.-15.0.60.120.180.240.300.360.420.480.540.600.660.720")
    @NotNull
    u_2<TrafficMapStateResponse> getRealTimeStates(@t_2("area") @NotNull String area);

    /**
     * Thirteen offsets from 0 to 720 in steps of 60, counted from the base-time string rather than
     * from the present.
     */
    @f_2("mocha/map/deformation/traffic/states?time-range=0.60.120.180.240.300.360.420.480.540.600.660.720")
    @NotNull
    u_2<TrafficMapStateResponse> getStates(@t_2("area") @NotNull String area,
                                           @t_2("base-time") @NotNull String baseTime);

    @Nullable
    @f_2("traffic/regulation/accident")
    Object searchRegulationAccident(
            @t_2("area") @NotNull String area,
            @NotNull Continuation<? super y_2<Items<TrafficMapRegulationInfo>>> continuation);

    /**
     * coord-unit=millisec is fixed in the path, so the returned coordinates come in that unit.
     */
    @f_2("mocha/traffic/list?coord-unit=millisec")
    @Nullable
    Object fetchTrafficTextInfoList(@t_2("path-code") @NotNull String pathCode,
                                    @NotNull Continuation<? super y_2<Items<TrafficInfo>>> continuation);

    @f_2("mocha/drive/sapa")
    @Nullable
    Object fetchSapaInfo(@t_2("id") @NotNull String areaNo,
                         @t_2("add") @Nullable String add,
                         @NotNull Continuation<? super y_2<Items<SapaInfo>>> continuation);

    @f_2("traffic/map/livecamera/get")
    @Nullable
    Object fetchLiveCameraList(@NotNull Continuation<? super y_2<FullMapLiveCameraListResult>> continuation);

    @f_2("map/myposition/get")
    @NotNull
    u_2<TrafficMapCurrentResult> getCurrentPosition(
            @t_2("meshNo") long meshNo,
            @t_2("linkNo") long linkNo);

    @f_2("map/myposition/nearic")
    @Nullable
    Object fetchNearIc(
            @t_2("lat") int lat,
            @t_2("lon") int lon,
            @NotNull Continuation<? super y_2<Items<TrafficMapNearIc>>> continuation);

    /**
     * Returns the raw image body, which the caller must read and close.
     */
    @w_2
    @f_2("mocha/map/deformation/image")
    @NotNull
    u_2<ResponseBody> downloadImage(@t_2("serial") @NotNull String serial);

}
