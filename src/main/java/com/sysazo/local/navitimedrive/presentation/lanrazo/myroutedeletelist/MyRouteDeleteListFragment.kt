/*
 * Shows a list of saved routes for deletion and binds it to a view model built from the route list
 * in the navigation arguments. The view model's event flows drive a snackbar and two
 * delete-confirmation dialogs, and confirming either dialog calls doDelete. Leaving by the toolbar
 * or the system back button sends the view model's current routes back to the previous destination
 * under a result key, then pops the back stack.
 */
package com.sysazo.local.navitimedrive.presentation.lanrazo.myroutedeletelist

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import androidx.navigation.fragment.navArgs

import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.my.MyRoute
import app.databinding.FragmentMyRouteDeleteListBinding
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.OnBackPressedHandler
import com.sysazo.local.navitimedrive.presentation.lanrazo.myrouteeditlist.model.DisplayEditMyRouteList
import com.sysazo.local.navitimedrive.presentation.lanrazo.myrouteeditlist.model.NavArgsMyRouteList
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator

import org.kodein.di.direct
import org.kodein.di.generic.instance

import app.util3.launchInRepeatOnLifecycle
import app.util3.popBackStackInternal
import app.util3.setNavResult
import app.util3.showDialog as showDefaultDialog
import app.util3.snack

import kotlinx.coroutines.flow.onEach

import viewbinding.dataBinding

class MyRouteDeleteListFragment : DiFragment(R.layout.fragment_my_route_delete_list), ToolbarNavigator,
    OnBackPressedHandler {

    private val navArgs: MyRouteDeleteListFragmentArgs by navArgs()

    private val binding: FragmentMyRouteDeleteListBinding by dataBinding()

    /**
     * Built lazily through a custom factory so the constructor can receive the fragment, the
     * routes from navArgs and a Kodein-injected instance; ViewModelProvider calls the factory only
     * when this fragment's store has no instance yet.
     */
    private val viewModel: MyRouteDeleteListViewModel by lazy {
        ViewModelProvider(
            this, object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // runCatching turns any failure in construction or in the cast into null. For
                    // example, a request for another class makes cast throw, giving null, so
                    // requireNotNull then fails with its message.
                    val created = runCatching {
                        modelClass.cast(
                            MyRouteDeleteListViewModel(this@MyRouteDeleteListFragment, navArgs.editData.editMyRouteList, direct.instance())
                        )
                    }.getOrNull()
                    return requireNotNull(created) { "casted object was null, check the Target type." }
                }
            }).get(MyRouteDeleteListViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        observeEvent()
    }

    private fun observeEvent() {
        // The text is resolved and shown only while both a context and a view exist; otherwise the
        // event is dropped.
        viewModel.showSnackEvent.onEach { text ->
            context?.let { context -> view?.snack(text.resolve(context)) }
        }.launchInRepeatOnLifecycle(viewLifecycleOwner)
        // A single-route deletion shows a message supplied by the view model.
        viewModel.confirmDeleteDialogEvent.onEach { message ->
            showDefaultDialog(true) {
                title(R.string.my_route_delete_confirm_dialog_title)
                content(message.resolve(context))
                positiveText(R.string.delete)
                onPositive { _, _ ->
                    viewModel.doDelete()
                }
                negativeText(R.string.cancel)
            }
        }.launchInRepeatOnLifecycle(viewLifecycleOwner)
        // The multi-route variant uses a fixed message but calls the same doDelete.
        viewModel.confirmDeletesDialogEvent.onEach {
            showDefaultDialog(true) {
                title(R.string.my_route_delete_confirm_dialog_title)
                content(R.string.my_route_delete_confirm_dialog_message)
                positiveText(R.string.delete)
                onPositive { _, _ ->
                    viewModel.doDelete()
                }
                negativeText(R.string.cancel)
            }
        }.launchInRepeatOnLifecycle(viewLifecycleOwner)
    }

    override fun backPage() {
        // Throws if myRouteItemList has no value yet; otherwise it sends the routes the list holds
        // now.
        val dataList: List<MyRoute> = requireNotNull(viewModel.myRouteItemList.value?.map {
            it.myRoute
        })
        val deleteList = DisplayEditMyRouteList(
            NavArgsMyRouteList(dataList)
        )
        this.setNavResult(NAV_RESULT_DELETED_LIST_DATA, deleteList)
        this.popBackStackInternal()
    }

    /**
     * Returns true so the back press counts as handled; the result sent matches backPage.
     */
    override fun onBackPressed(): Boolean {
        val dataList: List<MyRoute> = requireNotNull(viewModel.myRouteItemList.value?.map {
            it.myRoute
        })
        val deleteList = DisplayEditMyRouteList(
            NavArgsMyRouteList(dataList)
        )
        this.setNavResult(NAV_RESULT_DELETED_LIST_DATA, deleteList)
        this.popBackStackInternal()
        return true
    }

    companion object {
        /**
         * The key under which the previous destination reads the returned list.
         */
        const val NAV_RESULT_DELETED_LIST_DATA = "NAV_RESULT_DELETED_LIST_DATA"
    }
}
