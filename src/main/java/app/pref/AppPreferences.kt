/*
 * Gives typed access to app state kept under fixed keys in two stores. "app_info_v7" holds id
 * lists, the boot count, the license version and tutorial and campaign flags. "config_v7" holds
 * user toggles. Every property is a getter that reads again on each access. Each setter writes to
 * the same store and key that its matching getter reads. The tutorial and eyes-free keys are
 * private constants in the companion.
 */
package app.pref

import android.content.Context
import com.sysazo.local.navitimedrive.data.setting.ScreenOrientation
import app.util3.getBoolean
import app.util3.getInt
import app.util3.getString
import app.util3.putBoolean

class AppPreferences(val context: Context) {

    /**
     * Turns a comma-separated string into a list, so "a,b" gives ["a", "b"]. The takeIf guard is
     * needed because "".split(",") yields [""], which is one empty id. With the guard, an empty
     * stored value gives an empty list. The next three id lists follow the same rule.
     */
    val appealRouteIds: List<String>
        get() = getString(context, "app_info_v7", "pref_key_appeal_route_id_list", "").takeIf {
            it.isNotEmpty()
        }?.split(",") ?: listOf()

    val appealOtherIds: List<String>
        get() = getString(context, "app_info_v7", "pref_key_appeal_other_id_list", "").takeIf {
            it.isNotEmpty()
        }?.split(",") ?: listOf()

    val appealTopIds: List<String>
        get() = getString(context, "app_info_v7", "pref_key_appeal_top_id_list", "").takeIf {
            it.isNotEmpty()
        }?.split(",") ?: listOf()

    val openedPanelIds: List<String>
        get() = getString(context, "app_info_v7", "pref_key_opened_panel_id_list", "").takeIf {
            it.isNotEmpty()
        }?.split(",") ?: listOf()

    val bootCount: Int
        get() = getInt(context, "app_info_v7", "appli_boot_count", 0)

    /**
     * True only when the stored count is exactly 1. A count of 0, or of 2 and up, gives false.
     */
    val isFirstBoot: Boolean
        get() = bootCount == 1

    val licensePermissionVersion: String
        get() = getString(context, "app_info_v7", "PREF_KEY_APP_LICENSE_PERMISSION_VER", "")

    val isRemoteControlUsed: Boolean
        get() = getBoolean(context, "config_v7", "pref_key_remote_control_use", false)

    /**
     * Passes true as the default, so notices stay on until setNoticeNotificationEnabled stores
     * false.
     */
    val isNoticeNotificationEnabled: Boolean
        get() = getBoolean(
            context,
            "config_v7",
            "pref_key_notice_notification",
            true
        )

    fun setNoticeNotificationEnabled(enabled: Boolean) {
        putBoolean(context, "config_v7", "pref_key_notice_notification", enabled)
    }

    fun setRemoteControlUse(enabled: Boolean) {
        putBoolean(context, "config_v7", "pref_key_remote_control_use", enabled)
    }

    val isPeekCampaignEntryOff: Boolean
        get() = getBoolean(
            context,
            "app_info_v7",
            "PREF_KEY_OFF_PEEK_CAMPAIGN_ENTRY_2023_summer",
            false
        )

    val hasShownNaviMapMenuTutorial: Boolean
        get() = getBoolean(
            context,
            "app_info_v7",
            isShownNaviMapMenuTutorialKey,
            false
        )

    val isEyesFreeEnabled: Boolean
        get() = getBoolean(
            context,
            "config_v7",
            eyesFree,
            false
        )

    fun setCampaignDialogShown(shown: Boolean) {
        putBoolean(
            context,
            "app_info_v7",
            "PREF_KEY_IS_SHOWN_CAMPAIGN_DIALOG_2023_summer",
            shown
        )
    }

    /**
     * Writes through the same private key constant that hasShownNaviMapMenuTutorial reads, so the
     * two cannot drift apart.
     */
    fun setNaviMapMenuTutorialShown(shown: Boolean) {
        putBoolean(
            context,
            "app_info_v7",
            isShownNaviMapMenuTutorialKey,
            shown
        )
    }

    companion object Defaults {
        val AUTO_ORIENTATION_KEY = ScreenOrientation.AUTO_DEVICE_SCREEN.key

        private const val isShownNaviMapMenuTutorialKey: String =
            "pref_key_showed_navi_map_menu_tutorial_2"

        private const val eyesFree: String =
            "pref_key_eyes_free"
    }
}
