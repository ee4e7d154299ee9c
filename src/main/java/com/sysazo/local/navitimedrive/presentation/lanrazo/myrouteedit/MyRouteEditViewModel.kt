/*
 * Backs a screen that edits one saved route's title and memo. Two-way LiveData fields hold the
 * inputs, and the register action validates the title, sends an updated copy through the use case
 * and reports the result through one-shot flows. Progress is raised before the update call and
 * lowered when it returns, while deletion reports only through its own flow. Failures of either
 * call become snackbar text. isEdited compares the current fields with the values captured when
 * the model was built.
 */
package com.sysazo.local.navitimedrive.presentation.lanrazo.myrouteedit

import analytics2.AnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.dialog2.UiText
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.my.MyRoute
import com.sysazo.local.navitimedrive.infra.net.response.CallResult
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel
import com.sysazo.local.navitimedrive.usecase.MyRouteUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

private const val MENU_ID = R.menu.menu_my_route_edit

class MyRouteEditViewModel(
    private var toolbarNavigator: ToolbarNavigator?,
    private val editMyRoute: MyRoute,
    private val myRouteHistoryUseCase: MyRouteUseCase
) : ToolbarViewModel(toolbarNavigator, MENU_ID) {

    val myRouteTitle: MutableLiveData<String> = MutableLiveData(editMyRoute.title)

    val myRouteMemo: MutableLiveData<String?> = MutableLiveData(editMyRoute.memo)

    /**
     * Starts true only for an empty title. Later values come from validateInputtedTitle, which
     * also flags blank text.
     */
    private val _shouldShowTitleError: MutableLiveData<Boolean> = MutableLiveData(editMyRoute.title.isEmpty())
    val shouldShowTitleError: LiveData<Boolean> = _shouldShowTitleError

    private val _shouldShowProgress: MutableLiveData<Boolean> = MutableLiveData(false)
    val shouldShowProgress: LiveData<Boolean> = _shouldShowProgress

    /**
     * Has no replay or buffer, so a value emitted while nothing collects is dropped.
     */
    private val _updateCompleteEvent: MutableSharedFlow<MyRoute> = MutableSharedFlow()
    val updateCompleteEvent: SharedFlow<MyRoute> = _updateCompleteEvent.asSharedFlow()

    private val _deleteCompleteEvent: MutableSharedFlow<MyRoute> = MutableSharedFlow()
    val deleteCompleteEvent: SharedFlow<MyRoute> = _deleteCompleteEvent.asSharedFlow()

    // Values at open time, compared in isEdited()
    private val originalTitleText: String = editMyRoute.title
    private val originalMemoText: String? = editMyRoute.memo

    private val _showSnackEvent: MutableSharedFlow<UiText> = MutableSharedFlow()
    val showSnackEvent: SharedFlow<UiText> = _showSnackEvent.asSharedFlow()

    private fun updateMyRoute() {
        // A null or blank title stops here with a snackbar and no progress change, so the use case
        // never receives it.
        if (!enableRegister()) {
            viewModelScope.launch {
                _showSnackEvent.emit(UiText.Resource(R.string.my_route_edit_title_empty_error_message))
            }
            return
        }
        _shouldShowProgress.value = true
        viewModelScope.launch {
            // A null memo is sent as an empty string, and the copy emitted on success matches what
            // was sent.
            when (myRouteHistoryUseCase.updateMyRoute(
                editMyRoute.copy(
                    title = requireNotNull(myRouteTitle.value),
                    memo = myRouteMemo.value ?: ""
                )
            )
            ) {
                is CallResult.Success -> {
                    _updateCompleteEvent.emit(
                        editMyRoute.copy(
                            title = requireNotNull(myRouteTitle.value),
                            memo = myRouteMemo.value ?: ""
                        )
                    )
                    // Progress is cleared only after emit returns, which can suspend until
                    // collectors take the route.
                    _shouldShowProgress.value = false
                }
                is CallResult.Error -> {
                    _showSnackEvent.emit(UiText.Resource(R.string.myroute_register_error))
                    _shouldShowProgress.value = false
                }
            }
        }
    }

    fun deleteMyRoute() {
        AnalyticsTracker.track("Myルート", "Myルート編集_削除")
        viewModelScope.launch {
            // The key is sent as a one-element string list, and on success the unchanged route is
            // emitted.
            when (myRouteHistoryUseCase.deleteMyRoute(listOf(editMyRoute.routeKey.toString()))) {
                is CallResult.Success -> _deleteCompleteEvent.emit(editMyRoute)
                is CallResult.Error -> _showSnackEvent.emit(UiText.Resource(R.string.myroute_unregister_error))
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Drops the navigator reference so the cleared model no longer holds it.
        toolbarNavigator = null
    }

    fun onClickRegister() {
        updateMyRoute()
        // Runs right after updateMyRoute returns, whether validation failed or the update is still
        // running.
        AnalyticsTracker.track("Myルート", "Myルート編集_登録")
    }

    fun isEdited(): Boolean {
        // A title edited and then typed back to the original compares equal, so it does not count
        // as edited.
        return (originalTitleText != myRouteTitle.value || originalMemoText != myRouteMemo.value)
    }

    private fun enableRegister(): Boolean {
        // Null, "" and "  " all fail this check.
        return myRouteTitle.value.isNullOrBlank().not()
    }

    fun validateInputtedTitle(inputText: String?) {
        _shouldShowTitleError.value = inputText.isNullOrBlank()
    }
}
