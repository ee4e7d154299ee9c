/*
 * Holds the edit screen's state. It wraps each manage item as an unchecked list item for the
 * adapter and mirrors "at least one checked" into isEditEnable for the layout. onClickDelete sends
 * the checked itemIds to SyviNexManager and, on success, asks the navigator to open the manager.
 * onCleared disposes the subscription and then drops the navigator.
 */
package com.sysazo.local.navitimedrive.presentation.syvinex.edit

import androidx.databinding.ObservableBoolean
import app.util3.DisposableUtil
import com.sysazo.local.navitimedrive.syvinex.SyviNexManager
import com.sysazo.local.navitimedrive.infra.net.response.syvinex.manage.SyviNexManageItemList
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel

class SyviNexEditViewModel(
    private var navigator: SyviNexEditNavigator?,
    items: SyviNexManageItemList,
    private val syviNexManager: SyviNexManager
) : ToolbarViewModel(navigator) {

    /**
     * Starts false because every item starts unchecked; afterwards only the adapter's tap callback
     * sets it.
     */
    val isEditEnable = ObservableBoolean(false)
    val adapter: SyviNexEditListAdapter
    /**
     * Only the latest delete subscription is held, so each onClickDelete replaces the reference.
     */
    private var disposable: io.reactivex.disposables.Disposable? = null

    companion object {
        @JvmStatic
        fun <T> onDeleteResult(callback: (T) -> Any?, value: T) {
            // Calls callback with value and discards whatever it returns.
            callback(value)
        }

        /** The delete's completion (onClickDelete): opens the dress manager. */
        @JvmStatic
        fun onDeleteSucceeded(viewModel: SyviNexEditViewModel) {
            viewModel.navigator?.showDressManager()
        }
    }

    init {
        // usingSyviNexId is read once, so a later change in the manager does not reach this
        // adapter.
        adapter = SyviNexEditListAdapter(syviNexManager.usingSyviNexId, items.map {
            SyviNexEditListAdapter.SyviNexEditListItem(it)
        }) { isEditEnable.set(it) }
    }

    override fun onCleared() {
        super.onCleared()
        DisposableUtil.dispose(disposable)
        navigator = null
    }

    fun onClickDelete() {
        // For example, with A and C checked and B unchecked, the array is [A.itemId, C.itemId].
        // The error handler is empty, so a failed delete leaves the screen unchanged.
        disposable = syviNexManager.deleteSyviNexItem(adapter.itemList.filter { it.checked }.map { it.data.itemId }.toTypedArray()).subscribe({
            navigator?.showDressManager()
        }, {})
    }
}
