/*
 * Holds the observable state of a dismissable notification bar. showMessage fills the title,
 * subtitle and button text, stores the action and a tag, and then sets isVisible so bound views
 * appear. onClickAction runs the stored action without hiding the bar.
 */
package com.sysazo.local.navitimedrive.presentation.topnotificationbar

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

class TopNotificationBarViewModel : ViewModel() {

    val isVisible = ObservableBoolean(false)

    val title = ObservableField("")

    val subTitle = ObservableField("")

    val actionButtonText = ObservableField("")

    private var tag: String? = null

    private var action: (() -> Unit)? = null

    fun hide(targetTag: String) {
        // Only the tag of the latest showMessage call is kept, so a hide request for a message
        // that has since been replaced leaves the newer message visible.
        if (tag == targetTag) {
            onClickClose()
        }
    }

    fun showMessage(
        title: String,
        subTitle: String,
        actionButtonText: String,
        tag: String,
        action: () -> Unit
    ) {
        this.title.set(title)
        this.subTitle.set(subTitle)
        this.actionButtonText.set(actionButtonText)
        this.action = action
        this.tag = tag

        isVisible.set(true)
    }

    fun onClickAction() {
        action?.invoke()
    }

    fun onClickClose() {
        isVisible.set(false)
    }
}
