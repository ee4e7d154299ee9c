/*
 * Receives the settings top screen's click handlers from the bound layout and forwards each one to
 * the matching SettingTopNavigator method. The navigator is nullable and is set to null in
 * onCleared, so any click that arrives after clearing does nothing.
 */
package com.sysazo.local.navitimedrive.presentation.setting.top

import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.SpotUseCase
import com.sysazo.local.navitimedrive.usecase.StorageUseCase
import app.map2.MapStateController
import io.reactivex.disposables.Disposable
import app.util3.disposeIfNonNull as disposeSafely

/**
 * The navigator is also handed to ToolbarViewModel. This class keeps its own typed copy so it can
 * call the settings-specific screen methods.
 */
class SettingTopViewModel(
    navigator: SettingTopNavigator?,
    private val memberUseCase: MemberUseCase,
    private val storageUseCase: StorageUseCase,
    private val spotUseCase: SpotUseCase,
    private val mapStateController: MapStateController,
    private val appUrls: AppUrls,
) : ToolbarViewModel(navigator) {

    /**
     * Mutable so that onCleared can drop the reference to the fragment.
     */
    private var navigator: SettingTopNavigator? = navigator
    private var disposable: Disposable? = null

    override fun onCleared() {
        super.onCleared()
        // The aliased helper is called on a nullable receiver, so a null disposable is accepted
        // here.
        disposable.disposeSafely()
        disposable = null
        navigator = null
    }

    /**
     * Every handler uses a safe call, so it becomes a no-op once onCleared has set the navigator
     * to null.
     */
    fun onClickEvvoTo() {
        navigator?.showEvvoTo()
    }

    fun onClickDataManage() {
        navigator?.showDataManage()
    }

    fun onClickAndroidAutoSetting() {
        navigator?.showAndroidAutoSetting()
    }

    fun onClickMap() {
        navigator?.showMap()
    }

    fun onClickNavigation() {
        navigator?.showNavigation()
    }

    fun onClickRoute() {
        navigator?.showRouteCondition()
    }

    fun onClickVoiceControl() {
        navigator?.showVoiceControl()
    }

    fun onClickApplication() {
        navigator?.showApplication()
    }

    fun onClickSyviNex() {
        navigator?.showSyviNex()
    }

    fun onClickCarnaviRemoteControl() {
        navigator?.showCarnaviRemoteControl()
    }

}
