/*
 * Click handler for one spot row. It sets the view model's selectedSpot to this listener's spot,
 * then sends an AndroidAuto analytics event through the shared AnalyticsTracker instance.
 */
package androidauto.callbacks

import androidx.car.app.model.OnClickListener
import analytics2.AnalyticsTracker
import com.sysazo.auto.screen.search.freeword.result.FreeWordResultViewModel
import com.sysazo.local.navitimedrive.data.Spot

class SpotItemClickListener(
    val viewModel: FreeWordResultViewModel,
    val spot: Spot
) : OnClickListener {

    override fun onClick() {
        viewModel.selectedSpot.setValue(spot)
        AnalyticsTracker.instance.sendEvent("AndroidAuto", "FW結果選択")
    }
}
