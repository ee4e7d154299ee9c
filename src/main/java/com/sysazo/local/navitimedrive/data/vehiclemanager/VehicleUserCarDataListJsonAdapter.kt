/*
 * Maps VehicleUserCarDataList to and from a JSON object whose single key, items, holds an array
 * handled by a list adapter from ListWrapFunction built for List<VehicleRegisteredItem>. fromJson
 * notes in one mask bit whether items appeared. If it did, the constructor is called directly;
 * otherwise a cached reflective defaults constructor supplies the declared default.
 */
package com.sysazo.local.navitimedrive.data.vehiclemanager

import com.sysazo.local.navitimedrive.presentation.evvoto.list.ListWrapFunction
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("SpreadOperator")
/**
 * @see VehicleUserCarDataList
 */
class VehicleUserCarDataListJsonAdapter(moshi: Moshi) : JsonAdapter<VehicleUserCarDataList>() {

    /**
     * items is index 0, the only branch fromJson handles apart from unknown keys.
     */
    private val options = JsonReader.Options.of("items")

    private val nullableListOfVehicleRegisteredItemAdapter: JsonAdapter<List<VehicleRegisteredItem>?> = ListWrapFunction.adapterOf(
        moshi,
        Types.newParameterizedType(List::class.java, VehicleRegisteredItem::class.java),
        "items",
        "moshi.adapter(Types.newP\u2026va), emptySet(), \"items\")"
    )

    @Volatile
    private var constructorReference: Constructor<VehicleUserCarDataList>? = null

    override fun toString() = "GeneratedJsonAdapter(VehicleUserCarDataList)"

    @SuppressWarnings("CyclomaticComplexMethod")
    override fun fromJson(reader: JsonReader): VehicleUserCarDataList {
        reader.beginObject()

        var items: List<VehicleRegisteredItem>? = null

        // Bit 0 stays set until the items key is read, whatever its value.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Any other key is skipped together with its value.
                    reader.skipValue()
                }

                0 -> {
                    items = nullableListOfVehicleRegisteredItemAdapter.fromJson(reader)

                    mask0 = mask0 and 0x01.inv()
                }
            }
        }
        reader.endObject()
        // For {"items": [...]}, bit 0 is cleared, giving 0xfffffffe and the direct call. For {},
        // the mask stays -1 and the else branch runs.
        return if (mask0 == 0xfffffffe.toInt()) {
            VehicleUserCarDataList(
                items
            )
        } else {
            // Looked up with the list, mask and marker parameters. With mask -1, items gets its
            // declared default of null, and the lookup is kept in the volatile field for later
            // calls.
            val localConstructor = this.constructorReference ?: VehicleUserCarDataList::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorReference = it
            }
            localConstructor.newInstance(
                items,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: VehicleUserCarDataList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("items")
        // The items key is always written, whether the list is null, empty or filled.
        nullableListOfVehicleRegisteredItemAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
