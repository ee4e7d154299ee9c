/*
 * Handles the consent button on the drive log permission page. If location information is off, the
 * navigator asks the user first, and accepting turns it on before the accept date is registered;
 * otherwise registration starts right away. A "success" or "registered" reply sets the drive log
 * flags and opens the drive log top page, while any other reply or an error shows a snackbar. Each
 * operation keeps its own disposable, and onCleared releases them all and drops the navigator.
 */
package com.sysazo.local.navitimedrive.presentation.drivelog.permission

import io.reactivex.rxkotlin.subscribeBy
import androidx.databinding.ObservableBoolean
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.DateFormat
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.infra.net.url.DriveLogUrls
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel
import com.sysazo.local.navitimedrive.usecase.DataSettingUseCase
import java.util.Date
import app.util3.DisposableUtil

class DriveLogPermissionWebViewViewModel(
    private var navigator: DriveLogPermissionWebViewNavigator?,
    private val dataSettingUseCase: DataSettingUseCase,
    private val appUrls: AppUrls
) : ToolbarViewModel(navigator) {

    /**
     * Each disposable holds only the latest subscription of its kind and is disposed before being
     * replaced, so repeated taps don't stack requests.
     */
    private var jaltaTorDisposable: io.reactivex.disposables.Disposable? = null
    private var requireDisposable: io.reactivex.disposables.Disposable? = null
    private val settingDisposables = io.reactivex.disposables.CompositeDisposable()

    /**
     * Every completion path below sets this to false.
     */
    val isProgressVisible = ObservableBoolean(false)

    fun onClickRequired() {
        if (!dataSettingUseCase.isLocationInformationEnabled()) {
            navigator?.showLocationPermissionAlert { setJaltaTorEnabled() }
            return
        }
        registerDriveLogAcceptDate()
    }

    private fun setJaltaTorEnabled() {
        DisposableUtil.dispose(jaltaTorDisposable)
        // This is fire-and-forget, since registration starts without waiting for the setting to
        // finish.
        jaltaTorDisposable = dataSettingUseCase.setLocationInformationEnabled(true).subscribe()
        registerDriveLogAcceptDate()
    }

    private fun registerDriveLogAcceptDate() {
        DisposableUtil.dispose(requireDisposable)
        // The first lambda handles errors and the second handles the result; today's date is sent
        // as a string formatted by DateFormat.DATE.
        requireDisposable = dataSettingUseCase.registerDriveLogAcceptDate(DateFormat.DATE.toString(Date())).subscribeBy(
            {
                isProgressVisible.set(false)
                navigator?.showSnack(R.string.drive_log_accept_date_register_error_message)
            }, {
                when (it.registerResult) {
                    // An already registered user ("registered") is treated the same as a new
                    // success, and "error" or any unknown string falls to the else branch.
                    RegisterResult.SUCCESS.state, RegisterResult.REGISTERED.state -> {
                        isProgressVisible.set(false)
                        // Clearing first keeps a second success from adding more subscriptions to
                        // the ones already held.
                        DisposableUtil.clear(settingDisposables)
                        settingDisposables.addAll(
                            dataSettingUseCase.setDriveLogPermissionRequired(true).subscribe(),
                            dataSettingUseCase.setDriveLogEnabled(true).subscribe()
                        )
                        navigator?.showDriveLogWebView(DriveLogUrls.DRIVE_LOG_TOP.createUrl(appUrls.baseUrl))
                    }
                    else -> {
                        isProgressVisible.set(false)
                        navigator?.showSnack(R.string.drive_log_accept_date_register_error_message)
                    }
                }
            })
    }

    override fun onCleared() {
        super.onCleared()
        // With the navigator set to null, results that arrive late no longer reach the fragment.
        navigator = null
        DisposableUtil.dispose(requireDisposable)
        DisposableUtil.dispose(jaltaTorDisposable)
        DisposableUtil.clear(settingDisposables)
    }

    enum class RegisterResult(val state: String) {
        SUCCESS("success"),
        REGISTERED("registered"),
        ERROR("error")
    }
}
