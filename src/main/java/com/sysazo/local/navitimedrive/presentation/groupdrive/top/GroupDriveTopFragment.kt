/*
 * Shows the group drive top screen and serves as the navigator that its GroupDriveTopViewModel
 * calls back into. The ViewModel is created lazily on first access in onViewCreated. It receives
 * use cases and AppUrls resolved from Kodein, a device UUID, and the invite code from the
 * navigation arguments. Navigator calls become generated navigation directions to the group
 * detail, member and web view screens. They also open a join dialog whose join button sends the
 * entered code to viewModel.joinGroup, and show toasts on the host activity.
 */
package com.sysazo.local.navitimedrive.presentation.groupdrive.top

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.resource.StringIds
import app.storage.uuid.DeviceUuidManager
import app.util3.getArgumentsOrEmpty
import app.util3.navigateSafely
import app.util3.popBackStackInternal
import app.util3.toast
import com.sysazo.local.navitimedrive.R
import app.databinding.GroupDriveTopFragmentBinding
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.infra.net.url.StorageUrls
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.OnContentsPageHandler
import com.sysazo.local.navitimedrive.presentation.groupdrive.dialog.join.GroupDriveJoinDialog
import com.sysazo.local.navitimedrive.presentation.groupdrive.dialog.join.GroupDriveJoinDialogCallback
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import viewbinding.viewBinding

/**
 * グループドライブトップ画面
 */
class GroupDriveTopFragment : DiFragment(R.layout.group_drive_top_fragment),
    GroupDriveTopNavigator, OnContentsPageHandler {

    private val binding: GroupDriveTopFragmentBinding by viewBinding()
    override fun getScreenNameResId(): Int? = R.string.label_group_drive_top

    // Kodeinから依存を解決してこのFragmentに紐づくViewModelを生成する
    private val viewModel: GroupDriveTopViewModel by lazy {
        val kodeinAware = this as KodeinAware
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The block also covers requireContext and argument parsing, so a detached
                // fragment or arguments that fromBundle rejects also end as null and as the
                // IllegalArgumentException below.
                val created = runCatching {
                    with(kodeinAware.kodein.direct) {
                        modelClass.cast(
                            GroupDriveTopViewModel(
                                navigator = this@GroupDriveTopFragment,
                                groupDriveUseCase = instance(),
                                applicationInformationUseCase = instance(),
                                memberUseCase = instance(),
                                appUrls = instance(),
                                uuId = requireContext().let { context ->
                                    DeviceUuidManager.getUniversallyUniqueId(context, context.getString(StringIds.identification))
                                },
                                deepLinkUri = GroupDriveTopFragmentArgs.fromBundle(getArgumentsOrEmpty()).inviteCode
                            )
                        )
                    }
                }.getOrNull()
                return requireNotNull(created) { "casted object was null, check the Target type." }
            }
        }).get(GroupDriveTopViewModel::class.java)
    }

    override fun canShowInDriving(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first read of viewModel here runs the factory above.
        binding.setViewModel(viewModel)
    }

    override fun selectedMenuItem(itemId: Int) {
        // Only the help item is handled; any other menu id is ignored.
        when (itemId) {
            R.id.menu_action_help -> {
                // AppUrls is resolved from Kodein on each help tap, and the help page URL for the
                // web view is built from its baseUrl.
                val appUrls: AppUrls by instance()
                val url = StorageUrls.GROUP_DRIVE_HELP.createUrl(appUrls.baseUrl)
                val direction = GroupDriveTopFragmentDirections.toWebView().setUrl(url)
                navigateSafely(direction)
            }
        }
    }

    override fun showGroupDetailFromCreateGroup(groupCode: String) {
        val direction = GroupDriveTopFragmentDirections.toGroupDetail().apply {
            // isFirstShow is set only on the creation path; the join path below leaves the
            // argument at its default.
            isFirstShow = true
            this.groupCode = groupCode
        }
        navigateSafely(direction)
    }

    override fun showGroupDetailFromJoinGroup(groupCode: String) {
        val direction = GroupDriveTopFragmentDirections.toGroupDetail().apply {
            this.groupCode = groupCode
        }
        navigateSafely(direction)
    }

    override fun showMemberPage(inductionType: MemberPageInductionType) {
        val direction = GroupDriveTopFragmentDirections.toMember().setMemberPageInductionType(inductionType)
        navigateSafely(direction)
    }

    override fun showGroupJoinDialog(initInputValue: String?) {
        // parentFragmentManager throws when the fragment is not attached, so the dialog request is
        // dropped instead.
        if (isAdded.not()) {
            return
        }
        GroupDriveJoinDialog.newInstance(initInputValue, object: GroupDriveJoinDialogCallback {
            override fun onClickJoin(inviteCode: String) {
                viewModel.joinGroup(inviteCode)
            }
        }).show(parentFragmentManager, "GroupDriveJoinDialog")
    }

    override fun showToastMessage(message: String) {
        // With no host activity the message is silently dropped.
        activity?.toast(message)
    }

    override fun showToastResIdMessage(messageResId: Int) {
        activity?.toast(messageResId)
    }

    override fun backPage() {
        popBackStackInternal()
    }
}
