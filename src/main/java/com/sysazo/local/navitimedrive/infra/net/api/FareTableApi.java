/*
 * Declares one suspend Retrofit call, with no parameters, that fetches the route fare table.
 */
package com.sysazo.local.navitimedrive.infra.net.api;

import com.sysazo.local.navitimedrive.infra.net.response.FareTable.FareTableResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;

public interface FareTableApi {

    /**
     * Returns the parsed body directly, so an HTTP error status surfaces as an exception.
     */
    @GET("mocha/route/fare-table")
    Object getFareTable(@NotNull Continuation<? super FareTableResponse> continuation);
}
