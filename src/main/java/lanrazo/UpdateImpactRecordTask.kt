package lanrazo

import car.home.Invalidator
import kotlinx.coroutines.CoroutineScope

/**
 * The car screen that shows the My-folder spots; its view model asks it to be drawn again when the
 * spots change, and runs its saves in the screen's lifecycle scope.
 */
interface UpdateImpactRecordTask : Invalidator {
    fun getLifecycleScope(): CoroutineScope
}
