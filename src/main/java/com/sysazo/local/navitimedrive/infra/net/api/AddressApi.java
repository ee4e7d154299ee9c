/*
 * Declares Retrofit lookups of address items by coordinate, by code and by filtered list, each
 * returning an RxJava Single, plus one suspend variant of the coordinate lookup.
 */
package com.sysazo.local.navitimedrive.infra.net.api;

import com.sysazo.local.navitimedrive.data.ContentsResponse;
import com.sysazo.local.navitimedrive.data.address.AddressItem;

import kotlin.coroutines.Continuation;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AddressApi {
    @NotNull
    @GET("mocha/address/")
    Single<ContentsResponse<AddressItem>> searchAddress(@Query("coord") @NotNull String coord);

    /**
     * Null string filters are dropped from the query, while offset and limit are primitives and
     * are always sent, zero included.
     */
    @NotNull
    @GET("mocha/address/list")
    Single<ContentsResponse<AddressItem>> searchAddressList(@Query("address") @Nullable String address, @Query("offset") int offset, @Query("kana-row") @Nullable String kanaRow, @Query("word") @Nullable String word, @Query("postal") @Nullable String postal, @Query("limit") int limit);

    /**
     * Same path and query as searchAddress, but as a suspend call that returns the response
     * directly instead of a Single.
     */
    @GET("mocha/address/")
    Object searchAddressCoroutine(@Query("coord") @NotNull String coord, @NotNull Continuation<? super ContentsResponse<AddressItem>> continuation);

    @NotNull
    @GET("mocha/address/")
    Single<ContentsResponse<AddressItem>> searchAddressByCode(@Query("code") @NotNull String code);
}
