/*
 * Declares an empty final class with no members.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.compare;

public final class RouteCompareViewModelKt {
}
