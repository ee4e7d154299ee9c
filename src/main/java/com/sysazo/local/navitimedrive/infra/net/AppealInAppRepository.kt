package com.sysazo.local.navitimedrive.infra.net

import com.sysazo.local.navitimedrive.data.account.AppealInApp
import com.sysazo.local.navitimedrive.data.account.AppealInAppResponse
import com.sysazo.local.navitimedrive.infra.net.api.AppealInAppApi
import com.sysazo.local.navitimedrive.infra.net.response.CallResult
import com.sysazo.local.navitimedrive.infra.net.response.safeApiCall
import io.reactivex.Single

/**
 * The in-app appeals (campaign panels) from the server.
 */
class AppealInAppRepository(private val api: AppealInAppApi) {
    companion object {
        @JvmStatic
        fun <T, R> mapAppealInApp(mapper: (T) -> R, value: T): R = mapper(value)
    }

    /** The appeals; a response without any gives an empty appeal set (no list). */
    fun getAppealInApp(): Single<AppealInApp> =
        api.getAppealInApp().map { it.appealInApp ?: AppealInApp(null) }

    suspend fun getCoroutineAppealInApp(): CallResult<AppealInAppResponse> =
        safeApiCall { checkNotNull(api.getCoroutineAppealInApp()) }
}
