package app.car.spot

import androidx.car.app.CarContext
import androidx.car.app.model.ItemList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.OnLifecycleEvent
import com.sysazo.local.navitimedrive.data.Spot
import kotlin.ranges.IntRange

/**
 * The view model of a car-screen spot list. Its Kotlin form: its Kotlin implementers override the
 * state as properties (SpotListViewModel.java is the first form).
 */
interface SpotListViewModel : LifecycleObserver {
    val isSearching: Boolean

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onCleared()

    val visibleRange: LiveData<IntRange>
    val scrollEvents: LiveData<Unit>

    val selectedSpot: LiveData<Spot>
    val spots: List<Spot>

    fun select(spot: Spot)

    fun getItemList(carContext: CarContext): ItemList
}
