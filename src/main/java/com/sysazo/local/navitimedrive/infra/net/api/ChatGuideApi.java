/*
 * Declares two Retrofit GET endpoints: one emits the monitor user info as a Single, the other
 * returns a Completable.
 */
package com.sysazo.local.navitimedrive.infra.net.api;

import com.sysazo.local.navitimedrive.data.chatguide.ChatGuideUser;

import io.reactivex.Completable;
import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;

public interface ChatGuideApi {

    @NotNull
    @GET("dentsu/monitor/get")
    Single<ChatGuideUser> getMonitorInfo();

    /**
     * A Completable ignores any response body and only reports success or an error.
     */
    @NotNull
    @GET("dentsu/monitor/off")
    Completable countMonitorOff();
}
