/*
 * Converts TrafficCode to and from JSON objects with the keys code and name, using one nullable
 * String adapter for both. fromJson records which keys appeared in a bit mask. It then calls
 * either the plain constructor or a cached defaults constructor, which fills in absent properties.
 * toJson always writes both keys and emits JSON null for null fields.
 */
package com.sysazo.local.navitimedrive.data.traffic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TrafficCodeJsonAdapter(moshi: Moshi) : JsonAdapter<TrafficCode>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code",
        "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "code")

    @Volatile
    private var constructorRef: Constructor<TrafficCode>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("TrafficCode").append(')')
    }

    override fun fromJson(reader: JsonReader): TrafficCode {
        var code: String? = null
        var name: String? = null
        // Starts with every bit set. Reading code clears bit 0, and reading name clears bit 1.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    code = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This holds only when both bits are cleared, because -1 with 3 masked off is 0xfffffffc,
        // so every parameter was supplied. If name is missing, the mask stays -3 and the else
        // branch runs.
        if (mask0 == 0xfffffffc.toInt()) {
            return TrafficCode(
                code = code,
                name = name)
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<TrafficCode> = this.constructorRef ?:
            TrafficCode::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
            }
            return localConstructor.newInstance(
                code,
                name,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value: com.sysazo.local.navitimedrive.data.traffic.TrafficCode?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        this.nullableStringAdapter.toJson(writer, value.code)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
