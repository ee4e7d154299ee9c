/*
 * Declares two suspend Retrofit calls: an average gas price for an address over a date range, and
 * map data fetched as a raw zip body.
 */
package com.sysazo.local.navitimedrive.infra.net.api;

import com.sysazo.local.navitimedrive.data.gasprice.GasPriceItem;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface GasPriceApi {

    /**
     * The parameter named dateForm fills the date-from query. dateTo may be null, and Retrofit
     * then leaves date-to out of the request.
     */
    @GET("mocha/drive/gasprice")
    Object getAverageGasPrice(@Query("address") @NotNull String address, @Query("date-from") @NotNull String dateForm, @Query("date-to") @Nullable String dateTo, @NotNull Continuation<? super GasPriceItem> continuation);

    /**
     * <b>Deprecated</b> コンポーネント対応までの仮の処理
     */
    @kotlin.Deprecated(message = "コンポーネント対応までの仮の処理")
    @GET("gasprice/mapdata/get")
    @Headers("Accept: application/zip")
    Object getGasPriceMapData(@NotNull Continuation<? super ResponseBody> continuation);
}
