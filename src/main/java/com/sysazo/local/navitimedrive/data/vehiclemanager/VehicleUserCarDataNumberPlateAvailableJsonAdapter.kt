/*
 * Converts VehicleUserCarDataNumberPlateAvailable to and from JSON objects with a single
 * errorStatus key. fromJson records in a bit mask whether that key was seen. It uses the primary
 * constructor when the key was seen, and otherwise a reflective constructor that applies defaults,
 * looked up once and then cached.
 */
package com.sysazo.local.navitimedrive.data.vehiclemanager

import com.sysazo.local.navitimedrive.presentation.evvoto.list.ValueExtractFunction

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VehicleUserCarDataNumberPlateAvailableJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VehicleUserCarDataNumberPlateAvailable>() {

    /**
     * Filled after the first reflective lookup; volatile so that other threads see the stored
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<VehicleUserCarDataNumberPlateAvailable>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("errorStatus")

    private val nullableVehicleUserCarDataNumberPlateErrorAdapter: JsonAdapter<VehicleUserCarDataNumberPlateError?> =
        ValueExtractFunction.adapterOf(
            moshi,
            VehicleUserCarDataNumberPlateError::class.java,
            "errorStatus",
            "moshi.adapter(VehicleUse\u2026mptySet(), \"errorStatus\")"
        )

    override fun fromJson(reader: JsonReader): VehicleUserCarDataNumberPlateAvailable {
        var errorStatus: VehicleUserCarDataNumberPlateError? = null
        // Bit 0 is cleared once errorStatus has been read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for errorStatus and -1 for any key not in options, whose name
            // and value are then skipped.
            when (reader.selectName(options)) {
                0 -> {
                    errorStatus = nullableVehicleUserCarDataNumberPlateErrorAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 is -1 with bit 0 cleared, so this branch runs only when errorStatus appeared in the
        // JSON, even as an explicit null.
        if (mask0 == -2) {
            return VehicleUserCarDataNumberPlateAvailable(errorStatus)
        }
        // Missing properties fall back to the constructor that applies the default values
        val localConstructor = constructorRef
            ?: VehicleUserCarDataNumberPlateAvailable::class.java.getDeclaredConstructor(
                VehicleUserCarDataNumberPlateError::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // The mask is passed through unchanged; with bit 0 still set, the constructor uses the
        // declared default for errorStatus, which is null.
        return localConstructor.newInstance(errorStatus, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: VehicleUserCarDataNumberPlateAvailable?) {
        val value =
            value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("errorStatus")
        // The name is always written before delegating; how a null errorStatus is emitted is left
        // to the nullable adapter and the writer.
        nullableVehicleUserCarDataNumberPlateErrorAdapter.toJson(writer, value.errorStatus)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(VehicleUserCarDataNumberPlateAvailable)"
    }
}
