/*
 * Click listener for one spot row that stores its spot in the delegate's selectedSpot, so anything
 * observing that value reacts to the tap.
 */
package app.car.spot

import androidx.car.app.model.OnClickListener
import com.sysazo.auto.screen.search.category.CategorySearchViewModelDelegate
import com.sysazo.local.navitimedrive.data.Spot

class SpotClickAction(private val viewModelDelegate: CategorySearchViewModelDelegate, private val spot: Spot) : OnClickListener {
    override fun onClick() {
        viewModelDelegate.selectedSpot.setValue(spot)
    }
}
