/*
 * Holds the application settings screen's state as LiveData, loads it from
 * ApplicationSettingUseCase when created and writes each change back to it. Click handlers flip a
 * flag, persist it, then pass side effects to the navigator or MapStateController. Turning news
 * notifications on is handed to the navigator's permission flow instead, which calls
 * changeNotificationSetting back.
 */
package com.sysazo.local.navitimedrive.presentation.setting.application

import analytics2.AnalyticsTracker as FirebaseAnalyticsUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.sysazo.local.navitimedrive.data.setting.ScreenOrientation
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel
import com.sysazo.local.navitimedrive.usecase.ApplicationSettingUseCase
import app.map2.MapStateController
import io.reactivex.disposables.CompositeDisposable
import app.util3.disposeAll as disposeBag

class SettingApplicationViewModel constructor(
    private var navigator: SettingApplicationNavigator?,
    private var mapStateController: MapStateController,
    private val appSettingUseCase: ApplicationSettingUseCase
) : ToolbarViewModel(navigator) {
    private val disposables: CompositeDisposable = CompositeDisposable()
    val isNewsNotification = MutableLiveData(false)
    val isBackLight = MutableLiveData(false)
    val isEcoMode = MutableLiveData(false)
    val screenOrientation = MutableLiveData<ScreenOrientation>()

    init {
        isNewsNotification.value = appSettingUseCase.isNotificationSetting()

        disposables.disposeBag()
        // Back light follows the use case's stream rather than a single read; the subscription is
        // disposed in onCleared.
        disposables.add(appSettingUseCase.isInvalidDeviceSleep().subscribe { isBackLight.value = it })
        screenOrientation.value = ScreenOrientation.findByKey(appSettingUseCase.getScreenOrientationKey())
        isEcoMode.value = appSettingUseCase.isEcoMode()
    }

    fun changeNotificationSetting(isNotification: Boolean) {
        isNewsNotification.value = isNotification
        appSettingUseCase.setNotificationSetting(isNotification)
        val value = isNotification.toString()
        try {
            // Reported as the string "true" or "false"; an analytics failure is only logged, so
            // the setting change still stands.
            FirebaseAnalyticsUtils.firebaseAnalytics.setUserProperty("nt_push_allowed", value)
        } catch (e: Exception) {
            Log.d("FirebaseAnalyticsUtils", e.stackTraceToString())
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.disposeBag()

        // Drops the fragment reference so the view model does not keep it after clearing.
        navigator = null
    }

    fun onClickBackLight() {
        // A null value does not equal false, so checked becomes false; otherwise true becomes
        // false and false becomes true.
        val checked = isBackLight.value == false
        isBackLight.value = checked
        appSettingUseCase.setInvalidDeviceSleep(checked)
        navigator?.updateInvalidDeviceSleep(checked)
    }

    fun onClickEcoMode() {
        val checked = isEcoMode.value == false
        isEcoMode.value = checked
        appSettingUseCase.setEcoMode(checked)
        mapStateController.isEcoMode = checked
    }

    fun onClickNewsNotification() {
        // Reads the stored setting, not the LiveData: when it is on, it is switched off (a null
        // LiveData value does nothing); when it is off, permission must be confirmed before it
        // turns on.
        if (appSettingUseCase.isNotificationSetting()) {
            isNewsNotification.value?.let { checked ->
                changeNotificationSetting(!checked)
            }
        } else {
            navigator?.confirmPostNotificationsPermission()
        }
    }

    fun setScreenOrientation(select: Int) {
        screenOrientation.value = ScreenOrientation.findByKey(select)
        appSettingUseCase.saveScreenOrientationKey(select)
    }

    fun onClickScreenOrientation() {
        // With no orientation loaded, the dialog opens with AUTO_DEVICE_SCREEN selected.
        navigator?.showScreenOrientation(screenOrientation.value?.key ?: ScreenOrientation.AUTO_DEVICE_SCREEN.key)
    }

    companion object {
        @JvmStatic
        fun <T> notifyObserver(callback: (T) -> Any?, value: T) {
            // Calls the callback with the value and discards its result.
            callback(value)
        }

        private const val ECO_MODE_FALSE = -1f
        private const val ECO_MODE_TRUE = 0.01f
    }
}
