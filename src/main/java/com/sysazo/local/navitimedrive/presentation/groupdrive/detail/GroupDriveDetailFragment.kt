/*
 * Shows one group drive and carries out what its view model asks for. The view model gets injected
 * services, a device identifier and the groupCode and isFirstShow navigation arguments, and is
 * bound to the layout. The fragment then serves as the view model's navigator: it moves to other
 * screens, opens confirmation dialogs, copies or shares invite text and shows toasts. Each
 * confirmation dialog runs the view model's accept callback only when the positive button is
 * pressed.
 */
package com.sysazo.local.navitimedrive.presentation.groupdrive.detail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.Spot
import app.databinding.GroupDriveDetailFragmentBinding
import com.sysazo.local.navitimedrive.syvinex.SyviNexUtils
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.OnContentsPageHandler
import com.sysazo.local.navitimedrive.presentation.groupdrive.dialog.create.GroupDriveGroupCreatedDialog
import com.sysazo.local.navitimedrive.presentation.groupdrive.dialog.create.GroupDriveGroupCreatedDialogCallback
import com.sysazo.local.navitimedrive.presentation.provideViewModelWithKodein
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteSearchParam
import app.util3.getArgumentsOrEmpty
import app.util3.navigateSafely
import app.util3.popBackStackInternal
import app.util3.shareText
import app.util3.showDialog as showDefaultDialog
import app.util3.snack
import app.util3.toast
import org.kodein.di.generic.instance
import app.storage.uuid.DeviceUuidManager as UuidUtils
import viewbinding.FragmentViewBindingProperty

