package com.sysazo.local.navitimedrive.presentation.groupdrive.top

import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator

/**
 * グループドライブトップ画面Navigator
 */
interface GroupDriveTopNavigator : ToolbarNavigator {

    /**
     * 作成時のグループ詳細画面へ遷移する
     * @param groupCode グループコード
     */
    fun showGroupDetailFromCreateGroup(groupCode: String)

    /**
     * 参加時のグループ詳細画面へ遷移する
     * @param groupCode グループコード
     */
    fun showGroupDetailFromJoinGroup(groupCode: String)

    /**
     * メンバーページ画面へ遷移する
     * @param inductionType 会員誘導タイプ
     */
    fun showMemberPage(inductionType:MemberPageInductionType)

    /**
     * 招待コード入力ダイアログを開く
     * @param initInputValue 初期入力値
     */
    fun showGroupJoinDialog(initInputValue:String? = null)

    /**
     * Toastでメッセージを表示
     * @param message メッセージ
     */
    fun showToastMessage(message: String)

    /**
     * Toastでメッセージを表示
     * @param messageResId メッセージリソースID
     */
    fun showToastResIdMessage(messageResId: Int)
}
