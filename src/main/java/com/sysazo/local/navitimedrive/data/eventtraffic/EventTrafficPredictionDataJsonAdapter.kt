/*
 * Reads and writes EventTrafficPredictionData as a JSON object with the keys datetime,
 * past_jam_ratio and prediction_jam_ratio. fromJson walks the object's keys, matches each one
 * against the options table and hands its value to the string or double adapter, skipping keys it
 * does not match. toJson writes all three keys in a fixed order through the same two adapters.
 */
package com.sysazo.local.navitimedrive.data.eventtraffic

import com.sysazo.local.navitimedrive.presentation.evvoto.list.ValueExtractFunction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EventTrafficPredictionDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<EventTrafficPredictionData>() {
    /**
     * selectName returns indexes in this order, so the list must stay aligned with the 0, 1 and 2
     * branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("datetime", "past_jam_ratio", "prediction_jam_ratio")

    private val nullableStringAdapter: JsonAdapter<String?> =
        ValueExtractFunction.adapterOf(
            moshi, String::class.java, "datetime",
            "moshi.adapter(String::cl\u2026  emptySet(), \"datetime\")"
        )

    /**
     * Both ratio fields use this adapter, for reading and for writing.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        ValueExtractFunction.adapterOf(
            moshi, Double::class.javaObjectType, "pastJamRatio",
            "moshi.adapter(Double::cl\u2026ptySet(), \"pastJamRatio\")"
        )

    override fun toString(): String = "GeneratedJsonAdapter(EventTrafficPredictionData)"

    override fun fromJson(reader: JsonReader): EventTrafficPredictionData {
        // A key missing from the input leaves its field null, and a repeated key overwrites the
        // earlier value.
        var datetime: String? = null
        var pastJamRatio: Double? = null
        var predictionJamRatio: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> datetime = nullableStringAdapter.fromJson(reader)
                1 -> pastJamRatio = nullableDoubleAdapter.fromJson(reader)
                2 -> predictionJamRatio = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown key: skip its name and value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // This is reached only once hasNext is false, because the loop above either reads or skips
        // every key.
        reader.endObject()
        return EventTrafficPredictionData(datetime, pastJamRatio, predictionJamRatio)
    }

    override fun toJson(writer: JsonWriter, value_: EventTrafficPredictionData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("datetime")
        nullableStringAdapter.toJson(writer, value_.datetime)
        writer.name("past_jam_ratio")
        nullableDoubleAdapter.toJson(writer, value_.pastJamRatio)
        writer.name("prediction_jam_ratio")
        nullableDoubleAdapter.toJson(writer, value_.predictionJamRatio)
        writer.endObject()
    }
}
