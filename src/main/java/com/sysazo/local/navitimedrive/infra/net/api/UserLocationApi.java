package com.sysazo.local.navitimedrive.infra.net.api;

import com.sysazo.local.navitimedrive.data.userlocation.UserLocationState;
import com.sysazo.local.navitimedrive.userLocation.UserLocationIcon;

import kotlin.coroutines.Continuation;

import lt.u_2;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import yv.f_2;
import yv.k_2;
import yv.t_2;

public interface UserLocationApi {

    /**
     * The Accept header asks for a zip, and the raw body is returned for the caller to unpack and
     * close.
     */
    @k_2("Accept: application/zip")
    @NotNull
    @f_2("icon/download")
    u_2<ResponseBody> downloadUserLocation(@t_2("itemId") @NotNull String itemId);

    @NotNull
    @f_2("icon/check")
    u_2<UserLocationState> checkUserLocation(@t_2("itemId") @NotNull String itemId);

    @Nullable
    @f_2("icon/data/items")
    Object getUserLocationIconUrl(@t_2("itemIds") @NotNull String itemIds,
                                  @NotNull Continuation<? super UserLocationIcon> continuation);
}
