package com.sysazo.local.navitimedrive.presentation.vehicleregister.top;

import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;

import org.jetbrains.annotations.Nullable;

/**
 * Extends ToolbarNavigator, so an implementation must also provide that interface's members.
 */
public interface VehicleRegisterTopNavigator extends ToolbarNavigator {

    /**
     * カメラ画面へ遷移.
     *
     * @param isShowMainMenu     メインメニューを表示するか
     * @param registeredNumberId 登録済み車両のID.
     */
    void launchCamera(boolean isShowMainMenu, @Nullable String registeredNumberId);

    /**
     * ナンバープレート手動入力.
     *
     * @param registeredNumberId 登録済み車両のID.
     */
    void showEnterNumberPlate(@Nullable String registeredNumberId);

    /**
     * @param isOpenMainMenu     メインメニューを展開するか.
     * @param registeredNumberId 登録済み車両のID.
     */
    void showMakerList(boolean isOpenMainMenu, @Nullable String registeredNumberId);

}
