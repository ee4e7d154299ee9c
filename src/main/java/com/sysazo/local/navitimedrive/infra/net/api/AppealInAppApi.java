package com.sysazo.local.navitimedrive.infra.net.api;

import com.sysazo.local.navitimedrive.data.account.AppealInAppResponse;

import kotlin.coroutines.Continuation;

import lt.u_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import vv.y_2;

import yv.f_2;

/**
 * アプリ内広告API
 */
public interface AppealInAppApi {

    @NotNull
    @f_2("android/appeal")
    u_2<AppealInAppResponse> getAppealInApp();

    /**
     * Same path as getAppealInApp. This suspend variant returns the response wrapped in y_2.
     */
    @Nullable
    @f_2("android/appeal")
    Object getCoroutineAppealInApp(@NotNull Continuation<? super y_2<AppealInAppResponse>> continuation);
}
