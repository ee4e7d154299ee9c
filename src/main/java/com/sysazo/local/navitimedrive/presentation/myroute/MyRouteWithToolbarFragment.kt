/*
 * Shows the saved-route list under a toolbar and routes the user to the edit, delete and
 * route-result screens. The toolbar menu item opens MyRouteMenuDialog, whose choice comes back as
 * a fragment result and leads to navigation that carries a snapshot of the view model's current
 * list. The edit and delete screens return their list as a navigation result, which is pushed back
 * into MyRouteViewModel. View-model events for route results and snackbars are collected only
 * while the view lifecycle is active.
 */
package com.sysazo.local.navitimedrive.presentation.myroute

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import app.util3.launchInRepeatOnLifecycle
import app.util3.navigateSafely
import app.util3.getNavResult
import app.util3.popBackStackInternal
import app.util3.snack
import analytics2.AnalyticsTracker
import viewbinding.dataBinding
import com.sysazo.local.navitimedrive.R
import app.databinding.FragmentMyRouteWithToolbarBinding
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.provideViewModelWithKodein
import com.sysazo.local.navitimedrive.presentation.lanrazo.menudialog.MyRouteMenuDialog
import com.sysazo.local.navitimedrive.presentation.lanrazo.menudialog.MyRouteMenuSelectedType
import com.sysazo.local.navitimedrive.presentation.lanrazo.myrouteeditlist.model.DisplayEditMyRouteList
import com.sysazo.local.navitimedrive.presentation.lanrazo.myrouteeditlist.model.NavArgsMyRouteList
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel
import kotlinx.coroutines.flow.onEach
import org.kodein.di.generic.instance
import com.sysazo.local.navitimedrive.presentation.lanrazo.myroutedeletelist.MyRouteDeleteListFragment
import com.sysazo.local.navitimedrive.presentation.lanrazo.myrouteeditlist.MyRouteEditListFragment

/**
 * Implements ToolbarNavigator so that the toolbar view model, which receives this fragment, can
 * call backPage.
 */
class MyRouteWithToolbarFragment : DiFragment(R.layout.fragment_my_route_with_toolbar), ToolbarNavigator {
    companion object {
        /**
         * Both helpers only invoke the callback with the value and discard whatever it returns.
         */
        @JvmStatic
        fun <T> dispatchSnackEvent(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> invokeObserver(callback: (T) -> Any?, value: T) {
            callback(value)
        }
    }

    private val binding: FragmentMyRouteWithToolbarBinding by dataBinding()

    private val viewModel: MyRouteViewModel by provideViewModelWithKodein {
        MyRouteViewModel(instance(), false)
    }

    /**
     * The toolbar gets this fragment as its navigator and the menu resource whose item ids
     * observeEvent checks.
     */
    private val toolBarViewModel: ToolbarViewModel by provideViewModelWithKodein {
        ToolbarViewModel(this@MyRouteWithToolbarFragment, R.menu.menu_my_route_list)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than onViewCreated so the listener exists once per
        // fragment and is not re-added each time the view is recreated.
        observeFragmentResult()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setMyRouteViewModel(viewModel)
        binding.setToolbarViewModel(toolBarViewModel)
        observeEvent()
    }

    private fun observeFragmentResult() {
        // The ktx listener is registered on parentFragmentManager, the same manager the dialog is
        // shown on, so the request key is matched there.
        setFragmentResultListener(
            MyRouteMenuDialog.REQUEST_KEY_MY_ROUTE_MENU_DIALOG
        ) { _, bundle ->
            val myRouteMenuSelectedType =
                bundle.getSerializable(MyRouteMenuDialog.RESULT_KEY_MY_ROUTE_MENU_SELECTED_TYPE) as MyRouteMenuSelectedType
            handleMyRouteSelectedMenuPage(myRouteMenuSelectedType)
        }
    }

    private fun handleMyRouteSelectedMenuPage(type: MyRouteMenuSelectedType?) {
        when (type) {
            MyRouteMenuSelectedType.EDIT -> {
                AnalyticsTracker.tracker.sendEvent("Myルート", "Myルート一覧画面_メニュー_編集")
                // If the list has not loaded yet, orEmpty sends an empty list instead of null.
                val currentList = viewModel.myRouteItemList.value.orEmpty()
                val displayEditMyRouteList =
                    DisplayEditMyRouteList(NavArgsMyRouteList(currentList))
                navigateSafely(
                    MyRouteWithToolbarFragmentDirections.toMyRouteEditList(
                        displayEditMyRouteList
                    )
                )
            }
            MyRouteMenuSelectedType.DELETE -> {
                AnalyticsTracker.tracker.sendEvent("Myルート", "Myルート一覧画面_メニュー_削除")
                val currentList = viewModel.myRouteItemList.value.orEmpty()
                // The delete screen takes the same DisplayEditMyRouteList wrapper as the edit
                // screen, so both send results of one type back.
                val displayDeleteMyRouteList =
                    DisplayEditMyRouteList(NavArgsMyRouteList(currentList))
                navigateSafely(
                    MyRouteWithToolbarFragmentDirections.toMyRouteDeleteList(
                        displayDeleteMyRouteList
                    )
                )
            }
            else -> Unit
        }
    }

    private fun observeEvent() {
        viewModel.showRouteResultEvent.onEach { param ->
            val navDirection = MyRouteWithToolbarFragmentDirections.toRouteSearchResult(param)
            navigateSafely(navDirection)
        }.launchInRepeatOnLifecycle(viewLifecycleOwner)
        viewModel.showSnackEvent.onEach { text ->
            view?.snack(text)
        }.launchInRepeatOnLifecycle(viewLifecycleOwner)
        toolBarViewModel.selectedMenuItemEvent.onEach { itemId ->
            if (itemId == R.id.menu_action_edit) {
                showMyRouteMenuDialog()
                AnalyticsTracker.tracker.sendEvent("Myルート", "Myルート一覧画面_メニュー_表示")
            }
        }.launchInRepeatOnLifecycle(viewLifecycleOwner)

        // Both result channels feed the same update, so an edited list and a list after deletion
        // replace the view model's list the same way; a null result holder skips observing.
        getNavResult<DisplayEditMyRouteList>(MyRouteEditListFragment.NAV_RESULT_EDITED_LIST_DATA)?.observe(viewLifecycleOwner) { displayDeletableMyRouteList ->
            viewModel.updateEditedMyRouteList(displayDeletableMyRouteList.editMyRouteList)
        }

        getNavResult<DisplayEditMyRouteList>(MyRouteDeleteListFragment.NAV_RESULT_DELETED_LIST_DATA)?.observe(viewLifecycleOwner) { displayDeletableMyRouteList ->
            viewModel.updateEditedMyRouteList(displayDeletableMyRouteList.editMyRouteList)
        }
    }

    private fun showMyRouteMenuDialog() {
        val dialog = MyRouteMenuDialog.newInstance()
        // The fragment class name is used as the dialog's tag in parentFragmentManager.
        dialog.show(parentFragmentManager, "MyRouteWithToolbarFragment")
    }

    override fun backPage() {
        popBackStackInternal()
    }
}
