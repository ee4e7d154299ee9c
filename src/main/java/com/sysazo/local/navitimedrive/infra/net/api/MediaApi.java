/*
 * Declares one Retrofit GET call that sends a count log and returns a Completable.
 */
package com.sysazo.local.navitimedrive.infra.net.api;

import io.reactivex.Completable;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MediaApi {

    /**
     * The parameter named path fills the timestamp segment of the URL, and Retrofit URL-encodes
     * it; ctl and searchid go in the query.
     */
    @NotNull
    @GET("touchstorage/cntlog/{timestamp}")
    Completable sendLog(
            @Path(value = "timestamp") @NotNull String path,
            @Query(value = "ctl") @NotNull String ctl,
            @Query(value = "searchid") @NotNull String searchId
    );
}
