/*
 * Reads and writes VehicleResponseStatus as a JSON object with the keys "success" and "error". The
 * string goes through Moshi's String adapter, and the error through the adapter Moshi supplies for
 * VehicleErrorResponse. Neither property has a default value, so no presence mask is tracked, and
 * a missing key simply leaves its property null.
 */
package com.sysazo.local.navitimedrive.data.vehiclemanager

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VehicleResponseStatusJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VehicleResponseStatus>() {
    /**
     * selectName returns index 0 for success and 1 for error; the when branches below must follow
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "error")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            kotlin.collections.emptySet(), "success")
    private val nullableVehicleErrorResponseAdapter: JsonAdapter<VehicleErrorResponse?> = moshi.adapter(VehicleErrorResponse::class.java,
            kotlin.collections.emptySet(), "error")

    override fun fromJson(reader: JsonReader): VehicleResponseStatus {
        var success: String? = null
        var error: VehicleErrorResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Keys other than the two known ones are skipped along with their values, so
                    // extra fields in the input are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value, and an explicit JSON null leaves
                // the property null.
                0 -> success = this.nullableStringAdapter.fromJson(reader)
                1 -> error = this.nullableVehicleErrorResponseAdapter.fromJson(reader)
                else -> Unit
            }
        }
        reader.endObject()
        return VehicleResponseStatus(
            success = success,
            error = error,
        )
    }

    /**
     * Always writes both keys in options order. Whether a null property appears as JSON null
     * depends on the writer's serializeNulls setting, and a null object throws unless the adapter
     * is wrapped with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: VehicleResponseStatus?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("success")
            this.nullableStringAdapter.toJson(writer, value_.success)
            writer.name("error")
            this.nullableVehicleErrorResponseAdapter.toJson(writer, value_.error)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(VehicleResponseStatus)"
    }
}
