package androidauto.callbacks

import com.sysazo.auto.screen.search.freeword.result.FreeWordResultViewModel
import com.sysazo.local.navitimedrive.infra.net.response.spotsearch.SpotResponse

class ModelSuccessHandler(
    val viewModel: FreeWordResultViewModel
) : Function1<SpotResponse, Unit> {

    /**
     * A null item list yields an empty list. Spots are assigned before the loading flag is cleared
     * and the refresh runs, so the refresh sees the new list.
     */
    override fun invoke(response: SpotResponse) {
        // Keep only spots that have both a name and an address, at most six.
        viewModel.spots = response.items
            ?.filter { !it.name.isNullOrEmpty() }
            ?.filter { !it.addressName.isNullOrEmpty() }
            ?.take(6) ?: emptyList()
        viewModel.isLoading = false
        viewModel.navigatorWrapper.invalidateSafely()
    }
}
