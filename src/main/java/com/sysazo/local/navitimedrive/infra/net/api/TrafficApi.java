package com.sysazo.local.navitimedrive.infra.net.api;

import com.sysazo.local.navitimedrive.data.ContentsResponse;
import com.sysazo.local.navitimedrive.data.livecamera.LiveCameraAreaData;
import com.sysazo.local.navitimedrive.data.livecamera.LiveCameraSpotData;
import com.sysazo.local.navitimedrive.data.traffictext.TrafficTextArea;
import com.sysazo.local.navitimedrive.data.traffictext.TrafficTextRoad;
import com.sysazo.local.navitimedrive.data.traffictext.TrafficTextRoadInfo;

import kotlin.coroutines.Continuation;

import lt.u_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import yv.f_2;
import yv.t_2;

public interface TrafficApi {

    /**
     * sort=road_name is fixed in the path, so the sort cannot be changed per call.
     */
    @f_2("mocha/traffic/count/road?sort=road_name")
    @NotNull
    u_2<ContentsResponse<TrafficTextRoad>> searchTrafficTextRoad(@t_2("road-type") @NotNull String type,
                                                                 @t_2("min-jam") int minJam,
                                                                 @t_2("area") @NotNull String area);

    @f_2("mocha/traffic/list")
    @NotNull
    u_2<ContentsResponse<TrafficTextRoadInfo>> searchTrafficTextRoadInfo(@t_2("offset") int offset,
                                                                         @t_2("road-type") @NotNull String type,
                                                                         @t_2("min-jam") int minJam,
                                                                         @t_2("area") @NotNull String area,
                                                                         @t_2("sort") @NotNull String sort,
                                                                         @t_2("info-type") @Nullable String infoType,
                                                                         @t_2("road-name") @NotNull String roadName);

    @f_2("mocha/traffic/area/tree")
    @NotNull
    u_2<ContentsResponse<TrafficTextArea>> searchTrafficTextTree(@t_2("road-type") @NotNull String type,
                                                                 @t_2("level") @NotNull String level);

    /**
     * Same path as the coord-based overload below. This one filters by area and road type; that
     * one filters by point and radius with an explicit limit.
     */
    @f_2("mocha/traffic/livecam/list")
    @NotNull
    u_2<ContentsResponse<LiveCameraSpotData>> searchLiveCameraSpotList(@t_2("offset") int offset,
                                                                       @t_2("area") @NotNull String area,
                                                                       @t_2("road-type") @NotNull String type,
                                                                       @t_2("sort") @NotNull String sort,
                                                                       @t_2("lang") @NotNull String lang,
                                                                       @t_2("division") @NotNull String division);

    /**
     * Same path and arguments as searchLiveCameraDetail, but resumed through the continuation.
     */
    @Nullable
    @f_2("mocha/traffic/livecam")
    Object searchLiveCameraDetailList(@t_2("id") @NotNull String id,
                                      @t_2("lang") @NotNull String lang,
                                      @NotNull Continuation<? super ContentsResponse<LiveCameraSpotData>> continuation);

    @f_2("mocha/traffic/livecam")
    @NotNull
    u_2<ContentsResponse<LiveCameraSpotData>> searchLiveCameraDetail(@t_2("id") @NotNull String id,
                                                                     @t_2("lang") @NotNull String lang);

    @f_2("mocha/traffic/livecam/count/area")
    @NotNull
    u_2<ContentsResponse<LiveCameraAreaData>> searchLiveCameraArea(@t_2("level") @NotNull String level,
                                                                   @t_2("road-type") @NotNull String type,
                                                                   @t_2("min-count") @NotNull String count,
                                                                   @t_2("lang") @NotNull String lang,
                                                                   @t_2("division") @NotNull String division);

    /**
     * Overloads the area-based search. Both start with an int offset, so only the types that
     * follow decide which overload is chosen.
     */
    @f_2("mocha/traffic/livecam/list")
    @NotNull
    u_2<ContentsResponse<LiveCameraSpotData>> searchLiveCameraSpotList(@t_2("coord") @NotNull String coord,
                                                                       @t_2("offset") int offset,
                                                                       @t_2("sort") @NotNull String sort,
                                                                       @t_2("limit") int limit,
                                                                       @t_2("radius") int radius,
                                                                       @t_2("division") @NotNull String division);

}
