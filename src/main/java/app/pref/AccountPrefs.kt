/*
 * Builds account and mileage snapshots from values stored under fixed keys in the "app_info_v7"
 * store. Both properties are computed getters, so every access reads all their keys again and
 * returns a new object instead of a cached one. Two reads can differ if the store changed between
 * them. Each read passes "", false or 0 as its last argument, and the values are handed to the
 * data class constructors by position.
 */
package app.pref

import android.content.Context
import com.sysazo.local.navitimedrive.data.account.AccountInformation
import com.sysazo.local.navitimedrive.data.account.LatestGrantPlusPointInfo
import com.sysazo.local.navitimedrive.data.account.MileageInformation
import com.sysazo.local.navitimedrive.data.account.MileagePointInfo
import app.util3.getBoolean
import app.util3.getInt
import app.util3.getString

class AccountPrefs(val context: Context) {
    val accountInformation: AccountInformation
        get() {
            val courseName = getString(context, "app_info_v7", "PREF_KEY_ACCOUNT_COURSE_NAME", "")
            val title = getString(context, "app_info_v7", "PREF_KEY_ACCOUNT_TITLE", "")
            val subTitle = getString(context, "app_info_v7", "PREF_KEY_ACCOUNT_SUB_TITLE", "")
            val hasDrawerNewIcon = getBoolean(context, "app_info_v7", "PREF_KEY_HAS_DRWER_NEW_ICON", false)
            val paymentType = getString(context, "app_info_v7", "PREF_KEY_ACCOUNT_PAYMENT_TYPE", "")
            val freePeriod = getString(context, "app_info_v7", "PREF_KEY_ACCOUNT_FREE_PERIOD", "")
            val hasLoginMailAddress = getBoolean(context, "app_info_v7", "PREF_KEY_ACCOUNT_LOGIN_MAIL_ADDRESS", false)
            // Arguments go by position, not in the order they were read: courseName,
            // hasDrawerNewIcon, hasLoginMailAddress, then subTitle before title. Five of them are
            // Strings, so reordering them would still compile and would silently swap fields.
            return AccountInformation(courseName, hasDrawerNewIcon, hasLoginMailAddress, subTitle, title, paymentType, freePeriod)
        }

    val mileageInformation: MileageInformation
        get() {
            val mileagePoint = getInt(context, "app_info_v7", "PREF_KEY_MILEAGE_POINT", 0)
            // The five strings fill MileagePointInfo in color, icon, text, type, version order.
            // All five are Strings, so this order must match the constructor.
            val mileagePointInfo = MileagePointInfo(
                getString(context, "app_info_v7", "PREF_KEY_MILEAGE_POINT_INFO_COLOR", ""),
                getString(context, "app_info_v7", "PREF_KEY_MILEAGE_POINT_INFO_ICON", ""),
                getString(context, "app_info_v7", "PREF_KEY_MILEAGE_POINT_INFO_TEXT", ""),
                getString(context, "app_info_v7", "PREF_KEY_MILEAGE_POINT_INFO_TYPE", ""),
                getString(context, "app_info_v7", "PREF_KEY_MILEAGE_POINT_INFO_VERSION", "")
            )
            val latestGrantPlusPoint = getInt(context, "app_info_v7", "PREF_KEY_MILEAGE_LATEST_GRANT_PLUS_POINT", 0)
            val latestGrantPlusDate = getString(context, "app_info_v7", "PREF_KEY_MILEAGE_LATEST_GRANT_PLUS_DATE", "")
            val latestGrantPlusPointInfo = LatestGrantPlusPointInfo(latestGrantPlusPoint, latestGrantPlusDate)
            val accumulatedPoint = getInt(context, "app_info_v7", "PREF_KEY_MILEAGE_ACCUMULATED_POINT", 0)
            val message = getString(context, "app_info_v7", "PREF_KEY_MILEAGE_MESSAGE", "")
            val isMember = getBoolean(context, "app_info_v7", "PREF_KEY_MILEAGE_IS_MEMBER", false)
            return MileageInformation(mileagePoint, mileagePointInfo, latestGrantPlusPointInfo, accumulatedPoint, message, isMember)
        }

    companion object Defaults
}
