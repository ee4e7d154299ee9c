/*
 * Wraps UserLocationRepository for the user location icon. The update check and the download run
 * as Singles on the io scheduler and emit on the Android main thread, while the icon lookup is a
 * suspend pass-through.
 */
package com.sysazo.local.navitimedrive.usecase

import com.sysazo.local.navitimedrive.data.userlocation.UserLocationState
import com.sysazo.local.navitimedrive.infra.UserLocationRepository
import com.sysazo.local.navitimedrive.userLocation.UserLocationIcon
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import okhttp3.ResponseBody

/**
 * subscribeOn placed after observeOn still moves the subscription to the io scheduler, since
 * RxJava applies subscribeOn upstream wherever it sits in the chain.
 */
class UserLocationUseCase(private val repository: UserLocationRepository) {

    /** 画像の更新確認を行う */
    fun checkUserLocation(itemId: String): Single<UserLocationState> =
        repository.checkUserLocation(itemId)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    /** 画像を取得する */
    fun downloadUserLocation(itemId: String): Single<ResponseBody> =
        repository.downloadUserLocation(itemId)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    /** 画像のuriを取得する */
    suspend fun getUserLocationIconUrl(itemId: String): UserLocationIcon? =
        repository.getUserLocationIconUrl(itemId)
}
