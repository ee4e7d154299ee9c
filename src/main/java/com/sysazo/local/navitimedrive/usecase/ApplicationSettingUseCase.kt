/*
 * Wraps persisted app settings behind getters and setters, most of which pass straight through to
 * ApplicationSettingRepository. A few also touch live state: ApplicationSettingStore supplies the
 * package and audio managers, and MapStateController receives voice playback and map view changes.
 * MemberRepository gates the remote-control and voice-control reads. Every setter writes at once
 * on the calling thread. Only clearSettings waits for the returned Completable to be subscribed
 * before doing its work.
 */
package com.sysazo.local.navitimedrive.usecase

import android.content.pm.PackageManager
import android.media.AudioManager
import com.sysazo.local.navitimedrive.infra.ApplicationSettingRepository
import com.sysazo.local.navitimedrive.infra.MemberRepository
import app.storage2.ApplicationSettingStore
import app.util3.dispose as onCompleteSafety
import io.reactivex.Completable
import io.reactivex.Single
import app.map2.MapStateController
import mapcontrol.StateEvent
import app.map.types.MapViewType
import app.map.overlay.MapDirectionLayer
import app.pref.AppPreferences

class ApplicationSettingUseCase(
    private val memberRepository: MemberRepository,
    private val repository: ApplicationSettingRepository,
    private val deviceController: ApplicationSettingStore,
    private val mapStateController: MapStateController
) {
    companion object {
        /** What [clearSettings]' Completable does, for a caller holding its own emitter. */
        @JvmStatic
        fun runClearSettings(useCase: ApplicationSettingUseCase, emitter: io.reactivex.CompletableEmitter) {
            // Subscribes on the caller's thread, so the clearing work runs there. Completion or
            // the first error is forwarded to the supplied emitter.
            useCase.clearSettings().subscribe(emitter::onComplete, emitter::onError)
        }
    }

    fun saveAppLicensePermissionVer(appliVer: String) {
        repository.saveAppLicensePermissionVer(appliVer)
    }

    fun getAppLicensePermissionVer(): String {
        return repository.appLicensePermissionVer
    }

    fun setNotificationSetting(isServiceOff: Boolean) {
        repository.saveNotificationSetting(isServiceOff)
    }

    fun isNotificationSetting(): Boolean {
        return repository.isNotificationSetting
    }

    fun setInvalidDeviceSleep(enabled: Boolean) {
        repository.saveInvalidDeviceSleep(enabled)
    }

    fun isInvalidDeviceSleep(): Single<Boolean> {
        // Single.just reads the repository when this method is called, not at subscription, so a
        // later subscriber still sees the value from call time.
        return Single.just(repository.isInvalidDeviceSleep)
    }

    fun setEcoMode(isEco: Boolean) {
        repository.saveEcoMode(isEco)
    }

    fun isEcoMode(): Boolean {
        return repository.isEcoMode
    }

    fun setMusicVolumeMute(isMute: Boolean) {
        // Changes musicMute on the object the map controller returns and hands that object back so
        // the playback change takes effect. Only then is the flag persisted, and isMusicVolumeMute
        // reads that persisted value, not the controller's.
        val clone = mapStateController.getVoicePlaybackSetting().apply {
            musicMute = isMute
        }
        mapStateController.setVoicePlaybackSetting(clone)

        repository.saveMusicMute(isMute)
    }

    fun isMusicVolumeMute(): Boolean {
        return repository.isMusicMute
    }

    fun checkUseSatellite(use: Boolean) {
        repository.checkUseSatellite(use)
    }

    fun setAppealCarRegisterDone(isDone: Boolean) {
        repository.setAppealCarRegisterDone(isDone)
    }

    fun isAppealCarRegisterDone(): Boolean {
        return repository.isAppealCarRegisterDone
    }

    fun saveScreenOrientationKey(key: Int) {
        repository.saveScreenOrientationKey(key)
    }

    fun getScreenOrientationKey(): Int {
        return repository.screenOrientationKey
    }

    fun isShowNaviFinishedQuestionnaire(): Boolean {
        return repository.isShowNaviFinishedQuestionnaire
    }

    fun saveShowNaviFinishedQuestionnaire(isShow: Boolean) {
        repository.saveShowNaviFinishedQuestionnaire(isShow)
    }

    fun setRemoteControl(enabled: Boolean) {
        repository.saveRemoteControl(enabled)
    }

    fun isRemoteControl(): Boolean {
        // Non-members always get false whatever is stored. setRemoteControl does not check
        // membership, so a flag saved earlier shows up once the user is a member. The three
        // voice-control getters below follow the same rule.
        return if (memberRepository.isMember) {
            repository.isRemoteControl
        } else {
            false
        }
    }

    fun setVoiceControl(enabled: Boolean) {
        repository.saveVoiceControl(enabled)
    }

    fun isVoiceControl(): Boolean {
        return if (memberRepository.isMember) {
            repository.isVoiceControl
        } else {
            false
        }
    }

    fun setVoiceControlVoiceStand(enabled: Boolean) {
        repository.saveVoiceControlVoiceStand(enabled)
    }

    fun isVoiceControlVoiceStand(): Boolean {
        return if (memberRepository.isMember) {
            repository.isVoiceControlVoiceStand
        } else {
            false
        }
    }

    fun setVoiceControlProximitySensor(enabled: Boolean) {
        repository.saveVoiceControlProximitySensor(enabled)
    }

    fun isVoiceControlProximitySensor(): Boolean {
        return if (memberRepository.isMember) {
            repository.isVoiceControlProximitySensor
        } else {
            false
        }
    }

    fun hasProximitySensor(): Boolean {
        val pm = deviceController.packageManager
        // packageManager may be null, and comparing with true turns that null into false instead
        // of throwing.
        return pm?.hasSystemFeature(PackageManager.FEATURE_SENSOR_PROXIMITY) == true
    }

    fun setBootCount(count: Int) {
        repository.saveBootCount(count)
    }

    fun getBootCount(): Int {
        return repository.bootCount
    }

    fun isPosLogRequestShowed(): Boolean {
        return repository.isPosLogRequestShowed
    }

    fun setPosLogRequestShowed(isShowed: Boolean) {
        repository.savePosLogRequestShowed(isShowed)
    }

    fun isShowedDiscountParkingSearchBalloonTutorial(): Boolean {
        return repository.isShowedDiscountParkingSearchBalloonTutorial
    }

    fun saveShowedDiscountParkingSearchBalloonTutorial(isShowed: Boolean) {
        repository.saveShowedDiscountParkingSearchBalloonTutorial(isShowed)
    }

    fun isShowedTrafficRoadBalloonTutorial(): Boolean {
        return repository.isShowedTrafficRoadBalloonTutorial
    }

    fun saveShowedTrafficRoadBalloonTutorial(isShowed: Boolean) {
        repository.saveShowedTrafficRoadBalloonTutorial(isShowed)
    }

    fun isShowedParkAndRideBalloonTutorial(): Boolean {
        return repository.isShowedParkAndRideBalloonTutorial
    }

    fun saveShowedParkAndRideBalloonTutorial(isShowed: Boolean) {
        repository.saveShowedParkAndRideBalloonTutorial(isShowed)
    }

    fun isShowedRouteSimulationBalloonTutorial(): Boolean {
        return repository.isShowedRouteSimulationBalloonTutorial
    }

    fun saveShowedRouteSimulationBalloonTutorial(isShowed: Boolean) {
        repository.saveShowedRouteSimulationBalloonTutorial(isShowed)
    }

    fun isCheckUseSatellite(): Boolean {
        return repository.isCheckUseSatellite
    }

    // Clears stored settings and puts volume and map state back to their defaults.
    fun clearSettings(): Completable {
        // Nothing runs until subscription, and then on the subscribing thread because no scheduler
        // is applied. An exception from any step reaches onError through Completable.create, and
        // the remaining steps are skipped.
        return Completable.create { emitter ->
            repository.clear()

            // Sets the music stream to a fixed level with no flags, so the system shows no volume
            // UI.
            deviceController.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 8, 0)

            // The hidden-map event is emitted before the view reset below.
            mapStateController.stateStore.mapVisible.emit(StateEvent.Value(false))

            // The cast throws if the route cache is not a MapDirectionLayer, which ends the
            // Completable with an error. If the controller or its core is null, only the view
            // reset is skipped.
            val mapDirectionLayer = mapStateController.currentState.mapApis.getRouteCache() as MapDirectionLayer
            mapDirectionLayer.mapController?.core?.also { core ->
                val mapViewType = MapViewType.SURFACE
                core.resetFrameClock()
                core.frameClock.setMapViewType(mapViewType)
                // The redraw request comes last so the redraw reflects both the reset and the
                // SURFACE view type.
                core.needsRedraw = true
            }

            // autoRotate is emitted as true whenever the orientation preference constant is not
            // -1, and as false otherwise.
            val autoOritentationSeted = AppPreferences.AUTO_ORIENTATION_KEY != -1
            mapStateController.stateStore.autoRotate.emit(StateEvent.Value(autoOritentationSeted))

            emitter.onCompleteSafety()
        }
    }

    fun isSearchedSpot(): Boolean {
        return repository.isSearchedSpot
    }

    fun saveSearchedSpot(searched: Boolean) {
        repository.saveSearchedSpot(searched)
    }

    fun isWalkRouteSelectParkingGuideVisible(): Boolean {
        return repository.isWalkRouteSelectParkingGuideVisible
    }

    fun setWalkRouteSelectParkingGuideVisible(visible: Boolean) {
        repository.saveWalkRouteSelectParkingGuideVisible(visible)
    }

    fun isWalkRouteSearchParkingTutorialVisible(): Boolean {
        return repository.isWalkRouteSearchParkingTutorialVisible
    }

    fun setWalkRouteSearchParkingTutorialVisible(visible: Boolean) {
        repository.saveWalkRouteSearchParkingTutorialVisible(visible)
    }

    fun isShowedNaviMapMenuBalloonTutorial(): Boolean {
        return repository.isShowedNaviMapMenuBalloonTutorial
    }

    fun saveShowedNaviMapMenuBalloonTutorial(isShowed: Boolean) {
        repository.saveShowedNaviMapMenuBalloonTutorial(isShowed)
    }
}
