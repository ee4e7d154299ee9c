/*
 * Tracks whether the current route is saved as a my route and turns a tap into the matching
 * callback. Non-members are sent to the member page, while members either register a new route or
 * edit the saved one. The delete and update methods keep myRoute and the observable flag in step.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result.detail

import androidx.databinding.ObservableBoolean
import com.sysazo.local.navitimedrive.data.my.MyRoute
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType

class RouteResultMyRouteViewModel(
    private var myRoute: MyRoute?,
    private val isMember: Boolean,
    private var callBack: MyRouteViewModelCallBack?
) {
    val isMyRouteRegistered = ObservableBoolean(myRoute != null)
    fun onClick() {
        if (!isMember) {
            callBack?.showMemberPage(MemberPageInductionType.MY_ROUTE)
            return
        }

        // Decides on the flag rather than on myRoute. Both change together only through
        // onDeleteMyRoute and onUpdateMyRoute.
        if (!isMyRouteRegistered.get()) {
            callBack?.onClickRegisterMyRoute()
        } else {
            callBack?.onClickEditMyRoute(myRoute)
        }
    }

    fun onDeleteMyRoute() {
        myRoute = null
        isMyRouteRegistered.set(false)
    }

    fun onUpdateMyRoute(myRoute: MyRoute) {
        this.myRoute = myRoute
        isMyRouteRegistered.set(true)
    }
}
