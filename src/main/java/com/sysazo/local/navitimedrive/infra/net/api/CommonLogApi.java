/*
 * Declares one suspend Retrofit call that posts an app profile log.
 */
package com.sysazo.local.navitimedrive.infra.net.api;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * ログ取得の共通API
 */
public interface CommonLogApi {

    /**
     * The RequestBody is sent exactly as the caller built it, with its own content type; the call
     * returns Unit and yields no data.
     */
    @POST("app-profile-log")
    Object postAppProfileLog(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super Unit> continuation);
}
