/*
 * Reads and writes CheckInRallyListInfoResponse as JSON through Moshi. fromJson scans the object's
 * keys and delegates the items array to a list adapter created once in the constructor. It builds
 * the response only after endObject, when it knows whether items appeared. toJson always writes
 * the single items key.
 */
package com.sysazo.local.navitimedrive.infra.net.response.travel.rally

import com.sysazo.local.navitimedrive.data.travel.rally.CheckInRallyDetailData
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CheckInRallyListInfoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CheckInRallyListInfoResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("items")

    private val listOfCheckInRallyDetailDataAdapter: JsonAdapter<List<CheckInRallyDetailData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            CheckInRallyDetailData::class.java), emptySet(), "items")

    override fun fromJson(reader: JsonReader): CheckInRallyListInfoResponse {
        var items: List<CheckInRallyDetailData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unlike the nullable lists in other responses, items is non-null, so an explicit
                // JSON null throws at once instead of being stored.
                0 -> items = listOfCheckInRallyDetailDataAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("items", "items", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching here with items still null means the key never appeared. For example, input {}
        // throws a missing-property error rather than building an empty list.
        return CheckInRallyListInfoResponse(
            items = items ?: throw
                    Util.missingProperty("items", "items", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CheckInRallyListInfoResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        listOfCheckInRallyDetailDataAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("CheckInRallyListInfoResponse").append(')')
    }
}
