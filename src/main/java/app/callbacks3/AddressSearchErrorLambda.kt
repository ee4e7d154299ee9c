package app.callbacks3

import com.sysazo.auto.screen.search.address.AddressSearchViewModel

class AddressSearchErrorLambda(
    val viewModel: AddressSearchViewModel,
) : (Any?) -> kotlin.Unit {
    /**
     * The list flag is cleared before the screen is invalidated; spots are left as they were.
     */
    override fun invoke(error: Any?) {
        val error = error as Throwable?
        this.viewModel.isShowList = false
        this.viewModel.job.invalidateSafely()
    }
}
