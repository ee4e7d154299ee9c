/*
 * Hosts the delete-history screen and acts as the DeleteHistoryNavigator for its view model. It
 * builds the view model on first use, binds it to the layout, and adds dividers to the history
 * list. The view model calls back into this fragment to show a delete confirmation dialog, show
 * snackbars, pop the back stack, and ask the activity-scoped StartUpViewModel to sync data. Menu
 * selections are dropped while the search status is Loading.
 */
package com.sysazo.local.navitimedrive.presentation.deletehistory

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.SearchStatus
import app.databinding.FragmentDeleteHistoryBinding
import com.sysazo.local.navitimedrive.presentation.DiFragment
import app.items.DividerItemDecoration
import app.util3.applySyviNexColors as applyDressUpColors
import app.util3.popBackStackInternal
import app.util3.snack
import org.kodein.di.direct
import org.kodein.di.generic.instance
import app.callbacks2.StartUpViewModel
import viewbinding.viewBinding

class DeleteHistoryFragment : DiFragment(R.layout.fragment_delete_history), DeleteHistoryNavigator {
    companion object {
        /** The positive button of its confirmation dialog: runs [accept]. */
        @JvmStatic
        fun onDeleteConfirmed(accept: () -> Any?, dialog: MaterialDialog, action: com.afollestad.materialdialogs.DialogAction) {
            accept()
        }
    }


    private val binding: FragmentDeleteHistoryBinding by viewBinding()
    /**
     * Lazy, so the first access in onViewCreated creates it; the provider keeps one instance per
     * fragment store.
     */
    private val viewModel: DeleteHistoryViewModel by lazy {
        // Creates the view model with its dependencies resolved from Kodein
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val model = runCatching {
                    // The two instance() calls are resolved from Kodein by the constructor's
                    // parameter types, and the fragment itself is passed in as the navigator.
                    val directKodein = this@DeleteHistoryFragment.direct
                    modelClass.cast(
                        DeleteHistoryViewModel(directKodein.instance(), directKodein.instance(), this@DeleteHistoryFragment)
                    )
                }.getOrNull()
                // If construction throws or the cast fails, runCatching yields null and
                // requireNotNull throws IllegalArgumentException with this message.
                return requireNotNull(model) { "casted object was null, check the Target type." }
            }
        }).get(DeleteHistoryViewModel::class.java)
    }
    /**
     * Shared with the host activity, so sync requests reach its view model.
     */
    private val rootActivityViewModel: StartUpViewModel by activityViewModels()

    override fun getScreenNameResId(): Int = R.string.label_delete_history

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This first access of viewModel is what triggers its creation.
        binding.setViewModel(viewModel)
        binding.historyList.addItemDecoration(DividerItemDecoration(requireContext(), R.dimen.margin))
    }

    override fun selectedMenuItem(actionId: Int) {
        // Menu input is ignored while a load is in progress.
        if (viewModel.searchStatus.get() == SearchStatus.Loading) return

        // Only select-all is handled; any other action id does nothing.
        when (actionId) {
            R.id.menu_action_select_all -> viewModel.selectAll()
        }
    }

    override fun showDeleteConfirmDialog(accept: () -> Unit) {
        // With no context the dialog is not shown, and accept never runs.
        context?.let {
            MaterialDialog.Builder(it).apply {
                applyDressUpColors()
                title(R.string.setting_delete_history_dialog_title)
                content(R.string.setting_delete_history_dialog_message)
                positiveText(R.string.ok)
                // accept runs only on the positive button; cancel just closes the dialog.
                onPositive { _, _ -> accept() }
                negativeText(R.string.cancel)
            }.build().show()
        }
    }

    override fun snack(stringId: Int) {
        view.snack(stringId)
    }

    override fun backPage() {
        popBackStackInternal()
    }

    override fun sync() {
        rootActivityViewModel.syncMyData()
    }
}
