/*
 * Holds only the private constant PAGE_NUM, fixed at 2.
 */
package com.sysazo.local.navitimedrive.presentation.traffictext.top;

public final class TrafficTextTopViewModelKt {
    private static final int PAGE_NUM = 2;
}
