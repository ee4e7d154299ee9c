package com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.parse

/**
 * 指定日時における街路樹の状態です.
 */
internal enum class NTRoadsideTreeStatus {
    /** 通常 */
    NORMAL,
    /** 開花 */
    BLOOMING,
    /** 紅葉 */
    COLORING,
    /** 落葉 */
    WITHERING,
}
