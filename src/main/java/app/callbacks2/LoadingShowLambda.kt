/*
 * Turns the traffic flag on and stores the given state as the current tab.
 */
package app.callbacks2

class LoadingShowLambda(private val viewModel: StartUpViewModel) {
    operator fun invoke(state: Int) {
        viewModel.isTrafficEnabled.set(true)
        viewModel.currentTab.set(state)
    }
}
