/*
 * Converts GuidanceListInfoResponse to and from JSON, mapping its single required property to the
 * key guidanceSpotList. fromJson skips unknown keys. It fails through Moshi's Util helpers when
 * the key holds null or is missing. toJson rejects a null value and writes the list through the
 * same list adapter.
 */
package com.sysazo.local.navitimedrive.infra.net.response.travel.gudaince

import com.sysazo.local.navitimedrive.data.travel.guidance.GuidanceSpotList
import com.sysazo.local.navitimedrive.presentation.evvoto.list.ListWrapFunction
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GuidanceListInfoResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GuidanceListInfoResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("guidanceSpotList")

    private val listOfGuidanceSpotListAdapter: JsonAdapter<List<GuidanceSpotList>> =
        ListWrapFunction.adapterOf(
            moshi,
            Types.newParameterizedType(
                List::class.java,
                GuidanceSpotList::class.java
            ), "guidanceSpotList",
            "moshi.adapter(Types.newP\u2026et(), \"guidanceSpotList\")"
        )

    override fun fromJson(reader: JsonReader): GuidanceListInfoResponse {
        // Stays null until the key is read, so a null after the loop means the key never appeared.
        var guidanceSpotList: List<GuidanceSpotList>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here with unexpectedNull, which is a separate
                    // error from the missing-key failure raised after the loop.
                    guidanceSpotList = listOfGuidanceSpotListAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("guidanceSpotList", "guidanceSpotList", reader)
                }
                -1 -> {
                    // The unknown key's name is still unread after selectName returns -1, so the
                    // name and its value are both skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GuidanceListInfoResponse(
            guidanceSpotList = guidanceSpotList ?: throw Util.missingProperty("guidanceSpotList", "guidanceSpotList", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GuidanceListInfoResponse?) {

        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("guidanceSpotList")
        listOfGuidanceSpotListAdapter.toJson(
            writer,
            value.guidanceSpotList
        )
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GuidanceListInfoResponse)"
}
