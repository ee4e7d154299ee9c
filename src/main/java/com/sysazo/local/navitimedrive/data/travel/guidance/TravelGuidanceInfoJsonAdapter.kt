/*
 * Reads and writes a TravelGuidanceInfo as a JSON object with a single "guidanceSpotList" array.
 * Each element is converted by the list adapter that Moshi supplies for List<GuidanceSpotList>.
 * This class only handles the enclosing object, skips unknown keys and checks for null or missing
 * values. Writing requires a non-null value.
 */
package com.sysazo.local.navitimedrive.data.travel.guidance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TravelGuidanceInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TravelGuidanceInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("guidanceSpotList")
    /**
     * The list type is built with Types.newParameterizedType because generic element types are
     * erased at runtime. Moshi then resolves the adapter for each GuidanceSpotList element.
     */
    private val listOfGuidanceSpotListAdapter: JsonAdapter<List<GuidanceSpotList>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, GuidanceSpotList::class.java,
        ),
        emptySet(),
        "guidanceSpotList",
    )

    override fun fromJson(reader: JsonReader): TravelGuidanceInfo {
        var guidanceSpotList: List<GuidanceSpotList>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null array value throws at once, while an empty array is accepted as an empty
                // list.
                0 -> guidanceSpotList = listOfGuidanceSpotListAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("guidanceSpotList", "guidanceSpotList", reader)
            }
        }
        reader.endObject()

        // If the key never appears, the list stays null and missingProperty is thrown, so an input
        // of {} fails.
        return TravelGuidanceInfo(
            guidanceSpotList = guidanceSpotList
                ?: throw Util.missingProperty("guidanceSpotList", "guidanceSpotList", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: TravelGuidanceInfo?) {
        // Rejects null values, so callers writing nullable values must use nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("guidanceSpotList")
        listOfGuidanceSpotListAdapter.toJson(writer, value.guidanceSpotList)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${TravelGuidanceInfo::class.java.simpleName})"
}
