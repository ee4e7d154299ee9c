package mapcheck

import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.map.MapContext

/**
 * The map's area check: while a checker is set, a position outside the map's area is handed to
 * it instead of ending the area check.
 */
object MapCheck {

    /** Checks a position that left the map's area. */
    fun interface Checker {
        fun onCheck(mapContext: MapContext, location: NTGeoLocation)
    }

    @Volatile
    private var checker: Checker? = null

    /** Sets the checker that [check] hands positions to; null ends the check. */
    @JvmStatic
    fun setChecker(checker: Checker?) {
        this.checker = checker
    }

    /** True while a checker is set. */
    @JvmStatic
    fun isActive(): Boolean = checker != null

    /** Hands [location], which left the area of [mapContext]'s map, to the checker. */
    @JvmStatic
    fun check(mapContext: MapContext, location: NTGeoLocation) {
        checker?.onCheck(mapContext, location)
    }
}
