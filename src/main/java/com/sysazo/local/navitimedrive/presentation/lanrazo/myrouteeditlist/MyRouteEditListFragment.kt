/*
 * Shows the editable list of routes passed in through navigation arguments, and opens the
 * single-route edit screen when the view model emits a selected route. Edits and deletions
 * returned from that screen are applied to the view model, and a snackbar confirms each one. Both
 * the toolbar back action and the system back press return the current list to the previous screen
 * under NAV_RESULT_EDITED_LIST_DATA, then pop this screen. The observers are set up in
 * onViewCreated because they are bound to viewLifecycleOwner.
 */
package com.sysazo.local.navitimedrive.presentation.lanrazo.myrouteeditlist

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.navArgs
import viewbinding.dataBinding
import app.util3.getNavResult
import app.util3.launchInRepeatOnLifecycle
import app.util3.navigateSafely
import app.util3.popBackStackInternal
import app.util3.setNavResult
import app.util3.snack
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.my.MyRoute
import app.databinding.FragmentMyRouteEditListBinding
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.OnBackPressedHandler
import com.sysazo.local.navitimedrive.presentation.lanrazo.myrouteeditlist.model.DisplayEditMyRouteList
import com.sysazo.local.navitimedrive.presentation.lanrazo.myrouteeditlist.model.NavArgsMyRouteList
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator
import kotlinx.coroutines.flow.onEach
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import com.sysazo.local.navitimedrive.presentation.lanrazo.myrouteedit.MyRouteEditFragment

class MyRouteEditListFragment : DiFragment(R.layout.fragment_my_route_edit_list), ToolbarNavigator, OnBackPressedHandler {

    private val navArgs: MyRouteEditListFragmentArgs by navArgs()

    private val binding: FragmentMyRouteEditListBinding by dataBinding()

    // The view model is built by a Kodein-aware factory on this fragment's view model store
    private val viewModel: MyRouteEditListViewModel by lazy {
        val owner: ViewModelStoreOwner = this
        val kodeinAware = owner as KodeinAware
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // runCatching turns any failure while building or casting the view model into
                // null. requireNotNull below then throws IllegalArgumentException with its
                // message.
                val created = runCatching {
                    kodeinAware.kodein.direct
                    // The view model receives this fragment and the starting list from
                    // navArgs.editData.editMyRouteList.
                    modelClass.cast(
                        MyRouteEditListViewModel(
                            this@MyRouteEditListFragment,
                            navArgs.editData.editMyRouteList
                        )
                    )
                }.getOrNull()
                return requireNotNull(created) { "casted object was null, check the Target type." }
            }
        }).get(MyRouteEditListViewModel::class.java)
    }

    override fun backPage() {
        // The result is set before popping so that the previous screen can read it once it
        // resumes. requireNotNull throws if myRouteItemList holds no value yet.
        setNavResult(
            NAV_RESULT_EDITED_LIST_DATA,
            requireNotNull(viewModel.myRouteItemList.value).run {
                DisplayEditMyRouteList(NavArgsMyRouteList(this))
            }
        )
        popBackStackInternal()
    }

    // 戻るボタン処理
    override fun onBackPressed(): Boolean {
        // Does the same as backPage. Returning true marks the back press as handled, so no other
        // back handling runs.
        setNavResult(
            NAV_RESULT_EDITED_LIST_DATA,
            requireNotNull(viewModel.myRouteItemList.value).run {
                DisplayEditMyRouteList(NavArgsMyRouteList(this))
            }
        )
        popBackStackInternal()
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is bound to the layout before the observers start, so the list shows as
        // soon as the view exists.
        binding.setViewModel(viewModel)

        observeEvent()
        observeNavResult()
    }

    private fun observeEvent() {
        // Each emitted route leads to the edit screen with that route as its argument. Collection
        // is tied to viewLifecycleOwner.
        viewModel.showSelectedRouteEditEvent.onEach { myRoute ->
            val action =
                MyRouteEditListFragmentDirections.toMyRouteEdit(myRoute)
            navigateSafely(action)
        }.launchInRepeatOnLifecycle(viewLifecycleOwner)
    }

    private fun observeNavResult() {
        // 編集の反映
        getNavResult<MyRoute>(MyRouteEditFragment.NAV_RESULT_EDITED_DATA)?.observe(viewLifecycleOwner) { editedData ->
            viewModel.updateEditedData(editedData)
            // view?.snack does nothing if the view is already gone.
            view?.snack(R.string.change_complete)
        }
        // 削除の反映
        getNavResult<MyRoute>(MyRouteEditFragment.NAV_RESULT_DELETED_DATA)?.observe(viewLifecycleOwner) { deletedData ->
            viewModel.onDeletedData(deletedData)
            view?.snack(R.string.myroute_unregistered)
        }
    }

    override fun selectedMenuItem(menuItemId: Int) {
        // Delegates explicitly to the ToolbarNavigator implementation of this method.
        super<ToolbarNavigator>.selectedMenuItem(menuItemId)
    }

    companion object {
        /**
         * Casts callback to (Any?) -> Any? without a check and calls it with value. A callback
         * whose parameter type does not accept value fails with ClassCastException only when it is
         * called.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun dispatchResult(callback: Function1<*, *>, value: Any?) {
            (callback as (Any?) -> Any?)(value)
        }

        /**
         * This is the key under which the edited list is handed back to the previous screen.
         */
        const val NAV_RESULT_EDITED_LIST_DATA = "NAV_RESULT_EDITED_LIST_DATA"
    }
}
