/*
 * Turns traffic off and shows the message snackbar. It then shows the error text, or pops back to
 * the first screen when that text is empty.
 */
package app.callbacks2

class SnackResultLambda(private val viewModel: StartUpViewModel) {
    operator fun invoke(result: Pair<Int, String>) {
        val (messageRes, errorMessage) = result
        viewModel.isTrafficEnabled.set(false)
        viewModel.view?.showSnack(messageRes)
        if (errorMessage.isNotEmpty()) {
            viewModel.view?.showErrorMessage(errorMessage)
        } else {
            viewModel.view?.popBackStackToFirst()
        }
    }
}
