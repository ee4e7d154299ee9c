/*
 * Declares what a location menu dialog can ask its host to do: show an icon, show spot detail,
 * register or edit a LanraZo, open a member page for an induction type, and dismiss.
 */
package com.sysazo.local.navitimedrive.presentation.mylocationmenu;

import com.sysazo.local.navitimedrive.data.Spot;
import com.sysazo.local.navitimedrive.data.my.LanraZo;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType;

import org.jetbrains.annotations.NotNull;

/**
 * 現在地アイコンダイアログ遷移
 */
public interface MyLocationMenuDialogNavigator {

    void showMyLocationIcon();
    void showSpotDetail(@NotNull Spot spot);
    void registerLanraZo(@NotNull Spot spot);
    void showLanraZoEdit(@NotNull LanraZo lanraZo);
    void showMemberPage(@NotNull MemberPageInductionType inductionType);
    void dismiss();

}
