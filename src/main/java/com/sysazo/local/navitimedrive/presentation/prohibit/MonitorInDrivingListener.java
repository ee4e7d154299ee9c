/*
 * Callback pair signalling entry into the driving and stopped states.
 */
package com.sysazo.local.navitimedrive.presentation.prohibit;

public interface MonitorInDrivingListener {

    void notifyInDriving();

    void notifyInStopping();
}
