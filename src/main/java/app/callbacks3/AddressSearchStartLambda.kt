package app.callbacks3

import com.sysazo.auto.screen.search.address.AddressSearchViewModel
import nt.b_2

class AddressSearchStartLambda(
    val viewModel: AddressSearchViewModel,
) : (Any?) -> kotlin.Unit {
    /**
     * The flag is set before b() is called, so b() runs with showingList already true.
     */
    override fun invoke(disposable: Any?) {
        val disposable = disposable as b_2?
        this.viewModel.showingList = true
        this.viewModel.navigationHandler.b()
    }
}
