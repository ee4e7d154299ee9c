/*
 * Actions the route condition dialog asks its host to run: open the priority, charge, car type or
 * smart IC dialogs, report a checked setting, cancel, show a toast, or open a member page.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.routecondition;

import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType;

import org.jetbrains.annotations.NotNull;

public interface SettingRouteConditionDialogNavigator {

    void showSelectRoutePriorityDialog();

    void showSelectChargeDivisionDialog();

    void selectedSetting(boolean isChecked);

    void onClickCancel();

    void showToast(int messageId);

    void showMemberPage(@NotNull MemberPageInductionType type);

    void showSelectCarTypeDialog();

    void showUseSmartIcPromoteDialog();
}
