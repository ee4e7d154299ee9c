package com.sysazo.components.map3.render.manager.roadregulation

import app.map.types.RestrictionType

/**
 * Filter for the kind of regulations to draw.
 */
data class NTRoadRegulationDrawFilter(
    val regulationTypes: Set<RestrictionType> = RestrictionType.values().toSet()
)
