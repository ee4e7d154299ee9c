package com.sysazo.local.navitimedrive.infra.net.api;

import com.sysazo.local.navitimedrive.data.account.AppealInAppResponse;

import kotlin.coroutines.Continuation;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;

import retrofit2.http.GET;

/**
 * アプリ内広告API
 */
public interface AppealInAppApi {

    @NotNull
    @GET("android/appeal")
    Single<AppealInAppResponse> getAppealInApp();

    /**
     * Same path as getAppealInApp. This suspend variant returns the response wrapped in Response.
     */
    @GET("android/appeal")
    Object getCoroutineAppealInApp(@NotNull Continuation<? super Response<AppealInAppResponse>> continuation);
}
