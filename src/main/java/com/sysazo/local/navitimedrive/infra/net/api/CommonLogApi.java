package com.sysazo.local.navitimedrive.infra.net.api;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import yv.a_2;
import yv.o_2;

/**
 * ログ取得の共通API
 */
public interface CommonLogApi {

    /**
     * Suspend function yielding Unit. The body is forwarded as given, and no response content is
     * returned to the caller.
     */
    @Nullable
    @o_2("app-profile-log")
    Object postAppProfileLog(@a_2 @NotNull RequestBody requestBody, @NotNull Continuation<? super Unit> continuation);
}
