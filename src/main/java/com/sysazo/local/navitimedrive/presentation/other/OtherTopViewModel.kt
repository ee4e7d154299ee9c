/*
 * Backs the "other" top screen. It builds the ordered item list for OtherTopAdapter from the
 * current membership, vehicle, notice and appeal state. It turns each adapter callback into a
 * navigator call plus an analytics event. It also loads an in-app appeal once through an Rx
 * subscription and keeps it in appealOther until the user deletes it. Whenever isAppeal or the
 * unread-notice flag changes, refreshList must run to rebuild the list. After onCleared the
 * navigator is null, so every later navigation call becomes a no-op.
 */
package com.sysazo.local.navitimedrive.presentation.other

import io.reactivex.rxkotlin.subscribeBy
import androidx.databinding.ObservableBoolean
import app.pref.AppPreferences
import analytics2.AnalyticsTracker
import app.util3.DisposableUtil
import util.PrefUtils as PreferenceUtil
import io.reactivex.disposables.Disposable
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.account.Appeal
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.infra.net.url.DriveCommonUrl
import com.sysazo.local.navitimedrive.infra.net.url.MemberPageUrls
import com.sysazo.local.navitimedrive.infra.net.url.SysazoIdUrls
import com.sysazo.local.navitimedrive.infra.net.url.NtjInfoPageUrls
import com.sysazo.local.navitimedrive.infra.net.url.TrafficCalendarUrls
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageFlow
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageTab
import com.sysazo.local.navitimedrive.presentation.other.adapter.OtherTopAdapter
import com.sysazo.local.navitimedrive.presentation.other.adapter.OtherTopAdapter.OtherTopItem
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel
import com.sysazo.local.navitimedrive.presentation.webview.layout.WebViewLayout
import com.sysazo.local.navitimedrive.usecase.ApplicationInformationUseCase
import com.sysazo.local.navitimedrive.usecase.DataSettingUseCase
import com.sysazo.local.navitimedrive.usecase.GroupDriveUseCase
import com.sysazo.local.navitimedrive.usecase.InitializeUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.VehicleManagerUseCase

