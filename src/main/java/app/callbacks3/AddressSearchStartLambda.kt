package app.callbacks3

import com.sysazo.auto.screen.search.address.AddressSearchViewModel
import io.reactivex.disposables.Disposable

class AddressSearchStartLambda(
    val viewModel: AddressSearchViewModel,
) : (Any?) -> kotlin.Unit {
    /**
     * The flag is set before the screen is invalidated, so it redraws with isShowList already true.
     */
    override fun invoke(disposable: Any?) {
        val disposable = disposable as Disposable?
        this.viewModel.isShowList = true
        this.viewModel.job.invalidateSafely()
    }
}
