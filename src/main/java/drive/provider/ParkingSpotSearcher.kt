/*
 * Runs the parking search around a fixed coordinate and reports the result through callbacks. It
 * keeps at most one running subscription. Starting a new search or cancelling ends the old one, so
 * only the latest request can call back.
 */
package drive.provider

import app.car.spot.SpotSearcher
import app.util3.disposeIfNonNull as cancel
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.SpotUseCase
import io.reactivex.rxkotlin.subscribeBy

class ParkingSpotSearcher(
    private val coord: Coord,
    private val spotUseCase: SpotUseCase,
    memberUseCase: MemberUseCase
) : SpotSearcher {
    private var searchJob: io.reactivex.disposables.Disposable? = null
    override fun search(onSuccess: (List<Spot>) -> Unit, onError: (Throwable) -> Unit) {
        // Disposes any earlier search first, so its late result can't reach the caller after a new
        // request.
        searchJob.cancel()
        searchJob = spotUseCase.searchParkingListAtCoord(coord)
            .subscribeBy({ onError(it) }, { onSuccess(it) })
    }

    override fun cancelSearch() {
        // Clearing the field means a later cancel has nothing left to dispose.
        searchJob.cancel()
        searchJob = null
    }
}
