/*
 * Holds the digits typed on the phone number screen and, from how many there are, either starts a
 * search or shows a hint through the navigator.
 */
package com.sysazo.local.navitimedrive.presentation.phonenumbersearch.top

import androidx.databinding.ObservableField
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel

class PhoneNumberTopViewModel(
    navigator: PhoneNumberTopNavigator?
) : ToolbarViewModel(navigator) {

    private var navigator: PhoneNumberTopNavigator? = navigator

    val numbers = ObservableField("")

    override fun onCleared() {
        super.onCleared()
        // The navigator is the fragment, so clearing it stops a cleared ViewModel from holding
        // that fragment.
        navigator = null
    }

    fun onClickNumber(num: String) {
        numbers.set("${numbers.get()}$num")
    }

    fun onClickDeleteBack() {
        val current = numbers.get() ?: return
        if (current.isNotEmpty()) {
            numbers.set(current.dropLast(1))
        }
    }

    fun onClickSearch() {
        val currentNumber = numbers.get().orEmpty()
        // For example, 9 characters show the hint and 10 start the search; only the length is
        // checked.
        if (currentNumber.length < MINIMUM_PHONE_NUMBER_COUNT) {
            navigator?.snack(R.string.phone_number_search_hint)
            return
        }
        navigator?.searchPhoneNumber(currentNumber)
    }

    companion object {
        private const val MINIMUM_PHONE_NUMBER_COUNT = 10
    }
}
