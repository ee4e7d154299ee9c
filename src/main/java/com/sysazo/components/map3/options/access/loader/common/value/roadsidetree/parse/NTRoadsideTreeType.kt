/*
 * Enumerates tree species by the integer key used in data, with convert mapping a key back to its
 * constant.
 */
package com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.parse

/**
 * 樹種とキーがペアになっている列挙クラスです.
 *
 * @property key 樹種を表すキー
 */
internal enum class NTRoadsideTreeType(
    val key: Int
) {
    NORMAL(0),
    CHERRY_BLOSSOM(1),
    AUTUMN_RED(2),
    AUTUMN_YELLOW(3),
    CHERRY_BLOSSOM_WEEPING(201),
    AUTUMN_RED_WEEPING(202),
    AUTUMN_YELLOW_WEEPING(203),

    PLANT_NORMAL(100);

    companion object {
        fun convert(treeType: Int): NTRoadsideTreeType? {
            for (it in values()) {
                if (treeType == it.key) {
                    return it
                }
            }
            // Any key not declared above, such as 4, gives null instead of an exception.
            return null
        }
    }
}
