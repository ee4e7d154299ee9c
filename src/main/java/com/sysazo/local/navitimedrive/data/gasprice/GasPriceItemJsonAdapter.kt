/*
 * Converts a JSON object with "date_from", "date_to" and "items" keys to and from GasPriceItem
 * through Moshi. The string fields go through a nullable String adapter, and the list goes through
 * a List<GasPrice> adapter taken from the same Moshi instance. While reading, fromJson clears one
 * bit of an int mask per key seen. It then either calls the plain constructor or, if a key was
 * absent, passes the mask to the Kotlin defaults constructor that it found by reflection and
 * cached.
 */
package com.sysazo.local.navitimedrive.data.gasprice

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GasPriceItemJsonAdapter(moshi: Moshi) : JsonAdapter<GasPriceItem>() {

    /**
     * The order of these names fixes the indices that selectName returns, so reordering them means
     * renumbering the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date_from", "date_to", "items")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "dataFrom")

    private val listOfGasPriceAdapter: JsonAdapter<List<GasPrice>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, GasPrice::class.java), emptySet(), "items")

    @Volatile
    private var constructorRef: Constructor<GasPriceItem>? = null

    override fun fromJson(reader: JsonReader): GasPriceItem {
        var dataFrom: String? = null
        var dataTo: String? = null
        var items: List<GasPrice>? = null
        // Starts with every bit set, and bits 1, 2 and 4 are cleared as their keys are read; for
        // example, reading only items gives -1 and 4.inv() = -5, while reading all three gives -8.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    dataFrom = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    dataTo = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    items =
                        listOfGasPriceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Index -1 means the key is not in options, so its name and value are skipped
                    // and unknown keys never fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property was read; otherwise the remaining mask bits select constructor defaults
        if (mask == -8) return GasPriceItem(dataFrom, dataTo, items as List<GasPrice>)
        // The parameter list mirrors the defaults constructor: the three properties, then the int
        // mask, then the marker type.
        val constructor = constructorRef ?: GasPriceItem::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // The trailing null fills the marker parameter, and the set bits of mask tell the
        // constructor which arguments to replace with defaults.
        return constructor.newInstance(dataFrom, dataTo, items, mask, null)
    }

    override fun toJson(writer: JsonWriter, item: GasPriceItem?) {
        if (item == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in a fixed order, and a null string is written or dropped according to
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("date_from")
        nullableStringAdapter.toJson(writer, item.dataFrom)
        writer.name("date_to")
        nullableStringAdapter.toJson(writer, item.dataTo)
        writer.name("items")
        listOfGasPriceAdapter.toJson(writer, item.items)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(GasPriceItem)"
    }
}
