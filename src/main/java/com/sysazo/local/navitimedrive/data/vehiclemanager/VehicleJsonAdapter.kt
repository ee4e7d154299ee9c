/*
 * Reads and writes Vehicle as a JSON object of four optional strings. fromJson records which keys
 * appeared in a bit mask, then builds the object through either the direct constructor or the
 * default-argument constructor found by reflection. toJson writes the four keys in a fixed order.
 */
package com.sysazo.local.navitimedrive.data.vehiclemanager

import com.sysazo.local.navitimedrive.presentation.evvoto.list.ValueExtractFunction
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VehicleJsonAdapter(moshi: Moshi) : JsonAdapter<Vehicle>() {

    override fun toString(): String = "GeneratedJsonAdapter(Vehicle)"

    /**
     * Indexes 0 to 3 match the when branches and the mask bits 0x1 to 0x8 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("makerId", "carNameId", "carName", "initial")

    /**
     * One String adapter, shared by all four properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = ValueExtractFunction.adapterOf(
        moshi, String::class.java, "makerId",
        "moshi.adapter(String::cl\u2026   emptySet(), \"makerId\")"
    )

    @Volatile
    private var constructorRef: Constructor<Vehicle>? = null

    override fun fromJson(reader: JsonReader): Vehicle {
        // Starts with all bits set; reading a key clears its bit, whether the value is a string or
        // JSON null.
        var mask = -1
        var makerId: String? = null
        var carNameId: String? = null
        var carName: String? = null
        var initial: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, which leaves the reader
                    // at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    makerId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    carNameId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    carName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    initial = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with bits 0 to 3 cleared, reached only when all four keys appeared; for
        // example, a missing initial leaves mask at -8 and falls through to reflection.
        if (mask == -16) {
            // Non-reflection constructor path
            return Vehicle(
                makerId,
                carNameId,
                carName,
                initial
            )
        }

        // reflection constructor path
        var localConstructor = constructorRef
        // Kotlin's synthetic constructor takes four Strings, the default mask and a marker; it is
        // cached after the first lookup.
        if (localConstructor == null) {
            localConstructor = Vehicle::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        }
        // Set mask bits make the constructor use Vehicle's declared defaults for the keys that
        // never appeared.
        return localConstructor.newInstance(
            makerId,
            carNameId,
            carName,
            initial,
            mask,
                /* DefaultConstructorMarker */ null
        )

    }

    override fun toJson(writer: JsonWriter, value_: Vehicle?) {
        // A null value_ throws instead of writing JSON null; wrap the adapter with nullSafe() to
        // allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("makerId")
        nullableStringAdapter.toJson(writer, value_.makerId)
        writer.name("carNameId")
        nullableStringAdapter.toJson(writer, value_.carNameId)
        writer.name("carName")
        nullableStringAdapter.toJson(writer, value_.carName)
        writer.name("initial")
        nullableStringAdapter.toJson(writer, value_.initial)
        writer.endObject()
    }

}
