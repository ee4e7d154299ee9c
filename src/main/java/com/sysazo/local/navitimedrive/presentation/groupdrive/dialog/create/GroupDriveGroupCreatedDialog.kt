/*
 * Shows a full-screen dialog with the invite code for a newly created group, with close, copy and
 * share actions. newInstance keeps the callback in a field and puts the code in the arguments.
 * onCreate builds the view model from a private ViewModelStore and passes this fragment as its
 * navigator. onCreateDialog binds the layout to that view model, and clicks come back through the
 * navigator methods: copy and share go to the callback. Because the callback is only a field, a
 * fragment re-created by the system has a null callback, so copy and share then do nothing.
 */
package com.sysazo.local.navitimedrive.presentation.groupdrive.dialog.create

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
import app.databinding.GroupDriveGroupCreatedDialogBinding
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.presentation.widget.dialog.DiDialogFragment

class GroupDriveGroupCreatedDialog : DiDialogFragment(), GroupDriveGroupCreatedDialogNavigator {

    private lateinit var viewModel: GroupDriveGroupCreatedDialogViewModel

    /**
     * Cleared in onDestroy, so the view model lives exactly as long as this fragment instance.
     */
    private val dialogViewModelStore = ViewModelStore()

    private var callback: GroupDriveGroupCreatedDialogCallback? = null

    companion object {
        const val TAG = "GroupDriveGroupCreatedDialog"

        private const val BUNDLE_KEY_INVITE_CODE = "bundle_key_invite_code"

        fun newInstance(
            inviteCode: String?,
            callback: GroupDriveGroupCreatedDialogCallback
        ): GroupDriveGroupCreatedDialog = GroupDriveGroupCreatedDialog().apply {
            this.callback = callback
            arguments = Bundle().apply {
                // A null code is stored as null, and getString in onCreate gives null back.
                putSerializable(BUNDLE_KEY_INVITE_CODE, inviteCode)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The store belongs to this fragment instance, so each instance gets its own view model
        // bound to itself.
        viewModel = ViewModelProvider(dialogViewModelStore, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // If the requested class is not this view model, the cast throws, getOrNull turns
                // that into null, and an IllegalArgumentException is raised instead.
                return runCatching {
                    modelClass.cast(
                        GroupDriveGroupCreatedDialogViewModel(
                            this@GroupDriveGroupCreatedDialog,
                            arguments?.getString(BUNDLE_KEY_INVITE_CODE)
                        )
                    )
                }.getOrNull() ?: throw IllegalArgumentException("casted object was null, check the Target type.")
            }
        }).get(GroupDriveGroupCreatedDialogViewModel::class.java)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the store calls the view model's onCleared, here after the fragment's own
        // teardown.
        dialogViewModelStore.clear()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = LayoutInflater.from(requireContext())
        val binding =
            DataBindingUtil.inflate<GroupDriveGroupCreatedDialogBinding>(
                inflater,
                R.layout.group_drive_group_created_dialog,
                null,
                false
            )
        // The lateinit viewModel must already be set by onCreate, or this line throws.
        binding.setViewModel(viewModel)
        return Dialog(requireContext()).apply {
            // requestWindowFeature has to come before setContentView, which Android enforces by
            // throwing.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)
            // A transparent window background lets the layout's own background show, and
            // MATCH_PARENT makes the window fill the screen.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onClickClose() {
        // Skips dismiss once the fragment is no longer added, for example after a click that
        // arrives late.
        if (!isAdded) return
        dismiss()
    }

    override fun onClickCopy() {
        // The dialog stays open after copying; only close dismisses it.
        callback?.copyInviteCode()
    }

    override fun onClickShare() {
        callback?.shareInviteCode()
    }
}
