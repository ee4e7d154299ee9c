/*
 * Receives clicks on a route list item, plus an optional scroll notification.
 */
package com.sysazo.local.navitimedrive.presentation.myroute.item;

import com.sysazo.local.navitimedrive.data.my.MyRoute;

import org.jetbrains.annotations.NotNull;

public interface MyRouteItemListener {

    void onClickMyRouteItem(@NotNull MyRoute myRoute);

    /**
     * Delegates to DefaultImpls, whose body is empty, so implementers may ignore scroll changes.
     */
    default void onScrollChanged() { DefaultImpls.onScrollChanged(this); }

    final class DefaultImpls {
        public static void onScrollChanged(@NotNull MyRouteItemListener myRouteItemListener) {
        }
    }
}
