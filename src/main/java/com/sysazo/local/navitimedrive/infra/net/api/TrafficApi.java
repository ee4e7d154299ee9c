/*
 * Retrofit declarations for text traffic and live camera queries, all on paths under mocha/traffic
 * and parsed into ContentsResponse wrappers. Most calls return an RxJava Single, which reports a
 * non-2xx status as an error. One live camera detail lookup is also offered as a suspend call on
 * the same path. Live camera spot lists come as two overloads of one endpoint: one is filtered by
 * area and road type, the other by coordinate and radius.
 */
package com.sysazo.local.navitimedrive.infra.net.api;

import com.sysazo.local.navitimedrive.data.ContentsResponse;
import com.sysazo.local.navitimedrive.data.livecamera.LiveCameraAreaData;
import com.sysazo.local.navitimedrive.data.livecamera.LiveCameraSpotData;
import com.sysazo.local.navitimedrive.data.traffictext.TrafficTextArea;
import com.sysazo.local.navitimedrive.data.traffictext.TrafficTextRoad;
import com.sysazo.local.navitimedrive.data.traffictext.TrafficTextRoadInfo;

import kotlin.coroutines.Continuation;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TrafficApi {

    /**
     * sort=road_name is fixed in the path, and Retrofit keeps it and appends road-type, min-jam
     * and area after it. A call with type "x", minJam 2 and area "y" therefore asks for
     * ...?sort=road_name&road-type=x&min-jam=2&area=y.
     */
    @GET("mocha/traffic/count/road?sort=road_name")
    @NotNull
    Single<ContentsResponse<TrafficTextRoad>> searchTrafficTextRoad(@Query("road-type") @NotNull String type,
                                                                 @Query("min-jam") int minJam,
                                                                 @Query("area") @NotNull String area);

    /**
     * infoType is the only nullable query here. When it is null, Retrofit leaves the info-type
     * parameter out of the URL instead of sending an empty value.
     */
    @GET("mocha/traffic/list")
    @NotNull
    Single<ContentsResponse<TrafficTextRoadInfo>> searchTrafficTextRoadInfo(@Query("offset") int offset,
                                                                         @Query("road-type") @NotNull String type,
                                                                         @Query("min-jam") int minJam,
                                                                         @Query("area") @NotNull String area,
                                                                         @Query("sort") @NotNull String sort,
                                                                         @Query("info-type") @Nullable String infoType,
                                                                         @Query("road-name") @NotNull String roadName);

    @GET("mocha/traffic/area/tree")
    @NotNull
    Single<ContentsResponse<TrafficTextArea>> searchTrafficTextTree(@Query("road-type") @NotNull String type,
                                                                 @Query("level") @NotNull String level);

    /**
     * Area-based overload of searchLiveCameraSpotList. Java tells it apart from the coordinate
     * overload by argument types, since this one starts with an int offset and takes only Strings
     * after it.
     */
    @GET("mocha/traffic/livecam/list")
    @NotNull
    Single<ContentsResponse<LiveCameraSpotData>> searchLiveCameraSpotList(@Query("offset") int offset,
                                                                       @Query("area") @NotNull String area,
                                                                       @Query("road-type") @NotNull String type,
                                                                       @Query("sort") @NotNull String sort,
                                                                       @Query("lang") @NotNull String lang,
                                                                       @Query("division") @NotNull String division);

    /**
     * Suspend twin of searchLiveCameraDetail on the same endpoint. Because the body is the result
     * type, a non-2xx status is thrown as an exception instead of arriving as a Single error.
     */
    @GET("mocha/traffic/livecam")
    Object searchLiveCameraDetailList(@Query("id") @NotNull String id,
                                      @Query("lang") @NotNull String lang,
                                      @NotNull Continuation<? super ContentsResponse<LiveCameraSpotData>> continuation);

    @GET("mocha/traffic/livecam")
    @NotNull
    Single<ContentsResponse<LiveCameraSpotData>> searchLiveCameraDetail(@Query("id") @NotNull String id,
                                                                     @Query("lang") @NotNull String lang);

    /**
     * min-count is taken as a String, not an int, so the caller formats the number it sends.
     */
    @GET("mocha/traffic/livecam/count/area")
    @NotNull
    Single<ContentsResponse<LiveCameraAreaData>> searchLiveCameraArea(@Query("level") @NotNull String level,
                                                                   @Query("road-type") @NotNull String type,
                                                                   @Query("min-count") @NotNull String count,
                                                                   @Query("lang") @NotNull String lang,
                                                                   @Query("division") @NotNull String division);

    /**
     * Coordinate-based overload on the same livecam list path. It adds limit and radius and drops
     * area, road-type and lang.
     */
    @GET("mocha/traffic/livecam/list")
    @NotNull
    Single<ContentsResponse<LiveCameraSpotData>> searchLiveCameraSpotList(@Query("coord") @NotNull String coord,
                                                                       @Query("offset") int offset,
                                                                       @Query("sort") @NotNull String sort,
                                                                       @Query("limit") int limit,
                                                                       @Query("radius") int radius,
                                                                       @Query("division") @NotNull String division);

}
