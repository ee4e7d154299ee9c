package com.sysazo.components.map3.options.access.loader.common.value.common.type

/**
 * The region of map data an annotation comes from, named as the data names it. Annotations and
 * sprite sheets are kept per region, so it serves as a key: two regions of one name are equal.
 */
data class NTMapRegion(val name: String)
