/*
 * Prepares the app at launch. gettingStarted fetches startup information, saves parts of it into
 * the application, member and detour-ad repositories and into preferences, and then returns it on
 * the main thread. The appeal methods load campaign lists from the appeal repository. The
 * getEnable selectors each pick one campaign or opening panel by checking entries against ID sets
 * held in the settings repository. getStartUpContentTypeList chooses which startup dialog types to
 * offer, depending on whether this is the first boot.
 */
package com.sysazo.local.navitimedrive.usecase

import com.sysazo.local.navitimedrive.data.account.Appeal
import com.sysazo.local.navitimedrive.data.account.AppealInApp
import com.sysazo.local.navitimedrive.data.account.AppealPurchaseInfo
import com.sysazo.local.navitimedrive.data.account.OpeningPanel
import com.sysazo.local.navitimedrive.data.startupdialog.StartUpContentType
import com.sysazo.local.navitimedrive.data.startupinfo.StartupInformation
import com.sysazo.local.navitimedrive.infra.ApplicationInformationRepository
import com.sysazo.local.navitimedrive.infra.ApplicationSettingRepository
import com.sysazo.local.navitimedrive.infra.MemberRepository
import com.sysazo.local.navitimedrive.infra.StartupRepository
import com.sysazo.local.navitimedrive.infra.net.AppealInAppRepository
import com.sysazo.local.navitimedrive.infra.net.DetourRouteAdRepository
import com.sysazo.local.navitimedrive.infra.net.response.CallResult
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import app.pref.AuthPrefs
import util.PrefUtils as PreferenceUtils

/**
 * アプリ起動準備ユースケース
 */
