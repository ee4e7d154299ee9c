/*
 * Bridges navigation settings between persistent storage and the live map and navigation state.
 * Most setters write the value to NavigationSettingRepository first, then push it into the running
 * state through MapStateController. They do this either by fetching the current guidance setting,
 * changing one field and writing it back with setNaviSetting, or by calling a display API on
 * currentState. Getters read from the repository, while isNarrowAttention, getRealTimeReroute and
 * isTraffic also check MemberRepository.isMember and report off or false for non-members.
 * clearSettings resets storage and reapplies a fixed set of defaults to the map state as a
 * Completable.
 */
package com.sysazo.local.navitimedrive.usecase

import com.sysazo.components.routesearch.route.RouteSpotInfo
import com.sysazo.local.navitimedrive.data.setting.BackgroundNavigation
import com.sysazo.local.navitimedrive.data.setting.RealTimeReroute
import com.sysazo.local.navitimedrive.data.setting.VelocityDisplay
import com.sysazo.local.navitimedrive.infra.MemberRepository
import com.sysazo.local.navitimedrive.infra.NavigationSettingRepository
import com.sysazo.local.navitimedrive.infra.database.route.data.SpotSearchType
import app.map2.MapStateController
import app.navigation.model.RouteTransportMode
import app.navigation.model.TimeDisplayMode
import app.util3.setAllFlags
import app.util3.dispose as onCompleteSafety
import io.reactivex.Completable

/**
 * Holds no state of its own: every value lives either in the repository or in the controller's
 * current state, and a setter stores without applying whenever getNaviGuidance() returns null.
 */
