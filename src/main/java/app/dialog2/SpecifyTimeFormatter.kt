package app.dialog2

import com.sysazo.components.routesearch.search.NTCarSection
import com.sysazo.components.routesearch.search.NTRouteSection
import com.sysazo.local.navitimedrive.data.DateFormat

/**
 * Formats specifyTimeDate with appropriate format based on NTRouteSection.SpecifyTimeType
 */
object SpecifyTimeFormatter {

    /**
     * Format specifyTimeDate based on type.
     *
     * @param section The car section containing specifyTimeDate and specifyTimeType
     * @param type The specify time type the section has to match
     * @return Formatted date string, or null if not applicable
     */
    @JvmStatic
    fun formatSpecifyTime(
        section: NTCarSection,
        type: NTRouteSection.SpecifyTimeType
    ): String? {
        // specifyTimeType が type と一致
        if (section.specifyTimeType != type) {
            // A section whose type differs from the requested one gives null even when it has a
            // date.
            return null
        }

        // specifyTimeDate が存在
        val specifyTimeDate = section.specifyTimeDate ?: return null

        // specifyTimeDate を整形して取得。
        return when (section.specifyTimeType) {
            // Departure and arrival both use the same ISO 8601 format.
            NTRouteSection.SpecifyTimeType.DEPATURE -> { // 出発
                DateFormat.DATETIME_ISO8601.toString(specifyTimeDate)
            }
            NTRouteSection.SpecifyTimeType.ARRIVAL -> { // 到着
                DateFormat.DATETIME_ISO8601.toString(specifyTimeDate)
            }

            else -> {
                // Any other type gives null, even when it equals `type` and a date is set.
                null
            }
        }
    }
}
