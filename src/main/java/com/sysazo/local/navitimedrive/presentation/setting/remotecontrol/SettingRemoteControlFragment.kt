/*
 * Hosts the remote-control setting screen and acts as the navigator for its view model. The view
 * model is built through Kodein with the settings, member and URL use cases and a permission
 * helper tied to the host activity. The inflated binding receives the view model, and the view
 * model calls back here for navigation, the Bluetooth scan rationale check, snack messages, the
 * explanation dialog and browser links. Subscriptions for rationale checks live in a disposable
 * set that is cleared when the view is destroyed.
 */
package com.sysazo.local.navitimedrive.presentation.setting.remotecontrol

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.provideViewModelWithKodein
import app.databinding.FragmentSettingRemoteControlBinding
import org.kodein.di.generic.instance
import app.permission.RxPermissionsHelper
import io.reactivex.disposables.CompositeDisposable
import app.util3.applySyviNexColors as applyDressUpColors
import app.util3.DisposableUtil.disposeSafely
import app.util3.navigateSafely
import app.util3.openUrl
import app.util3.popBackStackInternal
import app.util3.snack

class SettingRemoteControlFragment : DiFragment(), SettingRemoteControlNavigator {

    /**
     * The permission helper is null when the fragment has no activity at creation time, which
     * makes the view model skip its Bluetooth permission checks.
     */
    private val viewModel: SettingRemoteControlViewModel by provideViewModelWithKodein {
        SettingRemoteControlViewModel(
            applicationSettingUseCase = instance(),
            memberUseCase = instance(),
            appUrls = instance(),
            rxPermissions = activity?.let(::RxPermissionsHelper),
            navigator = this@SettingRemoteControlFragment
        )
    }

    private val disposables = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val easyBinding = FragmentSettingRemoteControlBinding.inflate(inflater, container, false)
        easyBinding.setModel(viewModel)
        // Applies the bindings at once so the views already hold the view model's values when the
        // root is returned.
        easyBinding.executePendingBindings()
        return easyBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear disposes any pending rationale check but leaves the set usable, so a recreated
        // view can add new subscriptions.
        disposables.clear()
    }

    override fun getScreenNameResId(): Int {
        return R.string.label_setting_remote_control
    }

    override fun backPage() {
        popBackStackInternal()
    }

    override fun showMemberPage(inductionType: MemberPageInductionType) {
        navigateSafely(
            SettingRemoteControlFragmentDirections.toMember().setMemberPageInductionType(inductionType)
        )
    }

    override fun shouldShowRequestPermissionRationale(onComplete: (Boolean) -> Unit) {
        // Without an attached activity, onComplete is never called and the click that asked for it
        // has no further effect.
        activity?.let {
            val d = RxPermissionsHelper(it)
                .canRequest(it, Manifest.permission.BLUETOOTH_SCAN)
                .subscribe { isRationale -> onComplete(isRationale) }
            disposables.add(d)
        }
    }

    override fun showSnack(id: Int) {
        view?.let { it.snack(id) }
    }

    override fun showBluetoothPermissionExplanation() {
        context?.let { c ->
            MaterialDialog.Builder(c)
                .applyDressUpColors()
                .title(R.string.permission_dialog_blue_tooth_title)
                .content(R.string.permission_blue_tooth_setting_os_setting_promote_text)
                .positiveText(R.string.ok)
                .onPositive { dialog, _ -> dialog.dismiss() }
                .show()
        }
    }

    override fun openBrowser(url: String) {
        openUrl(url)
    }

    companion object {
        @JvmStatic
        fun <T> invokeCallback(callback: (T) -> Any?, value: T) {
            callback(value)
        }
    }
}
