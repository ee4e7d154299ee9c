/*
 * Declares the navigation callbacks that the map icon settings screen needs beyond
 * ToolbarNavigator: the member page for a given induction type, showMyFolder, and a chosen spot
 * group.
 */
package com.sysazo.local.navitimedrive.presentation.setting.mapicon;

import com.sysazo.local.navitimedrive.data.setting.MapSpotGroup;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType;
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;

import org.jetbrains.annotations.NotNull;

/**
 * マップアイコン設定のナビゲータ.
 */
public interface SettingMapIconNavigator extends ToolbarNavigator {

  void showMemberPage(@NotNull MemberPageInductionType memberPageInductionType);

  void showMyFolder();

  void showSpotGroup(@NotNull MapSpotGroup spotGroup);
}
