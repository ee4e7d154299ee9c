/*
 * Converts SubcategoriesItemItem to and from JSON objects with the keys code, level, name and
 * ruby. fromJson matches each key against the options table, reads every value with one shared
 * nullable String adapter, and records in a bit mask which keys appeared. If a key is missing, the
 * object is built through the class's defaults constructor, whose reflective handle is cached in
 * constructorRef after the first lookup. toJson writes all four keys in a fixed order.
 */
package com.sysazo.local.navitimedrive.data

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubcategoriesItemItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubcategoriesItemItem>() {
    /**
     * The order here fixes the indexes selectName returns: 0 code, 1 level, 2 name, 3 ruby.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "level", "name", "ruby")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "code")

    /**
     * Volatile so that a constructor stored by one thread is seen by other threads using this
     * adapter.
     */
    @Volatile
    private var constructorRef: Constructor<SubcategoriesItemItem>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SubcategoriesItemItem").append(')')
    }

    override fun fromJson(reader: JsonReader): SubcategoriesItemItem {
        var code: String? = null
        var level: String? = null
        var name: String? = null
        var ruby: String? = null
        // Each bit still set marks a property missing from the JSON, which then takes its default.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped along with their values. An explicit JSON null
            // for a known key still clears that key's bit, so the property becomes null rather
            // than its default.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    level = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    ruby = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
            }
        }
        reader.endObject()
        // The low four bits are all cleared only when every key was present. For example, if only
        // code and name appear, the mask is -1 with bits 0x1 and 0x4 cleared, which is 0xfffffffa.
        // The else branch then runs, and level and ruby take their defaults.
        return if (mask == 0xfffffff0.toInt()) {
            SubcategoriesItemItem(
                code = code,
                level = level,
                name = name,
                ruby = ruby,
            )
        } else {
            val localConstructor: Constructor<SubcategoriesItemItem> = this.constructorRef ?:
                    SubcategoriesItemItem::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments match the lookup above: four strings, then the mask, then null for the
            // marker parameter.
            localConstructor.newInstance(
                code,
                level,
                name,
                ruby,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SubcategoriesItemItem?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("level")
        nullableStringAdapter.toJson(writer, value.level)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("ruby")
        nullableStringAdapter.toJson(writer, value.ruby)
        writer.endObject()
    }
}
