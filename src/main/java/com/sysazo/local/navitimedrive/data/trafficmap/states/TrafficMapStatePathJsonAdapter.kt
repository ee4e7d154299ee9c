/*
 * Reads and writes TrafficMapStatePath as a JSON object with the keys path_codes and status,
 * passing the string list and the condition to adapters taken from the given Moshi instance. When
 * reading, both keys are required, unknown keys are skipped, and a repeated key keeps its last
 * value. Neither property has a default, so the primary constructor is called directly. When
 * writing, both keys are always emitted in the same order.
 */
package com.sysazo.local.navitimedrive.data.trafficmap.states

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class TrafficMapStatePathJsonAdapter(moshi: Moshi) : JsonAdapter<TrafficMapStatePath>() {
    /**
     * Index 0 is path_codes and index 1 is status, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("path_codes", "status")
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ), emptySet(), "pathCodes"
    )
    private val trafficMapConditionAdapter: JsonAdapter<TrafficMapCondition> = moshi.adapter(
        TrafficMapCondition::class.java, emptySet(), "condition"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "TrafficMapStatePath" + ")"
    }

    override fun fromJson(reader: JsonReader): TrafficMapStatePath {
        reader.beginObject()
        // Both variables stay null until their key is read, so after the loop a null means the key
        // never appeared.
        var pathCodes: List<String>? = null
        var condition: TrafficMapCondition? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for path_codes is rejected here, with a different
                    // error from an absent key, which is reported when the object is built.
                    pathCodes = listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "pathCodes",
                        "path_codes", reader
                    )
                }

                1 -> {
                    condition = trafficMapConditionAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "condition",
                        "status", reader
                    )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The Kotlin property names and the JSON names are both passed to the error, so the
        // message names both.
        return TrafficMapStatePath(
            pathCodes = pathCodes ?: throw missingProperty("pathCodes", "path_codes", reader),
            condition = condition ?: throw missingProperty("condition", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TrafficMapStatePath?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("path_codes")
        listOfStringAdapter.toJson(writer, value.pathCodes)
        writer.name("status")
        trafficMapConditionAdapter.toJson(writer, value.condition)
        writer.endObject()
    }
}
