/*
 * Shows the folder selection dialog as a full-screen, untitled window with a transparent
 * background, bound to a MyFolderSelectDialogViewModel created in onCreate. The starting folder id
 * and title resource travel in the fragment arguments set by newInstance, while the result
 * callback is a constructor field. The view model reports choices through the navigator methods
 * here, which dismiss the dialog or forward a move, register or cancel event to that callback.
 * onCreate must run before onCreateDialog, because the binding reads the lateinit viewModel.
 */
package com.sysazo.local.navitimedrive.presentation.lanrazo.selectfolderdialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.databinding.DialogMyFolderSelectBinding
import org.kodein.di.generic.instance
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.myfolder.MyFolderFolderItem
import com.sysazo.local.navitimedrive.presentation.widget.dialog.DiDialogFragment
import com.sysazo.local.navitimedrive.usecase.MyDataUseCase

class MyFolderSelectDialog private constructor(val callback: MyFolderSelectDialogCallback)
    : DiDialogFragment(), MyFolderSelectDialogNavigator {

    /**
     * The framework re-creates fragments through a no-argument constructor, and this one installs
     * a callback whose methods all do nothing.
     */
    constructor() : this(object : MyFolderSelectDialogCallback {})

    interface MyFolderSelectDialogCallback {
        fun moveFolder(myFolder: MyFolderFolderItem) {}
        fun registerSpot(folderId: String) {}
        fun canceled() {}
    }

    companion object {
        private const val BUNDLE_KEY_FOLDER_ID = "BUNDLE_KEY_FOLDER_ID"
        private const val BUNDLE_KEY_TITLE_RES_ID = "BUNDLE_KEY_TITLE_RES_ID"

        /**
         * folderId defaults to empty, which makes the view model preselect the first folder.
         */
        fun newInstance(
            folderId: String = "",
            titleResId: Int,
            callback: MyFolderSelectDialogCallback
        ): MyFolderSelectDialog {
            val dialog = MyFolderSelectDialog(callback)
            dialog.arguments = Bundle().apply {
                putString(BUNDLE_KEY_FOLDER_ID, folderId)
                putInt(BUNDLE_KEY_TITLE_RES_ID, titleResId)
            }
            return dialog
        }
    }

    private val useCase: MyDataUseCase by instance()
    private lateinit var viewModel: MyFolderSelectDialogViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val folderId = arguments?.getString(BUNDLE_KEY_FOLDER_ID) ?: ""
        // This is null only when there are no arguments, and then it matches neither mode in the
        // view model.
        val titleResId = arguments?.getInt(BUNDLE_KEY_TITLE_RES_ID)
        viewModel = MyFolderSelectDialogViewModel(
            myFolderId = folderId,
            useCase = useCase,
            navigator = this,
            titleResId = titleResId
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // No parent is given here because setContentView below attaches the root to the dialog
        // window.
        val binding: DialogMyFolderSelectBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_my_folder_select,
            null,
            false
        )
        binding.setViewModel(viewModel)
        return Dialog(requireContext()).apply {
            this.requestWindowFeature(Window.FEATURE_NO_TITLE)
            this.setContentView(binding.root)
            this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            this.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
    }

    override fun dismissDialog() {
        dismiss()
    }

    override fun onMove(myFolder: MyFolderFolderItem) {
        callback.moveFolder(myFolder)
    }

    override fun onRegisterSpot(folderId: String) {
        callback.registerSpot(folderId)
    }

    override fun onCancel() {
        callback.canceled()
    }
}
