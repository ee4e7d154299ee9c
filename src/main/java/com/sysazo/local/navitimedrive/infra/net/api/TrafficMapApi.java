/*
 * Retrofit declarations for the traffic map: area lookup, traffic state snapshots, accident
 * regulation, text traffic, sapa info, live cameras, current position, nearby ICs and map image
 * download. The suspend calls return Response<T>, so a non-2xx status arrives as data for the
 * caller to check. The Single calls report it as an error instead.
 */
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

import io.reactivex.Single;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

public interface TrafficMapApi {

    @GET("mocha/map/deformation/traffic/area")
    Object getCurrentAreaFromLatLon(@Query("lat") int lat,
                                    @Query("lon") int lon,
                                    @NotNull Continuation<? super Response<Result<TrafficMapAreaInfo>>> continuation);

    /**
     * The three states calls share one path and differ by the fixed time-range list. This one asks
     * for the single value 0, getRealTimeStates asks for 17 values from -60 to 720, and getStates
     * asks for the 13 values from 0 to 720 plus a caller-given base-time.
     */
    @GET("mocha/map/deformation/traffic/states?time-range=0")
    @NotNull
    Single<TrafficMapStateResponse> getRealTimeVicsStates(@Query("area") @NotNull String area);

    @GET("mocha/map/deformation/traffic/states?time-range=-60.-45.-30.-15.0.60.120.180.240.300.360.420.480.540.600.660.720")
    @NotNull
    Single<TrafficMapStateResponse> getRealTimeStates(@Query("area") @NotNull String area);

    @GET("mocha/map/deformation/traffic/states?time-range=0.60.120.180.240.300.360.420.480.540.600.660.720")
    @NotNull
    Single<TrafficMapStateResponse> getStates(@Query("area") @NotNull String area,
                                           @Query("base-time") @NotNull String baseTime);

    @GET("traffic/regulation/accident")
    Object searchRegulationAccident(
            @Query("area") @NotNull String area,
            @NotNull Continuation<? super Response<Items<TrafficMapRegulationInfo>>> continuation);

    /**
     * coord-unit is fixed in the path, and only the path code comes from the caller.
     */
    @GET("mocha/traffic/list?coord-unit=millisec")
    Object fetchTrafficTextInfoList(@Query("path-code") @NotNull String pathCode,
                                    @NotNull Continuation<? super Response<Items<TrafficInfo>>> continuation);

    /**
     * add is nullable, and a null value drops the add query parameter. areaNo is sent under the
     * query name id.
     */
    @GET("mocha/drive/sapa")
    Object fetchSapaInfo(@Query("id") @NotNull String areaNo,
                         @Query("add") @Nullable String add,
                         @NotNull Continuation<? super Response<Items<SapaInfo>>> continuation);

    @GET("traffic/map/livecamera/get")
    Object fetchLiveCameraList(@NotNull Continuation<? super Response<FullMapLiveCameraListResult>> continuation);

    /**
     * meshNo and linkNo are longs and are sent as their decimal text in the query.
     */
    @GET("map/myposition/get")
    @NotNull
    Single<TrafficMapCurrentResult> getCurrentPosition(
            @Query("meshNo") long meshNo,
            @Query("linkNo") long linkNo);

    @GET("map/myposition/nearic")
    Object fetchNearIc(
            @Query("lat") int lat,
            @Query("lon") int lon,
            @NotNull Continuation<? super Response<Items<TrafficMapNearIc>>> continuation);

    @Streaming
    @GET("mocha/map/deformation/image")
    @NotNull
    Single<ResponseBody> downloadImage(@Query("serial") @NotNull String serial);

}
