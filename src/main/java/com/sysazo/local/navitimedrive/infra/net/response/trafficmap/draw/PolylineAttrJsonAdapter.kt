/*
 * Converts PolylineAttr to and from a JSON object of six string fields, using stroke_width,
 * stroke_linecap and stroke_linejoin as the keys of the three camelCase properties. fromJson
 * collects values into nullable locals in any key order and builds the object after endObject, and
 * toJson always writes all six keys in a fixed order. One String adapter serves both directions.
 */
package com.sysazo.local.navitimedrive.infra.net.response.trafficmap.draw

import java.util.Objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class PolylineAttrJsonAdapter(moshi: Moshi) : JsonAdapter<PolylineAttr>() {
    /**
     * Each name's position here is what selectName returns, so reordering this list without
     * reordering the when branches in fromJson would assign values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("stroke_width",
            "stroke_linecap", "stroke_linejoin", "fill", "opacity", "stroke")
    /**
     * The String adapter is looked up once and reused for all six fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "strokeWidth")

    /**
     * Keys are matched exactly: a camelCase key such as strokeWidth counts as unknown and is
     * skipped, and if stroke_width is then absent the read fails as a missing property.
     */
    override fun fromJson(reader: JsonReader): PolylineAttr {
        var strokeWidth: String? = null
        var strokeLinecap: String? = null
        var strokeLinejoin: String? = null
        var fill: String? = null
        var opacity: String? = null
        var stroke: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // unexpectedNull gets both the Kotlin property name and the JSON key, so a present
                // key with a null value fails here, naming both, instead of at construction.
                0 -> strokeWidth = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "strokeWidth", "stroke_width", reader)
                1 -> strokeLinecap = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "strokeLinecap", "stroke_linecap", reader)
                2 -> strokeLinejoin = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "strokeLinejoin", "stroke_linejoin", reader)
                3 -> fill = stringAdapter.fromJson(reader) ?: throw unexpectedNull("fill", "fill",
                        reader)
                4 -> opacity = stringAdapter.fromJson(reader) ?: throw unexpectedNull("opacity",
                        "opacity", reader)
                5 -> stroke = stringAdapter.fromJson(reader) ?: throw unexpectedNull("stroke",
                        "stroke", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader just after this object for whatever the
        // caller reads next.
        reader.endObject()
        // Absent keys are checked in argument order, so an object missing both fill and stroke
        // reports fill.
        return PolylineAttr(
                strokeWidth = strokeWidth ?: throw missingProperty("strokeWidth", "stroke_width",
                        reader),
                strokeLinecap = strokeLinecap ?: throw missingProperty("strokeLinecap",
                        "stroke_linecap", reader),
                strokeLinejoin = strokeLinejoin ?: throw missingProperty("strokeLinejoin",
                        "stroke_linejoin", reader),
                fill = fill ?: throw missingProperty("fill", "fill", reader),
                opacity = opacity ?: throw missingProperty("opacity", "opacity", reader),
                stroke = stroke ?: throw missingProperty("stroke", "stroke", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PolylineAttr?) {
        // Passing null throws NullPointerException with this message instead of writing a JSON
        // null.
        val value = Objects.requireNonNull<PolylineAttr>(value_,
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("stroke_width")
        stringAdapter.toJson(writer, value.strokeWidth)
        writer.name("stroke_linecap")
        stringAdapter.toJson(writer, value.strokeLinecap)
        writer.name("stroke_linejoin")
        stringAdapter.toJson(writer, value.strokeLinejoin)
        writer.name("fill")
        stringAdapter.toJson(writer, value.fill)
        writer.name("opacity")
        stringAdapter.toJson(writer, value.opacity)
        writer.name("stroke")
        stringAdapter.toJson(writer, value.stroke)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(PolylineAttr)"
}
