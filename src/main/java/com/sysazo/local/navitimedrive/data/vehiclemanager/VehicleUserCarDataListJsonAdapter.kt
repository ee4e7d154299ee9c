package com.sysazo.local.navitimedrive.data.vehiclemanager

import com.sysazo.local.navitimedrive.presentation.evvoto.list.ListWrapFunction
import java.lang.reflect.Constructor
import rs.JsonAdapter
import rs.JsonReader
import rs.JsonWriter
import rs.Moshi
import rs.Types
import ss.Util

@Suppress("SpreadOperator")
/**
 * @see VehicleUserCarDataList
 */
class VehicleUserCarDataListJsonAdapter(moshi: Moshi) : JsonAdapter<VehicleUserCarDataList>() {

    private val options = JsonReader.Options.a("items")

    private val nullableListOfVehicleRegisteredItemAdapter: JsonAdapter<List<VehicleRegisteredItem>?> = ListWrapFunction.createChecked(
        moshi,
        Types.e(List::class.java, VehicleRegisteredItem::class.java),
        "items",
        "moshi.adapter(Types.newP\u2026va), emptySet(), \"items\")"
    )

    @Volatile
    private var constructorReference: Constructor<VehicleUserCarDataList>? = null

    override fun toString() = "GeneratedJsonAdapter(VehicleUserCarDataList)"

    @SuppressWarnings("CyclomaticComplexMethod")
    override fun fromJson(reader: JsonReader): VehicleUserCarDataList {
        reader.f()

        var items: List<VehicleRegisteredItem>? = null

        // Only bit 0 is used, for "items". It is cleared once the key is seen, even when its value
        // is null.
        var mask0 = -1

        while (reader.y()) {
            // Branch 0 matches the single entry in options. Other keys (-1) leave items and mask0
            // unchanged.
            when (reader.Z(options)) {
                -1 -> {
                    reader.e0()
                    reader.m0()
                }

                0 -> {
                    items = nullableListOfVehicleRegisteredItemAdapter.fromJson(reader)

                    mask0 = mask0 and 0x01.inv()
                }
            }
        }
        reader.p()
        // 0xfffffffe is -1 with bit 0 cleared, meaning "items" was present. Otherwise mask0 stays
        // -1 and the constructor below fills items from its default, null.
        return if (mask0 == 0xfffffffe.toInt()) {
            VehicleUserCarDataList(
                items
            )
        } else {
            // The cached constructor takes the list, then the mask whose set bits select defaulted
            // parameters. It is looked up only when "items" was absent.
            val localConstructor = this.constructorReference ?: VehicleUserCarDataList::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.c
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

        writer.f()
        writer.A("items")
        nullableListOfVehicleRegisteredItemAdapter.toJson(writer, value_.items)
        writer.y()
    }
}
