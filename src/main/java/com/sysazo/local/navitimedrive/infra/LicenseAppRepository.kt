/*
 * Checks license app membership by passing the member ID to LicenseAppMemberApi and returning its
 * Single as is.
 */
package com.sysazo.local.navitimedrive.infra

import com.sysazo.local.navitimedrive.infra.net.api.LicenseAppMemberApi
import com.sysazo.local.navitimedrive.infra.net.response.fromlicenseapp.FromLicenseAppResponse
import io.reactivex.Single

class LicenseAppRepository(
    private val api: LicenseAppMemberApi,
) {
    /**
     * ライセンスアプリの会員かを確認する
     *
     * @param licenseAppId ライセンスアプリの会員ID
     */
    fun checkLicenseAppMember(licenseAppId: String): Single<FromLicenseAppResponse> {
        // No scheduler or error handling is added here.
        return api.checkLicenseAppMember(licenseAppId)
    }
}
