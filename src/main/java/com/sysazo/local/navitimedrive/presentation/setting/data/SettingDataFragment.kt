/*
 * Runs the data-management settings screen. onCreate builds a SettingDataViewModel through a
 * custom factory that pulls its use cases from Kodein and hands it this fragment as its
 * SettingDataNavigator. onCreateView binds that view model to the layout. From then on the view
 * model calls back into the navigator methods to show confirmation dialogs, navigate or show
 * messages. Each confirmation runs its action only when the positive button is pressed, and
 * viewModel must be assigned in onCreate before onCreateView binds it.
 */
package com.sysazo.local.navitimedrive.presentation.setting.data

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.usecase.ApplicationSettingUseCase
import com.sysazo.local.navitimedrive.usecase.DataSettingUseCase
import com.sysazo.local.navitimedrive.usecase.EvvoToUseCase
import com.sysazo.local.navitimedrive.usecase.FreeWordUseCase
import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.NavigationSettingUseCase
import com.sysazo.local.navitimedrive.usecase.RouteSettingUseCase
import com.sysazo.local.navitimedrive.presentation.myarea.data.MyAreaType
import app.databinding.FragmentSettingDataBinding
import org.kodein.di.direct
import org.kodein.di.generic.instance
import app.storage2.FileHelper
import app.userlocation.UserLocationUtils
import app.util3.applySyviNexColors as applyDressUpColors
import app.util3.navigateSafely
import app.util3.restartApp
import app.util3.snack
import app.util3.toast

/**
 * 設定
 * データ管理ページ
 */
class SettingDataFragment : DiFragment(), SettingDataNavigator {
    /**
     * These static helpers ignore the dialog and action arguments and only invoke accept.
     */
    companion object {
        /** The location information confirmation's OK button: runs [accept]. */
        @JvmStatic
        fun onOffLocationInformationConfirmed(accept: () -> Unit, dialog: MaterialDialog, action: com.afollestad.materialdialogs.DialogAction) {
            accept()
        }

        /** The drive result confirmation's OK button: runs [accept]. */
        @JvmStatic
        fun onOffDriveResultConfirmed(accept: () -> Unit, dialog: MaterialDialog, action: com.afollestad.materialdialogs.DialogAction) {
            accept()
        }

        /** The positioning log confirmation's OK button: runs [accept]. */
        @JvmStatic
        fun onOnPositioningLogConfirmed(accept: () -> Unit, dialog: MaterialDialog, action: DialogAction) {
            accept()
        }
    }

    /**
     * Assigned in onCreate and read by onCreateView and the dialog callbacks; reading it before
     * onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: SettingDataViewModel

    /**
     * Builds an OK/Cancel dialog in which only the positive button has a handler, so Cancel just
     * dismisses it. If the fragment has no context, it returns without showing anything and
     * callback never runs.
     */
    private fun showConfirmDialog(
        @StringRes title: Int,
        @StringRes text: Int,
        callback: MaterialDialog.SingleButtonCallback
    ) {
        val context = context ?: return
        MaterialDialog.Builder(context)
            .applyDressUpColors()
            .title(title)
            .content(text)
            .positiveText(R.string.ok)
            .onPositive(callback)
            .negativeText(R.string.cancel)
            .show()
    }


