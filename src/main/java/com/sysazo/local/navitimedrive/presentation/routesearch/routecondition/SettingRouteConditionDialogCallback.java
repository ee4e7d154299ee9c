/*
 * Click callbacks for a route condition dialog: route priority, charge division, regulation
 * division, member-page induction, and a checked toggle.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.routecondition;

import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType;

import org.jetbrains.annotations.NotNull;

public interface SettingRouteConditionDialogCallback {

    void onClickRoutePriority();

    void onClickChargeDivision();

    void onClickRegulationDivision();

    /**
     * Does nothing by default, so implementers override it only if they react to the toggle.
     */
    default void onSelected(boolean isChecked) {

    }

    void onClickMemberInduction(@NotNull MemberPageInductionType type);
}
