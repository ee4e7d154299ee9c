/*
 * Accumulates highway distance for the off-peak campaign from successive navigation positions and
 * announces when the target is reached. onLocationChanged measures the gap from the previous fix
 * held in lastLocation and adds it to a total kept in preferences. When that total first reaches
 * the campaign distance, it sets the achieved flag, marks the dialog as shown and posts a
 * notification.
 */
package app.campaign

import android.content.Context
import app.dialog2.RemoteConfigReader
import app.notification.DriveNotification
import app.pref.AppPreferences
import app.positioning2.RoadType
import app.util3.getBoolean
import app.util3.getLong
import app.util3.putBoolean
import app.util3.putLong
import app.util3.toCalendar
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.common.location.NTLocationUtil
import com.sysazo.local.navitimedrive.data.campaign.OffPeekCampaign
import com.sysazo.local.navitimedrive.data.notification.DriveNotificationChannel
import com.sysazo.local.navitimedrive.data.notification.NotificationPriorities
import com.sysazo.local.navitimedrive.data.remoteconfig.RemoteConfigKey
import com.sysazo.local.navitimedrive.presentation.address.lower.TextFormatter
import location.provider.NaviPosition
import java.util.Calendar
import java.util.Date

/**
 * オフピークキャンペーンの移動距離を測るクラス.
 */
class OffPeekCampaignTracker(private val appSettingPref: AppPreferences) {

    /**
     * Parsed once when the tracker is built, so a later remote config change does not reach this
     * instance.
     */
    private val campaign = OffPeekCampaign.fromJson(RemoteConfigReader.getString2(RemoteConfigKey.CAMPAIGN_OFF_PEEK))
    /**
     * Previous fix, null until the first update; that first update therefore only records a
     * position and adds no distance.
     */
    private var lastLocation: NTGeoLocation? = null

    /**
     * 位置更新時の処理.
     */
    fun onLocationChanged(naviPosition: NaviPosition?, context: Context?) {
        if (naviPosition == null) {
            return
        }
        if (lastLocation != null && campaign.isValid() && naviPosition.roadType == RoadType.HIGHWAY) {
            if (isPeekTime(Date())) {
                if (appSettingPref.isPeekCampaignEntryOff) {
                    val distance = NTLocationUtil.getDistance(lastLocation, naviPosition.location)

                    // Gaps over 1000 are dropped, but the position still becomes the new
                    // lastLocation below, so a jump after lost fixes adds nothing.
                    if (distance <= 1000) {
                        val target = getLong(appSettingPref.context, "app_info_v7", "PREF_KEY_CAMPAIGN_MILEAGE_2023_summer", 0L) + distance
                        putLong(appSettingPref.context, "app_info_v7", "PREF_KEY_CAMPAIGN_MILEAGE_2023_summer", target)
                        // The achieved flag makes the completion steps run once, while the mileage
                        // keeps growing afterwards.
                        if (target >= campaign.distance && !getBoolean(appSettingPref.context, "app_info_v7", "PREF_KEY_IS_CAMPAIGN_ACHIEVED_2023_summer", false)) {
                            putBoolean(appSettingPref.context, "app_info_v7", "PREF_KEY_IS_CAMPAIGN_ACHIEVED_2023_summer", true)
                            appSettingPref.setCampaignDialogShown(true)
                            // Without a context the flags are still saved, but no notification is
                            // posted.
                            context?.let {
                                DriveNotification(DriveNotificationChannel.NOTICE, 8888, campaign.completeTitle, campaign.completeMessage, TextFormatter.appendUrlParam("device:showoffpeekpage?url=", campaign.completeUrl), NotificationPriorities.MAX).apply {
                                    buildNotification(it)
                                    postNotification()
                                }
                            }
                        }
                    }
                }
            }
        }
        lastLocation = naviPosition.location
    }

    /**
     * キャンペーン対象の時間帯かどうかの判定.
     */
    private fun isPeekTime(date: Date): Boolean {
        val start = campaign.startTime.toIntOrNull()
        val end = campaign.endTime.toIntOrNull()
        return if (start != null && end != null) {
            val hour = date.toCalendar().get(Calendar.HOUR_OF_DAY)
            // Compares hours only: with start 20 and end 6, hour 22 and hour 3 both pass while
            // hour 10 fails.
            start <= hour || hour < end
        } else {
            // A start or end time that is not a plain integer makes every time count as outside
            // the window.
            false
        }
    }
}
