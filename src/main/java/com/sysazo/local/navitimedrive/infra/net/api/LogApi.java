/*
 * Declares Retrofit calls that send several kinds of logs. Each returns a Completable, or Unit for
 * the one suspend variant, so no response data reaches the caller.
 */
package com.sysazo.local.navitimedrive.infra.net.api;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import io.reactivex.Completable;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface LogApi {

    // 空ログ
    @NotNull
    @GET("empty/log")
    Completable sendEmptyLog(@QueryMap @NotNull Map<String, String> map);

    /**
     * Same path and map as sendEmptyLog, but as a suspend call; every map entry becomes a query
     * parameter.
     */
    @GET("empty/log")
    Object sendEmptyLogCoroutine(@QueryMap @NotNull Map<String, String> map, @NotNull Continuation<? super Unit> continuation);

    // リモートコントロールログ
    @NotNull
    @POST("logging/remotecontroller/index/")
    Completable sendRemoteControlLog(@retrofit2.http.Body @NotNull RequestBody body);

    /**
     * A POST with no body; the member flag is sent as a query value.
     */
    @NotNull
    @POST("groupdrive/guidance/count")
    Completable postTracking(@Query("isMember") @NotNull String isMember);

    // 音声認識ログ
    @NotNull
    @POST("voicecontrol/countrecognition")
    Completable sendRecognitionLog(@retrofit2.http.Body @NotNull RequestBody body);
}
