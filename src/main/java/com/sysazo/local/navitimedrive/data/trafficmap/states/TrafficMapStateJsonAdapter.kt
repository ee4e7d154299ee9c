/*
 * Converts TrafficMapState to and from a JSON object with the keys predicted_time, serial, items,
 * real_time and past_time. Strings and the list of paths are handled by adapters taken from the
 * given Moshi instance. fromJson accepts keys in any order and requires serial and items. It
 * records in a bit mask which of the three nullable fields it read, then builds the object with
 * the primary constructor if all three were read, or otherwise with a reflected constructor that
 * fills in defaults. toJson writes all five keys in a fixed order.
 */
package com.sysazo.local.navitimedrive.data.trafficmap.states

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

class TrafficMapStateJsonAdapter(moshi: Moshi) : JsonAdapter<TrafficMapState>() {
    /**
     * Caches the constructor that takes defaults, found by reflection the first time it is needed;
     * the field is volatile so other threads see the cached value, and if two threads race, both
     * only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TrafficMapState>? = null

    /**
     * The key order sets the indexes that selectName returns, so the when branches in fromJson
     * must match this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "predicted_time", "serial", "items", "real_time", "past_time"
    )

    /**
     * This adapter is shared by all three nullable string fields; the last argument only names the
     * field in Moshi's error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "predictedTime"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "serial"
    )

    private val listOfTrafficMapStatePathAdapter: JsonAdapter<List<TrafficMapStatePath>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                TrafficMapStatePath::class.java
            ), emptySet(), "items"
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "TrafficMapState" + ")"
    }

    override fun fromJson(reader: JsonReader): TrafficMapState {
        reader.beginObject()
        // Bits of the parameters with default values; a cleared bit means the value was read
        var mask0 = -1
        var predictedTime: String? = null
        var serial: String? = null
        var items: List<TrafficMapStatePath>? = null
        var realTime: String? = null
        var pastTime: String? = null
        // Each key that is read just reassigns its variable, so if a key appears twice, the later
        // value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    predictedTime = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is an explicit null, so a null
                    // replaces the default instead of falling back to it.
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    // A serial that is present but null fails here with unexpectedNull; a serial
                    // that is absent fails only after the loop, with missingProperty.
                    serial = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "serial", "serial", reader
                    )
                }

                2 -> {
                    items = listOfTrafficMapStatePathAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "items", "items", reader
                    )
                }

                3 -> {
                    realTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    pastTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only bits 0x1, 0x8 and 0x10 (constructor parameters 0, 3 and 4) are ever cleared, so -1
        // with all three cleared equals 0xffffffe6; the bits for serial and items stay set because
        // those fields have no defaults.
        if (mask0 == 0xffffffe6.toInt()) {
            // All parameters with default values are present, so the primary constructor is used
            return TrafficMapState(
                predictedTime = predictedTime,
                serial = serial ?: throw missingProperty("serial", "serial", reader),
                items = items ?: throw missingProperty("items", "items", reader),
                realTime = realTime,
                pastTime = pastTime
            )
        } else {
            // Missing values take their defaults through the synthetic constructor
            val localConstructor: Constructor<TrafficMapState> = this.constructorRef
                ?: TrafficMapState::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, List::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // For example, if past_time is absent, mask0 is -1 with 0x9 cleared, which is
            // 0xfffffff6; bit 0x10 is still set, so pastTime gets its default, and the trailing
            // null fills the marker parameter.
            return localConstructor.newInstance(
                predictedTime,
                serial ?: throw missingProperty("serial", "serial", reader),
                items ?: throw missingProperty("items", "items", reader),
                realTime,
                pastTime,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: TrafficMapState?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All five names are written every time; the null values appear in the output only if the
        // writer serializes nulls.
        writer.name("predicted_time")
        nullableStringAdapter.toJson(writer, value.predictedTime)
        writer.name("serial")
        stringAdapter.toJson(writer, value.serial)
        writer.name("items")
        listOfTrafficMapStatePathAdapter.toJson(writer, value.items)
        writer.name("real_time")
        nullableStringAdapter.toJson(writer, value.realTime)
        writer.name("past_time")
        nullableStringAdapter.toJson(writer, value.pastTime)
        writer.endObject()
    }
}
