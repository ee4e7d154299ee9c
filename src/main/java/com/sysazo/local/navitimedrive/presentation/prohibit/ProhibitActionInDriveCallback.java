/*
 * Lets a screen say whether it may be shown while driving, and react to a go-to-map click.
 */
package com.sysazo.local.navitimedrive.presentation.prohibit;

public interface ProhibitActionInDriveCallback {

    boolean canShowInDriving();

    void onClickGoToMap();
}
