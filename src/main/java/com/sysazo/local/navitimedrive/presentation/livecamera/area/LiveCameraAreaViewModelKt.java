/*
 * Holds one private constant, PAGE_NUM, fixed at 2.
 */
package com.sysazo.local.navitimedrive.presentation.livecamera.area;

public final class LiveCameraAreaViewModelKt {

    private final static int PAGE_NUM = 2;
}
