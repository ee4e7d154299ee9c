/*
 * Retrofit suspend declaration that posts purchase fields and returns the server's answer parsed
 * as PurchaseData.
 */
package com.sysazo.local.navitimedrive.infra.net.api;

import com.sysazo.local.navitimedrive.data.billing.PurchaseData;

import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 購入情報の検証
 */
public interface PurchaseVerifyApi {

    /**
     * Form fields come from params, while operationType, from and productId go in the query, with
     * productId sent under the query name params. The result type is the body itself rather than
     * Response, so a non-2xx status throws.
     */
    @FormUrlEncoded
    @POST("account/google/subscription/v2")
    Object verifyAsync(@FieldMap @NotNull Map<String, String> params,
                       @Query("operationType") @NotNull String operationType,
                       @Query("from") @NotNull String from,
                       @Query("params") @NotNull String productId,
                       @NotNull Continuation<? super PurchaseData> continuation);
}
