/*
 * Turns a signed distance in metres into display text through string resources, choosing the
 * format from its magnitude. formatDistance uses unit-bearing resources and formatDistanceNoUnit
 * uses unit-less ones, with the same thresholds and rounding.
 */
package app.dialog2

import android.content.Context
import app.resource.StringIds

/**
 * m, km表記を担当します。
 */
object DistanceFormatter {
    @JvmStatic
    fun formatDistance(context: Context, distanceM: Int): String {
        val base = Math.abs(distanceM)
        // Math.abs only picks the branch; the signed value is what gets formatted. For example,
        // 1234 becomes 12.34, truncates to 12 and gives 1.2 km, and -1234 gives -1.2 because toInt
        // truncates toward zero. At 100000 and above, integer division drops the fraction, so
        // 123456 gives 123.
        return if (base < 1000) {
            // 1e3未満
            context.getString(StringIds.meter, distanceM)
        } else if (base < 100000) {
            // 1e5未満
            context.getString(StringIds.kilo_meter, (distanceM / 1e3f * 10).toInt() / 10f)
        } else {
            // 1e5以上
            context.getString(StringIds.kilo_meter_long, distanceM / 1000)
        }
    }

    @JvmStatic
    fun formatDistanceNoUnit(context: Context, distanceM: Int): String {
        val base = Math.abs(distanceM)
        return if (base < 1000) {
            // 1e3未満
            context.getString(StringIds.meter_no_unit, distanceM)
        } else if (base < 100000) {
            // 1e5未満
            context.getString(StringIds.kilo_meter_no_unit, (distanceM / 1e3f * 10).toInt() / 10f)
        } else {
            // 1e5以上
            context.getString(StringIds.kilo_meter_long_no_unit, distanceM / 1000)
        }
    }
}
