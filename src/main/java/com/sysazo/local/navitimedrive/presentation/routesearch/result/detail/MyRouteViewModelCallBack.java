/*
 * Callback for route-detail actions: editing a saved route, which may be null, registering a new
 * one, and showing a member page for a possibly null induction type.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result.detail;

import com.sysazo.local.navitimedrive.data.my.MyRoute;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType;

import org.jetbrains.annotations.Nullable;

public interface MyRouteViewModelCallBack {

    void onClickEditMyRoute(@Nullable MyRoute routeItem);

    void onClickRegisterMyRoute();

    void showMemberPage(@Nullable MemberPageInductionType type);
}
