/*
 * Chooses the turn arrow for a guidance point and the drawable that shows it. Each constant holds
 * three drawables: the arrow for the current point, the arrow for the next point and a common one.
 * resolve reads the point's guidePointTypes and nextTravelingDirection. Some type codes override
 * the plain direction. When a type gives no answer, resolve falls back to directionFromNext.
 * resIdFor then picks the current or next drawable from the chosen constant.
 */
package navi.guidance2

import location.provider.GuidancePointImpl
import com.sysazo.local.navitimedrive.R

enum class ArrowDirection(
    val arrowResId: Int,
    val nextArrowResId: Int,
    val commonArrowResId: Int
) {
    DESTINATION(
        R.drawable.navi_arrow_dir_goal,
        R.drawable.navi_next_arrow_dir_goal,
        R.drawable.navi_common_dir_goal
    ),
    TRANSIT_POINT(
        R.drawable.navi_arrow_dir_via,
        R.drawable.navi_next_arrow_dir_via,
        R.drawable.navi_common_dir_via
    ),
    IC_IN(
        R.drawable.navi_arrow_dir_ic_in,
        R.drawable.navi_next_arrow_dir_ic_in,
        R.drawable.navi_common_dir_ic_in
    ),
    IC_OUT(
        R.drawable.navi_arrow_dir_ic_out,
        R.drawable.navi_next_arrow_dir_ic_out,
        R.drawable.navi_common_dir_ic_out
    ),
    IC(
        R.drawable.navi_arrow_dir_ic,
        R.drawable.navi_next_arrow_dir_ic,
        R.drawable.navi_common_dir_ic_out
    ),
    JCT(
        R.drawable.navi_arrow_dir_junction,
        R.drawable.navi_next_arrow_dir_junction,
        R.drawable.navi_common_dir_junction
    ),
    FERRY(
        R.drawable.navi_arrow_dir_ferry,
        R.drawable.navi_next_arrow_dir_ferry,
        R.drawable.navi_common_dir_ferry
    ),
    SIDE_WAY(
        R.drawable.navi_arrow_dir_sideway,
        R.drawable.navi_next_arrow_dir_sideway,
        R.drawable.navi_common_dir_sideway
    ),
    STRAIGHT(
        R.drawable.navi_arrow_dir_straight,
        R.drawable.navi_next_arrow_dir_straight,
        R.drawable.navi_common_dir_straight
    ), // 直進
    U_TURN(
        R.drawable.navi_arrow_dir_turn_u,
        R.drawable.navi_next_arrow_dir_turn_u,
        R.drawable.navi_common_dir_turn_u
    ), // Ｕターン
    LEFT(
        R.drawable.navi_arrow_dir_turn_l,
        R.drawable.navi_next_arrow_dir_turn_l,
        R.drawable.navi_common_dir_turn_l
    ), // 左折
    THIS_SIDE_LEFT(
        R.drawable.navi_arrow_dir_turn_tl,
        R.drawable.navi_next_arrow_dir_turn_tl,
        R.drawable.navi_common_dir_turn_tl
    ), // 手前左方向
    SLANT_LEFT(
        R.drawable.navi_arrow_dir_turn_sl,
        R.drawable.navi_next_arrow_dir_turn_sl,
        R.drawable.navi_common_dir_turn_sl
    ), // 斜め左／斜め左方向
    RIGHT(
        R.drawable.navi_arrow_dir_turn_r,
        R.drawable.navi_next_arrow_dir_turn_r,
        R.drawable.navi_common_dir_turn_r
    ), // 右折
    SLANT_RIGHT(
        R.drawable.navi_arrow_dir_turn_sr,
        R.drawable.navi_next_arrow_dir_turn_sr,
        R.drawable.navi_common_dir_turn_sr
    ), // 斜め右／斜め右方向
    THIS_SIDE_RIGHT(
        R.drawable.navi_arrow_dir_turn_tr,
        R.drawable.navi_next_arrow_dir_turn_tr,
        R.drawable.navi_common_dir_turn_tr
    ), // 手前右方向
    SAPA(
        R.drawable.navi_arrow_dir_sapa,
        R.drawable.navi_next_arrow_dir_sapa,
        R.drawable.navi_common_dir_sapa
    ),
    SA(
        R.drawable.navi_arrow_dir_sa,
        R.drawable.navi_next_arrow_dir_sa,
        R.drawable.navi_common_dir_sa
    ),
    PA(
        R.drawable.navi_arrow_dir_pa,
        R.drawable.navi_next_arrow_dir_pa,
        R.drawable.navi_common_dir_pa
    ),
    TOLLGATE(
        R.drawable.navi_arrow_dir_tollgate,
        R.drawable.navi_next_arrow_dir_tollgate,
        R.drawable.navi_common_dir_tollgate
    ),
    /**
     * UNKNOWN reuses the arrow spot drawable as its common image. It is also what direction code
     * 0xFF resolves to when no type code decides first.
     */
    UNKNOWN(
        R.drawable.navi_arrow_dir_spot,
        R.drawable.navi_next_arrow_dir_spot,
        R.drawable.navi_arrow_dir_spot
    );

    companion object ArrowDirectionFactory {
        /**
         * Maps the raw nextTravelingDirection code to a plain turn. Codes other than 0 to 7 and
         * 0xFF give null, so resolve can return null too.
         */
        private fun directionFromNext(info: GuidancePointImpl): ArrowDirection? = when(info.nextTravelingDirection){
            0 -> STRAIGHT
            1 -> U_TURN
            2 -> LEFT
            3 -> SLANT_LEFT
            4 -> THIS_SIDE_LEFT
            5 -> RIGHT
            6 -> SLANT_RIGHT
            7 -> THIS_SIDE_RIGHT
            0xFF -> UNKNOWN
            else -> null
        }

        fun resolve(info: GuidancePointImpl): ArrowDirection? {
            // This case matches exactly the two type codes 65539 and 4, in either order. The size
            // check rules out extra codes, so a list like 65539, 4, 8 takes the first-element path
            // instead. Here direction 2 or 5 becomes a slant arrow: for example, 5 gives
            // SLANT_RIGHT instead of RIGHT.
            if(info.guidePointTypes.contains(65539) && info.guidePointTypes.contains(4)
                && info.guidePointTypes.size == 2) {
                return when(info.nextTravelingDirection) {
                    0, 0xFF -> TOLLGATE
                    2 -> SLANT_LEFT
                    5 -> SLANT_RIGHT
                    else -> directionFromNext(info)
                }
            }
            // Only the first type code decides the arrow. guidePointTypes must not be empty,
            // because first() throws on an empty collection. A branch that yields null drops to
            // the trailing elvis and directionFromNext. For example, type 3 with direction 2 gives
            // LEFT, and type 8 with direction 0 gives STRAIGHT.
            return when(info.guidePointTypes.first()) {
                1 -> DESTINATION
                2 -> TRANSIT_POINT
                3 -> when(info.nextTravelingDirection) {
                    0, 0xFF -> IC_IN
                    else -> null
                }
                // Type 4 keeps IC_OUT for direction 0 or 0xFF but turns 2 and 5 into slants. Every
                // other direction falls back.
                4 -> when(info.nextTravelingDirection) {
                    0 -> IC_OUT
                    2 -> SLANT_LEFT
                    5 -> SLANT_RIGHT
                    0xFF -> IC_OUT
                    else -> null
                }
                65537 -> when(info.nextTravelingDirection) {
                    0, 0xFF -> IC
                    else -> null
                }
                8 -> when(info.nextTravelingDirection){
                    2 -> SLANT_LEFT
                    5 -> SLANT_RIGHT
                    0xFF -> JCT
                    else -> null
                }
                // Here the arrow depends on sapaType instead of direction. A null sapaInfo or any
                // other sapaType gives SAPA, so this branch never falls back.
                65538 -> when(info.sapaInfo?.sapaType){
                    1 -> SA
                    2 -> PA
                    else -> SAPA
                }
                65539 -> when(info.nextTravelingDirection){
                    0, 0xFF -> TOLLGATE
                    else -> null
                }
                // Codes 5, 6 and 0x11 ignore the direction entirely.
                5, 6 -> FERRY
                0x11 -> SIDE_WAY
                else -> null
            } ?: directionFromNext(info)
        }

        /**
         * Returns the current-point arrow when current is true and the next-point arrow otherwise.
         * Returns null when resolve finds no arrow. The common drawable is never returned here.
         */
        fun resIdFor(info: GuidancePointImpl, current: Boolean): Int? {
            return resolve(info)?.let {
                if(current) it.arrowResId else it.nextArrowResId
            }
        }
    }
}
