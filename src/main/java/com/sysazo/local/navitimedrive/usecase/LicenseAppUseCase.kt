/*
 * Looks up license-app membership for a link ID through the repository, running the request on the
 * io scheduler.
 */
package com.sysazo.local.navitimedrive.usecase

import com.sysazo.local.navitimedrive.infra.LicenseAppRepository
import com.sysazo.local.navitimedrive.infra.net.response.fromlicenseapp.FromLicenseAppResponse
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single

/**
 * ライセンスアプリユースケース
 */
class LicenseAppUseCase(private val repository: LicenseAppRepository) {
    /**
     * ライセンスアプリの連携IDからライセンスアプリ会員情報を取得する
     */
    fun checkLicenseAppMember(licenseAppId: String): Single<FromLicenseAppResponse> {
        // Both the response and any error reach the subscriber on the main thread.
        return repository.checkLicenseAppMember(licenseAppId)
            .subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }
}
