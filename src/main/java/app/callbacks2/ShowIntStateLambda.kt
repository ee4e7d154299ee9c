/*
 * Stores the given state as the view model's current tab.
 */
package app.callbacks2

class ShowIntStateLambda(private val viewModel: StartUpViewModel) {
    operator fun invoke(state: Int) {
        viewModel.currentTab.set(state)
    }
}
