package app.car.spot

import androidx.car.app.CarContext
import androidx.car.app.model.Row
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.Spot

/**
 * Fills a spot's row of a car-screen list, measuring from [coord]. Its Kotlin form: callers use it
 * as an extension of the row builder (SpotItemCreator.java is the first form).
 */
interface SpotItemCreator {
    fun Row.Builder.createItem(carContext: CarContext, spot: Spot, coord: Coord): Row.Builder
}
