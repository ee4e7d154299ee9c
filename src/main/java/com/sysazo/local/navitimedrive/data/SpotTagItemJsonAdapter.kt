/*
 * Reads and writes SpotTagItem as a JSON object of provider, name and id strings, using one shared
 * nullable String adapter. fromJson skips unknown keys and tracks in a bit mask which known keys
 * appeared. It calls the plain constructor only when all three did. Otherwise it passes the mask
 * to a lazily cached reflective constructor, so missing fields get their defaults.
 */
package com.sysazo.local.navitimedrive.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SpotTagItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SpotTagItem>() {
    /**
     * Indices 0, 1 and 2 line up with the when branches and the mask bits in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("provider",
            "name", "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "provider")

    @Volatile
    private var constructorRef: Constructor<SpotTagItem>? = null

    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("SpotTagItem").append(')')
        }

    override fun fromJson(reader: JsonReader): SpotTagItem {
        reader.beginObject()
        var mask0 = -1
        var provider: String? = null
        var name: String? = null
        var id: String? = null
        while (reader.hasNext()) {
            // Unknown keys return -1 and are dropped along with their values, and a repeated known
            // key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    provider = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 1, 2 and 4 cleared. With only name present the mask is -3, so
        // provider and id take their defaults.
        if (mask0 == -8) {
            return SpotTagItem(
                    provider = provider,
                    name = name,
                    id = id
            )
        } else {
            val localConstructor: Constructor<SpotTagItem> = this.constructorRef ?:
                SpotTagItem::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER) 
                    .also { this.constructorRef = it }
            return localConstructor.newInstance(
                    provider,
                    name,
                    id,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SpotTagItem?) {
        // Writes all three names in order, and null values follow the writer's serializeNulls
        // setting.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("provider")
        nullableStringAdapter.toJson(writer, value_.provider)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