    /* --------------------------------------------------
    *   Lifecycle
    * ---------------------------------------------------- */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This factory is only consulted when the provider holds no stored instance. It always
        // constructs SettingDataViewModel, using modelClass only for the cast.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Any exception from a Kodein lookup or from the cast becomes null here, so it
                // surfaces at the requireNotNull below as an IllegalArgumentException carrying
                // that message.
                val model = runCatching {
                    with(kodein.direct) {
                        val dataSettingUseCase: DataSettingUseCase = instance()
                        val applicationSettingUseCase: ApplicationSettingUseCase = instance()
                        val routeSettingUseCase: RouteSettingUseCase = instance()
                        val mapSettingUseCase: MapSettingUseCase = instance()
                        val navigationSettingUseCase: NavigationSettingUseCase = instance()
                        val memberUseCase: MemberUseCase = instance()
                        val freeWordUseCase: FreeWordUseCase = instance()
                        val evvoToUseCase: EvvoToUseCase = instance()
                        // cast throws ClassCastException when the requested class is not a
                        // supertype of SettingDataViewModel, and runCatching turns that into null.
                        modelClass.cast(
                            SettingDataViewModel(
                                this@SettingDataFragment,
                                dataSettingUseCase,
                                applicationSettingUseCase,
                                routeSettingUseCase,
                                mapSettingUseCase,
                                navigationSettingUseCase,
                                evvoToUseCase,
                                memberUseCase,
                                freeWordUseCase
                            )
                        )
                    }
                }.getOrNull()
                return requireNotNull(model) { "casted object was null, check the Target type." }
            }
        }).get(SettingDataViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        val binding: FragmentSettingDataBinding = FragmentSettingDataBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        // Applies the bindings now instead of on the next frame, so the first layout already shows
        // view-model values.
        binding.executePendingBindings()
        return binding.root
    }


    /* --------------------------------------------------
    *   Overrides : SettingDataNavigator
    * ---------------------------------------------------- */

    override fun backPage() {
        findNavController().popBackStack()
    }

    override fun getScreenNameResId(): Int = R.string.label_setting_data_manage

    /**
     * On OK the deletion is requested and the completion snack is shown straight after, without
     * waiting for any result.
     */
    override fun showDeleteSweptDialog() {
        showConfirmDialog(
            title = R.string.setting_data_delete_swept_pass_title,
            text = R.string.setting_data_delete_swept_pass_dialog,
            callback = { _, _ ->
                viewModel.deleteSwept()
                snack(R.string.setting_data_delete_swept_pass_completed)
            }
        )
    }

    /**
     * Home and workplace use the same My Area destination and differ only in the MyAreaType
     * argument.
     */
    override fun showHomeSetting() = navigateSafely(
        SettingDataFragmentDirections.toMyArea(MyAreaType.HOME)
    )

    /**
     * The order on OK matters: settings are cleared, then the location base directory is deleted,
     * and the restart comes last, so the new process starts from cleared state. FileHelper is
     * resolved lazily from Kodein, only when OK is pressed. requireContext throws if the fragment
     * is detached by then. The toast is tied to the activity rather than to this fragment's view.
     */
    override fun showInitializeDialog() {
        showConfirmDialog(
            title = R.string.setting_data_initialize_title,
            text = R.string.setting_data_initialize_dialog,
            callback = { _, _ ->
                viewModel.clearSettings()
                val deviceStorageController: FileHelper by instance()
                deviceStorageController.deleteRecursive(UserLocationUtils.getBaseDirectory(requireContext()))
                activity?.toast(R.string.setting_data_initialize_completed)
                activity?.run { restartApp() }
            }
        )
    }

    /**
     * An informational dialog with only a close button and no callback.
     */
    override fun showLocationPermissionDeniedDialog() {
        val context = context ?: return
        val dialog: MaterialDialog = MaterialDialog.Builder(context)
            .applyDressUpColors()
            .title(R.string.permission_dialog_location_title)
            .content(R.string.permission_dialog_location_text)
            .positiveText(R.string.close)
            .build()
        dialog.show()
    }

    override fun showMemberItemAnnounce() = snack(R.string.setting_announce_member_item)

    /**
     * The induction type is passed as a navigation argument to the member page.
     */
    override fun showMemberPage(type: MemberPageInductionType) = navigateSafely(
        SettingDataFragmentDirections
            .toMember()
            .setMemberPageInductionType(type)
    )

    /**
     * accept runs only on OK; on Cancel nothing runs, so the caller's change is not applied.
     */
    override fun showOffDriveResultMessage(accept: () -> Unit) {
        showConfirmDialog(
            title = R.string.setting_data_save_drive_result_title,
            text = R.string.setting_data_save_drive_result_dialog,
            callback = { _, _ ->
                accept()
            }
        )
    }

    /**
     * Same contract as the drive result dialog: accept only on OK.
     */
    override fun showOffLocationInformationMessage(accept: () -> Unit) {
        showConfirmDialog(
            title = R.string.setting_data_location_information_title,
            text = R.string.setting_data_location_information_dialog,
            callback = { _, _ ->
                accept()
            }
        )
    }

    /**
     * Same contract again: accept only on OK.
     */
    override fun showOnPositioningLogMessage(accept: () -> Unit) {
        showConfirmDialog(
            title = R.string.setting_data_positioning_log_title,
            text = R.string.setting_data_positioning_log_dialog,
            callback = { _, _ ->
                accept()
            }
        )
    }

    override fun showSpotHistory() = navigateSafely(SettingDataFragmentDirections.toDeleteHistory())

    override fun showWorkplaceSetting() = navigateSafely(
        SettingDataFragmentDirections.toMyArea(MyAreaType.OFFICE)
    )

    override fun snack(@StringRes message: Int) {
        // view is null before onCreateView and after onDestroyView, and the snack extension is
        // called on that nullable view.
        view.snack(message)
    }
}
