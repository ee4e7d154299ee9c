/*
 * Retrofit declaration that fetches road-linked ad data for a tab and a road names string, sent as
 * the requestTab and roadNames queries and parsed into ConstructionInfoItems.
 */
package com.sysazo.local.navitimedrive.infra.net.api;

import com.sysazo.local.navitimedrive.data.construction.ConstructionInfoItems;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RoadLinkedAdApi {

    @GET("road/roadlinkedaddata/get")
    @NotNull
    Single<ConstructionInfoItems> getRoadLinkedAd(@Query("requestTab") @NotNull String tab, @Query("roadNames") @NotNull String roadNames);
}
