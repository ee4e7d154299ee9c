/*
 * Shows the application settings screen and carries out what its view model asks through
 * SettingApplicationNavigator. onCreate builds the view model with this fragment as navigator, and
 * onCreateView binds it to the layout, so the view model must exist before the view is made.
 * Turning news notifications on runs a chain: confirmPostNotificationsPermission, the runtime
 * permission request, then, on refusal, a rationale dialog that opens system settings and checks
 * again on return. Screen orientation choices are saved through the view model and applied to the
 * activity at once.
 */
package com.sysazo.local.navitimedrive.presentation.setting.application

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.setting.ScreenOrientation
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.usecase.ApplicationSettingUseCase
import app.databinding.FragmentSettingApplicationBinding
import app.map2.MapStateController
import org.kodein.di.generic.instance
import app.util3.applySyviNexColors as applyDressUpColors
import util.createNotificationSettingsIntent
import util.setKeepScreenOn
import app.util3.showDialog as showDefaultDialog

class SettingApplicationFragment : DiFragment(), SettingApplicationNavigator {
    companion object {
        /** The screen orientation dialog's choice, as showScreenOrientation handles it. */
        @JvmStatic
        fun onApplicationSettingSelected(fragment: SettingApplicationFragment, dialog: MaterialDialog?, itemView: View?, which: Int, text: CharSequence?): Boolean {
            // Same handling as the dialog callback in showScreenOrientation: the index is used as
            // a ScreenOrientation key, saved, then applied to the activity, and returning true
            // accepts the choice.
            fragment.viewModel.setScreenOrientation(ScreenOrientation.findByKey(which).key)
            fragment.activity?.requestedOrientation = ScreenOrientation.findByKey(which).orientation
            return true
        }
    }

    /**
     * Set in onCreate and read by onCreateView and the permission callbacks, so none of these may
     * run before onCreate.
     */
    private lateinit var viewModel: SettingApplicationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val useCase: ApplicationSettingUseCase by instance()
        val mapStateController: MapStateController by instance()
        // Builds the view model with the dependencies resolved above
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                requireNotNull(runCatching {
                    // A failed cast becomes null through runCatching, so requireNotNull throws
                    // IllegalArgumentException with the message below rather than a
                    // ClassCastException.
                    modelClass.cast(
                        SettingApplicationViewModel(this@SettingApplicationFragment, mapStateController, useCase)
                    )
                }.getOrNull()) { "casted object was null, check the Target type." }
        }).get(SettingApplicationViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentSettingApplicationBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        // Without an owner, the layout would not observe changes to the view model's LiveData
        // fields.
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        return binding.root
    }

    override fun getScreenNameResId(): Int = R.string.label_setting_application

    /**
     * Registered as a property so it exists before the fragment starts, as the Activity Result API
     * requires; granted turns notifications on, refused shows the rationale dialog.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) viewModel.changeNotificationSetting(true) else showPostNotificationsPermissionRationaleDialog()
        }

    // 設定画面遷移後の通知許可有無を判断
    private val postNotificationsSettingLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The permission is asked for again whatever the settings screen returns; if the user
            // allowed it there, the request is granted at once and notifications turn on.
            confirmPostNotificationsPermission()
        }

    override fun confirmPostNotificationsPermission() {
        // Does nothing when detached from a context; below Android 13 there is no
        // POST_NOTIFICATIONS runtime permission, so the setting is switched on directly.
        context?.let { cxt ->
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                viewModel.changeNotificationSetting(true)
            } else {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    override fun showScreenOrientation(currentKey: Int) {
        val context = context ?: return
        // Labels follow ScreenOrientation.values() order, and both currentKey and the chosen index
        // are used as keys, so each key must equal its value's position, e.g. key 2 must be the
        // third value.
        val dataModels = ScreenOrientation.values().map { context.getString(it.displayResId) }
        val builder = MaterialDialog.Builder(context)
        builder.applyDressUpColors()
        builder.title(R.string.setting_application_screen_orientation_title)
            .items(dataModels)
            .itemsCallbackSingleChoice(currentKey) { _, _, index, _ ->
                viewModel.setScreenOrientation(ScreenOrientation.findByKey(index).key)
                // The choice is saved and applied as soon as it is tapped, not when OK is pressed.
                activity?.requestedOrientation = ScreenOrientation.findByKey(index).orientation
                true
            }
            .positiveText(R.string.ok)
            .negativeText(R.string.cancel)
            .build()
            .show()
    }

    private fun showPostNotificationsPermissionRationaleDialog() {
        showDefaultDialog(true) {
            title(R.string.permission_dialog_post_notifications_title)
            content(R.string.permission_dialog_post_notifications_text)
            positiveText(R.string.set)
            onPositive { _, _ ->
                activity?.let {
                    // Opens the system notification settings; the result returns to
                    // postNotificationsSettingLauncher.
                    postNotificationsSettingLauncher.launch(createNotificationSettingsIntent(it))
                }
            }
            negativeText(R.string.cancel)
        }
    }

    override fun backPage() {
        findNavController().popBackStack()
    }

    override fun updateInvalidDeviceSleep(isBackLight: Boolean) {
        // Passes the new backlight setting to the activity's keep-screen-on state.
        activity?.setKeepScreenOn(isBackLight)
    }
}
