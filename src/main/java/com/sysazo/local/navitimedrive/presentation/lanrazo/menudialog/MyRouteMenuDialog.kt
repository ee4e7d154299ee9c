/*
 * Shows a route menu bottom sheet that reports the user's choice as a fragment result rather than
 * through a callback. The view model emits the selected type on a shared flow, and the dialog
 * collects it once its view exists. On CLOSE it only dismisses. For EDIT or DELETE it first posts
 * the type under REQUEST_KEY_MY_ROUTE_MENU_DIALOG, where a listener registered for that key reads
 * it from RESULT_KEY_MY_ROUTE_MENU_SELECTED_TYPE, and then dismisses.
 */
package com.sysazo.local.navitimedrive.presentation.lanrazo.menudialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import viewbinding.viewBinding
import com.sysazo.local.navitimedrive.R
import app.databinding.MyRouteMenuDialogBinding
import com.sysazo.local.navitimedrive.widget.BaseBottomSheetDialogFragment
import app.util3.launchInRepeatOnLifecycle
import kotlinx.coroutines.flow.onEach

class MyRouteMenuDialog : BaseBottomSheetDialogFragment() {

    companion object {
        const val REQUEST_KEY_MY_ROUTE_MENU_DIALOG = "REQUEST_KEY_MY_ROUTE_MENU_DIALOG"
        const val RESULT_KEY_MY_ROUTE_MENU_SELECTED_TYPE = "RESULT_KEY_MY_ROUTE_MENU_SELECTED_TYPE"

        fun newInstance(): MyRouteMenuDialog {
            return MyRouteMenuDialog()
        }
    }

    // ViewModel scoped to this fragment, created through a factory that checks the requested type
    private val viewModel: MyRouteMenuDialogViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return requireNotNull(runCatching { modelClass.cast(MyRouteMenuDialogViewModel()) }.getOrNull()) {
                    "casted object was null, check the Target type."
                }
            }
        }).get(MyRouteMenuDialogViewModel::class.java)
    }

    private val binding: MyRouteMenuDialogBinding by viewBinding()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Only inflates the layout; the binding delegate attaches to this view later, in
        // onViewCreated.
        return inflater.inflate(R.layout.my_route_menu_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has returned, when the binding can reach the inflated view.
        binding.setViewModel(viewModel)
        observeEvents()
    }

    private fun observeEvents() {
        viewModel.showEditPageEvent.onEach {
            when (it) {
                MyRouteMenuSelectedType.CLOSE -> dismiss()
                MyRouteMenuSelectedType.DELETE,
                MyRouteMenuSelectedType.EDIT -> {
                    setFragmentResult(
                        REQUEST_KEY_MY_ROUTE_MENU_DIALOG,
                        bundleOf(RESULT_KEY_MY_ROUTE_MENU_SELECTED_TYPE to it)
                    )
                    dismiss()
                }
            }
        }.launchInRepeatOnLifecycle(viewLifecycleOwner)
    }
}
