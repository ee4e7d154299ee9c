/*
 * Retrofit suspend declarations for saved routes: listing them, fetching via points for route
 * keys, deleting, updating and registering. Each call returns Response<T>, so a non-2xx status
 * does not throw; callers must check isSuccessful and read errorBody themselves. Network and parse
 * failures still throw from the suspension.
 */
package com.sysazo.local.navitimedrive.infra.net.api;

import com.sysazo.local.navitimedrive.data.my.MyRouteDeleteResult;
import com.sysazo.local.navitimedrive.data.my.MyRouteRegisterResponse;
import com.sysazo.local.navitimedrive.data.my.MyRouteResponse;
import com.sysazo.local.navitimedrive.data.my.MyRouteUpdateResponse;
import com.sysazo.local.navitimedrive.data.my.MyRouteVias;
import com.sysazo.local.navitimedrive.infra.net.response.Items;
import com.sysazo.local.navitimedrive.infra.net.response.Result;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MyRouteApi {

    @GET("reuse/route/get")
    Object fetchMyRoute(@Query("sort") @NotNull String sort,
                        @NotNull Continuation<? super Response<MyRouteResponse>> continuation);

    @GET("reuse/route/get/vias")
    Object fetchMyRouteViaList(@Query("routeKeys") @NotNull String routeKeys,
                               @NotNull Continuation<? super Response<Items<MyRouteVias>>> continuation);

    /**
     * The delete runs as a GET, and the key argument is sent under the query name deleteList, not
     * key.
     */
    @GET("reuse/route/delete/list")
    Object deleteMyRouteList(@Query("deleteList") @NotNull String key,
                             @NotNull Continuation<? super Response<Result<List<MyRouteDeleteResult>>>> continuation);

    /**
     * Every field of the update goes in the query string and there is no request body. Retrofit
     * percent-encodes String values such as title and memo, and the int coordinates are sent as
     * their decimal text.
     */
    @POST("reuse/route/update")
    Object updateMyRoute(@Query("key") long key,
                         @Query("title") @NotNull String title,
                         @Query("org_lon") int orgLon,
                         @Query("org_lat") int orgLat,
                         @Query("org_name") @NotNull String orgName,
                         @Query("dest_lon") int destLon,
                         @Query("dest_lat") int destLat,
                         @Query("dest_name") @NotNull String destName,
                         @Query("memo") @NotNull String memo,
                         @NotNull Continuation<? super Response<MyRouteUpdateResponse>> continuation);

    /**
     * The RequestBody travels as the payload, while the endpoints, title, memo and road names go
     * in the query. The fixed Content-Type header labels that payload as gzip, and Retrofit does
     * not compress it, so the bytes in body must already be in that form.
     */
    @Headers("Content-Type: application/gzip")
    @POST("reuse/route/register")
    Object registerMyRoute(@Body @Nullable RequestBody body,
                           @Query("org_lon") int orgLon,
                           @Query("org_lat") int orgLat,
                           @Query("org_name") @NotNull String orgName,
                           @Query("dest_lon") int destLon,
                           @Query("dest_lat") int destLat,
                           @Query("dest_name") @NotNull String destName,
                           @Query("title") @NotNull String title,
                           @Query("memo") @NotNull String memo,
                           @Query("road_names") @NotNull String roadNames,
                           @NotNull Continuation<? super Response<MyRouteRegisterResponse>> continuation);
}