class NavigationSettingUseCase(
    private val memberRepository: MemberRepository,
    private val repository: NavigationSettingRepository,
    private val mapStateController: MapStateController,
) {
    /**
     * 設定をクリアする.
     */
    fun clearSettings(): Completable =
        Completable.create { emitter ->
            repository.clear()
            // 地図設定
            mapStateController.setMapLayerVisible(true)
            // After clearing, the map layer and traffic info are switched back on; these are the
            // same controller calls that setDestinationDirection and setEnableFollowNavigation
            // make with the user's value.
            mapStateController.setTrafficInfoEnabled(true)
            // ナビゲーション設定
            mapStateController.getNaviGuidance()?.let { setting ->
                setting.mergePoint = false
                // Defaults applied here: mergePoint and turnGuide off, every other listed flag on;
                // this whole block is skipped when getNaviGuidance() returns null, leaving only
                // the repository cleared.
                setting.speedCamera = true
                // setAllFlags receives the membership state rather than a constant, so a
                // non-member gets false here; setTraffic feeds the same helper with the user's
                // value.
                setting.setAllFlags(memberRepository.isMember)
                setting.accident = true
                setting.landmark = true
                setting.railwayCrossing = true
                setting.scenic = true
                setting.reccomendLane = true
                setting.turnGuide = false
                // The changed setting is written back through setNaviSetting, the same fetch,
                // change, write order that each per-flag setter below follows.
                mapStateController.setNaviSetting(setting)
            }
            // 天気設定
            mapStateController.getOtherGuidanceSetting().let { dynamicSetting ->
                dynamicSetting.weather = true
                // getOtherGuidanceSetting() is used without a null check, here and in setWeather,
                // so weather is turned back on by every clear.
                mapStateController.applyDynamicSetting(dynamicSetting)
            }
            // Completion comes only after storage and all map state are reset; because this runs
            // inside Completable.create, nothing happens until subscription, and an exception
            // thrown above reaches the subscriber as an error instead.
            emitter.onCompleteSafety()
        }

    /** 狭路注意のフラグ.*/
    fun isNarrowAttention() =
        memberRepository.isMember && repository.isNarrowAttention()

    /** 事故ガイドの設定.*/
    fun setAccident(value: Boolean) {
        // Persist first, then apply to the live guidance; if getNaviGuidance() returns null the
        // value is only stored.
        repository.saveGuidanceAccident(value)
        mapStateController.getNaviGuidance()?.let { setting ->
            setting.accident = value
            mapStateController.setNaviSetting(setting)
        }
    }

    /** 渋滞時自動再探索の設定.*/
    fun setAutoReroute(value: Boolean) {
        // The value is saved whether it is turned on or off, but only turning it on while
        // navigating triggers anything more; turning it off stops at the save.
        repository.saveAutoReroute(value)
        if (value && mapStateController.isNavigating()) {
            // Nothing further happens when there is no current route spot location.
            mapStateController.getRouteSpotLocation()?.let { spotLocation ->
                val spotInfo = RouteSpotInfo().apply {
                    // The code is assigned only when CURRENT has a non-null typeName; otherwise
                    // RouteSpotInfo keeps the code it was built with.
                    SpotSearchType.CURRENT.typeName?.let { code = it }
                    setSpot(spotLocation)
                }
                // The spot built from the current location is handed to isStart, and its return
                // value is not used.
                mapStateController.isStart(spotInfo)
            }
        }
    }

    /** バックグランド案内の設定.*/
    fun setBackgroundNavigation(value: BackgroundNavigation) {
        // Stored before the navigator is told, so the saved value and the running navigator agree
        // once both calls return.
        repository.saveBackgroundNavigation(value)
        // Any value other than OFF enables background guidance. The time is set for OFF as well,
        // with OFF's own time.
        mapStateController.currentState.naviApis.backgroundNavigator().onGuidanceToggled(value != BackgroundNavigation.OFF)
        // backgroundNavigator() is looked up through currentState on each call, so both calls
        // reach whatever naviApis the current state holds at that moment.
        mapStateController.currentState.naviApis.backgroundNavigator().onElapsedTime(value.time)
    }

    /** 工事ガイドの設定.*/
    fun setConstruction(value: Boolean) {
        repository.saveGuidanceConstruction(value)
        mapStateController.getNaviGuidance()?.let { setting ->
            setting.construction = value
            mapStateController.setNaviSetting(setting)
        }
    }

    /** カーブガイドの設定.*/
    fun setCurve(value: Boolean) {
        repository.saveGuidanceCurve(value)
        mapStateController.getNaviGuidance()?.let { setting ->
            setting.curve = value
            mapStateController.setNaviSetting(setting)
        }
    }

    /** 目的地の方向の設定.*/
    fun setDestinationDirection(value: Boolean) {
        repository.saveDestinationDirection(value)
        // This setting reuses the map layer visibility switch, which clearSettings forces to true.
        mapStateController.setMapLayerVisible(value)
    }

    /** 現在走行速度の設定.*/
    fun setDisplayCurrentSpeed(value: Boolean) {
        repository.saveDisplayCurrentSpeed(value)
        // Display toggles go straight to soldaVioApis on currentState and do not touch the
        // guidance setting object.
        mapStateController.currentState.soldaVioApis.setCurrentSpeedVisible(value)
    }

    /** 案内中も周辺ガイドの設定.*/
    fun setEnableFollowNavigation(value: Boolean) {
        repository.saveEnableFollowNavigation(value)
        // Stored as follow navigation but applied as setTrafficInfoEnabled, the same switch
        // clearSettings turns on.
        mapStateController.setTrafficInfoEnabled(value)
    }

    /** 音声ミュートの設定.*/
    fun setGuidanceMute(value: Boolean) {
        repository.saveGuidanceMute(value)
        mapStateController.getNaviGuidance()?.let { setting ->
            setting.mute = value
            mapStateController.setNaviSetting(setting)
        }
    }

    /** 音声ガイドの音量の設定.*/
    fun setGuidanceVolume(value: Int) {
        repository.saveGuidanceVolume(value)
        // Volume is stored as given and divided by 100 for playback, with no clamping: 75 becomes
        // 0.75f, 100 becomes 1.0f and 150 would become 1.5f.
        mapStateController.getVoicePlaybackSetting().let { settings ->
            settings.setVolume(value / 100.0f)
            mapStateController.setVoicePlaybackSetting(settings)
        }
    }

    /** ランドマークガイドの設定.*/
    fun setLandmark(value: Boolean) {
        repository.saveGuidanceLandmark(value)
        mapStateController.getNaviGuidance()?.let { setting ->
            setting.landmark = value
            mapStateController.setNaviSetting(setting)
        }
    }

    /** 合流地点ガイドの設定.*/
    fun setMergePoint(value: Boolean) {
        // Same fetch, change, write order as setAccident, with the repository written first.
        repository.saveGuidanceMargePoint(value)
        mapStateController.getNaviGuidance()?.let { setting ->
            setting.mergePoint = value
            mapStateController.setNaviSetting(setting)
        }
    }

    /** 狭路注意の設定.*/
    fun setNarrowAttention(value: Boolean) {
        repository.saveNarrowAttention(value)
        mapStateController.getNaviGuidance()?.let { setting ->
            setting.narrowAttention = value
            mapStateController.setNaviSetting(setting)
        }
    }

    /** Nシステムの設定.*/
    fun setPoliceTrap(value: Boolean) {
        repository.saveGuidancePoliceTrap(value)
        mapStateController.getNaviGuidance()?.let { setting ->
            setting.policeTrap = value
            mapStateController.setNaviSetting(setting)
        }
    }

    /** 踏切ガイドの設定.*/
    fun setRailwayCrossing(value: Boolean) {
        repository.saveGuidanceRailwayCrossing(value)
        mapStateController.getNaviGuidance()?.let { setting ->
            setting.railwayCrossing = value
            mapStateController.setNaviSetting(setting)
        }
    }

    /** リアルタイム時自動再探索(有料機能)の設定.*/
    fun setRealTimeReroute(value: RealTimeReroute) {
        // For non-members the call is dropped, storing nothing and touching no map state;
        // getRealTimeReroute reports OFF for them in any case.
        if (memberRepository.isMember) {
            repository.saveRealTimeReroute(value)
        }
    }

    /** 推奨車線の設定.*/
    fun setReccomendLane(value: Boolean) {
        repository.saveReccomendLane(value)
        mapStateController.getNaviGuidance()?.let { setting ->
            setting.reccomendLane = value
            mapStateController.setNaviSetting(setting)
        }
    }

    /** 景勝地ガイドの設定.*/
    fun setScenic(value: Boolean) {
        repository.saveGuidanceScenic(value)
        mapStateController.getNaviGuidance()?.let { setting ->
            setting.scenic = value
            mapStateController.setNaviSetting(setting)
        }
    }

    /** ナビゲーション中に現在時刻の設定.*/
    fun setShowCurrentTime(value: Boolean) {
        repository.saveShowCurrentTime(value)
        mapStateController.currentState.soldaVioApis.setCurrentTimeVisible(value)
    }

    /** オービスlガイドの設定.*/
    fun setSpeedCamera(value: Boolean) {
        repository.saveGuidanceOrbis(value)
        mapStateController.getNaviGuidance()?.let { setting ->
            setting.speedCamera = value
            mapStateController.setNaviSetting(setting)
        }
    }

    /** 停止車両ガイドの設定.*/
    fun setStop(value: Boolean) {
        repository.saveGuidanceStop(value)
        mapStateController.getNaviGuidance()?.let { setting ->
            setting.stop = value
            mapStateController.setNaviSetting(setting)
        }
    }

    /** 交通情報ガイドの設定.*/
    fun setTraffic(value: Boolean) {
        repository.saveGuidanceTraffic(value)
        // Unlike the single-field setters, the value goes to setAllFlags on the setting, the same
        // helper clearSettings feeds with membership.
        mapStateController.getNaviGuidance()?.let { setting ->
            setting.setAllFlags(value)
            mapStateController.setNaviSetting(setting)
        }
    }

    /**ターンガイドの設定.*/
    fun setTurnGuide(value: Boolean) {
        repository.saveTurnGuide(value)
        mapStateController.getNaviGuidance()?.let { setting ->
            setting.turnGuide = value
            mapStateController.setNaviSetting(setting)
        }
    }

    /**案内中のスピード表示の設定.*/
    fun setVelocitySpeedLimit(value: Boolean) {
        repository.saveVelocitySpeedLimit(value)
        // Speed limit visibility is applied live through soldaVioApis, like current speed and
        // current time.
        mapStateController.currentState.soldaVioApis.setSpeedLimitVisible(value)
    }

    /** 天気ガイドの設定.*/
    fun setWeather(value: Boolean) {
        repository.saveGuidanceWeather(value)
        // Weather lives in the other guidance setting and is applied with applyDynamicSetting, not
        // setNaviSetting.
        mapStateController.getOtherGuidanceSetting().let { dynamicSetting ->
            dynamicSetting.weather = value
            mapStateController.applyDynamicSetting(dynamicSetting)
        }
    }

    /**
     * Getter
     */
    fun enableFollowNavigation() =
        repository.enableFollowNavigation()

    /**
     * バックグランド案内設定を取得.
     */
    fun getBackgroundNavigation() =
        repository.getBackgroundNavigation()

    /**
     *目的地・経由地到着時刻表示の設定.
     */
    fun getGoalViaArrivalTimeType() =
        repository.getGoalViaArrivalTimeType()

    /**音声ガイドの音量を取得. */
    fun getGuidanceVolume() =
        repository.getGuidanceVolume()

    /**リアルタイム時自動再探索(有料機能)の設定.*/
    fun getRealTimeReroute(): RealTimeReroute =
        if (memberRepository.isMember) {
            repository.getRealTimeReroute()
        } else {
            // Non-members always get OFF, even when a value is stored.
            RealTimeReroute.OFF
        }

    /**経路種別の設定.*/
    fun getRouteSectionType() =
        repository.getRouteSectionType()

    /**速度表示設定.*/
    fun getVelocityDisplay() =
        repository.getVelocityDisplay()

    /**事故の設定を取得.*/
    fun isAccident() =
        repository.isGuidanceAccident()

    /**自動インターチェンジ・SAなどのガイド を取得.*/
    fun isAutoGuideListOnHighway() =
        repository.isAutoGuideListOnHighway()

    /**渋滞時自動再探索の設定を取得.*/
    fun isAutoReroute() =
        repository.isAutoReroute()

    /**工事ガイドの設定.*/
    fun isConstruction() =
        repository.isGuidanceConstruction()

    /**カーブガイドの設定.*/
    fun isCurve() =
        repository.isGuidanceCurve()

    /**目的地の方向の設定.*/
    fun isDestinationDirection() =
        repository.isDestinationDirection()

    /**洪水情報の設定.*/
    fun isFloodGuide() =
        repository.isFloodGuide()

    /**音声ミュートの設定を取得.*/
    fun isGuidanceMute() =
        repository.isGuidanceMute()

    /**交差点オートズーム設定.*/
    fun isIntersectionAutoZoom(): Boolean =
        repository.isIntersectionAutoZoom()

    /**交差点SA・EAガイド画像の設定.*/
    fun isIntersectionGuideImage(): Boolean =
        repository.isIntersectionGuideImage()

    /**ランドマークガイドの設定.*/
    fun isLandmark() =
        repository.isGuidanceLandmark()

    /**合流地点ガイドの設定.*/
    fun isMergePoint() =
        repository.isGuidanceMargePoint()

    /**Nシステムの設定.*/
    fun isPoliceTrap() =
        repository.isGuidancePoliceTrap()

    /**踏切ガイドの設定.*/
    fun isRailwayCrossing() =
        repository.isGuidanceRailwayCrossing()

    /**推奨車線の設定.*/
    fun isReccomendLane() =
        repository.isReccomendLane()

    /**景勝地ガイドの設定.*/
    fun isScenic() =
        repository.isGuidanceScenic()

    /**ナビゲーション中に現在時刻の設定.*/
    fun isShowCurrentTime(): Boolean =
        repository.isShowCurrentTime()

    /**現在走行速度の設定.*/
    fun isShowDisplayCurrentSpeed(): Boolean =
        repository.isShowDisplayCurrentSpeed()

    /**経路サマリ表示設定 true:表示、false:非表示.*/
    fun isShowNavigationSummary(): Boolean =
        repository.isShowNavigationSummary()

    /**経路リスト道路名表示.*/
    fun isShowStreet(): Boolean =
        repository.isShowStreet()

    /**オービスlガイドの設定.*/
    fun isSpeedCamera() =
        repository.isGuidanceOrbis()

    /**停止車両ガイドの設定.*/
    fun isStop() =
        repository.isGuidanceStop()

    /**交通情報ガイドの設定.*/
    fun isTraffic() =
        if (memberRepository.isMember) {
            repository.isGuidanceTraffic()
        } else {
            // Non-members read false whatever is stored, the same gating isNarrowAttention applies
            // through its short-circuit.
            false
        }

    /**ターンガイドの設定.*/
    fun isTurnGuide() =
        repository.isTurnGuide()

    /**案内中スピードガイドの設定.*/
    fun isVelocityGuidance() =
        repository.isVelocityGuidance()

    /**案内中にスピード表示の設定.*/
    fun isVelocitySpeedLimit() =
        repository.isVelocitySpeedLimit()

    /**天気ガイドの設定.*/
    fun isWeather() =
        repository.isGuidanceWeather()

    /**
     * Setter
     * */
    fun saveRouteSectionType(type: RouteTransportMode) =
        repository.saveRouteSectionType(type)

    /**自動でインターチェンジ・SAなどのガイド を設定.*/
    fun setAutoGuideListOnHighway(value: Boolean) =
        repository.saveAutoGuideListOnHighway(value)

    /**洪水情報の設定.*/
    fun setFloodGuide(value: Boolean) =
        repository.saveFloodGuide(value)

    /**目的地・経由地到着時刻表示の設定.*/
    fun setGoalViaArrivalTimeType(type: TimeDisplayMode) =
        repository.saveGoalViaArrivalTimeType(type)

    /**交差点オートズーム設定.*/
    fun setIntersectionAutoZoom(value: Boolean) =
        repository.saveIntersectionAutoZoom(value)

    /**交差点SA・EAガイド画像の設定.*/
    fun setIntersectionGuideImage(value: Boolean) =
        repository.saveIntersectionGuideImage(value)

    /**経路リスト道路名表示制御.*/
    fun setIsShowStreet(isShowStreet: Boolean) =
        repository.saveIsShowStreetName(isShowStreet)

    /**経路サマリ表示設定 true:表示、false:非表示.*/
    fun setShowNavigationSummary(value: Boolean) =
        repository.saveShowNavigationSummary(value)

    /**表示速度設定.*/
    fun setVelocityDisplay(value: VelocityDisplay) =
        repository.saveVelocityDisplay(value)

    /**案内中スピードガイドの設定.*/
    fun setVelocityGuidance(value: Boolean) =
        repository.saveVelocityGuidance(value)
}
