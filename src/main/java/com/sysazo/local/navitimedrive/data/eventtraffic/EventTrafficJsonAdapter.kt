/*
 * Converts EventTraffic to and from JSON with Moshi, mapping prov_id, spot_id, event_name and
 * prediction_data onto its four constructor parameters. fromJson reads keys into locals through a
 * shared string adapter and a list adapter, then calls the constructor once. toJson writes the
 * same four keys back in the same order.
 */
package com.sysazo.local.navitimedrive.data.eventtraffic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class EventTrafficJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EventTraffic>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "prov_id",
            "spot_id",
            "event_name",
            "prediction_data",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "provId",
        )

    /**
     * The element type is given through Types.newParameterizedType, so each array element is
     * decoded by the EventTrafficPredictionData adapter.
     */
    private val nullableListOfEventTrafficPredictionDataAdapter: JsonAdapter<List<EventTrafficPredictionData>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                EventTrafficPredictionData::class.java,
            ),
            emptySet(),
            "predictionData",
        )

    /**
     * Each local starts as null, so a missing key yields null in the result. No bit mask is kept,
     * because the constructor is called with all four values in every case.
     */
    override fun fromJson(reader: JsonReader): EventTraffic {
        var provId: String? = null
        var spotId: String? = null
        var eventName: String? = null
        var predictionData: List<EventTrafficPredictionData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key returns -1 and is skipped along with its value. A repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    provId = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    spotId = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    eventName = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    predictionData = nullableListOfEventTrafficPredictionDataAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return EventTraffic(
            provId,
            spotId,
            eventName,
            predictionData,
        )
    }

    override fun toJson(writer: JsonWriter, value_: EventTraffic?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null fields are passed to the writer as JSON nulls, so whether their names appear
        // depends on the writer's serializeNulls setting.
        writer.name("prov_id")
        nullableStringAdapter.toJson(writer, value_.provId)
        writer.name("spot_id")
        nullableStringAdapter.toJson(writer, value_.spotId)
        writer.name("event_name")
        nullableStringAdapter.toJson(writer, value_.eventName)
        writer.name("prediction_data")
        nullableListOfEventTrafficPredictionDataAdapter.toJson(writer, value_.predictionData)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(35) {
            append("GeneratedJsonAdapter(").append("EventTraffic").append(')')
        }
}