class OtherTopViewModel(
    navigator: OtherTopNavigator?,
    appUrls: AppUrls,
    private val groupDriveUseCase: GroupDriveUseCase,
    private val memberUseCase: MemberUseCase,
    private val appInfoUseCase: ApplicationInformationUseCase,
    private val dataSettingUseCase: DataSettingUseCase,
    private val vehicleManagerUseCase: VehicleManagerUseCase,
    private val initializeUseCase: InitializeUseCase,
    private val appSettingPref: AppPreferences,
): ToolbarViewModel(navigator, null, false) {

    /**
     * Kept as a mutable copy of the constructor argument so onCleared can drop it. Every use goes
     * through ?., so a tap or async result that arrives after clearing does nothing.
     */
    private var navigator: OtherTopNavigator? = navigator

    /**
     * Holds the appeal fetch started by updateAppealInApp. A new fetch disposes the previous one,
     * and onCleared disposes it too.
     */
    private var appealDisposable: Disposable? = null
    /**
     * When true, createList puts AppealItem at the very top. Assigning it directly does not change
     * the screen until the next refreshList; showAppealItem and hideAppealItem set it and rebuild
     * in one step.
     */
    var isAppeal = false
    /**
     * Cache of the appeal last chosen from a fetch. While it is non-null, updateAppealInApp reuses
     * it without a network call. deleteAppealItem resets it to null.
     */
    private var appealOther: Appeal? = null
    private val isPortrait = ObservableBoolean(false)
    /**
     * Reads membership once, when the view model is built, and nothing here updates it. createList
     * and the click handlers instead ask memberUseCase on every call.
     */
    private val isMember: ObservableBoolean = ObservableBoolean(memberUseCase.isMember())

    /**
     * Each handler routes through the navigator and reports a category string. A null category
     * means no analytics event is sent.
     */
    private val adapter = OtherTopAdapter(object : OtherTopAdapter.OtherTopAdapterCallback {
        override fun onClickUserStatus() {
            sendFirebaseAnalytics("アカウント管理")
            // Both branches open the member page with no induction type; only the flow differs by
            // membership.
            if (memberUseCase.isMember()) {
                this@OtherTopViewModel.navigator?.showMemberPage(null, MemberPageFlow.MEMBER_INFO)
            } else {
                this@OtherTopViewModel.navigator?.showMemberPage(null, MemberPageFlow.USER_INFO)
            }
        }

        override fun onClickIdStatus() {
            sendFirebaseAnalytics("SYSAZO ID")
            this@OtherTopViewModel.navigator?.showWebView(SysazoIdUrls.Sysazo_Id.createUrl(appUrls.getBaseUrl()))
        }

        override fun onClickUserIcon() {
            sendFirebaseAnalytics("マイページ")
            this@OtherTopViewModel.navigator?.showMyPage()
        }

        override fun onClickMileageStatus() {
            sendFirebaseAnalytics("マイレージ")
            this@OtherTopViewModel.navigator?.showMemberPage(null, null, MemberPageTab.MILEAGE)
        }

        // Non-members who tap a member-only item (live camera, drive log, traffic text) get the
        // member induction page for that feature instead. Their category is null, so no analytics
        // event is sent for those taps.
        override fun onClickList(type: OtherTopItemType) {
            val category = when (type) {
                OtherTopItemType.DRESS_UP -> {
                    this@OtherTopViewModel.navigator?.showSyviNexStore()
                    "着せ替えストア"
                }
                OtherTopItemType.USER_LOCATION -> {
                    this@OtherTopViewModel.navigator?.showUserLocationStore()
                    "自車アイコンストア"
                }
                OtherTopItemType.TROUBLE_CALL -> {
                    this@OtherTopViewModel.navigator?.showWebView(DriveCommonUrl.TROUBLE_CALL.createUrl(appUrls.getBaseUrl()))
                    "トラブルコール"
                }
                OtherTopItemType.LIVE_CAMERA -> {
                    if (memberUseCase.isMember()) {
                        this@OtherTopViewModel.navigator?.showLiveCamera()
                        "ライブカメラ"
                    } else {
                        this@OtherTopViewModel.navigator?.showMemberPage(MemberPageInductionType.LIVE_CAMERA)
                        null
                    }
                }
                OtherTopItemType.DRIVE_LOG -> {
                    // Either of the two drive log screens reports the same ドライブログ category.
                    if (memberUseCase.isMember()) {
                        if (dataSettingUseCase.isDriveLogPermissionRequired()) {
                            this@OtherTopViewModel.navigator?.showDriveLog()
                        } else {
                            this@OtherTopViewModel.navigator?.showDriveLogPermissionRequired()
                        }
                        "ドライブログ"
                    } else {
                        this@OtherTopViewModel.navigator?.showMemberPage(MemberPageInductionType.DRIVE_LOG)
                        null
                    }
                }
                OtherTopItemType.GROUP_DRIVE -> {
                    // An empty saved code counts as having no group. For example, "" becomes null
                    // after takeIf, so the elvis falls through to showGroupDriveTop; "ABC" opens
                    // the detail page for ABC.
                    val groupCode = groupDriveUseCase.getSavedGroupCode().takeIf { it.isNotEmpty() }
                    groupCode?.let { this@OtherTopViewModel.navigator?.showGroupDriveDetail(it) }
                        ?: this@OtherTopViewModel.navigator?.showGroupDriveTop()
                    "グループドライブ"
                }
                OtherTopItemType.TRAFFIC_CALENDAR -> {
                    this@OtherTopViewModel.navigator?.showWebView(TrafficCalendarUrls.TRAFFIC_CALENDAR_TOP.createUrl(appUrls.getBaseUrl()))
                    "渋滞カレンダー"
                }
                OtherTopItemType.TRAFFIC_TEXT -> {
                    if (memberUseCase.isMember()) {
                        this@OtherTopViewModel.navigator?.showTrafficText()
                        "道路交通情報"
                    } else {
                        this@OtherTopViewModel.navigator?.showMemberPage(MemberPageInductionType.ROAD_INFO)
                        null
                    }
                }
                OtherTopItemType.CONTACT -> {
                    this@OtherTopViewModel.navigator?.showWebView(MemberPageUrls.INQUIRY.createUrl(appUrls.getBaseUrl()))
                    "お問い合わせ"
                }
                OtherTopItemType.AGREEMENT -> {
                    this@OtherTopViewModel.navigator?.showHelpTopPage()
                    "利用規約"
                }
                OtherTopItemType.ABOUT_APP -> {
                    this@OtherTopViewModel.navigator?.showAboutAppPage()
                    "このアプリについて"
                }
            }

            sendFirebaseAnalytics(category)
        }

        override fun onClickMenu(menuType: OtherTopMenuItemType) {
            val category = when (menuType) {
                OtherTopMenuItemType.NEWS -> {
                    // The unread flag is saved before refreshList, so the rebuilt TopMenuItem
                    // reads isUnreadNotice() as false. The main menu badge is then hidden to
                    // match.
                    appInfoUseCase.saveUnreadNotice(false)
                    refreshList()
                    this@OtherTopViewModel.navigator?.setMainMenuUnreadNoticeBadgeVisible(false)
                    this@OtherTopViewModel.navigator?.showWebView(NtjInfoPageUrls.NEWS.createUrl(appUrls.getBaseUrl()))
                    "お知らせ"
                }
                OtherTopMenuItemType.MY_PAGE -> {
                    this@OtherTopViewModel.navigator?.showMyPage()
                    "マイページ"
                }
                OtherTopMenuItemType.SETTING -> {
                    this@OtherTopViewModel.navigator?.showSettingPage()
                    "設定"
                }
                OtherTopMenuItemType.OPINION -> {
                    this@OtherTopViewModel.navigator?.showOpinionPage()
                    "ご意見箱"
                }
            }
            sendFirebaseAnalytics(category)
        }

        // The navigator prepares the web view first, then the appeal is either reused from the
        // cache or fetched.
        override fun onCreateAppealWebView(webView: WebViewLayout) {
            this@OtherTopViewModel.navigator?.initAppealWebView(webView)
            updateAppealInApp()
        }

        override fun onClickOtherAppealDeleteButton() {
            deleteAppealItem()
        }

        override fun onClickVehicleRegister() {
            this@OtherTopViewModel.navigator?.showVehicleRegisterTop()
        }

        override fun onClickVehicleInformation() {
            this@OtherTopViewModel.navigator?.showVehicleRegisterInfo()
        }
    })

    /**
     * The navigator is nulled before disposal, so even a callback that still slips through finds
     * no navigator to act on.
     */
    override fun onCleared() {
        super.onCleared()
        navigator = null
        DisposableUtil.dispose(appealDisposable)
    }

    fun getAdapter(): OtherTopAdapter {
        return adapter
    }

    fun isMember(): ObservableBoolean {
        return isMember
    }

    fun isPortrait(): ObservableBoolean {
        return isPortrait
    }

    /**
     * Rebuilds the whole list from current state rather than patching single rows.
     */
    fun refreshList() {
        val items = createList()
        adapter.setupItemList(items)
    }

    /**
     * Groups are separated by DefaultSection entries. For example, a non-member gets:
     * UserInfoItem, separator, MileageInfoItem, separator, TopMenuItem, and so on, with no
     * IdInfoItem and no VehicleRegisterItem.
     */
    private fun createList(): List<OtherTopItem> {
        val list = mutableListOf<OtherTopItem>()

        val isMember = memberUseCase.isMember()
        // A null mail-address flag counts as not registered, so such a member is shown the
        // SYSAZO ID item.
        val isLoginRegistered = memberUseCase.getAccountInformation().hasLoginMailAddress ?: false

        // アピール情報
        if (isAppeal) {
            list.add(OtherTopItem.AppealItem)
        }

        // ユーザ情報
        list.add(OtherTopItem.UserInfoItem(
            memberUseCase.isBeginnerMember(),
            isMember,
            memberUseCase.isLicenseAppMember(),
            memberUseCase.getCourseType()
        ))

        // Only members without a login mail address see the ID status row, and it comes with its
        // own separator.
        if (isMember && !isLoginRegistered) {
            // SYSAZO IDステータスアイテム
            list.add(OtherTopItem.DefaultSection)
            list.add(OtherTopItem.IdInfoItem)
        }

        list.add(OtherTopItem.DefaultSection)

        // マイレージ情報
        list.add(OtherTopItem.MileageInfoItem(memberUseCase.getMileageInformation()))

        // Vehicle registration data is shown only to members and includes plus status, whether a
        // car is registered, and its nickname.
        if (isMember) {
            list.add(OtherTopItem.DefaultSection)
            // 車種登録情報
            list.add(OtherTopItem.VehicleRegisterItem(
                memberUseCase.isPlusMember(),
                vehicleManagerUseCase.isRegisteredUserCarData(),
                vehicleManagerUseCase.getUserCarNickName()
            ))
        }

        list.add(OtherTopItem.DefaultSection)
        // メニューアイテム
        list.add(OtherTopItem.TopMenuItem(appInfoUseCase.isUnreadNotice()))

        list.add(OtherTopItem.DefaultSection)
        // ストアセクション
        list.add(OtherTopItem.SectionItem(R.string.other_top_section_item_store))
        // ストアアイテム
        list.add(OtherTopItem.IconItem(OtherTopItemType.DRESS_UP))
        list.add(OtherTopItem.IconItem(OtherTopItemType.USER_LOCATION))

        list.add(OtherTopItem.DefaultSection)
        // その他の機能セクション
        list.add(OtherTopItem.SectionItem(R.string.other_top_section_other_function))
        // その他の機能アイテム
        list.add(OtherTopItem.IconItem(OtherTopItemType.DRIVE_LOG))
        list.add(OtherTopItem.IconItem(OtherTopItemType.GROUP_DRIVE))
        list.add(OtherTopItem.IconItem(OtherTopItemType.TRAFFIC_TEXT))
        list.add(OtherTopItem.IconItem(OtherTopItemType.TRAFFIC_CALENDAR))
        list.add(OtherTopItem.IconItem(OtherTopItemType.LIVE_CAMERA))
        list.add(OtherTopItem.IconItem(OtherTopItemType.TROUBLE_CALL))

        list.add(OtherTopItem.DefaultSection)
        // サポートセクション
        list.add(OtherTopItem.TextItem(OtherTopItemType.CONTACT))
        list.add(OtherTopItem.TextItem(OtherTopItemType.AGREEMENT))
        list.add(OtherTopItem.TextItem(OtherTopItemType.ABOUT_APP))

        return list
    }

    fun showAppealItem() {
        isAppeal = true
        refreshList()
    }

    fun hideAppealItem() {
        isAppeal = false
        refreshList()
    }

    /**
     * Adds the current campaign id to the stored list of dismissed appeals. It removes duplicates
     * and writes the list back comma-joined under pref_key_appeal_other_id_list in app_info_v7.
     * For example, stored [a, b] plus campaign b is saved as "a,b". If there is no appeal or no
     * campaign id, nothing is stored, but the item is still hidden.
     */
    private fun deleteAppealItem() {
        appealOther?.campaignId?.let {
            val idList = appSettingPref.appealOtherIds.toMutableList()
            idList.add(it)
            val idsText = idList.distinct().joinToString(",")
            PreferenceUtil.putString(
                appSettingPref.context,
                "app_info_v7",
                "pref_key_appeal_other_id_list",
                idsText
            )
        }
        hideAppealItem()
        // With the cache cleared, the next updateAppealInApp call fetches again instead of showing
        // the deleted appeal.
        appealOther = null
    }

    /**
     * Shows the cached appeal at once if there is one. Otherwise it fetches and lets
     * getEnableAppealOtherInApp choose from the returned appealList.
     */
    fun updateAppealInApp() {
        appealOther?.let {
            // アピールがすでに取得されていれば表示する
            navigator?.updateAppeal(it)
            return
        }
        // Disposing first means only the latest fetch can deliver a result to the navigator.
        DisposableUtil.dispose(appealDisposable)
        // On error the navigator receives null. On success the chosen appeal, which may also be
        // null, is cached and passed on; a null choice leaves the cache empty, so the next call
        // fetches again.
        appealDisposable = initializeUseCase.getAppealInApp().subscribeBy(
            onError = {
                navigator?.updateAppeal(null)
            },
            onSuccess = {
                appealOther = initializeUseCase.getEnableAppealOtherInApp(it.appealList)
                navigator?.updateAppeal(appealOther)
            }
        )
    }

    /**
     * Every event is sent under the fixed screen name その他ページv7 with the category as its label, and
     * a null category is dropped silently.
     */
    private fun sendFirebaseAnalytics(category: String?) {
        category?.let {
            AnalyticsTracker.tracker.send("その他ページv7", it)
        }
    }
}
