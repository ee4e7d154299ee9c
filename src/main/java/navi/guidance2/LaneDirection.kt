/*
 * Describes the directions a lane permits and picks the drawables for it. Each constant pairs a
 * direction bitmask with a target image and a normal image. fromMask turns a raw mask into a
 * constant, and pickRes chooses between that constant's two lane images. pickLaneImage chooses an
 * append-arrow image or a base lane image from the constant's bitmask and the caller's display
 * flags.
 */
package navi.guidance2

import app.callbacks5.IntEnumOrdinals
import com.sysazo.local.navitimedrive.R

/**
 * Single-direction masks are powers of two from 1 to 128. Compound masks add two of them:
 * STRAIGHT_SLANT_RIGHT is 8 + 16 = 24. All masks differ, so each mask names at most one constant.
 */
enum class LaneDirection(
    val bitmask: Int,
    val targetResId: Int,
    val normalResId: Int
) {
    STRAIGHT(
        8,
        R.drawable.navi_lane_target_s,
        R.drawable.navi_lane_normal_s
    ), // 直進
    SLANT_RIGHT(
        16,
        R.drawable.navi_lane_target_sr,
        R.drawable.navi_lane_normal_sr
    ), // 右斜め前
    RIGHT(
        32,
        R.drawable.navi_lane_target_r,
        R.drawable.navi_lane_normal_r
    ), // 右
    THIS_SIDE_RIGHT(
        64,
        R.drawable.navi_lane_target_tr,
        R.drawable.navi_lane_normal_tr
    ), // 右手前
    U_TURN(
        128,
        R.drawable.navi_lane_target_uturn,
        R.drawable.navi_lane_normal_uturn
    ), // Ｕターン
    THIS_SIDE_LEFT(
        4,
        R.drawable.navi_lane_target_tl,
        R.drawable.navi_lane_normal_tl
    ), // 左手前
    LEFT(
        2,
        R.drawable.navi_lane_target_l,
        R.drawable.navi_lane_normal_l
    ), // 左
    SLANT_LEFT(
        1,
        R.drawable.navi_lane_target_sl,
        R.drawable.navi_lane_normal_sl
    ), // 左斜め前
    // 複合車線
    STRAIGHT_SLANT_RIGHT(
        24,
        R.drawable.navi_lane_target_s_sr,
        R.drawable.navi_lane_normal_s_sr
    ), // 直進＋右斜め前
    STRAIGHT_RIGHT(
        40,
        R.drawable.navi_lane_target_s_r,
        R.drawable.navi_lane_normal_s_r
    ), // 直進＋右方向
    STRAIGHT_THIS_SIDE_RIGHT(
        72,
        R.drawable.navi_lane_target_s_tr,
        R.drawable.navi_lane_normal_s_tr
    ), // 直進＋右手前方向
    STRAIGHT_THIS_SIDE_LEFT(
        12,
        R.drawable.navi_lane_target_s_tl,
        R.drawable.navi_lane_normal_s_tl
    ), // 直進＋左手前方向
    STRAIGHT_LEFT(
        10,
        R.drawable.navi_lane_target_s_l,
        R.drawable.navi_lane_normal_s_l
    ), // 直進＋左方向
    STRAIGHT_SLANT_LEFT(
        9,
        R.drawable.navi_lane_target_s_sl,
        R.drawable.navi_lane_normal_s_sl
    ), // 直進＋左斜め前
    RIGHT_SLANT_RIGHT(
        48,
        R.drawable.navi_lane_target_r_sr,
        R.drawable.navi_lane_normal_r_sr
    ), // 右＋右斜め前
    RIGHT_THIS_SIDE_RIGHT(
        96,
        R.drawable.navi_lane_target_r_tr,
        R.drawable.navi_lane_normal_r_tr
    ), // 右＋右手前
    RIGHT_LEFT(
        34,
        R.drawable.navi_lane_target_r_l,
        R.drawable.navi_lane_normal_r_l
    ), // 右＋左
    LEFT_THIS_SIDE_LEFT(
        6,
        R.drawable.navi_lane_target_l_tl,
        R.drawable.navi_lane_normal_l_tl
    ), // 左＋左手前
    LEFT_SLANT_LEFT(
        3,
        R.drawable.navi_lane_target_l_sl,
        R.drawable.navi_lane_normal_l_sl
    ), // 左＋左斜め前
    /**
     * Mask 255 sets all eight direction bits, yet it maps to one unknown image for both target and
     * normal. fromMask also returns this constant for any mask that matches nothing.
     */
    UNKNOWN(
        255,
        R.drawable.navi_lane_unknown,
        R.drawable.navi_lane_unknown
    );  // 未取得（未設定）

    companion object LaneDirectionFactory {
        /**
         * Scans the constants in declaration order. A mask that combines bits in a way no constant
         * lists, such as 17 (1 + 16), yields UNKNOWN rather than null.
         */
        fun fromMask(mask: Int): LaneDirection = values().firstOrNull{
            it.bitmask == mask
        } ?: UNKNOWN
    }

    /**
     * Outside normal mode the target image is used whether or not the lane is active. Only an
     * inactive lane in normal mode gets normalResId.
     */
    fun pickRes(
        active: Boolean,
        normalMode: Boolean
    ) = when {
        normalMode -> if(active) targetResId else normalResId
        else -> targetResId
    }

    fun pickLaneImage(
        position: Int,
        highlighted: Boolean,
        appended: Boolean,
        sideVariant: Boolean
    ): Int {
        return when {
            // Append images depend on the bitmask. The base lane images in the outer else branch
            // do not.
            appended -> {
                // 付加矢印の向き（1: 右, 2: 左, 3: なし）
                val iconType = when(bitmask){
                    1, 2, 3, 4, 6, 12 -> 2
                    16, 24, 32, 40, 48, 64, 72, 96 -> 1
                    9, 10 -> 2
                    else -> 3
                }
                // The value returned by IntEnumOrdinals.ordinal selects the branch. 0 picks the _r
                // append drawables, 1 the _l ones, and 2 the plain straight lane images. Any other
                // value throws NoWhenBranchMatchedException.
                when(IntEnumOrdinals.ordinal(iconType)){
                    0 -> when{
                        highlighted -> when{
                            sideVariant -> R.drawable.navi_lane_append_blue_r_side
                            else -> R.drawable.navi_lane_append_blue_r
                        }
                        else -> when{
                            sideVariant -> R.drawable.navi_lane_append_black_r_side
                            else -> R.drawable.navi_lane_append_black_r
                        }
                    }
                    1 -> when {
                        highlighted -> when {
                            sideVariant -> R.drawable.navi_lane_append_blue_l_side
                            else -> R.drawable.navi_lane_append_blue_l
                        }
                        else -> when {
                            sideVariant -> R.drawable.navi_lane_append_black_l_side
                            else -> R.drawable.navi_lane_append_black_l
                        }
                    }
                    2 -> when {
                        highlighted -> when {
                            // position matters only when sideVariant is set. 0 picks the left-side
                            // image, and any other value picks the right-side one.
                            sideVariant -> when (position) {
                                0 -> R.drawable.navi_lane_blue_s_left_side
                                else -> R.drawable.navi_lane_blue_s_right_side
                            }
                            else -> R.drawable.navi_lane_blue_s
                        }
                        else -> when {
                            sideVariant -> when (position) {
                                0 -> R.drawable.navi_lane_black_s_left_side
                                else -> R.drawable.navi_lane_black_s_right_side
                            }
                            else -> R.drawable.navi_lane_black_s
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> when {
                // When not appended, this returns the same plain lane images as branch 2 above.
                // The choice rests only on highlighted, sideVariant and position.
                highlighted -> when {
                    sideVariant -> when (position) {
                        0 -> R.drawable.navi_lane_blue_s_left_side
                        else -> R.drawable.navi_lane_blue_s_right_side
                    }
                    else -> R.drawable.navi_lane_blue_s
                }
                else -> when{
                    sideVariant -> when(position){
                        0 -> R.drawable.navi_lane_black_s_left_side
                        else -> R.drawable.navi_lane_black_s_right_side
                    }
                    else -> R.drawable.navi_lane_black_s
                }
            }
        }
    }
}
