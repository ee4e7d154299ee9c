package com.sysazo.local.navitimedrive.presentation.routesearch.result

import location.provider.GuidancePointImpl

/**
 * Keeps points whose type list contains this code; points of other types are dropped.
 */
internal object SapaTypeFilter : Function1<GuidancePointImpl, Boolean> {
    // guide point type code selected for the SA/PA list
    override fun invoke(point: GuidancePointImpl): Boolean =
        point.guidePointTypes.contains(65538)
}
