/*
 * Adds a distance line to a spot row. A one-character string gets a DistanceSpan over that
 * character, built from the spot's measured distance to coord. The first value of that distance is
 * the display distance and the second is the unit.
 */
package app.carsearch

import android.text.SpannableString
import android.text.Spanned
import androidx.car.app.CarContext
import androidx.car.app.model.Distance
import androidx.car.app.model.DistanceSpan
import androidx.car.app.model.Row
import app.car.spot.SpotDistanceCalculator
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.Spot

class DistanceItemCreator : SpotDistanceCalculator() {
    override fun Row.Builder.createItem(context: CarContext, spot: Spot, coord: Coord): Row.Builder {
        val spannableString = SpannableString("·")
        val distance = spot.measureDistance(coord)
        val spannableStringCap = Distance.create(distance.first, distance.second)
        spannableString.setSpan(DistanceSpan.create(spannableStringCap), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        addText(spannableString)
        return this
    }
}
