/*
 * Backs the remote-control switch by reading and writing the stored setting through the settings
 * use case. It exposes that setting and the member state to the layout as observable booleans. On
 * Android 12 and later a click is gated by the Bluetooth scan permission. The click goes through
 * the navigator for the rationale check, explanation dialog or snack, and through the permission
 * helper for the request. The navigator and the request subscriptions are released in onCleared.
 */
package com.sysazo.local.navitimedrive.presentation.setting.remotecontrol

import android.Manifest
import android.os.Build
import androidx.databinding.ObservableBoolean
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.infra.net.url.CommonStorageUrls
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel
import com.sysazo.local.navitimedrive.usecase.ApplicationSettingUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import app.permission.RxPermissionsHelper
import io.reactivex.disposables.CompositeDisposable
import app.util3.DisposableUtil.disposeSafely

class SettingRemoteControlViewModel(
    private val applicationSettingUseCase: ApplicationSettingUseCase,
    private val memberUseCase: MemberUseCase,
    private val appUrls: AppUrls,
    private val rxPermissions: RxPermissionsHelper?,
    private var navigator: SettingRemoteControlNavigator?
) : ToolbarViewModel(navigator) {

    private val isRemoteControl = ObservableBoolean(applicationSettingUseCase.isRemoteControl())
    /**
     * Read once at construction; onClickRemoteControl asks the use case again rather than trusting
     * this value.
     */
    private val isMember = ObservableBoolean(memberUseCase.isMember())

    private val disposables = CompositeDisposable()

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Runs on every view model creation, so the stored setting is brought in line with the
            // current permission grant before the screen shows it.
            when (rxPermissions?.isGranted(Manifest.permission.BLUETOOTH_SCAN)) {
                true -> isRemoteControl.set(applicationSettingUseCase.isRemoteControl())
                // A stored ON setting is switched off once the scan permission is missing, for
                // example after it was revoked. The switch is cleared as well.
                false -> {
                    applicationSettingUseCase.setRemoteControl(false)
                    isRemoteControl.set(false)
                }
                null -> Unit
            }
        }
    }

    fun isMember() = isMember

    fun isRemoteControl() = isRemoteControl

    fun onClickRemoteControl() {
        // Non-members are sent to the member page and the setting is left unchanged.
        if (!memberUseCase.isMember()) {
            navigator?.showMemberPage(MemberPageInductionType.REMOTE_CONTROL)
            return
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Without a permission helper the setting is toggled directly
            if (rxPermissions?.isGranted(Manifest.permission.BLUETOOTH_SCAN) != false) {
                setRemoteControl()
            } else {
                // If a rationale should be shown, only the explanation dialog opens and no request
                // is made, so the setting stays as it is.
                navigator?.shouldShowRequestPermissionRationale { shouldShowRequestPermissionRationale ->
                    if (shouldShowRequestPermissionRationale) {
                        navigator?.showBluetoothPermissionExplanation()
                    } else {
                        disposables.add(
                            rxPermissions.request(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
                                .subscribe { granted ->
                                    if (granted) {
                                        setRemoteControl()
                                    } else {
                                        navigator?.showSnack(R.string.setting_remote_control_permission)
                                    }
                                }
                        )
                    }
                }
            }
        } else {
            // Before Android 12 no runtime Bluetooth permission is checked here, so the click
            // always toggles.
            setRemoteControl()
        }
    }

    fun onClickHoToUse() {
        navigator?.openBrowser(CommonStorageUrls.CAR_NAVI_REMOTE_CONTROL.createUrl(appUrls.commonStorageUrl))
    }

    private fun setRemoteControl() {
        // The new value is derived from the stored setting, not the observable: a stored true
        // writes false and sets the switch to false.
        val check = !applicationSettingUseCase.isRemoteControl()
        applicationSettingUseCase.setRemoteControl(check)
        isRemoteControl.set(check)
    }

    override fun onCleared() {
        super.onCleared()
        // Dropping the navigator keeps the view model from holding the fragment; callbacks
        // arriving afterwards skip their navigator calls.
        navigator = null
        disposeSafely(disposables)
    }
}
