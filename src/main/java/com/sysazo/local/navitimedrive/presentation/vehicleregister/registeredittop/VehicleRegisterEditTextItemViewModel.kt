/*
 * Binding helpers that pass TextInputLayout end-icon clicks on to a SuffixIconClickListener.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.registeredittop

import com.google.android.material.textfield.TextInputLayout

fun setEndIconOnClickListener(
    textInputLayout: TextInputLayout,
    suffixIconClickListener: VehicleRegisterEditTextViewModel.SuffixIconClickListener?
) {
    // A null listener still installs a handler, so clicks do nothing.
    textInputLayout.setEndIconOnClickListener { suffixIconClickListener?.onClickIcon() }
}

fun onEndIconClick(suffixIconClickListener: VehicleRegisterEditTextViewModel.SuffixIconClickListener?, view: android.view.View?) {
    suffixIconClickListener?.onClickIcon()
}
