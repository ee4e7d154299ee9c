/*
 * Turns a JSON object into VehicleUserCarDataForDetectNumberPlate and back, passing each field's
 * value to a nested adapter obtained from ValueExtractFunction. fromJson records in a bit mask
 * which of the two keys appeared. It then uses the mask to choose between the plain constructor
 * and Kotlin's synthetic defaults constructor, which is looked up by reflection and cached. toJson
 * always writes both keys in a fixed order.
 */
package com.sysazo.local.navitimedrive.data.vehiclemanager

import com.sysazo.local.navitimedrive.presentation.evvoto.list.ValueExtractFunction
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * @see VehicleUserCarDataForDetectNumberPlate
 */
class VehicleUserCarDataForDetectNumberPlateJsonAdapter(moshi: Moshi) : JsonAdapter<VehicleUserCarDataForDetectNumberPlate>() {

    /**
     * The index order here drives the when branches in fromJson: 0 is newItem and 1 is
     * errorStatus.
     */
    private val options = JsonReader.Options.of("newItem", "errorStatus")

    private val nullableVehicleRegisteredItemAdapter: JsonAdapter<VehicleRegisteredItem?> = ValueExtractFunction.adapterOf(
        moshi,
        VehicleRegisteredItem::class.java,
        "newItem",
        "moshi.adapter(VehicleReg\u2026a, emptySet(), \"newItem\")"
    )

    private val nullableVehicleUserCarDataNumberPlateErrorAdapter: JsonAdapter<VehicleUserCarDataNumberPlateError?> = ValueExtractFunction.adapterOf(
        moshi,
        VehicleUserCarDataNumberPlateError::class.java,
        "errorStatus",
        "moshi.adapter(VehicleUse\u2026mptySet(), \"errorStatus\")"
    )

    @Volatile
    private var constructorReference: Constructor<VehicleUserCarDataForDetectNumberPlate>? = null

    override fun toString() = "GeneratedJsonAdapter(VehicleUserCarDataForDetectNumberPlate)"

    @SuppressWarnings("CyclomaticComplexMethod")
    override fun fromJson(reader: JsonReader): VehicleUserCarDataForDetectNumberPlate {
        reader.beginObject()

        var newItem: VehicleRegisteredItem? = null
        var errorStatus: VehicleUserCarDataNumberPlateError? = null

        // Starts with every bit set. Bit 0 stands for newItem and bit 1 for errorStatus, and a bit
        // still set at the end means that key was absent and its constructor default applies.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside options are dropped along with their whole value, so extra
                    // fields in the payload do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    newItem = nullableVehicleRegisteredItemAdapter.fromJson(reader)

                    // Cleared whatever the nested adapter returned, so a key whose value parses to
                    // null still counts as supplied.
                    mask0 = mask0 and 0x01.inv()
                }

                1 -> {
                    errorStatus = nullableVehicleUserCarDataNumberPlateErrorAdapter.fromJson(reader)

                    mask0 = mask0 and 0x02.inv()
                }
            }
        }
        reader.endObject()

        // Equal only when both bits were cleared: -1 with bits 0 and 1 turned off is 0xfffffffc.
        if (mask0 == 0xfffffffc.toInt()) {
            return VehicleUserCarDataForDetectNumberPlate(
                newItem,
                errorStatus,
            )
        } else {
            // With only newItem present, mask0 is 0xfffffffe, so bit 1 tells the defaults
            // constructor to use errorStatus's declared default of null. Two threads may both do
            // the lookup, and each then stores an equivalent reference.
            val localConstructor = this.constructorReference ?: VehicleUserCarDataForDetectNumberPlate::class.java.getDeclaredConstructor(
                VehicleRegisteredItem::class.java,
                VehicleUserCarDataNumberPlateError::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorReference = it
            }
            return localConstructor.newInstance(
                newItem,
                errorStatus,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: VehicleUserCarDataForDetectNumberPlate?) {
        if (value_ == null) {
            // A null top-level value is rejected here. Callers must wrap the adapter with nullSafe
            // to allow one.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("newItem")
        nullableVehicleRegisteredItemAdapter.toJson(writer, value_.newItem)
        writer.name("errorStatus")
        nullableVehicleUserCarDataNumberPlateErrorAdapter.toJson(writer, value_.errorStatus)
        writer.endObject()
    }
}
