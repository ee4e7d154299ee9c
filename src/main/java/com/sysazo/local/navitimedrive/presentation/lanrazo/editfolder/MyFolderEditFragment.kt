/*
 * Edits one folder. It builds MyFolderEditViewModel from the folder id in its arguments and two
 * use cases taken from the DI container, binds it to the layout, and passes itself to the view
 * model as its navigator. The view model calls back into it to open the icon-colour dialog, pop
 * the back stack and show snack messages. The dialog pre-checks the radio button whose label
 * equals a given string resource. On OK it maps the checked button's label back to a MyFolderColor
 * and hands that to the caller's select function.
 */
package com.sysazo.local.navitimedrive.presentation.lanrazo.editfolder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.MyFolderColor
import app.databinding.DialogSelectFolderIconBinding
import app.databinding.FragmentMyFolderEditBinding
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.OnContentsPageHandler
import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase
import com.sysazo.local.navitimedrive.usecase.MyDataUseCase
import app.syvinex.showDialog
import org.kodein.di.direct
import org.kodein.di.generic.instance
import app.util3.applySyviNexColors as applyDressUpColors
import app.util3.getArgumentsOrEmpty
import app.util3.popBackStackInternal
import app.util3.snack
import viewbinding.viewBinding

internal class MyFolderEditFragment : DiFragment(R.layout.fragment_my_folder_edit),
    MyFolderEditNavigator, OnContentsPageHandler {

    private val binding by viewBinding<FragmentMyFolderEditBinding>()

    /**
     * The view model is built on first access, which happens in onViewCreated, so the arguments
     * and kodein must be ready by then. ViewModelProvider keeps the instance across configuration
     * changes, so the factory runs only when no stored instance exists.
     */
    private val viewModel: MyFolderEditViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // 生成に失敗した場合は null として扱う
                val created = runCatching {
                    val dkodein = kodein.direct
                    modelClass.cast(
                        MyFolderEditViewModel(
                            MyFolderEditFragmentArgs.fromBundle(getArgumentsOrEmpty()).folderId,
                            dkodein.instance<MyDataUseCase>(),
                            dkodein.instance<MapSettingUseCase>(),
                            this@MyFolderEditFragment
                        )
                    )
                }.getOrNull()
                // Any exception inside runCatching, such as a missing argument, a DI lookup
                // failure or a cast mismatch, becomes null here. It is rethrown as an
                // IllegalArgumentException with this message, and the original cause is dropped.
                return requireNotNull(created) { "casted object was null, check the Target type." }
            }
        }).get(MyFolderEditViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
    }

    override fun showSelectFolderIconDialog(stringResId: Int, select: (folderColor: MyFolderColor) -> Unit) {
        // editFolderIcon must hold a value; otherwise requireNotNull throws before any dialog is
        // inflated.
        val editViewModel = DialogSelectFolderIconViewModel(requireNotNull(viewModel.editFolderIcon.get()))
        val dialogBinding = DataBindingUtil.inflate<DialogSelectFolderIconBinding>(
            LayoutInflater.from(context), R.layout.dialog_select_folder_icon, null, false
        )
        dialogBinding.setViewModel(editViewModel)
        // ラジオボタンの初期値設定
        val targetString = getString(stringResId)
        // Buttons are matched by their displayed text, so each label must equal the resource
        // string exactly. If no label matches, no button starts checked.
        for (index in 0 until dialogBinding.radioGroup.childCount) {
            val radioButton = dialogBinding.radioGroup.getChildAt(index) as AppCompatRadioButton
            if (targetString == radioButton.text) {
                radioButton.isChecked = true
            }
        }
        // When the fragment has no context, the method returns without showing the dialog.
        val context = context ?: return
        val builder = MaterialDialog.Builder(context)
            .applyDressUpColors()
            .title(R.string.my_folder_icon_edit_title)
            .customView(dialogBinding.root, false)
            .positiveText(R.string.ok)
            .onPositive { dlg, _ ->
                val selectRadioButton = dlg.findViewById(
                    dialogBinding.radioGroup.checkedRadioButtonId
                ) as AppCompatRadioButton
                // first returns the MyFolderColor whose string resource equals this label, and
                // throws if none does. Labels and colour strings must therefore correspond. select
                // runs only from the OK button; cancel does nothing.
                val text: String = selectRadioButton.text as String
                MyFolderColor.values()
                    .first { context.getString(it.stringResId) == text }
                    .also(select)
            }.negativeText(R.string.cancel)
        builder.showDialog("dialog")
    }

    override fun backPage() {
        popBackStackInternal()
    }

    override fun snack(messageResId: Int) {
        view.snack(messageResId)
    }

    override fun getScreenNameResId(): Int = R.string.label_my_spot_my_folder_edit

    /**
     * Returning false keeps this screen from being shown while driving.
     */
    override fun canShowInDriving() = false
}
