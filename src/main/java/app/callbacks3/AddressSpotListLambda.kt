package app.callbacks3

import com.sysazo.auto.screen.search.address.AddressSearchViewModel
import com.sysazo.local.navitimedrive.data.Spot

class AddressSpotListLambda(
    val viewModel: AddressSearchViewModel,
) : (Any?) -> kotlin.Unit {
    override fun invoke(spotList: Any?) {
        // Spots are replaced first, then isShowList is cleared and the screen is invalidated. A null list fails
        // the cast.
        val spotList = spotList as List<Spot>
        this.viewModel.spots = spotList
        this.viewModel.isShowList = false
        this.viewModel.job.invalidateSafely()
    }
}
