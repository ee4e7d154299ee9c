/*
 * Backs a yes/no review bar whose texts are string resource ids; show sets the message id and both
 * callbacks before making the bar visible.
 */
package com.sysazo.local.navitimedrive.presentation.topreview

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import com.sysazo.local.navitimedrive.R

class TopReviewBarViewModel : ViewModel() {

    val isVisible = ObservableBoolean(false)

    val messageText = ObservableInt(R.string.about_this_app_title)

    val negativeText = ObservableInt(R.string.no)

    val positiveText = ObservableInt(R.string.yes)

    var positiveAction: () -> Unit = {}

    var negativeAction: () -> Unit = {}

    /**
     * Each answer runs its callback first and then hides the bar, while the close button only
     * hides it and runs neither callback.
     */
    fun onClickNegative() {
        negativeAction.invoke()

        isVisible.set(false)
    }

    fun onClickPositive() {
        positiveAction.invoke()

        isVisible.set(false)
    }

    fun onClickClose() {
        isVisible.set(false)
    }

    fun show(message: Int, positive: () -> Unit, negative: () -> Unit) {
        messageText.set(message)
        positiveAction = positive
        negativeAction = negative

        isVisible.set(true)
    }
}
