/*
 * Shows an editor for one saved route taken from the navigation arguments, bound to a view model
 * built from that route and a route use case fetched from the DI container. Title changes are
 * passed to the view model for validation. Update and delete events hand the resulting route back
 * to the previous screen as a navigation result and then pop this screen. Both result keys are
 * cleared from the previous entry before any result is set or the screen is left, so it never
 * reads a stale result. Back actions ask for confirmation only when the view model reports edits.
 */
package com.sysazo.local.navitimedrive.presentation.lanrazo.myrouteedit

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.my.MyRoute
import app.databinding.FragmentMyRouteEditBinding
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.OnBackPressedHandler
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator
import com.sysazo.local.navitimedrive.usecase.MyRouteUseCase
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.onEach
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import app.util3.launchInRepeatOnLifecycle
import app.util3.popBackStackInternal
import app.util3.setNavResult
import app.util3.showDialog as showDefaultDialog
import app.util3.snack
import viewbinding.dataBinding

class MyRouteEditFragment : DiFragment(R.layout.fragment_my_route_edit), ToolbarNavigator, OnBackPressedHandler {

    companion object {
        /**
         * Key under which the updated route is stored in the previous back stack entry's saved
         * state.
         */
        const val NAV_RESULT_EDITED_DATA = "NAV_RESULT_EDITED_DATA"
        /**
         * Key for the route that was just deleted.
         */
        const val NAV_RESULT_DELETED_DATA = "NAV_RESULT_DELETED_DATA"
    }

    private val navArgs: MyRouteEditFragmentArgs by navArgs()

    private val binding: FragmentMyRouteEditBinding by dataBinding()

    /**
     * Created on first access, so the navigation arguments must be readable by then; the provider
     * keeps the same instance across configuration changes.
     */
    private val viewModel: MyRouteEditViewModel by lazy {
        val kodeinAware = this as KodeinAware
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Any exception from building the view model, resolving the use case or casting
                // becomes null, which requireNotNull turns into an IllegalArgumentException.
                val created = runCatching {
                    modelClass.cast(
                        MyRouteEditViewModel(
                            this@MyRouteEditFragment,
                            navArgs.myRoute,
                            kodeinAware.kodein.direct.instance<MyRouteUseCase>()
                        )
                    )
                }.getOrNull()
                return requireNotNull(created) { "casted object was null, check the Target type." }
            }
        }
        ViewModelProvider(this, factory).get(MyRouteEditViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        // Observers are tied to viewLifecycleOwner, so they stop with the view and are registered
        // again if the view is recreated.
        observeLiveData()
        observeEvent()
    }

    private fun observeLiveData() {
        // Ignore the value delivered on subscription
        val isFirst = AtomicBoolean(true)
        // The flag is created on each call, so a recreated view also skips its own first delivery.
        viewModel.myRouteTitle.observe(viewLifecycleOwner) { title ->
            if (isFirst.getAndSet(false)) return@observe
            viewModel.validateInputtedTitle(title)
        }
    }

    private fun observeEvent() {
        // The keys are cleared before the result is set, so the previous screen finds only the
        // edited key.
        viewModel.updateCompleteEvent.onEach { myRoute ->
            removeNavResultKey()
            setNavResult(NAV_RESULT_EDITED_DATA, myRoute)
            popBackStackInternal()
        }.launchInRepeatOnLifecycle(viewLifecycleOwner)
        viewModel.deleteCompleteEvent.onEach { deletedMyRoute ->
            removeNavResultKey()
            setNavResult(NAV_RESULT_DELETED_DATA, deletedMyRoute)
            popBackStackInternal()
        }.launchInRepeatOnLifecycle(viewLifecycleOwner)
        // If the fragment has no context or view when the event arrives, the message is dropped.
        viewModel.showSnackEvent.onEach { uiText ->
            context?.let { ctx ->
                view?.snack(uiText.resolve(ctx))
            }
        }.launchInRepeatOnLifecycle(viewLifecycleOwner)
    }

    private fun removeNavResultKey() {
        // Clear earlier results from the previous back stack entry before returning
        findNavController().previousBackStackEntry?.savedStateHandle?.remove<MyRoute>(NAV_RESULT_EDITED_DATA)
        // Does nothing when there is no previous entry.
        findNavController().previousBackStackEntry?.savedStateHandle?.remove<MyRoute>(NAV_RESULT_DELETED_DATA)
    }

    override fun backPage() {
        confirmDeleteEditingTextIfNeeds()
    }

    override fun onBackPressed(): Boolean {
        confirmDeleteEditingTextIfNeeds()
        // Returns true even when a dialog opens instead of leaving.
        return true
    }

    private fun confirmDeleteEditingTextIfNeeds() {
        // With no edits the screen closes at once, with no dialog.
        if (viewModel.isEdited())
            showBackPageConfirmDialog()
        else
            doPopBackAction()
    }

    private fun showBackPageConfirmDialog() {
        this@MyRouteEditFragment.showDefaultDialog(true) {
            title(R.string.my_route_edit_back_page_confirm_dialog_title)
            content(R.string.my_route_edit_back_page_confirm_dialog_message)
            positiveText(R.string.ok)
            // Only OK leaves the screen; Cancel just closes the dialog.
            onPositive { _, _ -> doPopBackAction() }
            negativeText(R.string.cancel)
        }
    }

    private fun doPopBackAction() {
        // Leaves without a result, so the previous screen sees neither key.
        removeNavResultKey()
        popBackStackInternal()
    }

    override fun selectedMenuItem(id: Int) {
        when (id) {
            // Any other menu id is ignored.
            R.id.menu_action_delete -> {
                this@MyRouteEditFragment.showDefaultDialog(true) {
                    title(R.string.my_route_delete_confirm_dialog_title)
                    content(R.string.my_route_edit_data_delete_confirm_dialog_message)
                    positiveText(R.string.delete)
                    // The screen closes later, when deleteCompleteEvent fires, not here.
                    onPositive { _, _ ->
                        viewModel.deleteMyRoute()
                    }
                    negativeText(R.string.cancel)
                }
            }
        }
    }
}
