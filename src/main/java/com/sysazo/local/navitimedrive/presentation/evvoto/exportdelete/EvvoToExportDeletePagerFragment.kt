/*
 * Hosts a tab strip over a view pager whose pages are driven by a pager view model, and acts as
 * that view model's navigator. The pager view model is built lazily from the nav argument type, a
 * layout inflater, one injected dependency and three child view models, all kept in this
 * fragment's ViewModel store. Callbacks from the view model show a delete confirmation, pop the
 * back stack or post a snackbar on the host activity.
 */
package com.sysazo.local.navitimedrive.presentation.evvoto.exportdelete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.R
import app.databinding.FragmentDriveRecorderExportDeletePagerBinding as FragmentEvvoToExportDeletePagerBinding
import com.sysazo.local.navitimedrive.presentation.DiFragment
import viewbinding.viewBinding
import org.kodein.di.direct
import org.kodein.di.generic.instance
import app.util3.applySyviNexColors as applyDressUpColors
import app.util3.getArgumentsOrEmpty as getArgumentSafety
import app.util3.popBackStackInternal
import app.util3.snack

class EvvoToExportDeletePagerFragment : DiFragment(R.layout.fragment_drive_recorder_export_delete_pager),
    EvvoToExportDeletePagerNavigator {
    companion object {
        /** The delete confirmation's positive button: runs [accept]. */
        @JvmStatic
        fun onDeleteConfirmClick(accept: () -> Unit, dialog: MaterialDialog, action: DialogAction) {
            accept()
        }
    }

    private val binding: FragmentEvvoToExportDeletePagerBinding by viewBinding()

    /**
     * First read in onViewCreated, so the context and arguments exist by then; the three child
     * view models come from the same store, keyed by their own classes, so they are kept with the
     * pager model across configuration changes.
     */
    private val viewModel: EvvoToExportDeletePagerViewModel by lazy {
        createViewModel {
            val direct = kodein.direct
            val type = EvvoToExportDeletePagerFragmentArgs.fromBundle(getArgumentSafety()).type
            val inflater = LayoutInflater.from(requireContext())
            EvvoToExportDeletePagerViewModel(
                inflater, this,
                direct.instance(),
                createViewModel { ManualEvvoToExportDeleteViewModel(this, direct.instance()) },
                createViewModel { ImpactEvvoToExportDeleteViewModel(this, direct.instance()) },
                createViewModel { LoopEvvoToExportDeleteViewModel(this, direct.instance()) },
                type
            )
        }
    }

    override fun getScreenNameResId(): Int
        = R.string.label_drive_recorder_rec_edit

    // Any failure while creating the view model ends in the null check below
    private inline fun <reified VM : ViewModel> createViewModel(crossinline creator: () -> VM): VM =
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            // Called only when the store holds no instance of this class yet; a ClassCastException
            // from cast also lands in the null check, which then throws IllegalArgumentException.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val created: T? = runCatching { modelClass.cast(creator()) }.getOrNull()
                requireNotNull(created) { "casted object was null, check the Target type." }
                return created
            }
        })[VM::class.java]

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // Tabs are built from the pager's adapter and follow its page selection.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    override fun showDeleteConfirmDialog(accept: () -> Unit) {
        val dialog = MaterialDialog.Builder(requireContext())
            .apply {
                applyDressUpColors()
            }
            .title(R.string.delete)
            .content(R.string.drive_recorder_delete_confirm_message)
            .positiveText(R.string.delete)
            .negativeText(R.string.cancel)
            .onPositive { _, _ -> accept.invoke() }
            .build()
        dialog.show()
    }

    override fun backPage() {
        popBackStackInternal()
    }

    override fun snack(@StringRes resId: Int) {
        // If the fragment is detached, activity is null and the message is dropped.
        activity?.snack(resId)
    }
}
