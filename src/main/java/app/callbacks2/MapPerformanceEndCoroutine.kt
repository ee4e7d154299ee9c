/*
 * Suspending wrapper that posts the map-performance-end log through the presenter's common log use
 * case.
 */
package app.callbacks2

import app.callbacks2.StartUpViewModel as MemberPresenter

class MapPerformanceEndCoroutine(private val presenter: MemberPresenter) {
    suspend fun post() {
        presenter.commonLogUseCase.postMapPerformanceEnd()
    }
}
