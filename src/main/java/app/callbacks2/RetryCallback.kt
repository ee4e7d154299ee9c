/*
 * Each call continues start-up content for the held request code.
 */
package app.callbacks2

class RetryCallback(val viewModel: StartUpViewModel, val requestCode: Int) : () -> Unit {
    override fun invoke() {
        viewModel.showNextStartUpContent(requestCode)
    }
}
