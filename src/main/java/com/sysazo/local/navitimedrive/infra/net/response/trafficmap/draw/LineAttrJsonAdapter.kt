/*
 * Converts LineAttr to and from a JSON object with the keys stroke_width, stroke_linecap, fill,
 * opacity and stroke, all read and written through one shared String adapter. fromJson matches
 * keys by index into the options table and skips unknown keys. It builds the object only after the
 * JSON object has been fully read, and it rejects both explicit nulls and absent keys.
 */
package com.sysazo.local.navitimedrive.infra.net.response.trafficmap.draw

import com.sysazo.local.navitimedrive.presentation.evvoto.list.ValueExtractFunction
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LineAttrJsonAdapter(moshi: Moshi) : JsonAdapter<LineAttr>() {

    /**
     * The index order here must match the when branches in fromJson: stroke_width is 0 and stroke
     * is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "stroke_width", "stroke_linecap", "fill", "opacity", "stroke"
    )

    private val stringAdapter: JsonAdapter<String> =
        ValueExtractFunction.adapterOf(
            moshi, String::class.java, "strokeWidth",
            "moshi.adapter(String::cl\u2026t(),\n      \"strokeWidth\")"
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter(LineAttr)"
    }

    override fun fromJson(reader: JsonReader): LineAttr {
        reader.beginObject()

        // A null local after the loop means the key never appeared; a repeated key keeps only its
        // last value.
        var strokeWidth: String? = null
        var strokeLinecap: String? = null
        var fill: String? = null
        var opacity: String? = null
        var stroke: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // skipName and skipValue together discard an unmatched key and its whole
                    // value, so extra keys in the input are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    strokeWidth = stringAdapter.fromJson(reader)
                    // "stroke_width": null throws at once with the reader's current path, before
                    // any later keys are read.
                    strokeWidth ?: throw Util.unexpectedNull("strokeWidth", "stroke_width", reader)
                }
                1 -> {
                    strokeLinecap = stringAdapter.fromJson(reader)
                    strokeLinecap ?: throw Util.unexpectedNull("strokeLinecap", "stroke_linecap", reader)
                }
                2 -> {
                    fill = stringAdapter.fromJson(reader)
                    fill ?: throw Util.unexpectedNull("fill", "fill", reader)
                }
                3 -> {
                    opacity = stringAdapter.fromJson(reader)
                    opacity ?: throw Util.unexpectedNull("opacity", "opacity", reader)
                }
                4 -> {
                    stroke = stringAdapter.fromJson(reader)
                    stroke ?: throw Util.unexpectedNull("stroke", "stroke", reader)
                }
                else -> {
                    // Nothing to do
                }
            }
        }
        // endObject is called before the missing-key checks, so those checks run only on a fully
        // consumed object.
        reader.endObject()

        // The checks run in constructor order, so for {"fill":"x"} the reported missing property
        // is strokeWidth, not strokeLinecap or the others.
        return LineAttr(
            strokeWidth = strokeWidth ?: throw Util.missingProperty("strokeWidth", "stroke_width", reader),
            strokeLinecap = strokeLinecap ?: throw Util.missingProperty("strokeLinecap", "stroke_linecap", reader),
            fill = fill ?: throw Util.missingProperty("fill", "fill", reader),
            opacity = opacity ?: throw Util.missingProperty("opacity", "opacity", reader),
            stroke = stroke ?: throw Util.missingProperty("stroke", "stroke", reader)
        )
    }

    override fun toJson(writer: JsonWriter, attr: LineAttr?) {
        // Nulls are refused here instead of being written as JSON null; wrap the adapter with
        // nullSafe() to allow them.
        if (attr == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in options-table order, whatever order they had when read.
        writer.beginObject()
        writer.name("stroke_width")
        stringAdapter.toJson(writer, attr.strokeWidth)
        writer.name("stroke_linecap")
        stringAdapter.toJson(writer, attr.strokeLinecap)
        writer.name("fill")
        stringAdapter.toJson(writer, attr.fill)
        writer.name("opacity")
        stringAdapter.toJson(writer, attr.opacity)
        writer.name("stroke")
        stringAdapter.toJson(writer, attr.stroke)
        writer.endObject()
    }

}
