package com.sysazo.local.navitimedrive.infra.net.api;

import com.sysazo.local.navitimedrive.data.ContentsResponse;
import com.sysazo.local.navitimedrive.data.address.AddressItem;

import kotlin.coroutines.Continuation;

import lt.u_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import yv.f_2;
import yv.t_2;

/**
 * Three methods share the same path and differ only in which single argument they send.
 */
public interface AddressApi {
    @NotNull
    @f_2("mocha/address/")
    u_2<ContentsResponse<AddressItem>> searchAddress(@t_2("coord") @NotNull String coord);

    /**
     * offset and limit are primitives, so they are always sent. The other four arguments may be
     * null.
     */
    @NotNull
    @f_2("mocha/address/list")
    u_2<ContentsResponse<AddressItem>> searchAddressList(@t_2("address") @Nullable String address, @t_2("offset") int offset, @t_2("kana-row") @Nullable String kanaRow, @t_2("word") @Nullable String word, @t_2("postal") @Nullable String postal, @t_2("limit") int limit);

    /**
     * Suspend twin of searchAddress. It has the same path and argument, but the result comes
     * through the continuation.
     */
    @Nullable
    @f_2("mocha/address/")
    Object searchAddressCoroutine(@t_2("coord") @NotNull String coord, @NotNull Continuation<? super ContentsResponse<AddressItem>> continuation);

    @NotNull
    @f_2("mocha/address/")
    u_2<ContentsResponse<AddressItem>> searchAddressByCode(@t_2("code") @NotNull String code);
}
