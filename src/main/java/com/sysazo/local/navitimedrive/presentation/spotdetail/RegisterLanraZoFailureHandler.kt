package com.sysazo.local.navitimedrive.presentation.spotdetail

import com.sysazo.local.navitimedrive.R

internal class RegisterLanraZoFailureHandler(
    private val model: SpotDetailViewModel
) : (Throwable) -> Unit {
    /**
     * Like the success handler, passes false to isEditingLanraZo, then shows a failure snack.
     */
    override fun invoke(e: Throwable) {
        model.isEditingLanraZo.set(false)
        model.navigator?.snack(R.string.failed_register)
    }
}
