/*
 * The spot selection and edit screen. The view model is built lazily by a custom factory from the
 * Kodein container and the navigation arguments, with this fragment passed in as its navigator.
 * The view model then calls back through the navigator methods to show the folder picker and the
 * delete confirmation, to navigate to edit screens, to go back, or to show a snackbar.
 * onViewCreated must bind the view model and set up its adapter.
 */
package com.sysazo.local.navitimedrive.presentation.lanrazo.select

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.my.LanraZo
import com.sysazo.local.navitimedrive.data.myfolder.MyFolderFolderItem
import app.databinding.FragmentMySpotSelectBinding as FragmentLanraZoSelectBinding
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.lanrazo.selectfolderdialog.MyFolderSelectDialog
import com.sysazo.local.navitimedrive.presentation.lanrazo.selectfolderdialog.MyFolderSelectType
import com.sysazo.local.navitimedrive.usecase.MyDataUseCase
import app.items.DividerItemDecoration as KeylineDividerDecoration
import app.util3.applySyviNexColors as applyDressUpColors
import app.util3.getArgumentsOrEmpty
import app.util3.navigateSafely
import app.util3.popBackStackInternal
import app.util3.show
import app.util3.snack
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import viewbinding.dataBinding

/**
 * マイスポット選択・編集画面
 */
class LanraZoSelectFragment : DiFragment(R.layout.fragment_my_spot_select), LanraZoSelectNavigator {

    /**
     * Accessed only from onViewCreated onward, once the layout view exists.
     */
    private val binding: FragmentLanraZoSelectBinding by dataBinding()

    companion object {
        /** The delete confirmation's OK button (onPositive): runs [accept]. */
        @JvmStatic
        fun onDeleteConfirmed(accept: () -> Unit, dialog: MaterialDialog, action: com.afollestad.materialdialogs.DialogAction) {
            accept()
        }
    }

    /**
     * Built on first access, which happens in onViewCreated. ViewModelProvider reuses a stored
     * instance for this fragment, so the factory runs only when none is stored yet.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Any failure inside, such as the Kodein lookup, the argument parsing or the cast,
                // becomes null here and surfaces as the IllegalArgumentException below.
                return runCatching {
                    val direct = (this@LanraZoSelectFragment as KodeinAware).kodein.direct
                    val args = LanraZoSelectFragmentArgs.fromBundle(this@LanraZoSelectFragment.getArgumentsOrEmpty())
                    // selectType and folderId come straight from the navigation arguments and are
                    // passed unchanged to the view model.
                    val (selectType, folderId) = args.selectType to args.folderId
                    // cast throws if the requested class is not LanraZoSelectViewModel. The
                    // fragment itself is passed as the navigator the view model calls back into.
                    modelClass.cast(
                        LanraZoSelectViewModel(
                            selectType,
                            folderId,
                            direct.instance<MyDataUseCase>(),
                            this@LanraZoSelectFragment
                        )
                    )
                }.getOrNull() ?: throw IllegalArgumentException("casted object was null, check the Target type.")
            }
        })[LanraZoSelectViewModel::class.java]
    }

    /**
     * The string resource used as this screen's name.
     */
    override fun getScreenNameResId(): Int
        = R.string.label_my_spot_select

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is the first read of viewModel, so it triggers the lazy factory above.
        binding.setViewModel(viewModel)
        // Added on each view creation, so a recreated view gets exactly one divider decoration.
        binding.lanraZoList.addItemDecoration(KeylineDividerDecoration(requireContext(), R.dimen.list_item_keyline))
        viewModel.setUpAdapter()
    }

    /**
     * Titles the picker with the EDIT_FOLDER text and starts it from folderId. The chosen folder
     * is forwarded to the select callback given by the view model.
     */
    override fun showSelectFolderDialog(folderId: String, select: (MyFolderFolderItem) -> Unit) {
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

    override fun showDeleteConfirmDialog(accept: () -> Unit) {
        // If the fragment has no context, no dialog is shown and accept never runs.
        context?.let { context ->
            val dialog: MaterialDialog = MaterialDialog.Builder(context)
                .applyDressUpColors()
                .title(com.sysazo.local.navitimedrive.R.string.my_spot_select_delete_confirm_dialog_title)
                .content(com.sysazo.local.navitimedrive.R.string.my_spot_select_delete_confirm_dialog_message)
                .positiveText(R.string.ok)
                .onPositive { _: MaterialDialog, _: DialogAction -> accept() }
                .negativeText(R.string.cancel)
                .build()
            dialog.show()
        }
    }

    override fun backPage() {
        popBackStackInternal()
    }

    override fun showMyFolderEdit(folderId: String) {
        // Opens the folder edit screen for the given folder id.
        navigateSafely(LanraZoSelectFragmentDirections.toMyFolderEdit().setFolderId(folderId))
    }

    override fun showLanraZoEdit(lanraZo: LanraZo) {
        // Opens the spot edit screen with the selected spot as its argument.
        navigateSafely(LanraZoSelectFragmentDirections.toLanraZoEdit(lanraZo))
    }

    override fun snack(messageResId: Int) {
        // Shows the message resource as a snackbar on this fragment's view.
        view.snack(messageResId)
    }

}
