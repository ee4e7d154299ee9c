/*
 * Exposes toolbar state as observable fields for binding, and relays menu and back-button clicks
 * both to an optional navigator and to shared flows. The navigator is called first and
 * synchronously, then the flow event is emitted from a coroutine. The navigator is dropped once
 * the ViewModel is cleared.
 */
package com.sysazo.local.navitimedrive.presentation.toolbar

import androidx.appcompat.widget.Toolbar
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Toolbar の ViewModel です
 */
open class ToolbarViewModel(
    private var navigator: ToolbarNavigator? = null,
    menuId: Int? = null,
    visibleNavigationIcon: Boolean = true,
) : ViewModel() {
    val title = ObservableField("")

    /**
     * Toolbar の表示状態
     */
    val toolbarVisible = ObservableBoolean(true)

    /**
     * 戻るボタンの表示状態
     */
    val visibleNavigationIcon = ObservableBoolean(visibleNavigationIcon)

    val menuId = ObservableField(menuId)

    /**
     * A shared flow with no replay or buffer, so a click emitted while nothing collects is lost,
     * and emit waits for the current collectors.
     */
    private val _selectedMenuItemEvent = MutableSharedFlow<Int>()
    val selectedMenuItemEvent: SharedFlow<Int> =
        _selectedMenuItemEvent.asSharedFlow()

    private val _navigationIconClickEvent = MutableSharedFlow<Unit>()
    val navigationIconClickEvent: SharedFlow<Unit> =
        _navigationIconClickEvent.asSharedFlow()

    /**
     * メニューのボタンのリスナー
     */
    val onMenuItemListener = Toolbar.OnMenuItemClickListener { item ->
        navigator?.selectedMenuItem(item.itemId)
        viewModelScope.launch {
            _selectedMenuItemEvent.emit(item.itemId)
        }
        // Returning true marks the menu click as handled.
        true
    }

    override fun onCleared() {
        super.onCleared()
        // Drops the reference so clicks after clearing skip the navigator; viewModelScope is also
        // cancelled on clear, so no flow events follow.
        navigator = null
    }

    /**
     * 戻るボタンのクリック
     */
    fun onNavigationClick() {
        navigator?.backPage()
        viewModelScope.launch {
            _navigationIconClickEvent.emit(Unit)
        }
    }

    /**
     * Toolbar のメニューを設定する
     */
    fun addMenuIcon(iconId: Int?) {
        menuId.set(iconId)
    }

    /**
     * 戻るボタンの表示の切り替え
     *
     * @param visible 戻るボタンを表示する場合は true
     */
    fun changeVisibleNavigationIcon(visible: Boolean) {
        visibleNavigationIcon.set(visible)
    }
}
