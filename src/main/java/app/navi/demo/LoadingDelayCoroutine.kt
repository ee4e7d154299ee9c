/*
 * Sets the view model's loading flag, suspends for three seconds, then clears it.
 */
package app.navi.demo

import kotlinx.coroutines.delay

class LoadingDelayCoroutine(private val viewModel: DemoNaviViewModel) {

    suspend fun run() {
        viewModel.loading.set(true)
        delay(3 * 1_000L)
        viewModel.loading.set(false)
    }
}
