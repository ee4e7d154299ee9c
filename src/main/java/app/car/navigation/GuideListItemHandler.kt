package app.car.navigation

import android.view.View

/**
 * Click listener of the guide list items built for the car screen. Those items are only drawn
 * into bitmaps, so a click has nothing to do.
 */
object GuideListItemHandler : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
