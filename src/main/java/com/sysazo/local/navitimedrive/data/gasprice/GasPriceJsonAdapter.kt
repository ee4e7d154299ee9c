/*
 * Maps one JSON object of ten snake_case keys to and from GasPrice, whose ten properties are all
 * nullable strings. Every key is read and written through one shared nullable String adapter.
 * Reading works like the other adapter in this package: each key found clears its own bit in an
 * int mask. When all ten keys are present, the plain constructor runs. Otherwise the mask goes to
 * a reflected defaults constructor, which is looked up once and kept in a volatile field.
 */
package com.sysazo.local.navitimedrive.data.gasprice

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GasPriceJsonAdapter(moshi: Moshi) : JsonAdapter<GasPrice>() {

    /**
     * Index n here pairs with branch n of the when in fromJson and with bit 1 shl n of the mask,
     * so all three must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "address_code",
        "address_name",
        "regular",
        "highoctane",
        "diesel",
        "kerosene",
        "member_regular",
        "member_highoctane",
        "member_diesel",
        "member_kerosene"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "addressCode")

    @Volatile
    private var constructorRef: Constructor<GasPrice>? = null

    override fun fromJson(reader: JsonReader): GasPrice {
        var addressCode: String? = null
        var addressName: String? = null
        var regular: String? = null
        var highoctane: String? = null
        var diesel: String? = null
        var kerosene: String? = null
        var memberRegular: String? = null
        var memberHighoctane: String? = null
        var memberDiesel: String? = null
        var memberKerosene: String? = null
        // Each of the ten keys clears one of the low ten bits. For example, reading only
        // address_code and regular gives -1 and 1.inv() and 4.inv() = -6, which leaves the bits
        // for the eight missing keys set.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is stored as null and still clears the bit, so an explicit null
                    // overrides any constructor default, whereas an absent key keeps it.
                    addressCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    addressName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    regular = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    highoctane = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    diesel = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    kerosene = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    memberRegular = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    memberHighoctane = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    memberDiesel = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    memberKerosene = nullableStringAdapter.fromJson(reader)
                    // 0x200 is bit 9, the last of the ten, so after all ten keys are read the mask
                    // equals -1 with 0x3FF cleared, which is -1024.
                    mask = mask and 0x200.inv()
                }
            }
        }
        reader.endObject()
        // Every property was read; otherwise the remaining mask bits select constructor defaults
        if (mask == -1024) {
            return GasPrice(
                addressCode,
                addressName,
                regular,
                highoctane,
                diesel,
                kerosene,
                memberRegular,
                memberHighoctane,
                memberDiesel,
                memberKerosene
            )
        }
        // Ten String parameters in property order, followed by the int mask and the
        // default-constructor marker type, must match GasPrice's defaults constructor.
        val constructor = constructorRef ?: GasPrice::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // The arguments must follow the same order as the parameter types above. The final null
        // fills the marker slot.
        return constructor.newInstance(
            addressCode,
            addressName,
            regular,
            highoctane,
            diesel,
            kerosene,
            memberRegular,
            memberHighoctane,
            memberDiesel,
            memberKerosene,
            mask,
            null
        )
    }

    /**
     * A null price throws instead of writing a JSON null. Non-null values are written with every
     * key, in the same order as options.
     */
    override fun toJson(writer: JsonWriter, price: GasPrice?) {
        if (price == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address_code")
        // A null property is written as JSON null or dropped, depending on the writer's
        // serializeNulls setting.
        nullableStringAdapter.toJson(writer, price.addressCode)
        writer.name("address_name")
        nullableStringAdapter.toJson(writer, price.addressName)
        writer.name("regular")
        nullableStringAdapter.toJson(writer, price.regular)
        writer.name("highoctane")
        nullableStringAdapter.toJson(writer, price.highoctane)
        writer.name("diesel")
        nullableStringAdapter.toJson(writer, price.diesel)
        writer.name("kerosene")
        nullableStringAdapter.toJson(writer, price.kerosene)
        writer.name("member_regular")
        nullableStringAdapter.toJson(writer, price.memberRegular)
        writer.name("member_highoctane")
        nullableStringAdapter.toJson(writer, price.memberHighoctane)
        writer.name("member_diesel")
        nullableStringAdapter.toJson(writer, price.memberDiesel)
        writer.name("member_kerosene")
        nullableStringAdapter.toJson(writer, price.memberKerosene)
        writer.endObject()
    }

    /**
     * Identifies the adapter in Moshi's error and debug output.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(GasPrice)"
    }
}
