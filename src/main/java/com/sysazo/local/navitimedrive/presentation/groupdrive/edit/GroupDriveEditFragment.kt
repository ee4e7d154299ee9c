/*
 * Runs the group drive edit screen. It builds a GroupDriveEditViewModel from the group info in the
 * navigation arguments, a goal-setting holder shared across the activity, an injected dependency
 * and a device identifier, then binds that view model to the layout. The view model drives the
 * screen by calling this fragment's navigator methods to open other pages, confirm deleting input
 * and show snackbars. Back navigation asks the view model whether the input has changed.
 */
package com.sysazo.local.navitimedrive.presentation.groupdrive.edit

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.sysazo.local.navitimedrive.R
import app.databinding.GroupDriveEditFragmentBinding
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.OnBackPressedHandler
import com.sysazo.local.navitimedrive.presentation.OnContentsPageHandler
import app.util3.getArgumentsOrEmpty as getArgumentSafety
import app.util3.navigateSafely
import app.util3.popBackStackInternal
import com.sysazo.local.navitimedrive.presentation.provideViewModelWithKodein
import app.util3.showDialog as showDefaultDialog
import app.util3.snack
import org.kodein.di.generic.instance
import app.storage.uuid.DeviceUuidManager
import viewbinding.viewBinding

class GroupDriveEditFragment :
    DiFragment(R.layout.group_drive_edit_fragment),
    GroupDriveEditNavigator,
    OnBackPressedHandler,
    OnContentsPageHandler {

    private val binding: GroupDriveEditFragmentBinding by viewBinding()

    override fun canShowInDriving(): Boolean = false

    override fun getScreenNameResId(): Int
        = R.string.label_group_drive_edit

    /**
     * Reports true whenever the view model says the input text has changed.
     */
    override fun onBackPressed(): Boolean {
        return viewModel.isChangedInputText()
    }

    /**
     * Leaves the page only when onBackPressed returns false, meaning no changed input. Otherwise
     * the page stays open.
     */
    override fun backPage() {
        if (!onBackPressed()) {
            popBackStackInternal()
        }
    }

    /**
     * This is created lazily on first access. That access must happen while the fragment is
     * attached, because requireActivity and requireContext throw otherwise.
     */
    private val viewModel: GroupDriveEditViewModel by provideViewModelWithKodein {
        // The holder is scoped to the activity, not this fragment, so other fragments of the same
        // activity share it and it outlives this page.
        val groupDriveGoalSettingHolder =
            ViewModelProvider(requireActivity()).get(GroupDriveGoalSettingHolder::class.java)
        GroupDriveEditViewModel(
            this@GroupDriveEditFragment,
            instance(),
            groupDriveGoalSettingHolder,
            GroupDriveEditFragmentArgs.fromBundle(getArgumentSafety()).groupInfo,
            requireContext().let { context ->
                DeviceUuidManager.getUniversallyUniqueId(
                    context,
                    context.getString(R.string.identification)
                )
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setUpView()
        binding.setViewModel(viewModel)
    }

    override fun showGroupDriveDetail(groupCode: String) {
        // The group code is set on the generated directions object before navigating.
        navigateSafely(GroupDriveEditFragmentDirections.toGroupDetail().apply {
            this.groupCode = groupCode
        })
    }

    override fun showConfirmInputTextDelete() {
        showDefaultDialog(true) {
            title(R.string.group_drive_edit_confirm_input_text_delete_title)
            content(R.string.group_drive_edit_confirm_input_text_delete_message)
            positiveText(R.string.ok)
            // Confirming pops this page and drops the typed text. Cancel only closes the dialog.
            onPositive { _, _ ->
                popBackStackInternal()
            }
            negativeText(R.string.cancel)
        }
    }

    override fun showFreeWordTop() {
        navigateSafely(GroupDriveEditFragmentDirections.toFreeWordTop())
    }

    override fun showSnack(messageId: Int) {
        view.snack(messageId)
    }

    override fun showSnackText(message: String) {
        view.snack(message)
    }
}
