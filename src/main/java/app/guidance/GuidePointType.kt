/*
 * Pairs each guide point kind with a numeric code and an arrow direction. Codes are not unique:
 * 39, 36 and 0 are each shared by two entries.
 */
package app.guidance

import navi.guidance2.ArrowDirection

/** ガイドポイントの種類 */
enum class GuidePointType(val code: Int, val guideKind: ArrowDirection) {
    DESTINATION(39, ArrowDirection.DESTINATION),
    TRANSIT_POINT(39, ArrowDirection.TRANSIT_POINT),
    IC_IN(16, ArrowDirection.IC_IN),
    IC_OUT(23, ArrowDirection.IC_OUT),
    JCT(36, ArrowDirection.JCT),
    FERRY(37, ArrowDirection.FERRY),
    SIDE_WAY(25, ArrowDirection.SIDE_WAY),
    STRAIGHT(36, ArrowDirection.STRAIGHT),
    U_TURN(12, ArrowDirection.U_TURN),
    LEFT(7, ArrowDirection.LEFT),
    THIS_SIDE_LEFT(9, ArrowDirection.THIS_SIDE_LEFT),
    SLANT_LEFT(5, ArrowDirection.SLANT_LEFT),
    RIGHT(8, ArrowDirection.RIGHT),
    SLANT_RIGHT(10, ArrowDirection.SLANT_RIGHT),
    THIS_SIDE_RIGHT(6, ArrowDirection.THIS_SIDE_RIGHT),
    UNKNOWN(0, ArrowDirection.UNKNOWN),
    RECENT_GUIDE_POINT(0, ArrowDirection.UNKNOWN);

    companion object {
        /**
         * Scans in declaration order and returns the first match, so UNKNOWN always wins over
         * RECENT_GUIDE_POINT. Returns null when no entry matches.
         */
        fun findByGuideKind(target : ArrowDirection): GuidePointType? {
            for (value in values()) {
                if (value.guideKind == target) {
                    return value
                }
            }
            return null
        }
    }
}
