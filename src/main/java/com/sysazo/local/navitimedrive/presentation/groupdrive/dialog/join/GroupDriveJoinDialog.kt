/*
 * Shows a full-screen dialog for joining a group. Its view model starts with an optional invite
 * code and reports a close, a join with a code, or a toast message through the navigator methods.
 * newInstance keeps the callback in a field and the code in the arguments. onCreate builds the
 * view model in a private ViewModelStore with this fragment as navigator, and onCreateDialog binds
 * the layout to it. A fragment re-created by the system has no callback, so a join then only
 * dismisses the dialog.
 */
package com.sysazo.local.navitimedrive.presentation.groupdrive.dialog.join

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.databinding.GroupDriveJoinDialogBinding
import app.util3.toast
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.presentation.widget.dialog.DiDialogFragment

class GroupDriveJoinDialog : DiDialogFragment(), GroupDriveJoinDialogNavigator {

    private lateinit var viewModel: GroupDriveJoinDialogViewModel

    private val dialogViewModelStore = ViewModelStore()

    private var callback: GroupDriveJoinDialogCallback? = null

    companion object {
        const val TAG = "GroupDriveJoinDialog"

        private const val BUNDLE_KEY_INVITE_CODE = "bundle_key_invite_code"

        fun newInstance(
            inviteCode: String?,
            callback: GroupDriveJoinDialogCallback
        ): GroupDriveJoinDialog = GroupDriveJoinDialog().apply {
            this.callback = callback
            arguments = Bundle().apply {
                // Null is allowed and reaches the view model as null through getString.
                putSerializable(BUNDLE_KEY_INVITE_CODE, inviteCode)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This factory only builds GroupDriveJoinDialogViewModel; asking for any other class fails
        // the cast and ends in an IllegalArgumentException.
        viewModel = ViewModelProvider(dialogViewModelStore, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return runCatching {
                    modelClass.cast(
                        GroupDriveJoinDialogViewModel(
                            this@GroupDriveJoinDialog,
                            arguments?.getString(BUNDLE_KEY_INVITE_CODE)
                        )
                    )
                }.getOrNull() ?: throw IllegalArgumentException("casted object was null, check the Target type.")
            }
        }).get(GroupDriveJoinDialogViewModel::class.java)
    }

    override fun onDestroy() {
        // The store is cleared before super.onDestroy, so the view model's onCleared runs while
        // the fragment is still being torn down.
        dialogViewModelStore.clear()
        super.onDestroy()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = LayoutInflater.from(requireContext())
        val binding =
            DataBindingUtil.inflate<GroupDriveJoinDialogBinding>(
                inflater,
                R.layout.group_drive_join_dialog,
                null,
                false
            )
        binding.setViewModel(viewModel)
        // requestWindowFeature must come before setContentView; the transparent background and
        // MATCH_PARENT layout let the layout fill the screen with its own background.
        return Dialog(requireContext()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onClickClose() {
        if (!isAdded) return
        dismiss()
    }

    override fun onClickJoin(inviteCode: String) {
        // The callback runs before the isAdded check, so the join is reported even if the fragment
        // is already detached; only dismiss is skipped then.
        callback?.onClickJoin(inviteCode)
        if (!isAdded) return
        dismiss()
    }

    override fun showToast(toastRes: Int) {
        if (!isAdded) return
        // toastRes is a string resource id; nothing is shown when the fragment is detached or has
        // no activity.
        activity?.toast(toastRes)
    }
}
