/*
 * Converts SyncCheckInRallyListData to and from a JSON object with two string keys, rallyId and
 * spotId, using one Moshi String adapter for both. Reading matches each key against a prebuilt
 * options table and skips unknown keys. It fails if either field is null or absent. Writing always
 * emits both keys in the same order.
 */
package com.sysazo.local.navitimedrive.data.travel.rally

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SyncCheckInRallyListDataJsonAdapter(moshi: Moshi) : JsonAdapter<SyncCheckInRallyListData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("rallyId", "spotId")
    /**
     * One String adapter serves both fields, since both are non-null strings with no qualifier
     * annotations.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "rallyId")

    override fun fromJson(reader: JsonReader): SyncCheckInRallyListData {
        var rallyId: String? = null
        var spotId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, 0 for rallyId or 1 for spotId, or -1
            // for any other key.
            when (reader.selectName(options)) {
                0 -> rallyId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("rallyId", "rallyId", reader)
                1 -> spotId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("spotId", "spotId", reader)
                -1 -> {
                    // The unknown key's name and value are both consumed, so the reader is
                    // positioned on the next entry.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key repeated in the input overwrites its earlier value. A key that never appeared
        // throws here, only after the whole object has been consumed.
        return SyncCheckInRallyListData(
            rallyId = rallyId ?: throw Util.missingProperty("rallyId", "rallyId", reader),
            spotId = spotId ?: throw Util.missingProperty("spotId", "spotId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SyncCheckInRallyListData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rallyId")
        stringAdapter.toJson(writer, value_.rallyId)
        writer.name("spotId")
        stringAdapter.toJson(writer, value_.spotId)
        writer.endObject()
    }

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(")
        append("SyncCheckInRallyListData")
        append(')')
    }
}
