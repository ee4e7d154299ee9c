/*
 * Converts a TrafficPeriod to and from a JSON object with keys start_time and end_time, reusing a
 * single String adapter for both values. Reading records in a bit mask which keys appeared; a full
 * set calls the primary constructor, and a partial set calls a cached reflective constructor that
 * fills the missing fields with their defaults.
 */
package com.sysazo.local.navitimedrive.data.traffic

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The JSON serialization adapter for [TrafficPeriod].
 */
class TrafficPeriodJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TrafficPeriod>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("start_time", "end_time")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "startTime")

    @Volatile
    private var constructorRef: Constructor<TrafficPeriod>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("TrafficPeriod").append(')')
    }

    override fun fromJson(reader: JsonReader): TrafficPeriod {
        reader.beginObject()
        var startTime: String? = null
        var endTime: String? = null
        // Bit 0 stands for start_time and bit 1 for end_time; a bit still set after reading means
        // the key was absent.
        var mask1 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    startTime = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x0001.inv()
                }
                1 -> {
                    endTime = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x0002.inv()
                }
            }
        }
        reader.endObject()

        // Both keys present gives -4 (0xFFFFFFFC); with only start_time, mask1 is -2, so the
        // reflective path runs and endTime takes its default of null.
        if (mask1 == (0x0001.inv() and 0x0002.inv())) {
            return TrafficPeriod(
                startTime = startTime,
                endTime = endTime
            )
        } else {
            // Only the first partial object pays for the reflective lookup; later calls reuse
            // constructorRef.
            val localConstructor: Constructor<TrafficPeriod> = constructorRef ?:
            TrafficPeriod::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

            return localConstructor.newInstance(
                startTime,
                endTime,
                mask1,
                null
            )
        }
    }

    /**
     * Throws NullPointerException for a null TrafficPeriod; both names are always written,
     * start_time first.
     */
    override fun toJson(writer: JsonWriter, value: TrafficPeriod?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("start_time")
        nullableStringAdapter.toJson(writer, value.startTime)
        writer.name("end_time")
        nullableStringAdapter.toJson(writer, value.endTime)
        writer.endObject()
    }
}
