/*
 * Retrofit declaration that fetches the article setting whose type query is fixed at 10 in the
 * path, so callers pass no parameters.
 */
package com.sysazo.local.navitimedrive.infra.net.api;

import com.sysazo.local.navitimedrive.data.newsmainte.NewsMaintenanceResponse;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;

public interface NewsMaintenanceApi {

    @NotNull
    @GET("article/setting?type=10")
    Single<NewsMaintenanceResponse> getNewsMaintenanceProperty();
}
