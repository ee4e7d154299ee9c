/*
 * On any error, clears the view model's loading flag and calls invalidateSafely on its navigator
 * wrapper. The error itself is ignored.
 */
package androidauto.callbacks

import com.sysazo.auto.screen.search.freeword.result.FreeWordResultViewModel

class ModelErrorHandler(
    val viewModel: FreeWordResultViewModel
) : Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        viewModel.isLoading = false
        viewModel.navigatorWrapper.invalidateSafely()
    }
}
