/*
 * Converts VehicleUserCarData to and from a JSON object with the keys newItem, oldItem and error,
 * each value handled by its own nested adapter from ValueExtractFunction. fromJson accepts the
 * keys in any order and tracks which ones appeared in a three-bit mask. It then builds the object
 * through the plain constructor, or through a reflective defaults constructor that is cached after
 * the first lookup. toJson writes all three keys in a fixed order.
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
 * @see VehicleUserCarData
 */
class VehicleUserCarDataJsonAdapter(moshi: Moshi) : JsonAdapter<VehicleUserCarData>() {

    /**
     * Positions match the fromJson branches: 0 is newItem, 1 is oldItem and 2 is error.
     */
    private val options = JsonReader.Options.of("newItem", "oldItem", "error")

    private val nullableVehicleRegisteredItemAdapter: JsonAdapter<VehicleRegisteredItem?> = ValueExtractFunction.adapterOf(
        moshi,
        VehicleRegisteredItem::class.java,
        "newItem",
        "moshi.adapter(VehicleReg\u2026a, emptySet(), \"newItem\")"
    )

    private val nullableVehicleRegisteredOldItemAdapter: JsonAdapter<VehicleRegisteredOldItem?> = ValueExtractFunction.adapterOf(
        moshi,
        VehicleRegisteredOldItem::class.java,
        "oldItem",
        "moshi.adapter(VehicleReg\u2026a, emptySet(), \"oldItem\")"
    )

    private val nullableVehicleRegisterErrorAdapter: JsonAdapter<VehicleRegisterError?> = ValueExtractFunction.adapterOf(
        moshi,
        VehicleRegisterError::class.java,
        "error",
        "moshi.adapter(VehicleReg\u2026ava, emptySet(), \"error\")"
    )

    @Volatile
    private var constructorReference: Constructor<VehicleUserCarData>? = null

    override fun toString() = "GeneratedJsonAdapter(VehicleUserCarData)"

    @SuppressWarnings("CyclomaticComplexMethod")
    override fun fromJson(reader: JsonReader): VehicleUserCarData {
        reader.beginObject()

        var newItem: VehicleRegisteredItem? = null
        var oldItem: VehicleRegisteredOldItem? = null
        var error: VehicleRegisterError? = null

        // Bits 0, 1 and 2 track newItem, oldItem and error. A bit still set means the key never
        // appeared and the constructor default should be used.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown keys and their values are skipped, so added server fields are
                    // ignored.
                    reader.skipValue()
                }

                0 -> {
                    newItem = nullableVehicleRegisteredItemAdapter.fromJson(reader)

                    mask0 = mask0 and 0x01.inv()
                }

                1 -> {
                    oldItem = nullableVehicleRegisteredOldItemAdapter.fromJson(reader)

                    mask0 = mask0 and 0x02.inv()
                }

                2 -> {
                    error = nullableVehicleRegisterErrorAdapter.fromJson(reader)

                    // If a key repeats, the later value overwrites the earlier one. The bit is
                    // already clear, so the mask is unchanged.
                    mask0 = mask0 and 0x04.inv()
                }
            }
        }
        reader.endObject()
        // All three keys present clears bits 0 to 2, leaving 0xfffffff8. Only then can the plain
        // constructor be used.
        return if (mask0 == 0xfffffff8.toInt()) {
            VehicleUserCarData(
                newItem,
                oldItem,
                error
            )
        } else {
            // For input with only an error key, mask0 is 0xfffffffb. Bits 0 and 1 stay set, so
            // newItem and oldItem take VehicleUserCarData's declared defaults. The trailing null
            // fills the marker parameter.
            val localConstructor = this.constructorReference ?: VehicleUserCarData::class.java.getDeclaredConstructor(
                VehicleRegisteredItem::class.java,
                VehicleRegisteredOldItem::class.java,
                VehicleRegisterError::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorReference = it
            }
            localConstructor.newInstance(
                newItem,
                oldItem,
                error,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: VehicleUserCarData?) {
        if (value_ == null) {
            // Null top-level values are refused. Wrapping with nullSafe is the way to accept them.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("newItem")
        nullableVehicleRegisteredItemAdapter.toJson(writer, value_.newItem)
        writer.name("oldItem")
        nullableVehicleRegisteredOldItemAdapter.toJson(writer, value_.oldItem)
        writer.name("error")
        nullableVehicleRegisterErrorAdapter.toJson(writer, value_.error)
        writer.endObject()
    }
}
