package pelmefen

import android.graphics.Color

/**
 * ナビ中の引き矢印のスタイルクラス.
 * @property inColor 矢印線内の色.
 * @property outColor 矢印線外の色.
 * @property inWidth 内の線幅.
 * @property outWidth 外の線幅.
 * @property bodyLength 矢印先から矢印の付け根までの長さ.
 * @property isPixelLength 矢印の長さの指定がピクセルであるかどうか.（trueならばピクセル指定、falseならば地図上の尺度指定）.
 * @property isRoundCap 線の端を丸くするかどうか
 */
data class PelmeFenStyle(
        val inColor: Int = DEFAULT_IN_COLOR,
        val outColor: Int = DEFAULT_OUT_COLOR,
        val inWidth: Float = -1f,
        val outWidth: Float = -1f,
        val bodyLength: Float = 50f,
        val isPixelLength: Boolean = true,
        val isSharpArrow: Boolean = false,
        val isRoundCap: Boolean = true) {

    /**
     * Replaces the generated data-class string. The prefix deliberately differs from the class
     * name.
     */
    override fun toString(): String =
            "NTPelmeFenStyle(inColor=$inColor, outColor=$outColor, inWidth=$inWidth, outWidth=$outWidth, " +
                    "bodyLength=$bodyLength, isPixelLength=$isPixelLength, isSharpArrow=$isSharpArrow, " +
                    "isRoundCap=$isRoundCap)"

    companion object Defaults {
        /**
         * Defaults are opaque yellow inside and opaque mid-gray (136 per channel) outside.
         */
        val DEFAULT_IN_COLOR = Color.argb(255, 255, 255, 0)
        val DEFAULT_OUT_COLOR = Color.argb(255, 136, 136, 136)
    }
}
