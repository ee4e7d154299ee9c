/*
 * Registers the spot on the server under a possibly null name, storing the subscription in
 * model.myDataDisposable and routing outcomes to the success or failure handler.
 */
package com.sysazo.local.navitimedrive.presentation.spotdetail

import com.sysazo.local.navitimedrive.data.Spot

internal class RegisterLanraZoHandler(
    private val model: SpotDetailViewModel,
    private val registerSpot: Spot
) : (String?) -> Unit {
    override fun invoke(name: String?) {
        model.myDataDisposable = model.myDataUseCase.registerLanraZoToServer(registerSpot.convertToLanraZo(name)).subscribe(
            RegisterLanraZoSuccessHandler(model, registerSpot),
            RegisterLanraZoFailureHandler(model)
        )
    }
}
