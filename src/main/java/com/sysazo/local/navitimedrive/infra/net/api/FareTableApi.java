package com.sysazo.local.navitimedrive.infra.net.api;

import com.sysazo.local.navitimedrive.infra.net.response.FareTable.FareTableResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import yv.f_2;

public interface FareTableApi {

    /**
     * Takes no arguments apart from the continuation.
     */
    @Nullable
    @f_2("mocha/route/fare-table")
    Object getFareTable(@NotNull Continuation<? super FareTableResponse> continuation);
}
