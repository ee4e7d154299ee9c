/*
 * Decides on each position update whether to speak a speed caution through the listener. Settings,
 * language, road attribute and speedLimitIndex gate it; lastAlertTime and alertActive carry timing
 * and the spoken flag between calls.
 */
package navigation.actions

import app.guidance.GuidanceNotificationStatus
import app.guidance3.VelocityViewModel
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.AppLanguage
import com.sysazo.local.navitimedrive.data.TtsMediaType
import com.sysazo.local.navitimedrive.data.setting.VelocityDisplay
import com.sysazo.local.navitimedrive.infra.NavigationSettingRepository
import com.sysazo.local.navitimedrive.presentation.freeword.result.ResultUtils
import location.provider.NaviPosition
import navi.guidance2.RoadType

class VelocityGuide(
    val settingRepository: NavigationSettingRepository,
    val listener: NavigatorActions
) {
    var notificationStatus: GuidanceNotificationStatus? = null
    /**
     * Time in ms when caution timing began; 0 means not started.
     */
    var lastAlertTime = 0L
    /**
     * Set after speaking, so the caution is not repeated until the reset branch clears it.
     */
    var alertActive = false
    var speedLimitIndex = -1

    fun updateVelocityGuidance(pos: NaviPosition, isEntry: Boolean) {
        val roadType = RoadType.factory.fromCode(pos.positionSource.roadLink.linkType2)
        // Tunnels and over-bound velocities return before the gates, leaving lastAlertTime and
        // alertActive unchanged.
        if (roadType == RoadType.TUNNEL || pos.positionSource.roadLink.velocity >= 214748364L) {
            return
        }

        if (settingRepository.getVelocityDisplay() == VelocityDisplay.OFF ||
            !settingRepository.isVelocityGuidance() ||
            speedLimitIndex == -1 ||
            !AppLanguage.isJa() ||
            pos.positionSource.roadLink.rawRoadAttribute.toInt() == 0
        ) {
            lastAlertTime = 0L
            return
        }

        val limit = if (isEntry) {
            40
        } else {
            // For example, speedLimitIndex 20 gives 50.
            speedLimitIndex + 30
        }

        if (lastAlertTime == 0L && 0 >= limit) {
            lastAlertTime = ResultUtils.currentTimeMillis()
        } else {
            val currentRoadType = RoadType.factory.fromCode(pos.positionSource.roadLink.linkType)
            if (currentRoadType in VelocityViewModel.highlightedTypes) {
                lastAlertTime = 0L
                return
            }

            // Speaks at most once per activation, and only 1000 ms or more after lastAlertTime.
            if (!alertActive && 0 >= limit &&
                ResultUtils.currentTimeMillis() - lastAlertTime >= 1000L
            ) {
                val media = TtsMediaType.VELOCITY_CAUTION.mediaPriority
                listener.playTtsMessage(R.string.navi_velocity_info_caution, media.ordinal)
                alertActive = true
            } else if (0 < speedLimitIndex) {
                lastAlertTime = 0L
                alertActive = false
            }
        }
    }
}
