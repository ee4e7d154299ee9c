/*
 * Reads and writes AddressItemForAutocomplete as a JSON object with the keys name, code, coord,
 * address and old. fromJson reads the keys in any order and hands each value to a per-type adapter
 * built in the constructor. A bit mask records whether the defaulted old parameter was read. If it
 * was, the constructor is called directly; if not, a reflected defaults constructor is looked up
 * once, cached in constructorRef, and given the mask so the class default applies.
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

class AddressItemForAutocompleteJsonAdapter(moshi: Moshi) : JsonAdapter<AddressItemForAutocomplete>() {
    /**
     * Holds the reflected defaults constructor after its first lookup; volatile so one thread's
     * store is seen by others, and threads that race here each store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<AddressItemForAutocomplete>? = null

    /**
     * selectName returns a key's position in this list (name is 0, old is 4), and the when
     * branches in fromJson depend on those positions.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "code", "coord", "address", "old")

    /**
     * Shared by the name and code fields, since both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = ValueExtractFunction.adapterOf(moshi, String::class.java, "name",
        "moshi.adapter(String::cl\u2026emptySet(),\n      \"name\")")

    private val coordAdapter: JsonAdapter<Coord> = ValueExtractFunction.adapterOf(moshi, Coord::class.java, "coord",
        "moshi.adapter(Coord::cla\u2026mptySet(),\n      \"coord\")")

    private val listOfAddressAdapter: JsonAdapter<List<Address>> = ListWrapFunction.adapterOf(moshi,
        Types.newParameterizedType(List::class.java, Address::class.java), "address",
        "moshi.adapter(Types.newP\u2026tySet(),\n      \"address\")")

    private val booleanAdapter: JsonAdapter<Boolean> = ValueExtractFunction.adapterOf(moshi,
            Boolean::class.java, "old", "moshi.adapter(Boolean::c\u2026 emptySet(),\n      \"old\")")

    /**
     * Yields GeneratedJsonAdapter(AddressItemForAutocomplete); 52 is only the builder's initial
     * capacity.
     */
    override fun toString(): String = buildString(52) { append("GeneratedJsonAdapter").append('(').append("AddressItemForAutocomplete").append(')') }

    override fun fromJson(reader: JsonReader): AddressItemForAutocomplete {
        var name: String? = null
        var code: String? = null
        var coord: Coord? = null
        var addressList: List<Address>? = null
        // The false here reaches the object only when the mask shows old was read; otherwise the
        // class default is used.
        var old: Boolean = false
        // A cleared bit marks a defaulted parameter whose value was read
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required field throws at once, while a repeated key simply
                // overwrites the earlier value.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                2 -> coord = coordAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coord", "coord", reader)
                3 -> addressList = listOfAddressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address", reader)
                4 -> {
                    old = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("old", "old", reader)
                    // Clears bit 4 (0x10), which stands for old, the fifth constructor parameter,
                    // so -1 becomes -17.
                    mask = mask and 0x10.inv()
                }
                -1 -> {
                    // Consumes both the name and the value of an unknown key, so the reader stays
                    // on the next property.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -17 means old was supplied, so no reflection is needed; a required field that never
        // appeared throws missingProperty with its JSON key.
        if (mask == -17) {
            return AddressItemForAutocomplete(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                code = code ?: throw Util.missingProperty("code", "code", reader),
                coord = coord ?: throw Util.missingProperty("coord", "coord", reader),
                address = addressList ?: throw Util.missingProperty("address", "address", reader),
                old = old
            )
        }
        // Some defaulted parameters are missing, so the synthetic defaults constructor is used
        val localConstructor = this.constructorRef ?: AddressItemForAutocomplete::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, Coord::class.java, List::class.java,
            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // Bit 4, still set in the mask, makes the defaults constructor ignore the passed false and
        // use the declared default; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            name ?: throw Util.missingProperty("name", "name", reader),
            code ?: throw Util.missingProperty("code", "code", reader),
            coord ?: throw Util.missingProperty("coord", "coord", reader),
            addressList ?: throw Util.missingProperty("address", "address", reader),
            old,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: AddressItemForAutocomplete?) {
        // Callers that need to write null must wrap this adapter with nullSafe().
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
        booleanAdapter.toJson(writer, value.old)
        writer.endObject()
    }
}
