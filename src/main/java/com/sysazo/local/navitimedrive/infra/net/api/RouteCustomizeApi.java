/*
 * Retrofit declarations for route customization data: the IC list, the road shape payload and the
 * metadata, each a parameterless GET wrapped in a Single.
 */
package com.sysazo.local.navitimedrive.infra.net.api;

import com.sysazo.local.navitimedrive.data.route.customize.CustomMetaData;
import com.sysazo.local.navitimedrive.data.route.customize.IC;

import java.util.List;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;

public interface RouteCustomizeApi {

    @NotNull
    @GET("mocha/drive/custom/ic/list")
    Single<List<IC>> getICList();

    /**
     * Shapes come back as a raw ResponseBody, which leaves parsing and closing the stream to the
     * caller.
     */
    @NotNull
    @GET("mocha/drive/custom/road/shape")
    Single<ResponseBody> getRouteShapeList();

    @NotNull
    @GET("mocha/drive/custom/metadata")
    Single<CustomMetaData> getMetaData();
}
