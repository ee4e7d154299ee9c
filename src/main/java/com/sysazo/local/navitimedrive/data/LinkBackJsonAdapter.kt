/*
 * Reads and writes LinkBack objects as JSON objects with the optional string keys pc, smartphone
 * and phone, skipping any other key. fromJson tracks which keys were present in a bit mask. When
 * every key appeared it calls the constructor directly. Otherwise it calls the Kotlin
 * default-argument constructor through reflection, so absent properties keep their declared
 * defaults. That constructor is looked up once and cached in constructorRef, and toJson emits the
 * keys in the fixed order pc, smartphone, phone.
 */
package com.sysazo.local.navitimedrive.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

class LinkBackJsonAdapter(moshi: Moshi) : JsonAdapter<LinkBack>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pc", "smartphone", "phone")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "pc"
    )

    @Volatile
    private var constructorRef: Constructor<LinkBack>? = null

    override fun fromJson(reader: JsonReader): LinkBack {
        var pc: String? = null
        var smartphone: String? = null
        var phone: String? = null
        // All bits start set and reading key n clears bit n, so with all three keys the mask
        // becomes -8 (~0x7).
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    pc = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    smartphone = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
            }
        }
        reader.endObject()
        return if (mask == -8) {
            LinkBack(
                pc = pc,
                smartphone = smartphone,
                phone = phone
            )
        } else {
            // Example: with only pc present the mask is -2, and bits 0x2 and 0x4 stay set, telling
            // the synthetic constructor to use defaults for smartphone and phone.
            val localConstructor = constructorRef ?:
                    LinkBack::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { constructorRef = it }
            localConstructor.newInstance(pc, smartphone, phone, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: LinkBack?) {
        // A null value throws NullPointerException with this message instead of writing JSON null.
        var value_: LinkBack = Objects.requireNonNull<LinkBack>(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("pc")
        nullableStringAdapter.toJson(writer, value_.pc)
        writer.name("smartphone")
        nullableStringAdapter.toJson(writer, value_.smartphone)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LinkBack)"
}
