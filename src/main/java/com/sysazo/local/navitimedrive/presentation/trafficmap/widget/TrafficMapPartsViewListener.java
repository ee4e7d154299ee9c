/*
 * Callbacks that traffic-map controls forward to their host: area reset, base-date and area
 * dialogs, target-time index changes, legend, current button and live-camera switch.
 */
package com.sysazo.local.navitimedrive.presentation.trafficmap.widget;

public interface TrafficMapPartsViewListener {
    void backToWholeArea();

    void showChangeBaseDateDialog();

    void changeTargetTime(int index);

    void showLegendDialog();

    void showSelectAreaDialog();

    void onClickCurrentButton();

    void onClickLiveCameraSwitch(boolean isChecked);
}
