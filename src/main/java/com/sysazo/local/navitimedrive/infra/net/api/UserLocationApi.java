/*
 * Retrofit declarations for user location icons: checking an item's state, downloading it as a zip
 * body, and resolving icon URLs for several item ids in one suspend call.
 */
package com.sysazo.local.navitimedrive.infra.net.api;

import com.sysazo.local.navitimedrive.data.userlocation.UserLocationState;
import com.sysazo.local.navitimedrive.userLocation.UserLocationIcon;

import kotlin.coroutines.Continuation;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface UserLocationApi {

    /**
     * The Accept header asks for zip content. The raw ResponseBody leaves unpacking and closing to
     * the caller.
     */
    @Headers("Accept: application/zip")
    @NotNull
    @GET("icon/download")
    Single<ResponseBody> downloadUserLocation(@Query("itemId") @NotNull String itemId);

    @NotNull
    @GET("icon/check")
    Single<UserLocationState> checkUserLocation(@Query("itemId") @NotNull String itemId);

    @GET("icon/data/items")
    Object getUserLocationIconUrl(@Query("itemIds") @NotNull String itemIds,
                                  @NotNull Continuation<? super UserLocationIcon> continuation);
}
