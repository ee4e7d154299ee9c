/*
 * Formats a Date as comma-separated fields, from year down to millisecond.
 */
package util.date

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimestampUtil {
    /**
     * SimpleDateFormat is not thread-safe, so formatTimestamp locks on this shared instance.
     */
    val TIMESTAMP_FORMATTER = SimpleDateFormat("yyyy,MM,dd,HH,mm,ss,SSS", Locale.JAPAN)

    /**
     * 出力例) 2018,06,08,10,33,26,055
     *        2013,02,17,01,02,03,444
     */
    fun formatTimestamp(date: Date): String = synchronized(TIMESTAMP_FORMATTER) { TIMESTAMP_FORMATTER.format(date) }
}
