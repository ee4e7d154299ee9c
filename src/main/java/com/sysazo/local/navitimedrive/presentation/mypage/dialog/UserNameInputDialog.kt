/*
 * Shows a dialog that asks for a user name. onCreate builds the view model with a custom factory,
 * giving it this dialog as the navigator and the default text read from the arguments.
 * onCreateDialog inflates a data-bound layout tied to that view model and hosts it in an untitled
 * Dialog with a transparent window. The navigator methods onDecideNickName and onCancel close the
 * dialog. newInstance must be used to create it, because it sets both the callback and the
 * arguments.
 */
package com.sysazo.local.navitimedrive.presentation.mypage.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.presentation.widget.dialog.DiDialogFragment
import app.databinding.DialogUserNameInputBinding

class UserNameInputDialog : DiDialogFragment(), UserNameInputDialogNavigator {

    /**
     * Set only by newInstance and not saved in the arguments, so an instance the system recreates
     * has a null callback, and onDecideNickName then only dismisses.
     */
    private var callback: UserNameInputDialogCallback? = null
    private lateinit var viewModel: UserNameInputDialogViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Any failure inside, such as a cast to a class other than
                // UserNameInputDialogViewModel, becomes null and then the IllegalArgumentException
                // below.
                return runCatching {
                    // The key is null when there are no arguments or no entry.
                    val key = arguments?.getString(BUNDLE_KEY_DEFAULT_TEXT)
                    modelClass.cast(UserNameInputDialogViewModel(this@UserNameInputDialog, key))
                }.getOrNull()
                    ?: throw IllegalArgumentException("casted object was null, check the Target type.")
            }
        }
        viewModel = ViewModelProvider(this, factory)[UserNameInputDialogViewModel::class.java]
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val layoutInflater = LayoutInflater.from(requireContext())
        val binding =
            DataBindingUtil.inflate<DialogUserNameInputBinding>(
                layoutInflater,
                R.layout.dialog_user_name_input,
                null,
                false,
                null
            )
                .apply {
                    viewModel = this@UserNameInputDialog.viewModel
                }

        return Dialog(requireContext()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)
            // A transparent window background lets the layout's own background shape show instead
            // of the default dialog frame.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onDecideNickName(inputText: String) {
        // The callback gets the text before dismiss, so it runs while the dialog is still
        // attached.
        callback?.onClickPositive(inputText)
        dismiss()
    }

    override fun onCancel() {
        dismiss()
    }

    interface UserNameInputDialogCallback {
        fun onClickPositive(inputText: String)
    }

    companion object {
        const val TAG: String = "UserNameInputDialog"

        private const val BUNDLE_KEY_DEFAULT_TEXT = "bundle_key_default_text"

        fun newInstance(
            editText: String?,
            callback: UserNameInputDialogCallback
        ) =
            UserNameInputDialog().apply {
                this.callback = callback
                arguments = Bundle().apply {
                    // The value is stored with putSerializable, yet getString can still read it
                    // back because a String is stored as itself.
                    putSerializable(BUNDLE_KEY_DEFAULT_TEXT, editText)
                }
            }
    }
}
