/*
 * Lists the screen actions the other top view model asks its host to perform. These cover toasts,
 * the unread badge, the appeal web view, and moves to the feature screens, web pages, member page
 * and settings. Only showMemberPage has optional parameters, each defaulting to null.
 */
package com.sysazo.local.navitimedrive.presentation.other

import com.sysazo.local.navitimedrive.data.account.Appeal
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageFlow
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageTab
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator
import com.sysazo.local.navitimedrive.presentation.webview.layout.WebViewLayout

/**
 * Extends ToolbarNavigator, so the toolbar actions come with these screen actions.
 */
interface OtherTopNavigator : ToolbarNavigator {
    fun showToast(messageId: Int)

    /**
     * メインメニューの[ユーザーアピール新着表示]を設定します。
     *
     * @param visible true:新着あり／false:新着なし
     */
    fun setMainMenuUnreadNoticeBadgeVisible(visible: Boolean)

    /** ユーザーアピールを表示します。 */
    fun initAppealWebView(appealLayout: WebViewLayout)

    // ユーザーアピールのデータを画面にセットします。
    fun updateAppeal(appeal: Appeal?)

    /** ドライブログの画面へ遷移します。 */
    fun showDriveLog()


    /**  グループドライブTopの画面へ遷移します。 */
    fun showGroupDriveTop()

    /** ライブ交通カメラの画面へ遷移します。 */
    fun showLiveCamera()

    /**
     * Shows the page at the given URL.
     */
    fun showWebView(url: String)

    /**
     * 「マイページ」を表示します。
     */
    fun showMyPage()

    /**
     * 会員ページを表示します。
     */
    fun showMemberPage(
        inductionType: MemberPageInductionType? = null ,
        flow: MemberPageFlow? = null ,
        tab: MemberPageTab? = null
    )

    /** ドライブログの権限の申請画面へ遷移します。 */
    fun showDriveLogPermissionRequired()

    /** お助け隊の画面へ遷移します。 */
    fun showHelpTopPage()

    /**
     * ユーザー位置情報サービスの画面へ遷移します。
     */
    fun showUserLocationStore()

    /** ドレスアップストアの画面へ遷移します。 */
    fun showSyviNexStore()

    /** ライブ交通情報(テキスト)の画面へ遷移します。 */
    fun showTrafficText()

    /**
     * 「アプリについて」を表示します。
     */
    fun showAboutAppPage()

    /** グループドライブの車種選択画面へ遷移します。 */
    fun showVehicleRegisterTop()

    /**
     * 車種登録
     */
    fun showVehicleRegisterInfo()

    /**
     * Opens the detail screen for the group drive with the given id.
     */
    fun showGroupDriveDetail(groupDriveId: String)

    /**
     * Opens the settings page.
     */
    fun showSettingPage()

    /**
     * Opens the opinion page.
     */
    fun showOpinionPage()
}
