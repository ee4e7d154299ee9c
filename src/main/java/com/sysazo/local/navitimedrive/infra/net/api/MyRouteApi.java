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

import vv.y_2;

import yv.a_2;
import yv.f_2;
import yv.k_2;
import yv.o_2;
import yv.t_2;

/**
 * Every call here takes a Continuation, so it must be called from a coroutine. The nullable Object
 * return carries the wrapped response.
 */
public interface MyRouteApi {

    @Nullable
    @f_2("reuse/route/get")
    Object fetchMyRoute(@t_2("sort") @NotNull String sort,
                        @NotNull Continuation<? super y_2<MyRouteResponse>> continuation);

    @Nullable
    @f_2("reuse/route/get/vias")
    Object fetchMyRouteViaList(@t_2("routeKeys") @NotNull String routeKeys,
                               @NotNull Continuation<? super y_2<Items<MyRouteVias>>> continuation);

    @Nullable
    @f_2("reuse/route/delete/list")
    Object deleteMyRouteList(@t_2("deleteList") @NotNull String key,
                             @NotNull Continuation<? super y_2<Result<List<MyRouteDeleteResult>>>> continuation);

    @Nullable
    @o_2("reuse/route/update")
    Object updateMyRoute(@t_2("key") long key,
                         @t_2("title") @NotNull String title,
                         @t_2("org_lon") int orgLon,
                         @t_2("org_lat") int orgLat,
                         @t_2("org_name") @NotNull String orgName,
                         @t_2("dest_lon") int destLon,
                         @t_2("dest_lat") int destLat,
                         @t_2("dest_name") @NotNull String destName,
                         @t_2("memo") @NotNull String memo,
                         @NotNull Continuation<? super y_2<MyRouteUpdateResponse>> continuation);

    @Nullable
    @k_2("Content-Type: application/gzip")
    @o_2("reuse/route/register")
    Object registerMyRoute(@a_2 @Nullable RequestBody body,
                           @t_2("org_lon") int orgLon,
                           @t_2("org_lat") int orgLat,
                           @t_2("org_name") @NotNull String orgName,
                           @t_2("dest_lon") int destLon,
                           @t_2("dest_lat") int destLat,
                           @t_2("dest_name") @NotNull String destName,
                           @t_2("title") @NotNull String title,
                           @t_2("memo") @NotNull String memo,
                           @t_2("road_names") @NotNull String roadNames,
                           @NotNull Continuation<? super y_2<MyRouteRegisterResponse>> continuation);
}
