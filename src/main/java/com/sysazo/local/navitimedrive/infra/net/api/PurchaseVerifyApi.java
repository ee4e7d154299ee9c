package com.sysazo.local.navitimedrive.infra.net.api;

import com.sysazo.local.navitimedrive.data.billing.PurchaseData;

import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import yv.d_2;
import yv.e_2;
import yv.o_2;
import yv.t_2;

/**
 * 購入情報の検証
 */
public interface PurchaseVerifyApi {

    /**
     * The product id is sent under the name "params". That is a separate field from the params map
     * sent in the body.
     */
    @e_2
    @o_2("account/google/subscription/v2")
    @Nullable
    Object verifyAsync(@d_2 @NotNull Map<String, String> params,
                       @t_2("operationType") @NotNull String operationType,
                       @t_2("from") @NotNull String from,
                       @t_2("params") @NotNull String productId,
                       @NotNull Continuation<? super PurchaseData> continuation);
}
