/*
 * Declares the screen transitions that the my-location display setting screen needs beyond
 * ToolbarNavigator: the icon choice, the icon size and the animation type.
 */
package com.sysazo.local.navitimedrive.presentation.setting.map.mylocation;

import com.sysazo.local.navitimedrive.data.setting.MyLocationAnimation;
import com.sysazo.local.navitimedrive.data.setting.MyLocationIconSize;
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;

import org.jetbrains.annotations.Nullable;

/**
 * 現在地表示設定のナビゲータ.
 */
public interface SettingMapMyLocationNavigator extends ToolbarNavigator {

  void showMyLocationIcon();

  /**
   * The size may be null, so implementations must handle a missing current value; the same holds
   * for the animation below.
   */
  void showMyLocationIconSize(@Nullable MyLocationIconSize myLocationIconSize);

  void showMyLocationAnimationType(@Nullable MyLocationAnimation myLocationAnimation);
}
