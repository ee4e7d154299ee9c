/*
 * Describes one rectangular cell bounded by integer south, west, north and east edges, carrying an
 * integer price and level, plus a shared palette whose size is cached in COLOR_COUNT.
 */
package app.gasprice

import android.graphics.Color

data class GasPriceMesh(
    val south: Int,
    val west: Int,
    val north: Int,
    val east: Int,
    val price: Int,
    val level: Int,
) {
    companion object {
        /**
         * Ten translucent colors running from blue through purple to red, with the two end entries
         * the most opaque.
         */
        @JvmField
        val COLORS: List<Int> = listOf(
            Color.argb(0xb3, 0x00, 0x37, 0xff),
            Color.argb(0x99, 0x2d, 0x5a, 0xff),
            Color.argb(0x80, 0x4b, 0x82, 0xff),
            Color.argb(0x80, 0x6e, 0x96, 0xf0),

            Color.argb(0x80, 0x83, 0x78, 0xd8),
            Color.argb(0x80, 0x96, 0x46, 0xd7),
            Color.argb(0x80, 0xa0, 0x32, 0xc7),
            Color.argb(0x80, 0xbe, 0x1e, 0xb4),

            Color.argb(0x99, 0xec, 0x00, 0x86),
            Color.argb(0xb3, 0xff, 0x00, 0x00),
        )

        @JvmField
        val COLOR_COUNT: Int = COLORS.count()
    }
}
