/*
 * Retrofit declaration that fetches the getting-started information as one StartupInformation
 * response, with no parameters.
 */
package com.sysazo.local.navitimedrive.infra.net.api;

import com.sysazo.local.navitimedrive.data.startupinfo.StartupInformation;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;

public interface StartupApi {

    @NotNull
    @GET("android/gettingstarted")
    Single<StartupInformation> gettingStarted();
}
