package com.sysazo.local.navitimedrive.infra

import com.sysazo.local.navitimedrive.data.userlocation.UserLocationState
import com.sysazo.local.navitimedrive.infra.net.api.UserLocationApi
import com.sysazo.local.navitimedrive.userLocation.UserLocationIcon
import okhttp3.ResponseBody
import io.reactivex.Single

/**
 * Forwards straight to UserLocationApi. The icon lookup is a suspend call that may give null,
 * while download and check return Single.
 */
class UserLocationRepository(private val api: UserLocationApi) {
    suspend fun getUserLocationIconUrl(itemId: String): UserLocationIcon? =
        api.getUserLocationIconUrl(itemId)

    fun downloadUserLocation(itemId: String): Single<ResponseBody> =
        api.downloadUserLocation(itemId)

    fun checkUserLocation(itemId: String): Single<UserLocationState> =
        api.checkUserLocation(itemId)
}
