/*
 * Receives taps on a balloon body and on its close button.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.info;

public interface VehicleRegisterBalloonListener {

    /** バルーンのクリックリスナー */
    void onClickBalloon();

    /** バルーンの閉じるボタン用クリックリスナー */
    void onClickClose();
}
