/*
 * Each call resumes start-up content for the stored request code.
 */
package app.callbacks2

class DeferredRetryCallback(val vm: StartUpViewModel, val requestCode: Int) : () -> Unit {
    override fun invoke() {
        vm.showNextStartUpContent(requestCode)
    }
}
