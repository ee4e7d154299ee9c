/*
 * Clears the view model's traffic flag and ignores the state passed in.
 */
package app.callbacks2

class LoadingHideLambda(private val viewModel: StartUpViewModel) {
    operator fun invoke(state: Int) {
        viewModel.isTrafficEnabled.set(false)
    }
}
