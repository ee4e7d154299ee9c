package search.model

import car.home.Invalidator
import com.sysazo.local.navitimedrive.data.Coord
import kotlinx.coroutines.CoroutineScope

/**
 * Search service that can also be invalidated; query and center are both required. Its Kotlin
 * form: the free-word screen overrides results as a property, the scope that the view model's
 * searches run in (SearchService.java is the first form).
 */
interface SearchService : Invalidator {
    val results: CoroutineScope

    fun searchFreeWord(query: String, center: Coord)
}
