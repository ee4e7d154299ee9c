/*
 * Sends a spot to the server as a LanraZo built from the given text, then reports the result with
 * snackbars. Each call first disposes the subscription held in the view model's myDataDisposable
 * and stores the new one there, so a new registration cancels one still running. Both the success
 * path and the error path switch the map's loading indicator off.
 */
package com.sysazo.local.navitimedrive.presentation.map.showmap

import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.infra.net.response.history.MyDataMergeResult

import app.util3.DisposableUtil

/**
 * Registers the spot as a my-spot under the given name and reports the result.
 */
internal class RegisterLanraZoCallback(
    private val viewModel: ShowMapViewModel,
    private val spot: Spot,
) : (String?) -> Unit {

    override fun invoke(text: String?) {
        DisposableUtil.dispose(viewModel.myDataDisposable)
        viewModel.myDataDisposable = viewModel.myDataUseCase.registerLanraZoToServer(spot.convertToLanraZo(text))
            .subscribe(::forwardResult, ::forwardError)
    }

    private fun forwardResult(result: MyDataMergeResult) {
        val lanraZo = result.editLanraZoResultList?.firstOrNull()
        // A missing result or name counts as length 0. For example, a 45-character name shows the
        // length warning, with 40 as its argument, before the success snack.
        if ((lanraZo?.name?.length ?: 0) > 40) {
            viewModel.navigator?.snack(R.string.register_my_spot_string_length_message, 40)
        }
        // lanraZo may be null here and is passed on unchanged.
        viewModel.navigator?.snack(R.string.register_my_spot, R.string.do_edit, LanraZoEditAction(viewModel, lanraZo))
        viewModel.mapStateController.setLoading(false)
    }

    private fun forwardError(error: Throwable) {
        viewModel.navigator?.snack(R.string.failed_register)
        viewModel.mapStateController.setLoading(false)
    }
}
