package app.callbacks3

import com.sysazo.auto.screen.search.address.AddressSearchViewModel

class AddressSearchErrorLambda(
    val viewModel: AddressSearchViewModel,
) : (Any?) -> kotlin.Unit {
    /**
     * The list flag is cleared before b(); spots are left as they were.
     */
    override fun invoke(error: Any?) {
        val error = error as Throwable?
        this.viewModel.showingList = false
        this.viewModel.navigationHandler.b()
    }
}
