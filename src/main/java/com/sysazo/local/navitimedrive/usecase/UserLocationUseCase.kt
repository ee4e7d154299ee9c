package com.sysazo.local.navitimedrive.usecase

import com.sysazo.local.navitimedrive.data.userlocation.UserLocationState
import com.sysazo.local.navitimedrive.infra.UserLocationRepository
import com.sysazo.local.navitimedrive.userLocation.UserLocationIcon
import ju.a_2
import lt.u_2
import okhttp3.ResponseBody

/**
 * Each chain here calls i before l, the reverse of TrafficUseCase. getUserLocationIconUrl is a
 * suspend call with no chain and may return null.
 */
class UserLocationUseCase(private val repository: UserLocationRepository) {

    /** 画像の更新確認を行う */
    fun checkUserLocation(itemId: String): u_2<UserLocationState> =
        repository.checkUserLocation(itemId)
            .i(mt.a_2.a())
            .l(a_2.c)

    /** 画像を取得する */
    fun downloadUserLocation(itemId: String): u_2<ResponseBody> =
        repository.downloadUserLocation(itemId)
            .i(mt.a_2.a())
            .l(a_2.c)

    /** 画像のuriを取得する */
    suspend fun getUserLocationIconUrl(itemId: String): UserLocationIcon? =
        repository.getUserLocationIconUrl(itemId)
}
