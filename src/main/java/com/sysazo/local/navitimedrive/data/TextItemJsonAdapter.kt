/*
 * Converts TextItem to and from JSON objects with the keys label, value and id. Options indexes
 * pick the property, and a bit mask records which keys were read. When a key is missing, a cached
 * reflective defaults constructor builds the object. toJson always writes the three keys in the
 * same order.
 */
package com.sysazo.local.navitimedrive.data

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TextItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TextItem>() {
    /**
     * Indexes 0, 1 and 2 map to label, value and id, and the same numbers choose the mask bits
     * 0x1, 0x2 and 0x4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "value", "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "label")

    @Volatile
    private var constructorRef: Constructor<TextItem>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("TextItem").append(')')
    }

    override fun fromJson(reader: JsonReader): TextItem {
        var label: String? = null
        var value: String? = null
        var id: String? = null
        // Each bit still set marks a property missing from the JSON, which then takes its default.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // The mask equals this value only when the low three bits are cleared, meaning all three
        // keys were present. For example, {"label":"URL"} leaves -1 with bit 0x1 cleared, which is
        // 0xfffffffe. The defaults constructor then builds the object with value and id at their
        // defaults.
        return if (mask == 0xfffffff8.toInt()) {
            TextItem(
                label = label,
                value = value,
                id = id,
            )
        } else {
            val localConstructor: Constructor<TextItem> = this.constructorRef ?:
                    TextItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // The argument order matches the getDeclaredConstructor lookup above: three strings,
            // the mask, then null for the marker parameter.
            localConstructor.newInstance(
                label,
                value,
                id,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: TextItem?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value.value)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
