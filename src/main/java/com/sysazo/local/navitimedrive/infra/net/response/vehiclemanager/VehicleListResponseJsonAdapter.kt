/*
 * Reads and writes VehicleListResponse as a JSON object with a single "items" array of Vehicle. A
 * bit mask tracks whether "items" was present. If it was, the primary constructor is used. If not,
 * a default-argument constructor is found by reflection, cached in constructorRef, and told
 * through the mask to apply items' default. toJson always writes "items", even when it is null.
 */
package com.sysazo.local.navitimedrive.infra.net.response.vehiclemanager

import com.sysazo.local.navitimedrive.data.vehiclemanager.Vehicle

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class VehicleListResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VehicleListResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("items")

    private val nullableListOfVehicleAdapter: JsonAdapter<List<Vehicle>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Vehicle::class.java
            ),
            emptySet(),
            "items"
        )

    /**
     * Caches the reflected constructor after first use. Concurrent first calls may each look it
     * up; the last write is the one kept.
     */
    @Volatile
    private var constructorRef: Constructor<VehicleListResponse>? = null

    override fun fromJson(reader: JsonReader): VehicleListResponse {
        // Starts with every bit set. Bit 0 still set means "items" was not read, so its default
        // must be applied.
        var mask = -1
        var items: List<Vehicle>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    items = nullableListOfVehicleAdapter.fromJson(reader)
                    // Clears bit 0, so a read of "items" turns -1 into -2, even when the value is
                    // JSON null.
                    mask = mask and 1.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Equal to -2 only when "items" was read; the value, possibly null, then goes straight to
        // the primary constructor.
        if (mask == -2) {
            return VehicleListResponse(items)
        }

        var constructor = constructorRef
        if (constructor == null) {
            // Looks up the constructor that takes the list, the int mask and a marker. Passing
            // mask -1 with bit 0 set makes it use items' declared default.
            constructor = VehicleListResponse::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = constructor
        }

        // When the key is absent, items is still null here and mask is -1, so the constructor
        // ignores the passed list and uses the default.
        return constructor.newInstance(items, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: VehicleListResponse?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("items")
        nullableListOfVehicleAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(VehicleListResponse)"
}