class InitializeUseCase(
    private val startupRepository: StartupRepository,
    private val appInfoRepository: ApplicationInformationRepository,
    private val memberRepository: MemberRepository,
    private val applicationSettingRepository: ApplicationSettingRepository,
    private val appealInAppRepository: AppealInAppRepository,
    private val detourRouteAdRepository: DetourRouteAdRepository,
    private val authenticationPref: AuthPrefs
) {

    fun gettingStarted(): Single<StartupInformation> {
        // The map body runs on a new thread because of the subscribeOn below, so every save
        // happens off the main thread before the unchanged StartupInformation is emitted on the
        // main thread; if the fetch fails, no save runs.
        return startupRepository.gettingStarted().map { startupInformation ->
            startupInformation.copyright?.let {
                if (it.isNotEmpty()) appInfoRepository.saveCopyrightInfo(it)
            }
            // Unlike the other fields, this flag is written on every call: a missing license or
            // missing flag saves false.
            val canUseVoice = startupInformation.carUserLicense?.canUseLicense ?: false
            appInfoRepository.saveCanUseVoiceControl(canUseVoice)
            startupInformation.mileageInformation?.let {
                memberRepository.saveMileageInformation(it)
            }
            startupInformation.inAppPromotionInfo?.let {
                appInfoRepository.saveInAppPromotionInfo(it)
            }
            startupInformation.beginnerDriverInfo?.let {
                memberRepository.saveBeginnerDriverInfo(it)
            }
            startupInformation.groupDriveInfo?.let {
                if (it.apiKey.isNullOrEmpty().not()) {
                }
            }
            // A non-empty detour list replaces the repository value, and a null or empty one
            // clears it to an empty list, so ads from an earlier startup never remain.
            startupInformation.detourData?.takeIf { it.isNotEmpty() }?.let {
                detourRouteAdRepository::detourRouteAd.set(it)
            } ?: detourRouteAdRepository::detourRouteAd.set(emptyList())
            // This value is stored only when the response carries one; otherwise the existing
            // stored value stays.
            startupInformation.newEncryptNid?.let {
                PreferenceUtils.putString(authenticationPref.context, "pref_key_auth", "x-ntj-encrypt-nid", it)
            }
            startupInformation
        }.subscribeOn(Schedulers.newThread()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }

    fun getAppealInApp(): Single<AppealInApp> {
        // Subscribes on the io scheduler and delivers the result, or its error, on the main
        // thread.
        return appealInAppRepository.getAppealInApp().subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }

    suspend fun getCoroutineAppealList(): CallResult<List<Appeal>> {
        val appealInApp = appealInAppRepository.getCoroutineAppealInApp()
        // A success with a non-empty list is passed on as that list. A null or empty list, or a
        // missing parent, becomes an Error holding a bare Exception. A failed call passes its own
        // error through.
        return when (appealInApp) {
            is CallResult.Success -> {
                val appealList = appealInApp.value.appealInApp?.appealList
                if (!appealList.isNullOrEmpty()) {
                    CallResult.Success(appealList)
                } else {
                    CallResult.Error(Exception())
                }
            }
            is CallResult.Error -> CallResult.Error(appealInApp.error)
        }
    }

    /**
     * 優先度：
     * 1. forceDisplay = trueのキャンペーン
     * 2. アプリ利用状況でのキャンペーン表示状態
     */
    fun getEnableAppealRouteInApp(appealList: List<Appeal>?): Appeal? {
        if (!appealList.isNullOrEmpty()) {
            // Walks the list in order and returns the first entry that is either forced or whose
            // campaignId is not in appealedRouteId. For example, with [A not forced and not
            // appealed, B forced], A is returned. If every entry is already appealed and none is
            // forced, the result is null.
            for (appeal in appealList) {
                if (appeal.route?.forceDisplay == true) {
                    return appeal
                }
                if (applicationSettingRepository.appealedRouteId.contains(appeal.campaignId)) continue
                return appeal
            }
        }
        return null
    }
    fun getEnableAppealOtherInApp(appealList: List<Appeal>?): Appeal? {
        if (!appealList.isNullOrEmpty()) {
            // Uses the same first-match selection as the route variant, but checks
            // etcetera.forceDisplay and the appealedOtherId set.
            for (appeal in appealList) {
                if (appeal.etcetera?.forceDisplay == true) {
                    return appeal
                }
                if (applicationSettingRepository.appealedOtherId.contains(appeal.campaignId)) continue
                return appeal
            }
        }
        return null
    }
    fun getEnableAppealTopInApp(appealList: List<Appeal>?): Appeal? {
        if (!appealList.isNullOrEmpty()) {
            // Uses the same first-match selection, checking top.forceDisplay and the appealedTopId
            // set.
            for (appeal in appealList) {
                if (appeal.top?.forceDisplay == true) {
                    return appeal
                }
                if (applicationSettingRepository.appealedTopId.contains(appeal.campaignId)) continue
                return appeal
            }
        }
        return null
    }

    /**
     * 起動時に表示するダイアログの種類をリストで返す
     */
    fun getStartUpContentTypeList(): List<StartUpContentType> {
        // A first boot yields four types. Later boots yield the same four in the same order,
        // followed by eight more, twelve in all.
        return if (applicationSettingRepository.isFirstBoot) {
            // 初回起動
            buildList {
                add(StartUpContentType.UPDATED_AGREEMENT)
                add(StartUpContentType.MEMBER_PROMOTE)
                add(StartUpContentType.LOCATION_PERMISSION)
                add(StartUpContentType.POST_NOTIFICATIONS_PERMISSION)
            }
        } else {
            // 初回起動以外の時
            buildList {
                add(StartUpContentType.UPDATED_AGREEMENT)
                add(StartUpContentType.MEMBER_PROMOTE)
                add(StartUpContentType.LOCATION_PERMISSION)
                add(StartUpContentType.POST_NOTIFICATIONS_PERMISSION)
                add(StartUpContentType.ERROR_SP_CHANGE_BILLING)
                add(StartUpContentType.OPENING_PANEL)
                add(StartUpContentType.VER_UP_INTRODUCTION)
                add(StartUpContentType.BLUE_TOOTH_PERMISSION)
                add(StartUpContentType.POSITIONING_LOG_PERMISSION)
                add(StartUpContentType.OFF_PEEK_CAMPAIGN)
                add(StartUpContentType.APP_OPEN_AD)
                add(StartUpContentType.LOCATION_INFO_TURN_0N)
            }
        }
    }

    /**
     * ※※※
     * プレミアム会員登録キャンペーンのappeal_idは決まっている
     */
    companion object {
        /**
         * Only the appeal carrying this campaignId is searched for purchase information.
         */
        private const val PREMIUM_MEMBER_INDUCTION_CAMPAIGN_ID = "premium_member_induction"
    }

    /**
     * アピールキャンペーンから決済情報を取得
     */
    suspend fun getAppealInAppPurchaseInfo(): CallResult<AppealPurchaseInfo> {
        return when (val result = appealInAppRepository.getCoroutineAppealInApp()) {
            is CallResult.Success -> {
                // Picks the first appeal that has both purchaseInfo and this campaignId. If there
                // is none, or the list is null, the result is an Error holding a bare Exception; a
                // failed call passes its own error through.
                result.value.appealInApp?.appealList?.firstOrNull { appeal ->
                    appeal.purchaseInfo != null && appeal.campaignId == PREMIUM_MEMBER_INDUCTION_CAMPAIGN_ID
                }?.purchaseInfo?.let {
                    CallResult.Success(it)
                } ?: CallResult.Error(Exception())
            }
            is CallResult.Error -> CallResult.Error(result.error)
        }
    }

    fun getEnableOpeningPanelInfo(openPanelList: List<OpeningPanel>?): OpeningPanel? {
        // Follows the same first-match rule as the appeal selectors: a panel with isForce set is
        // returned, panels whose campaignId is in openedPanelId are skipped, and the first other
        // panel wins. Null or empty input gives null.
        if (openPanelList.isNullOrEmpty().not()) {
            for (openingPanel in openPanelList.orEmpty()) {
                if (openingPanel.isForce) return openingPanel
                if (applicationSettingRepository.openedPanelId.contains(openingPanel.campaignId)) continue
                return openingPanel
            }
        }
        return null
    }
}
