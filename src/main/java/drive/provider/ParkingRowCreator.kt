/*
 * Fills in a result row's text for a parking spot. The text shows the distance from the given
 * coordinate and, when known, the parking capacity. The distance is supplied as a car-library
 * span, so the host formats it.
 */
package drive.provider

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableString
import androidx.car.app.CarContext
import androidx.car.app.model.Distance
import androidx.car.app.model.DistanceSpan
import androidx.car.app.model.Row
import app.car.spot.SpotDistanceCalculator
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.Spot

class ParkingRowCreator : SpotDistanceCalculator() {
    @SuppressLint("StringFormatInvalid")
    override fun Row.Builder.createItem(carContext: CarContext, spot: Spot, coord: Coord): Row.Builder {
        // A spot with no details, no parking data or no capacity counts as 0, and 0 or less shows
        // no capacity text.
        val capacity = spot.details?.firstOrNull()?.parking?.capacity ?: 0
        val capacityText = if (capacity > 0) {
            carContext.getString(R.string.parking_building_capacity, capacity)
        } else {
            ""
        }

        // The first character is only a placeholder that the distance span covers. With no
        // capacity, the text is just the placeholder and two spaces.
        val text = "·  $capacityText"
        val spannableText = SpannableString(text)

        // Add distance span
        val (distanceValue, distanceUnit) = spot.measureDistance(coord)
        val distance = Distance.create(distanceValue, distanceUnit)
        val distanceSpan = DistanceSpan.create(distance)
        // The span covers exactly the placeholder at index 0 to 1, so the host shows the distance
        // in its place.
        spannableText.setSpan(distanceSpan, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        this.addText(spannableText)
        return this
    }
}
