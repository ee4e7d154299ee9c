/*
 * Only a two-element list converts: [a, b] becomes NTGeoLocation(b, a), and other sizes give null.
 */
package app.util3

import com.sysazo.components.common.location.NTGeoLocation

public fun List<Int>.toGeoLocation(): NTGeoLocation? {
	return when (this.size) {
		2 -> NTGeoLocation(this[1], this[0])
		else -> null
	}
}
