/*
 * Decides a tree's seasonal status for a date by testing its NTRoadsideTreeTerm lists in a fixed
 * order and returning the first match.
 */
package com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.parse

import java.util.Date

/**
 * 季節に関する情報を保持し、それを判定するためのクラスです。
 *
 * @property blooming   開花時期情報のリスト
 * @property coloring   紅葉時期情報のリスト
 * @property withering  落葉時期情報のリスト
 */
internal class NTRoadsideTreeSeasonInfo(
    private val blooming: List<NTRoadsideTreeTerm>,
    private val coloring: List<NTRoadsideTreeTerm>,
    private val withering: List<NTRoadsideTreeTerm>
) {
    /**
     * 指定日時に対する樹木の状態を判定します。
     *
     * @param date   判定したい時間
     * @return 指定日時における樹木の状態
     */
    fun judgeTreeStatus(date: Date): NTRoadsideTreeStatus {
        // The order sets priority: a date inside both a blooming and a coloring term yields
        // BLOOMING, and coloring likewise beats withering.
        blooming.forEach { term ->
            if (term.isInTerm(date)) {
                return NTRoadsideTreeStatus.BLOOMING
            }
        }

        coloring.forEach { term ->
            if (term.isInTerm(date)) {
                return NTRoadsideTreeStatus.COLORING
            }
        }

        withering.forEach { term ->
            if (term.isInTerm(date)) {
                return NTRoadsideTreeStatus.WITHERING
            }
        }

        // Reached when no term contains the date, including when all three lists are empty.
        return NTRoadsideTreeStatus.NORMAL
    }
}
