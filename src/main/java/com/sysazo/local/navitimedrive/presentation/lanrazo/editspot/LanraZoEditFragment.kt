/*
 * Hosts the screen for editing a saved spot, binding its layout to a view model that is built from
 * the spot in the fragment's arguments. The fragment passes itself to the view model as navigator,
 * and the view model calls back through the navigator methods here to confirm deletion, pick a
 * folder, show messages and leave the screen. The toolbar's delete item is forwarded to the view
 * model, and the address field raises or hides the soft keyboard as its focus changes.
 */
package com.sysazo.local.navitimedrive.presentation.lanrazo.editspot

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.myfolder.MyFolderFolderItem
import app.databinding.FragmentMySpotEditBinding as FragmentLanraZoEditBinding
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.OnContentsPageHandler
import com.sysazo.local.navitimedrive.presentation.lanrazo.selectfolderdialog.MyFolderSelectDialog
import com.sysazo.local.navitimedrive.presentation.lanrazo.selectfolderdialog.MyFolderSelectType
import app.util3.applySyviNexColors as applyDressUpColors
import app.util3.getArgumentsOrEmpty as getArgumentSafety
import com.sysazo.local.navitimedrive.presentation.provideViewModelWithKodein
import app.util3.show
import app.util3.snack
import org.kodein.di.generic.instance
import viewbinding.dataBinding

class LanraZoEditFragment : DiFragment(R.layout.fragment_my_spot_edit), LanraZoEditNavigator,
    OnContentsPageHandler {
    companion object {
        /** The delete confirmation's positive button: runs [accept]. */
        @JvmStatic
        fun onDeleteConfirmClick(accept: () -> Unit, dialog: MaterialDialog, action: DialogAction) {
            accept()
        }
    }


    private val binding: FragmentLanraZoEditBinding by dataBinding()
    /**
     * Takes the spot from the navigation arguments, a dependency resolved through Kodein, and this
     * fragment as the navigator.
     */
    private val viewModel: LanraZoEditViewModel by provideViewModelWithKodein {
        LanraZoEditViewModel(
            LanraZoEditFragmentArgs.fromBundle(getArgumentSafety()).lanraZo,
            instance(),
            this@LanraZoEditFragment
        )
    }

    // Shows the soft keyboard while the field has focus and hides it otherwise.
    private val focusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (hasFocus) {
            // Requests focus before showing the keyboard, since showSoftInput acts on the view
            // that currently holds focus.
            v.requestFocus()
            imm.showSoftInput(v, 0)
        } else {
            v.clearFocus()
            // HIDE_NOT_ALWAYS hides the keyboard unless it was shown with the forced flag.
            imm.hideSoftInputFromWindow(v.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    override fun getScreenNameResId() = R.string.label_my_spot_edit

    override fun canShowInDriving() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the view model after super so layout expressions resolve against it.
        binding.setViewModel(viewModel)

        // Only the address field gets the keyboard handling.
        binding.addressInput.onFocusChangeListener = focusChangeListener
    }

    override fun selectedMenuItem(itemResId: Int) {
        // Only the delete item is handled; any other id is ignored.
        when (itemResId) {
            R.id.menu_action_delete -> viewModel.onClickDelete()
        }
    }

    override fun backPage() {
        findNavController().navigateUp()
    }

    override fun showDeleteConfirmDialog(accept: () -> Unit) {
        // With no context, no dialog is shown and accept never runs.
        context?.let {
            val builder = MaterialDialog.Builder(it)
            builder.applyDressUpColors()
            builder.title(R.string.delete_my_spot_conrifm_title)
            builder.content(R.string.delete_my_spot_confirm_message)
            builder.positiveText(R.string.ok)
            // Only the OK button runs accept, and cancel has no callback, so cancelling leaves the
            // spot as it was.
            builder.onPositive { _, _ -> accept() }
            val dialog: MaterialDialog = builder.negativeText(R.string.cancel)
                .build()
            dialog.show()
        }
    }

    override fun showSelectFolderDialog(folderId: String, select: (MyFolderFolderItem) -> Unit) {
        // Opens the picker on the current folder, titled for editing, and hands the picked folder
        // to select.
        MyFolderSelectDialog.newInstance(
            folderId,
            MyFolderSelectType.EDIT_FOLDER.titleResId,
            object : MyFolderSelectDialog.MyFolderSelectDialogCallback {

                override fun moveFolder(myFolder: MyFolderFolderItem) {
                    select(myFolder)
                }
            }
        ).show(this)
    }

    override fun snack(resId: Int) {
        view.snack(resId)
    }
}
