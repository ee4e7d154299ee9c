package com.sysazo.local.navitimedrive.infra.net.api;

import com.sysazo.local.navitimedrive.data.gasprice.GasPriceItem;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import yv.f_2;
import yv.k_2;
import yv.t_2;

public interface GasPriceApi {

    /**
     * The Java parameter is named dateForm, but the annotation sends it as date-from. Only dateTo
     * may be null.
     */
    @f_2("mocha/drive/gasprice")
    @Nullable
    Object getAverageGasPrice(@t_2("address") @NotNull String address, @t_2("date-from") @NotNull String dateForm, @t_2("date-to") @Nullable String dateTo, @NotNull Continuation<? super GasPriceItem> continuation);

    /**
     * <b>Deprecated</b> コンポーネント対応までの仮の処理
     */
    @kotlin.Deprecated(message = "コンポーネント対応までの仮の処理")
    @f_2("gasprice/mapdata/get")
    @k_2("Accept: application/zip")
    @Nullable
    Object getGasPriceMapData(@NotNull Continuation<? super ResponseBody> continuation);
}
