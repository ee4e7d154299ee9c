/*
 * Holds the list of saved routes shown for editing, and reports its loading state and error type
 * to the screen as LiveData. A tap on an item goes out as a one-off event through a shared flow,
 * and an analytics event is recorded. The results of deletes and edits made elsewhere come back
 * through onDeletedData and updateEditedData. Each of these builds a changed copy of the list and
 * assigns it, so observers get a new list instance.
 */
package com.sysazo.local.navitimedrive.presentation.lanrazo.myrouteeditlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics2.AnalyticsTracker
import com.sysazo.local.navitimedrive.data.SearchErrorType
import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.data.my.MyRoute
import com.sysazo.local.navitimedrive.presentation.myroute.item.MyRouteItemListener
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel
import com.sysazo.local.navitimedrive.presentation.widget.loadinglayout.LoadingRetryCallback
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class MyRouteEditListViewModel(
    private var toolbarNavigator: ToolbarNavigator?,
    myRouteList: List<MyRoute>
) : ToolbarViewModel(toolbarNavigator),
    MyRouteItemListener,
    LoadingRetryCallback {

    private val _myRouteItemList = MutableLiveData<List<MyRoute>?>(myRouteList)
    val myRouteItemList: LiveData<List<MyRoute>?>
        get() = _myRouteItemList

    /**
     * This starts as NoData for an empty list and Success otherwise. Only onDeletedData changes it
     * later, and only to NoData.
     */
    private val _loadingState =
        MutableLiveData(if (myRouteList.isEmpty()) SearchStatus.NoData else SearchStatus.Success)
    val loadingState: LiveData<SearchStatus>
        get() = _loadingState

    private val _searchErrorType = MutableLiveData(SearchErrorType.MY_ROUTE_NO_RESULT)
    val searchErrorType: LiveData<SearchErrorType>
        get() = _searchErrorType

    /**
     * With no replay or buffer, emit suspends until current collectors receive the route. If
     * nothing is collecting, the route is dropped.
     */
    private val _showSelectedRouteEditEvent = MutableSharedFlow<MyRoute>()
    val showSelectedRouteEditEvent = _showSelectedRouteEditEvent.asSharedFlow()

    override fun onCleared() {
        super.onCleared()
        // Drops the navigator reference once the ViewModel is cleared.
        toolbarNavigator = null
    }

    override fun onClickMyRouteItem(data: MyRoute) {
        // emit is a suspend call, so it runs in a coroutine, and the tracking call below does not
        // wait for it.
        viewModelScope.launch {
            _showSelectedRouteEditEvent.emit(data)
        }
        AnalyticsTracker.track("Myルート", "Myルート編集一覧_選択")
    }

    override fun onClickLoadingErrorButton() = Unit

    fun onDeletedData(deletedData: MyRoute) {
        // If the list is null nothing happens. Every entry with the deleted routeKey is removed
        // from a copy.
        _myRouteItemList.value?.toMutableList()?.let { list ->
            list.removeIf { it.routeKey == deletedData.routeKey }

            _myRouteItemList.value = list
            if (list.isEmpty()) {
                _loadingState.value = SearchStatus.NoData
            }
        }
    }

    fun updateEditedData(editedData: MyRoute) {
        // Only title and memo come from editedData, and the other fields of the stored item are
        // kept. With [A, B, C] and an edit of B, the index is 1, removal gives [A, C], and the
        // insert gives [A, B', C]. If no key matches, the return leaves the list unassigned.
        _myRouteItemList.value?.toMutableList()?.let { list ->

            val originalItem = list.find { it.routeKey == editedData.routeKey } ?: return
            val index = list.indexOfFirst { it.routeKey == editedData.routeKey }

            list.removeIf { it.routeKey == editedData.routeKey }
            list.add(index, originalItem.copy(title = editedData.title, memo = editedData.memo))

            _myRouteItemList.value = list
        }
    }

}