class GroupDriveDetailFragment : DiFragment(R.layout.group_drive_detail_fragment),
    GroupDriveDetailNavigator, OnContentsPageHandler {

    private val binding: GroupDriveDetailFragmentBinding by FragmentViewBindingProperty(this)

    /**
     * Built lazily on first access, with this fragment passed in as the navigator. The three
     * instance() calls are resolved by Kodein from the constructor's parameter types.
     * requireContext throws if the fragment is detached, so the first access must happen while it
     * is attached.
     */
    private val viewModel: GroupDriveDetailViewModel by provideViewModelWithKodein {
        GroupDriveDetailViewModel(
            this@GroupDriveDetailFragment,
            instance(),
            instance(),
            instance(),
            requireContext().let { context ->
                UuidUtils.getUniversallyUniqueId(context, context.getString(R.string.identification))
            },
            GroupDriveDetailFragmentArgs.fromBundle(getArgumentsOrEmpty()).groupCode,
            GroupDriveDetailFragmentArgs.fromBundle(getArgumentsOrEmpty()).isFirstShow
        )
    }

    override fun getScreenNameResId(): Int
        = R.string.label_group_drive_detail

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reading viewModel here is normally the first access, so the view model is created once
        // the view exists.
        binding.setViewModel(viewModel)

        // Tints the pull-to-refresh indicator with the theme's main colour.
        binding.refreshLayout.setColorSchemeColors(
            SyviNexUtils.dress(requireContext()).colors.common.mainColor.get()
        )
    }

    override fun addToolbarMenu(menu: Int) {
        // Does nothing once the view is gone. The edit item acts as a marker, so repeated calls
        // add the icons only once.
        view?.let {
            // Add the menu icons only when they are not on the toolbar yet
            if (binding.toolbarBinding.toolbar.menu?.findItem(R.id.menu_action_edit) == null) {
                viewModel.addMenuIcon(menu)
            }
        }
    }

    override fun selectedMenuItem(itemId: Int) {
        when (itemId) {
            R.id.menu_action_edit -> {
                // Stays null until group info is available, so a tap before then is ignored.
                viewModel.currentGroupInfo?.let {
                    navigateSafely(GroupDriveDetailFragmentDirections.toGroupEdit(it))
                }
            }
            R.id.menu_action_delete -> {
                // Deleting needs confirmation, and the view model is called only on OK. The
                // navigator's own deleteGroup below is a separate method that only navigates.
                showDefaultDialog(true) {
                    title(R.string.group_drive_detail_group_delete_alert_title)
                    content(R.string.group_drive_detail_group_delete_alert_message)
                    positiveText(R.string.ok)
                    onPositive { _, _ ->
                        viewModel.deleteGroup()
                    }
                    negativeText(R.string.cancel)
                }
            }
        }
    }

    override fun showGroupCreatedDialog(inviteCode: String) {

        // Showing the dialog needs parentFragmentManager, which throws when the fragment is not
        // added, so a late call is dropped.
        if (!isAdded) return

        GroupDriveGroupCreatedDialog.newInstance(
            inviteCode = inviteCode,
            object : GroupDriveGroupCreatedDialogCallback {
                // The dialog buttons go back through the view model, which then calls
                // copyGroupCode or addMember on this navigator with the text to use.
                override fun copyInviteCode() {
                    viewModel.onClickCopyInviteCode()
                }

                override fun shareInviteCode() {
                    viewModel.onClickAddMember()
                }

            }
        ).show(parentFragmentManager, "GroupDriveGroupCreatedDialog")
    }

    override fun copyGroupCode(groupCode: String) {
        val clipboard: ClipboardManager? =
            context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        if (clipboard != null) {
            // The clip has an empty label. If the clipboard service is missing, nothing is copied
            // and no message appears.
            clipboard.setPrimaryClip(ClipData.newPlainText("", groupCode))

            // The snackbar is skipped if the view has already been destroyed.
            view?.snack(R.string.group_drive_detail_add_member_clip_bode_copy_message)
        }
    }

    override fun addMember(shareMessage: String) {
        // Hands the message, built by the view model, to the shared-text helper.
        shareText(shareMessage)
    }

    override fun backPage() {
        popBackStackInternal()
    }

    override fun showRouteResult(param: RouteSearchParam) {
        navigateSafely(GroupDriveDetailFragmentDirections.toRouteSearchResult(param))
    }

    override fun showSpotDetail(spot: Spot) {
        navigateSafely(GroupDriveDetailFragmentDirections.toSpotDetail(spot))
    }

    override fun showLeaveDialog(accept: () -> Unit) {
        showDefaultDialog(true) {
            title(R.string.group_drive_detail_group_leave_alert_title)
            content(R.string.group_drive_detail_group_leave_alert_message)
            positiveText(R.string.ok)
            onPositive { _, _ ->
                accept()
            }
            negativeText(R.string.cancel)
        }
    }

    /**
     * Leaving and deleting both end on the same map destination.
     */
    override fun leaveGroup() {
        navigateSafely(GroupDriveDetailFragmentDirections.toShowMap())
    }

    override fun deleteGroup() {
        navigateSafely(GroupDriveDetailFragmentDirections.toShowMap())
    }

    /**
     * Passes no member, so this goes to the same member map destination as showAllMemberPosition.
     */
    override fun showMemberPosition() {
        navigateSafely(GroupDriveDetailFragmentDirections.toShowGroupMemberMap())
    }

    override fun showAllMemberPosition() {
        navigateSafely(GroupDriveDetailFragmentDirections.toShowGroupMemberMap())
    }

    override fun showExtendLimitDialog(accept: () -> Unit) {
        // Same pattern as the leave dialog: accept runs only on OK, and cancel just closes the
        // dialog.
        showDefaultDialog(true) {
            title(R.string.group_drive_detail_group_limit_alert_title)
            content(R.string.group_drive_detail_group_limit_alert_message)
            positiveText(R.string.ok)
            onPositive { _, _ ->
                accept()
            }
            negativeText(R.string.cancel)
        }
    }

    override fun showToast(resId: Int) {
        // view?.context is null once the view is destroyed, and the null is passed on to the toast
        // extension.
        view?.context.toast(resId)
    }

    override fun showToastText(message: String) {
        view?.context.toast(message)
    }

    override fun canOpenContentsPage() = super.canOpenContentsPage()

    override fun canCloseContentsPage() = super.canCloseContentsPage()

    /**
     * Reports that this screen is not available while driving.
     */
    override fun canShowInDriving() = false
}
