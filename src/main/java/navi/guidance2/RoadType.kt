/*
 * Maps integer codes to RoadType constants; fromCode scans them in order and returns null for any
 * unlisted code.
 */
package navi.guidance2

enum class RoadType(val code: Int) {
    CONNECTING(3),
    TUNNEL(4),
    RAMP(5),
    SIDE(7);

    companion object RoadTypeFactory {
        /** This factory, as callers name it: RoadType.factory.fromCode(code). */
        val factory: RoadTypeFactory
            get() = this

        fun fromCode(code: Int) = values().firstOrNull {
            it.code == code
        }
    }
}
