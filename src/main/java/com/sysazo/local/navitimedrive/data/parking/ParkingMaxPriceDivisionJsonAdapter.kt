/*
 * Reads and writes ParkingMaxPriceDivision as a JSON object keyed by snake_case names, matching
 * each key to an index in a fixed options table. fromJson records which keys appeared in a
 * bitmask. When every key is present it calls the primary constructor directly. Otherwise it calls
 * a reflective constructor that fills in the data class defaults for the missing fields. toJson
 * writes all four names in a fixed order.
 */
package com.sysazo.local.navitimedrive.data.parking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class ParkingMaxPriceDivisionJsonAdapter(moshi: Moshi) :
    JsonAdapter<ParkingMaxPriceDivision>() {
    /**
     * This order fixes the indices that selectName returns: 0 from_time, 1 to_time, 2 max_price, 3
     * in_daytime.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("from_time", "to_time", "max_price", "in_daytime")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "fromTime")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "inDaytime")

    @Volatile
    private var constructorRef: Constructor<ParkingMaxPriceDivision>? = null

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ParkingMaxPriceDivision").append(')')
    }

    override fun fromJson(reader: JsonReader): ParkingMaxPriceDivision {
        // Starts with all bits set, and each key that is found clears its own bit (1, 2, 4, 8).
        // When all four keys appear, the result is -1 with its low four bits cleared, which is
        // -16.
        var mask = -1
        var fromTime: String? = null
        var toTime: String? = null
        var maxPrice: String? = null
        var inDaytime: Boolean? = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Consumes an unknown key together with its value so that the loop can move on
                    // to the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    fromTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    toTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    maxPrice = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    // Rejects a JSON null for in_daytime, because the field is a non-null Boolean.
                    inDaytime = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "inDaytime",
                        "in_daytime",
                        reader,
                    )
                    mask = mask and 8.inv()
                }
            }
        }
        reader.endObject()
        // Example: a body holding only from_time clears bit 1 and gives a mask of -2. The
        // reflective path then runs, and toTime, maxPrice and inDaytime take their declared
        // defaults.
        return if (mask == -16) {
            ParkingMaxPriceDivision(
                fromTime = fromTime,
                toTime = toTime,
                maxPrice = maxPrice,
                inDaytime = inDaytime!!,
            )
        } else {
            // Looks up the synthetic constructor that takes the four values, then the int mask,
            // then a marker. Each set bit tells it to replace that parameter with its default.
            val localConstructor: Constructor<ParkingMaxPriceDivision> = constructorRef ?: ParkingMaxPriceDivision::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            localConstructor.newInstance(
                fromTime,
                toTime,
                maxPrice,
                inDaytime,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ParkingMaxPriceDivision?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("from_time")
        nullableStringAdapter.toJson(writer, value_.fromTime)
        writer.name("to_time")
        nullableStringAdapter.toJson(writer, value_.toTime)
        writer.name("max_price")
        nullableStringAdapter.toJson(writer, value_.maxPrice)
        writer.name("in_daytime")
        booleanAdapter.toJson(writer, value_.inDaytime)
        writer.endObject()
    }
}
