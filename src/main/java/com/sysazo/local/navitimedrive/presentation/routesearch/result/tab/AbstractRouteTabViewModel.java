/*
 * Empty common base type, so different tab view models can be handled as one type.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result.tab;

public abstract class AbstractRouteTabViewModel {
}
