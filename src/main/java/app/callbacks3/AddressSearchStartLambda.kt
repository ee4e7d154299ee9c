package app.callbacks3

import com.sysazo.auto.screen.search.address.AddressSearchViewModel
import io.reactivex.disposables.Disposable

class AddressSearchStartLambda(
    val viewModel: AddressSearchViewModel,
) : (Any?) -> kotlin.Unit {
    /**
     * The flag is set before b() is called, so b() runs with showingList already true.
     */
    override fun invoke(disposable: Any?) {
        val disposable = disposable as Disposable?
        this.viewModel.showingList = true
        this.viewModel.navigationHandler.b()
    }
}
