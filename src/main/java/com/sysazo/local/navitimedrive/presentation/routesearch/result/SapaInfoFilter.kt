/*
 * Keeps only guidance points whose sapaInfo is set, for use as a filter predicate.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result

import location.provider.GuidancePointImpl

internal object SapaInfoFilter : Function1<GuidancePointImpl, Boolean> {
    override fun invoke(point: GuidancePointImpl): Boolean = point.sapaInfo != null
}
