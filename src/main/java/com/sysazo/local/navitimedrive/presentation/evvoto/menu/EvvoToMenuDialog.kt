/*
 * Shows a bottom-sheet menu and forwards its delete and export actions to the fragment that opened
 * it, then dismisses the sheet. The companion show sets the caller as target fragment, and
 * onAttach takes that fragment as the callback if it implements EvvoToMenuCallback. onCreateView
 * builds an EvvoToMenuViewModel with this dialog as its navigator, keeps it in a store the dialog
 * owns, and binds it to the layout. The store is cleared in onDestroy, so the view model lives no
 * longer than the dialog.
 */
package com.sysazo.local.navitimedrive.presentation.evvoto.menu

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

import app.databinding.FragmentDriveRecorderMenuBinding

import app.util3.InitializerViewModelFactory

import com.sysazo.local.navitimedrive.widget.BaseBottomSheetDialogFragment

class EvvoToMenuDialog : BaseBottomSheetDialogFragment(), EvvoToMenuNavigator {

    private var callback: EvvoToMenuCallback? = null
    /**
     * A private store, not the activity's, so the menu view model belongs to this dialog alone.
     */
    private val menuViewModelStore = ViewModelStore()

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the store calls onCleared on the menu view model it holds.
        menuViewModelStore.clear()
    }
    /**
     * The callback is the target fragment only if it implements EvvoToMenuCallback.
     * Otherwise it stays null, and the menu actions just dismiss.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (targetFragment as? EvvoToMenuCallback)?.let {
            callback = it
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The class literal is widened to Class<ViewModel> for the factory, and the lambda passes
        // this dialog in as the navigator.
        @Suppress("UNCHECKED_CAST")
        val viewModelFactory = InitializerViewModelFactory(
            { EvvoToMenuViewModel(this) },
            EvvoToMenuViewModel::class.java as Class<ViewModel>
        )
        // If the view is recreated, the provider returns the view model already held in
        // menuViewModelStore instead of building a new one.
        val viewModel = ViewModelProvider(menuViewModelStore, viewModelFactory).get(EvvoToMenuViewModel::class.java)
        return FragmentDriveRecorderMenuBinding.inflate(
            inflater,
            container,
            false
        ).also {
            it.setViewModel(viewModel)
        }.root
    }

    override fun showDelete() {
        callback?.showDelete()
        // Dismisses whether or not a callback was found.
        dismiss()
    }

    override fun showExport() {
        callback?.showExport()
        dismiss()
    }

    override fun closeMenu() {
        dismiss()
    }

    companion object {
        private const val TAG = "EvvoToMenuDialog"

        fun show(targetFragment: Fragment, fragmentManager: FragmentManager?) {
            // If fragmentManager is null, the elvis return exits before show, so the built dialog
            // is never displayed.
            EvvoToMenuDialog().apply {
                setTargetFragment(targetFragment, 0)
            }.show(fragmentManager ?: return, TAG)
        }
    }
}
