/*
 * Declares the callbacks that the group drive detail screen's logic uses to reach its view. They
 * cover toasts, toolbar menus, dialogs and group code or member links, and moves to member maps,
 * spot detail and route results. Two dialog methods take a Kotlin Function0 callback.
 */
package com.sysazo.local.navitimedrive.presentation.groupdrive.detail;

import com.sysazo.local.navitimedrive.data.Spot;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteSearchParam;
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface GroupDriveDetailNavigator extends ToolbarNavigator {
    /**
     * メッセージをトースト表示する
     *
     * @param text メッセージ
     */
    void showToastText(@NotNull String text);

    /**
     * メッセージをトースト表示する
     *
     * @param msgId メッセージID
     */
    void showToast(int msgId);

    /**
     * メニューを追加する
     *
     * @param menuId MenuId
     */
    void addToolbarMenu(int menuId);

    /**
     * グループ作成時のダイアログを表示する
     *
     * @param groupCode グループコード
     */
    void showGroupCreatedDialog(@NotNull String groupCode);

    /**
     * グループコードをコピーする
     */
    void copyGroupCode(@NotNull String link);

    /**
     * メンバーを追加する
     */
    void addMember(@NotNull String link);

    /**
     * メンバーの現在地表示画面に遷移する
     */
    void showMemberPosition();

    /**
     * グループを削除する
     */
    void deleteGroup();

    /**
     * グループ退出ダイアログを表示
     */
    void showLeaveDialog(@NotNull Function0<Unit> onClick);

    /**
     * 期限延長ダイアログを表示
     */
    void showExtendLimitDialog(@NotNull Function0<Unit> onLeave);

    /**
     * 全メンバがいるマップ画面に遷移する。
     */
    void showAllMemberPosition();

    /**
     * 指定したスポットの詳細画面へ遷移する。
     */
    void showSpotDetail(@NotNull Spot spot);

    /**
     * 指定した経路探索のパラメータを利用して経路結果画面へ遷移する。
     */
    void showRouteResult(@NotNull RouteSearchParam param);

    /**
     * グループ退出する
     */
    void leaveGroup();

    /**
     * Static holder for selectedMenuItem, which passes the same navigator and item id on to
     * ToolbarNavigator.DefaultImpls, so a Java implementer can reuse the shared toolbar menu
     * handling.
     */
    final class DefaultImpls {
        public static void selectedMenuItem(@NotNull GroupDriveDetailNavigator $this, int itemId) {
            ToolbarNavigator.DefaultImpls.selectedMenuItem($this, itemId);
        }
    }
}
