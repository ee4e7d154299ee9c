package com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.parse

import kf.c_2

/**
 * All fields are nullable, so callers must handle a missing type or term list.
 */
internal data class NTRoadsideTreeTypeData(
    /** 街路樹種別 */
    @c_2("tree_type")
    val treeType: Int?,
    /** 開花時期 */
    @c_2("blooming")
    val bloomingTerms: List<NTRoadsideTreeTermData>?,
    /** 紅枯れ時期 */
    @c_2("coloring")
    val coloringTerms: List<NTRoadsideTreeTermData>?,
    /** 落葉時期 */
    @c_2("withering")
    val witheringTerms: List<NTRoadsideTreeTermData>?
)
