package com.sysazo.local.navitimedrive.usecase

import com.sysazo.local.navitimedrive.infra.LicenseAppRepository
import com.sysazo.local.navitimedrive.infra.net.response.fromlicenseapp.FromLicenseAppResponse
import ju.a_2
import lt.u_2

/**
 * ライセンスアプリユースケース
 */
class LicenseAppUseCase(private val repository: LicenseAppRepository) {
    /**
     * ライセンスアプリの連携IDからライセンスアプリ会員情報を取得する
     */
    fun checkLicenseAppMember(licenseAppId: String): u_2<FromLicenseAppResponse> {
        // The id is passed on as given and is not checked for empty here.
        return repository.checkLicenseAppMember(licenseAppId)
            .l(a_2.c).i(mt.a_2.a())
    }
}
