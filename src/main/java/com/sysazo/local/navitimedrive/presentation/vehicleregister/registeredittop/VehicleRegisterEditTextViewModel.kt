/*
 * Holds the state of one text field and decides whether to show a not-registered icon. The icon
 * shows only when isPlusMember, the large-car flag and enableNoSettingIcon are all true and the
 * text is null or empty. This is checked at construction, again on each editTextValue change, and
 * in onChangeRegulationDivision.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.registeredittop

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

class VehicleRegisterEditTextViewModel(
    title: Int,
    hint: Int,
    maxLength: Int? = null,
    isInputTypeNumber: Boolean,
    val enableNoSettingIcon: Boolean,
    val isPlusMember: Boolean,
    isLargeCar: Boolean,
    val isEnabledEdit: Boolean = true,
    suffix: Int? = null,
    val editText: String? = null,
    val suffixIcon: Int? = null,
    val suffixIconClickListener: SuffixIconClickListener? = null,
    val onChangedInputText: ((String?) -> Unit)? = null,
) {

    /**
     * Changed only by onChangeRegulationDivision.
     */
    private var currentIsLargeCar = isLargeCar

    /**
     * The callback runs when editTextValue gets a new value, for example from two-way binding. It
     * also forwards the text to onChangedInputText.
     */
    val editTextValue = ObservableField(editText).apply {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val inputText = (sender as? ObservableField<*>)?.get() as String?
                isShowNotRegisterIcon.set(
                    isPlusMember &&
                            currentIsLargeCar &&
                            enableNoSettingIcon &&
                            inputText.isNullOrEmpty()
                )
                onChangedInputText?.invoke(inputText)
            }
        })
    }
    val title = ObservableInt(title)
    val hint = ObservableInt(hint)
    val maxLength = ObservableField(maxLength)
    val suffix = ObservableField(suffix)
    val isInputTypeNumber = ObservableBoolean(isInputTypeNumber)

    /**
     * The callback above uses this field before it is declared. That works because the callback
     * runs only after construction has finished.
     */
    val isShowNotRegisterIcon = ObservableBoolean(
        isPlusMember
                && isLargeCar
                && enableNoSettingIcon
                && editText.isNullOrEmpty()
    )

    /**
     * Stores the passed value so the text callback uses it too, then recomputes.
     */
    fun onChangeRegulationDivision(isLargeCar: Boolean) {
        currentIsLargeCar = isLargeCar
        // Example: with plus member, large car and icon enabled, empty text gives true, and typing
        // "1" gives false.
        isShowNotRegisterIcon.set(
            isPlusMember && isLargeCar && enableNoSettingIcon && editTextValue.get().isNullOrEmpty()
        )
    }

    interface SuffixIconClickListener {
        fun onClickIcon()
    }
}
