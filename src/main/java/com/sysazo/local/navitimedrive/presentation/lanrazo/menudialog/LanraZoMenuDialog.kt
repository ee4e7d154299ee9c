/*
 * Shows a bottom sheet menu whose items come from a view model built from two visibility flags,
 * with the dialog itself passed in as that view model's navigator. A click in the view model calls
 * one of the navigator methods here, which forwards to the caller's callback and then dismisses
 * the sheet. The sheet also closes itself whenever it pauses.
 */
package com.sysazo.local.navitimedrive.presentation.lanrazo.menudialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.databinding.DialogMySpotMenuBinding as DialogLanraZoMenuBinding
import com.sysazo.local.navitimedrive.widget.BaseBottomSheetDialogFragment

class LanraZoMenuDialog private constructor(
    private val callback: LanraZoMenuDialogCallback,
    isShowMoveLanraZo: Boolean,
    isShowCreateNewFolder: Boolean,
) : BaseBottomSheetDialogFragment(), LanraZoMenuDialogNavigator {

    companion object {
        /**
         * isShowCreateNewFolder defaults to true, so callers pass it only to hide that item.
         */
        fun newInstance(
            callback: LanraZoMenuDialogCallback,
            isShowMoveLanraZo: Boolean,
            isShowCreateNewFolder: Boolean = true
        ): LanraZoMenuDialog {
            return LanraZoMenuDialog(callback, isShowMoveLanraZo, isShowCreateNewFolder)
        }
    }

    // ViewModel scoped to this fragment, created through a factory that checks the requested type
    private val viewModel: LanraZoMenuDialogViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // If the requested class cannot hold this view model, cast throws, runCatching
                // turns that into null, and requireNotNull raises IllegalArgumentException with
                // the message below.
                return requireNotNull(runCatching {
                    modelClass.cast(
                        LanraZoMenuDialogViewModel(isShowMoveLanraZo, isShowCreateNewFolder, this@LanraZoMenuDialog)
                    )
                }.getOrNull()) {
                    "casted object was null, check the Target type."
                }
            }
        }).get(LanraZoMenuDialogViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogLanraZoMenuBinding.inflate(inflater, container, false)
        // Handing the view model to the binding is what lets the layout reach it; the binding
        // itself is not kept, since nothing here touches the views after inflation.
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Any pause, such as the app going to the background, closes the menu.
        dismiss()
    }

    override fun onClickSync() {
        // The callback runs before dismiss, while the dialog is still attached; every other click
        // handler below keeps the same order.
        callback.onClickSync()
        dismiss()
    }

    override fun onClickMoveFolder() {
        callback.onClickMoveFolder()
        dismiss()
    }

    override fun onClickEdit() {
        callback.onClickEdit()
        dismiss()
    }

    override fun onClickDelete() {
        callback.onClickDelete()
        dismiss()
    }

    override fun onClickAdd() {
        callback.onClickAdd()
        dismiss()
    }

    override fun onClickOrder() {
        callback.onClickOrder()
        dismiss()
    }

    override fun onClickCreateNewFolder() {
        callback.onClickCreateNewFolder()
        dismiss()
    }

    interface LanraZoMenuDialogCallback {
        fun onClickSync()
        fun onClickMoveFolder()
        fun onClickEdit()
        fun onClickDelete()
        fun onClickAdd()
        fun onClickOrder()
        /**
         * Has an empty default body, so implementers may ignore this item.
         */
        fun onClickCreateNewFolder() {}
    }
}
