/*
 * Backs a screen where the user ticks saved routes and deletes them. The given routes are wrapped
 * as unchecked display models in LiveData. onSelectItem updates check flags and the delete
 * button's enabled state, and onClickDeleteButton picks a snackbar, a single-route confirmation or
 * a multi-route confirmation by checked count. doDelete then sends the checked route keys to the
 * use case and prunes the list on success. One-off UI signals go through SharedFlows without
 * replay, so only collectors active at emission receive them.
 */
package com.sysazo.local.navitimedrive.presentation.lanrazo.myroutedeletelist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import analytics2.AnalyticsTracker
import app.dialog2.UiText
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.SearchErrorType
import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.data.my.MyRoute
import com.sysazo.local.navitimedrive.infra.net.response.CallResult
import com.sysazo.local.navitimedrive.presentation.lanrazo.myroutedeletelist.model.DisplayDeleteMyRouteModel
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel
import com.sysazo.local.navitimedrive.presentation.widget.loadinglayout.LoadingRetryCallback
import com.sysazo.local.navitimedrive.usecase.MyRouteUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class MyRouteDeleteListViewModel(
    private var toolbarNavigator: ToolbarNavigator?,
    myRouteList: List<MyRoute>,
    private val myRouteHistoryUseCase: MyRouteUseCase,
) : ToolbarViewModel(toolbarNavigator), DeleteMyRouteItemListener, LoadingRetryCallback {

    /**
     * Every route starts unchecked, so the delete button starts disabled.
     */
    private val _myRouteItemList =
        MutableLiveData(myRouteList.map { DisplayDeleteMyRouteModel(it, false) })
    val myRouteItemList: LiveData<List<DisplayDeleteMyRouteModel>> = _myRouteItemList

    /**
     * An empty starting list goes straight to NoData, with no loading phase.
     */
    private val _loadingState =
        MutableLiveData(if (myRouteList.isEmpty()) SearchStatus.NoData else SearchStatus.Success)
    val loadingState: LiveData<SearchStatus> = _loadingState

    private val _searchErrorType =
        MutableLiveData(SearchErrorType.MY_ROUTE_NO_RESULT)
    val searchErrorType: LiveData<SearchErrorType> = _searchErrorType

    private val _enableDeleteButton = MutableLiveData(false)
    val enableDeleteButton: LiveData<Boolean> = _enableDeleteButton

    private val _confirmDeleteDialogEvent = MutableSharedFlow<UiText>()
    val confirmDeleteDialogEvent: SharedFlow<UiText> = _confirmDeleteDialogEvent.asSharedFlow()

    private val _confirmDeletesDialogEvent = MutableSharedFlow<Unit>()
    val confirmDeletesDialogEvent: SharedFlow<Unit> = _confirmDeletesDialogEvent.asSharedFlow()

    private val _showSnackEvent = MutableSharedFlow<UiText>()
    val showSnackEvent: SharedFlow<UiText> = _showSnackEvent.asSharedFlow()

    override fun onClickLoadingErrorButton() {}

    override fun onSelectItem(data: DisplayDeleteMyRouteModel) {
        // The copied list gives LiveData a new list instance, but the model objects in it are the
        // same ones, so setting the flag below also changes them in the previous list.
        val myRouteList = _myRouteItemList.value?.toMutableList() ?: return

        // Matching is by routeKey rather than by object identity; if no stored item has the key,
        // nothing changes.
        val targetIndex = myRouteList.firstOrNull {
            it.myRoute.routeKey == data.myRoute.routeKey
        } ?: return

        targetIndex.isChecked = data.isChecked
        _myRouteItemList.value = myRouteList
        // The button stays enabled while at least one route is checked.
        _enableDeleteButton.value = _myRouteItemList.value?.any { it.isChecked } ?: false
    }

    fun onClickDeleteButton() {
        // A null list and an empty list both give a count of 0.
        val deleteCount = _myRouteItemList.value?.let { myRouteList ->
            if (myRouteList.isEmpty()) {
                0
            } else {
                myRouteList.count { it.isChecked }
            }
        } ?: 0
        // For example, three checked routes give a count of 3, which falls to the else branch and
        // shows the multi-route confirmation.
        when (deleteCount) {
            0 -> {
                viewModelScope.launch {
                    _showSnackEvent.emit(
                        UiText.Resource(R.string.my_route_deletes_error_message)
                    )
                }
            }
            1 -> {
                viewModelScope.launch {
                    // This reads the first checked route at the time the coroutine runs, which is
                    // the only one when the count was 1.
                    val myRouteTitle = _myRouteItemList.value?.firstOrNull { it.isChecked }?.myRoute?.title ?: ""
                    _confirmDeleteDialogEvent.emit(
                        UiText.FormattedText(myRouteTitle)
                    )
                }
            }
            else -> {
                viewModelScope.launch {
                    _confirmDeletesDialogEvent.emit(Unit)
                }
            }
        }
    }

    fun doDelete() {
        // Loading is set before the list is read, so a null list returns while the state is still
        // Loading.
        _loadingState.value = SearchStatus.Loading

        // Checked items are captured now, so later selection changes do not alter which keys are
        // sent.
        val deleteItems = _myRouteItemList.value?.filter { it.isChecked } ?: return
        viewModelScope.launch {
            val routeKeys = deleteItems.map {
                it.myRoute.routeKey.toString()
            }
            when (myRouteHistoryUseCase.deleteMyRoute(routeKeys)) {
                is CallResult.Success -> {
                    _showSnackEvent.emit(UiText.Resource(R.string.myroute_unregistered))
                    // The current list is re-read after the call, and every item checked at that
                    // moment is removed.
                    val myRouteList = requireNotNull(_myRouteItemList.value?.toMutableList())
                    myRouteList.removeIf { it.isChecked }
                    _myRouteItemList.value = myRouteList
                    // Once the last route is gone, the screen switches to NoData and the button is
                    // forced off.
                    if (myRouteList.isEmpty()) {
                        _loadingState.value = SearchStatus.NoData
                        _enableDeleteButton.value = false
                    } else {
                        _loadingState.value = SearchStatus.Success
                        _enableDeleteButton.value = myRouteList.any { it.isChecked }
                    }
                }
                is CallResult.Error -> {
                    _showSnackEvent.emit(UiText.Resource(R.string.myroute_unregister_error))
                    // On error the list and its checks stay as they were, and only the loading
                    // state is restored.
                    _loadingState.value = SearchStatus.Success
                }
            }
        }
        // This event is sent right after the coroutine is launched, before the deletion result is
        // known.
        AnalyticsTracker.sendEvent(
            "My\u30eb\u30fc\u30c8",
            "My\u30eb\u30fc\u30c8\u524a\u9664\u4e00\u89a7_\u524a\u9664"
        )
    }

    override fun onCleared() {
        super.onCleared()
        // The navigator reference is dropped when the ViewModel is cleared, so it is not held past
        // this ViewModel's lifetime.
        toolbarNavigator = null
    }
}
