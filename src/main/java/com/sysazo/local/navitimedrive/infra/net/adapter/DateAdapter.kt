/*
 * Moshi adapter that converts Date to and from JSON strings by trying DateFormat entries in
 * declaration order; a null Date is written as JSON null.
 */
package com.sysazo.local.navitimedrive.infra.net.adapter

import android.text.TextUtils
import com.sysazo.local.navitimedrive.data.DateFormat
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.util.Date

class DateAdapter : JsonAdapter<Date>() {

    override fun toJson(writer: JsonWriter, date: Date?) {
        writer.value(
            date?.let {
                // Writes the date with the first format that renders it as non-empty text.
                DateFormat.values()
                    .first { format ->
                        !TextUtils.isEmpty(format.toString(it))
                    }
                    .toString(it)
            }
        )
    }

    override fun fromJson(reader: JsonReader): Date? {
        val dateStr = reader.nextString()
        for (format in DateFormat.values()) {
            val date = format.toDate(dateStr)
            // A format is accepted only if its parsed date formats back to exactly the input
            // string; if no format does, null is returned.
            if (date == null || !TextUtils.equals(dateStr, format.toString(date))) {
                continue
            }
            return format.toDate(dateStr)
        }
        return null
    }
}
