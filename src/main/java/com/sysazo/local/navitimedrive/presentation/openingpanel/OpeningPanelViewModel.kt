/*
 * Holds the state of a panel that shows a titled page. showOpeningPanel sets the title, makes the
 * panel visible and passes the URL to the callback to load. When a close button is requested, it
 * appears after 5 seconds or when finishLoading is called, whichever comes first. closePanel hides
 * the panel and notifies the callback.
 */
package com.sysazo.local.navitimedrive.presentation.openingpanel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OpeningPanelViewModel : ViewModel() {

    /**
     * Must be set before showOpeningPanel; otherwise the URL is not passed on and closePanel
     * notifies no one.
     */
    var openingPanelCallback: OpeningPanelCallback? = null

    val isVisible = ObservableBoolean(false)
    val title = ObservableField("")
    val isShowCloseBtn = ObservableBoolean(false)

    var isNeedFullScreen = false

    var isNeedShowCloseBtn = false

    fun showOpeningPanel(title: String, url: String, isNeedShowCloseBtn: Boolean, isNeedFullScreen: Boolean = false) {
        this.title.set(title)
        isVisible.set(true)
        this.isNeedShowCloseBtn = isNeedShowCloseBtn
        this.isNeedFullScreen = isNeedFullScreen
        openingPanelCallback?.accessUrl(url)
        if (this.isNeedShowCloseBtn) {
            // Reveal the close button after 5 seconds even if loading has not finished
            viewModelScope.launch(Dispatchers.IO) {
                delay(5000L)
                isShowCloseBtn.set(true)
            }
        }
    }

    /**
     * The error flag does not change the result: the close button appears after success and
     * failure alike, but only if it was requested.
     */
    fun finishLoading(error: Boolean) {
        if (isNeedShowCloseBtn) {
            isShowCloseBtn.set(true)
        }
    }

    fun closePanel() {
        isVisible.set(false)
        openingPanelCallback?.closePanel()
    }
}
