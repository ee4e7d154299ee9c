/*
 * Reads and writes a LineItem as a JSON object of five string fields, with one shared String
 * adapter serving every field. fromJson fills nullable locals in whatever order the keys arrive
 * and builds the item only after the object closes; toJson always writes all five keys in a fixed
 * order.
 */
package com.sysazo.local.navitimedrive.infra.net.response.trafficmap.draw

import java.util.Objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class LineItemJsonAdapter(moshi: Moshi) : JsonAdapter<LineItem>() {
    /**
     * selectName returns the position of the matched name in this list, so the order here must
     * match the when branches in fromJson or values land in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "y1", "x1", "y2", "x2")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * A key given twice keeps its last value, while an explicit JSON null for any field throws at
     * once instead of counting as absent.
     */
    override fun fromJson(reader: JsonReader): LineItem {
        var id: String? = null
        var y1: String? = null
        var x1: String? = null
        var y2: String? = null
        var x2: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> y1 = stringAdapter.fromJson(reader) ?: throw unexpectedNull("y1", "y1", reader)
                2 -> x1 = stringAdapter.fromJson(reader) ?: throw unexpectedNull("x1", "x1", reader)
                3 -> y2 = stringAdapter.fromJson(reader) ?: throw unexpectedNull("y2", "y2", reader)
                4 -> x2 = stringAdapter.fromJson(reader) ?: throw unexpectedNull("x2", "x2", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName drops the key and skipValue drops its whole
                    // value, including any nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are checked in argument order, so an object missing both y1 and x2 reports
        // y1.
        return LineItem(
                id = id ?: throw missingProperty("id", "id", reader),
                y1 = y1 ?: throw missingProperty("y1", "y1", reader),
                x1 = x1 ?: throw missingProperty("x1", "x1", reader),
                y2 = y2 ?: throw missingProperty("y2", "y2", reader),
                x2 = x2 ?: throw missingProperty("x2", "x2", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LineItem?) {
        // Passing null throws NullPointerException instead of writing a JSON null.
        val value = Objects.requireNonNull<LineItem>(value_,
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("y1")
        stringAdapter.toJson(writer, value.y1)
        writer.name("x1")
        stringAdapter.toJson(writer, value.x1)
        writer.name("y2")
        stringAdapter.toJson(writer, value.y2)
        writer.name("x2")
        stringAdapter.toJson(writer, value.x2)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(LineItem)"
}
