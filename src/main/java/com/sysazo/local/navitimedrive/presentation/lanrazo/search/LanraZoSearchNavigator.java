/*
 * Screen moves the search code requests: go back, show a spot's detail, start voice input.
 */
package com.sysazo.local.navitimedrive.presentation.lanrazo.search;

import com.sysazo.local.navitimedrive.data.Spot;

import org.jetbrains.annotations.NotNull;

public interface LanraZoSearchNavigator {

    void backPage();

    void showSpotDetail(@NotNull Spot item);

    void showVoiceInput();
}
