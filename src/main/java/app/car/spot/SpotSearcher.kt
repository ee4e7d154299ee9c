package app.car.spot

import com.sysazo.local.navitimedrive.data.Spot

/**
 * Searches the spots of one car-screen list. Its Kotlin form: the list's view model calls it with
 * named arguments and its Kotlin implementers override it (SpotSearcher.java is the first form).
 */
interface SpotSearcher {
    fun search(onSuccess: (List<Spot>) -> Unit, onError: (Throwable) -> Unit)

    fun cancelSearch()
}
