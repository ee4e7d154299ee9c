/*
 * Converts Provider to and from a JSON object with the optional string keys name and id, ignoring
 * unknown keys. A bit mask records which keys fromJson saw. With both present it calls the
 * constructor directly. Otherwise it reflects on the Kotlin default-argument constructor so
 * missing properties keep their defaults, and it caches that constructor in constructorRef.
 */
package com.sysazo.local.navitimedrive.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

class ProviderJsonAdapter(moshi: Moshi) : JsonAdapter<Provider>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    @Volatile
    private var constructorRef: Constructor<Provider>? = null

    override fun fromJson(reader: JsonReader): Provider {
        var name: String? = null
        var id: String? = null
        // Starts with all bits set; name clears 0x1 and id clears 0x2, so with both present the
        // mask is -4.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
            }
        }
        reader.endObject()
        return if (mask == -4) {
            Provider(
                name = name,
                id = id
            )
        } else {
            // Example: {"id":"a"} leaves the mask at -2, so bit 0x1 tells the synthetic
            // constructor to default name, and the trailing null fills the marker parameter.
            val localConstructor = constructorRef ?:
                    Provider::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { constructorRef = it }
            localConstructor.newInstance(name, id, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Provider?) {
        // A null Provider throws NullPointerException instead of writing JSON null.
        val value_: Provider = Objects.requireNonNull<Provider>(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Provider)"
}
