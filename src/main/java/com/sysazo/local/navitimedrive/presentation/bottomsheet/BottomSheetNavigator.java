/*
 * Lets callers set a bottom sheet's peek height and its state as ints.
 */
package com.sysazo.local.navitimedrive.presentation.bottomsheet;

public interface BottomSheetNavigator {
    void setPeekHeight(int peekHeight);

    void setBottomSheetState(int state);
}
