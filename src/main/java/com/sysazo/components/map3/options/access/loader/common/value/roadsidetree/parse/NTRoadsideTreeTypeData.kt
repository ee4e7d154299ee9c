/*
 * Gson-mapped holder for one roadside tree type code and its blooming, coloring and withering term
 * lists, each nullable so a key missing from the JSON stays null.
 */
package com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.parse

import com.google.gson.annotations.SerializedName

internal data class NTRoadsideTreeTypeData(
    /** 街路樹種別 */
    @SerializedName("tree_type")
    val treeType: Int?,
    /** 開花時期 */
    @SerializedName("blooming")
    val bloomingTerms: List<NTRoadsideTreeTermData>?,
    /** 紅枯れ時期 */
    @SerializedName("coloring")
    val coloringTerms: List<NTRoadsideTreeTermData>?,
    /** 落葉時期 */
    @SerializedName("withering")
    val witheringTerms: List<NTRoadsideTreeTermData>?
)
