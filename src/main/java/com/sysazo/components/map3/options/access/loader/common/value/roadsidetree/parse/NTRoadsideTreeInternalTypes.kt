/*
 * Chooses an AppBaseIcon constant for a roadside tree from its status and species, using one when
 * over status with a nested when over species that overwrites a default.
 */
package com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.parse

import app.map.types.CommonLoadingLayoutBinding as AppBaseIcon

/**
 * 街路樹の状態に対応した 3D モデルの情報を取得します.
 *
 * @param treeType   樹種情報
 * @param status     状態
 * @return 対応した 3D モデルの情報
 */
internal fun getRoadsideTree3DModelType(
    treeType: NTRoadsideTreeType,
    status: NTRoadsideTreeStatus
): AppBaseIcon {
    // Fallback for every pairing not matched below; for example, NORMAL status with a
    // CHERRY_BLOSSOM tree stays NORMAL.
    var type = AppBaseIcon.NORMAL
    when (status) {
        NTRoadsideTreeStatus.NORMAL -> when (treeType) {
            NTRoadsideTreeType.PLANT_NORMAL -> type = AppBaseIcon.PLANT_NORMAL
            else -> {}
        }
        // Only this status assigns in its else branch, so every species other than PLANT_NORMAL
        // gets NORMAL_WITHERING.
        NTRoadsideTreeStatus.WITHERING -> when (treeType) {
            NTRoadsideTreeType.PLANT_NORMAL -> type = AppBaseIcon.PLANT_NORMAL_WITHERING
            else -> type = AppBaseIcon.NORMAL_WITHERING
        }
        NTRoadsideTreeStatus.BLOOMING -> when (treeType) {
            NTRoadsideTreeType.CHERRY_BLOSSOM -> type = AppBaseIcon.CHERRY_BLOSSOM
            NTRoadsideTreeType.CHERRY_BLOSSOM_WEEPING -> type =
                AppBaseIcon.CHERRY_BLOSSOM_WEEPING
            else -> {}
        }
        // Non-autumn species, such as CHERRY_BLOSSOM, keep the NORMAL fallback while coloring.
        NTRoadsideTreeStatus.COLORING -> when (treeType) {
            NTRoadsideTreeType.AUTUMN_RED -> type = AppBaseIcon.AUTUMN_RED
            NTRoadsideTreeType.AUTUMN_YELLOW -> type = AppBaseIcon.AUTUMN_YELLOW
            NTRoadsideTreeType.AUTUMN_RED_WEEPING -> type = AppBaseIcon.AUTUMN_RED_WEEPING
            NTRoadsideTreeType.AUTUMN_YELLOW_WEEPING -> type = AppBaseIcon.AUTUMN_YELLOW_WEEPING
            else -> {}
        }
    }
    return type
}
