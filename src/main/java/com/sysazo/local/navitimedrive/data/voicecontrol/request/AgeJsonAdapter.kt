/*
 * Reads and writes Age as a JSON object with keys upper, lower and mean. fromJson collects the
 * keys in any order into nullable locals, skips unknown keys, and builds Age only after the object
 * closes, so a null value or a missing key throws. toJson writes the three keys in fixed order
 * through one shared Double adapter.
 */
package com.sysazo.local.navitimedrive.data.voicecontrol.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AgeJsonAdapter(moshi: Moshi) : JsonAdapter<Age>() {

    /**
     * selectName returns the position of a matched key in this list, or -1 for any other key, so
     * this order fixes the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("upper", "lower", "mean")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java,
        emptySet(), "upper"
    )

    override fun fromJson(reader: JsonReader): Age {
        var upper: Double? = null
        var lower: Double? = null
        var mean: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, and a JSON null throws here instead
                // of counting as missing.
                0 -> upper = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "upper", "upper", reader
                )
                1 -> lower = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "lower", "lower", reader
                )
                2 -> mean = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "mean", "mean", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A local still null here means its key never appeared, e.g. {"upper":1,"lower":0} throws
        // for mean.
        return Age(
            upper = upper ?: throw Util.missingProperty("upper", "upper", reader),
            lower = lower ?: throw Util.missingProperty("lower", "lower", reader),
            mean = mean ?: throw Util.missingProperty("mean", "mean", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Age?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("upper")
        doubleAdapter.toJson(writer, value.upper)
        writer.name("lower")
        doubleAdapter.toJson(writer, value.lower)
        writer.name("mean")
        doubleAdapter.toJson(writer, value.mean)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Age)"
}
