package com.sysazo.local.navitimedrive.infra

import com.sysazo.local.navitimedrive.infra.net.api.LicenseAppMemberApi
import com.sysazo.local.navitimedrive.infra.net.response.fromlicenseapp.FromLicenseAppResponse
import lt.u_2

class LicenseAppRepository(
    private val api: LicenseAppMemberApi,
) {
    /**
     * ライセンスアプリの会員かを確認する
     *
     * @param licenseAppId ライセンスアプリの会員ID
     */
    fun checkLicenseAppMember(licenseAppId: String): u_2<FromLicenseAppResponse> {
        // Not a suspend function; the API result is returned directly, without wrapping or
        // catching.
        return api.checkLicenseAppMember(licenseAppId)
    }
}
