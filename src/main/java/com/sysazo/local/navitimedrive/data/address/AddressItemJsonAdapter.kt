/*
 * Converts AddressItem to and from a JSON object with eight keys; postal_code is the only key
 * whose name differs from its property, postalCode. fromJson reads the keys in any order and sends
 * each value to a per-type adapter. For each of the four defaulted parameters it reads (old,
 * postalCode, types, forceEnd), it clears one bit in a mask. If all four were read it calls the
 * constructor directly. Otherwise it calls a reflected defaults constructor, cached in
 * constructorRef, so the absent ones take the class defaults. toJson writes all eight keys in a
 * fixed order, passing null values to the nullable adapters.
 */
package com.sysazo.local.navitimedrive.data.address

import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.presentation.evvoto.list.ListWrapFunction
import com.sysazo.local.navitimedrive.presentation.evvoto.list.ValueExtractFunction
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddressItemJsonAdapter(moshi: Moshi) : JsonAdapter<AddressItem>() {
    @Volatile
    private var constructorRef: Constructor<AddressItem>? = null

    /**
     * Positions 0 to 7 in this list are the indexes handled by the when in fromJson; the JSON name
     * postal_code is at 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "code",
            "coord", "address", "old", "postal_code", "types", "forceEnd")

    private val stringAdapter: JsonAdapter<String> = ValueExtractFunction.adapterOf(moshi, String::class.java, "name",
            "moshi.adapter(String::cl\u2026emptySet(),\n      \"name\")")

    private val coordAdapter: JsonAdapter<Coord> = ValueExtractFunction.adapterOf(moshi, Coord::class.java, "coord",
            "moshi.adapter(Coord::cla\u2026mptySet(),\n      \"coord\")")

    private val listOfAddressAdapter: JsonAdapter<List<Address>> = ListWrapFunction.adapterOf(moshi,
            Types.newParameterizedType(List::class.java, Address::class.java), "address",
            "moshi.adapter(Types.newP\u2026tySet(),\n      \"address\")")

    /**
     * Uses the boxed Boolean type so a JSON null for old can be read and written, which the
     * forceEnd adapter below does not allow.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = ValueExtractFunction.adapterOf(moshi,
            Boolean::class.javaObjectType, "old", "moshi.adapter(Boolean::c\u2026tType, emptySet(), \"old\")")

    private val nullableStringAdapter: JsonAdapter<String?> = ValueExtractFunction.adapterOf(moshi,
            String::class.java, "postalCode", "moshi.adapter(String::cl\u2026emptySet(), \"postalCode\")")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = ListWrapFunction.adapterOf(moshi,
            Types.newParameterizedType(List::class.java, String::class.java), "types",
            "moshi.adapter(Types.newP\u2026mptySet(),\n      \"types\")")

    private val booleanAdapter: JsonAdapter<Boolean> = ValueExtractFunction.adapterOf(moshi,
            Boolean::class.java, "forceEnd", "moshi.adapter(Boolean::c\u2026ySet(),\n      \"forceEnd\")")

    override fun toString(): String = "GeneratedJsonAdapter(" + "AddressItem" + ')'

    override fun fromJson(reader: JsonReader): AddressItem {
        var name: String? = null
        var code: String? = null
        var coord: Coord? = null
        var address: List<Address>? = null
        // Null here can mean either a parsed JSON null or a key that never appeared; only the mask
        // tells the two apart.
        var old: Boolean? = null
        var postalCode: String? = null
        var types: List<String>? = null
        var forceEnd: Boolean = false
        // A cleared bit marks a defaulted parameter whose value was read
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // name, code, coord and address are required and non-null: a JSON null throws
                    // here, and a missing key is caught after endObject.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                            reader)
                }

                1 -> {
                    code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                            reader)
                }

                2 -> {
                    coord = coordAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coord", "coord",
                            reader)
                }

                3 -> {
                    address = listOfAddressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
                            "address", reader)
                }

                4 -> {
                    // A JSON null is accepted and still clears the bit, so an explicit null
                    // replaces the class default for old instead of falling back to it.
                    old = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    postalCode = nullableStringAdapter.fromJson(reader)
                    // Same pattern for postalCode (bit 5, 0x20) and for types below (bit 6, 0x40).
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    types = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }

                7 -> {
                    // forceEnd has a default and may be left out, but it is non-null, so a JSON
                    // null throws.
                    forceEnd = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("forceEnd",
                            "forceEnd", reader)
                    // Bit 7 stands for the eighth parameter; with all four bits cleared the mask
                    // is -1 minus 0xF0, which is -241.
                    mask = mask and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // For example, a payload without types leaves bit 6 set, so the mask is -177 and control
        // falls through to the reflected constructor.
        if (mask == -241) {
            return AddressItem(name = name ?: throw  Util.missingProperty("name", "name", reader),
                    code = code ?: throw  Util.missingProperty("code", "code", reader), coord = coord
                    ?: throw  Util.missingProperty("coord", "coord", reader), address = address
                    ?: throw  Util.missingProperty("address", "address", reader), old = old,
                    postalCode = postalCode, types = types, forceEnd = forceEnd)
        }
        // Some defaulted parameters are missing, so the synthetic defaults constructor is used
        val localConstructor = this.constructorRef ?: AddressItem::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Coord::class.java, List::class.java,
                Boolean::class.javaObjectType, String::class.java, List::class.java,
                Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // The argument order must match the getDeclaredConstructor parameter list above: eight
        // property values, then the mask, then null for the marker. Any change to AddressItem's
        // parameters needs both lists updated.
        return localConstructor.newInstance(
                name ?: throw Util.missingProperty("name", "name", reader),
                code ?: throw Util.missingProperty("code", "code", reader),
                coord ?: throw Util.missingProperty("coord", "coord", reader),
                address ?: throw Util.missingProperty("address", "address", reader),
                old,
                postalCode,
                types,
                forceEnd,
                mask,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: AddressItem?) {
        // Null values are refused; wrap this adapter with nullSafe() to write nulls.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("coord")
        coordAdapter.toJson(writer, value.coord)
        writer.name("address")
        listOfAddressAdapter.toJson(writer, value.address)
        writer.name("old")
        nullableBooleanAdapter.toJson(writer, value.old)
        // Written under postal_code rather than the property name, so the output matches the
        // options table that fromJson reads.
        writer.name("postal_code")
        nullableStringAdapter.toJson(writer, value.postalCode)
        writer.name("types")
        nullableListOfStringAdapter.toJson(writer, value.types)
        writer.name("forceEnd")
        booleanAdapter.toJson(writer, value.forceEnd)
        writer.endObject()
    }
}
