/*
 * Converts RouteCompareTabItem to and from a JSON object with Moshi, mapping title, total_fare and
 * total_time onto title, totalFare and totalMinute. fromJson collects each key into a nullable
 * local and skips unknown keys. It builds the item only after the object closes, and fails if any
 * of the three keys is missing or null. toJson writes the three keys in a fixed order and rejects
 * a null item.
 */
package com.sysazo.local.navitimedrive.infra.net.response.routesearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * Both Int properties share one adapter, so only two adapters are fetched from moshi.
 */
internal class RouteCompareTabItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RouteCompareTabItem>() {

    /**
     * Names of the JSON fields read and written by this adapter.
     **/
    private val options: JsonReader.Options =
        JsonReader.Options.of("title",
                "total_fare",
                "total_time")

    /**
     * Adapter for [title].
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    /**
     * Adapter for [totalFare] and [totalMinute].
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "totalFare")

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("RouteCompareTabItem").append(')')
    }

    override fun fromJson(reader: JsonReader): RouteCompareTabItem {
        // Null locals mark keys not yet seen; a JSON null is rejected on read, so null here always
        // means the key was absent.
        var title: String? = null
        var totalFare: Int? = null
        var totalMinute: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The index follows the order in options: 0 is title, 1 is total_fare, 2 is
            // total_time, and -1 is anything else.
            when (reader.selectName(options)) {
                // 0 -> non-null `title` of type <kotlin.String>
                0 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title",
                    "title", reader)
                // 1 -> non-null `totalFare` of type <kotlin.Int>
                1 -> totalFare = intAdapter.fromJson(reader) ?: throw unexpectedNull("totalFare",
                    "total_fare", reader)
                // 2 -> non-null `totalMinute` of type <kotlin.Int>
                2 -> totalMinute = intAdapter.fromJson(reader) ?: throw unexpectedNull("totalMinute",
                    "total_time", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown key's whole value, even a nested object, is consumed so the loop
                    // resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"title":"A","total_fare":500} fails here with missingProperty for
        // totalMinute, naming the JSON key total_time.
        return RouteCompareTabItem(
                title = title ?: throw missingProperty("title", "title", reader),
                totalFare = totalFare ?: throw missingProperty("totalFare", "total_fare", reader),
                totalMinute = totalMinute ?: throw missingProperty("totalMinute", "total_time",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RouteCompareTabItem?) {
        // Callers that may pass null must use nullSafe() on this adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written under their JSON names rather than the property names, so the output
        // reads back through fromJson.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("total_fare")
        intAdapter.toJson(writer, value.totalFare)
        writer.name("total_time")
        intAdapter.toJson(writer, value.totalMinute)
        writer.endObject()
    }
}
