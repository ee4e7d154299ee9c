/*
 * Holds the on/off state of each guidance option in a string-keyed observable map, seeded in init
 * from the use case so the layout can bind checked states to it. onClickSetting flips one entry:
 * it writes the inverted value through the matching use case setter, then updates the map, which
 * notifies bound views. TRAFFIC and NARROW_ATTENTION are gated on isMember; for non-members a
 * click asks the navigator to open the member page and leaves both the stored setting and the map
 * unchanged. The navigator reference is dropped in onCleared.
 */
package com.sysazo.local.navitimedrive.presentation.setting.guidance

import androidx.databinding.ObservableArrayMap
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel
import com.sysazo.local.navitimedrive.usecase.NavigationSettingUseCase

class SettingGuidanceViewModel(
    navigator: SettingGuidanceNavigator?,
    private val naviSettingUseCase: NavigationSettingUseCase,
    val isMember: Boolean
) : ToolbarViewModel(navigator) {

    /**
     * Keys are the companion constants; each value mirrors the stored setting of the same name.
     */
    val checkedMap: ObservableArrayMap<String, Boolean> = ObservableArrayMap()

    /**
     * Kept here so it can be nulled in onCleared; later calls through the safe operator then do
     * nothing.
     */
    private var navigator: SettingGuidanceNavigator? = navigator

    /**
     * Every key has to be seeded here: onClickSetting returns at once for a key missing from the
     * map, so a key handled only in the when would never toggle.
     */
    init {
        checkedMap.put(TRAFFIC, naviSettingUseCase.isTraffic())
        checkedMap.put(SPEED_CAMERA, naviSettingUseCase.isSpeedCamera())
        checkedMap.put(POLICE_TRAP, naviSettingUseCase.isPoliceTrap())
        checkedMap.put(STOP, naviSettingUseCase.isStop())
        checkedMap.put(CURVE, naviSettingUseCase.isCurve())
        checkedMap.put(MERGE_POINT, naviSettingUseCase.isMergePoint())
        checkedMap.put(RECCOMEND_LANE, naviSettingUseCase.isReccomendLane())
        checkedMap.put(RAILWAY_CROSSING, naviSettingUseCase.isRailwayCrossing())
        checkedMap.put(SCENIC, naviSettingUseCase.isScenic())
        checkedMap.put(LANDMARK, naviSettingUseCase.isLandmark())
        checkedMap.put(ACCIDENT, naviSettingUseCase.isAccident())
        checkedMap.put(CONSTRUCTION, naviSettingUseCase.isConstruction())
        checkedMap.put(NARROW_ATTENTION, naviSettingUseCase.isNarrowAttention())
        checkedMap.put(WEATHER, naviSettingUseCase.isWeather())
        checkedMap.put(FLOOD, naviSettingUseCase.isFloodGuide())
        checkedMap.put(TURN_GUIDE, naviSettingUseCase.isTurnGuide())
    }

    override fun onCleared() {
        super.onCleared()
        navigator = null
    }

    fun onClickSetting(key: String) {
        // An unknown key, or one never seeded, leaves both the setting and the map untouched.
        val value = checkedMap[key] ?: return
        // The when has no else branch, but all sixteen seeded keys are matched, so each toggle
        // reaches a setter before the map changes.
        when (key) {
            TRAFFIC -> {
                // Members only: others are sent to the member page
                if (!isMember) {
                    navigator?.showMemberPage(MemberPageInductionType.VICS_CONSIDERATION)
                    return
                }
                naviSettingUseCase.setTraffic(!value)
            }
            SPEED_CAMERA -> {
                naviSettingUseCase.setSpeedCamera(!value)
            }
            POLICE_TRAP -> {
                naviSettingUseCase.setPoliceTrap(!value)
            }
            STOP -> {
                naviSettingUseCase.setStop(!value)
            }
            CURVE -> {
                naviSettingUseCase.setCurve(!value)
            }
            MERGE_POINT -> {
                naviSettingUseCase.setMergePoint(!value)
            }
            RECCOMEND_LANE -> {
                naviSettingUseCase.setReccomendLane(!value)
            }
            RAILWAY_CROSSING -> {
                naviSettingUseCase.setRailwayCrossing(!value)
            }
            SCENIC -> {
                naviSettingUseCase.setScenic(!value)
            }
            LANDMARK -> {
                naviSettingUseCase.setLandmark(!value)
            }
            ACCIDENT -> {
                naviSettingUseCase.setAccident(!value)
            }
            CONSTRUCTION -> {
                naviSettingUseCase.setConstruction(!value)
            }
            NARROW_ATTENTION -> {
                // Members only: others are sent to the member page
                if (!isMember) {
                    navigator?.showMemberPage(MemberPageInductionType.NARROW_ATTENTION_GUIDANCE)
                    return
                }
                naviSettingUseCase.setNarrowAttention(!value)
            }
            WEATHER -> {
                naviSettingUseCase.setWeather(!value)
            }
            FLOOD -> {
                naviSettingUseCase.setFloodGuide(!value)
            }
            TURN_GUIDE -> {
                naviSettingUseCase.setTurnGuide(!value)
            }
        }
        // Runs only after the setter; the member-gated early returns skip it. Example:
        // SPEED_CAMERA at true calls setSpeedCamera(false), then the entry becomes false.
        checkedMap[key] = !value
    }

    /**
     * Each value equals its constant's name; these are the strings passed to onClickSetting and
     * used as checkedMap keys.
     */
    companion object {
        private const val TRAFFIC = "TRAFFIC"
        private const val SPEED_CAMERA = "SPEED_CAMERA"
        private const val POLICE_TRAP = "POLICE_TRAP"
        private const val STOP = "STOP"
        private const val CURVE = "CURVE"
        private const val MERGE_POINT = "MERGE_POINT"
        private const val RECCOMEND_LANE = "RECCOMEND_LANE"
        private const val RAILWAY_CROSSING = "RAILWAY_CROSSING"
        private const val SCENIC = "SCENIC"
        private const val LANDMARK = "LANDMARK"
        private const val ACCIDENT = "ACCIDENT"
        private const val CONSTRUCTION = "CONSTRUCTION"
        private const val NARROW_ATTENTION = "NARROW_ATTENTION"
        private const val WEATHER = "WEATHER"
        private const val FLOOD = "FLOOD"
        private const val TURN_GUIDE = "TURN_GUIDE"
    }
}
