/*
 * Maps AdLink to and from a JSON object with keys name, description and url, skipping unknown
 * keys. fromJson marks each key it reads in a bitmask. It picks the primary constructor when all
 * three keys were seen, otherwise a cached defaults constructor found by reflection; toJson writes
 * all three keys in order.
 */
package com.sysazo.local.navitimedrive.data.ad

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AdLinkJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AdLink>() {
    /**
     * This order gives the indices 0 to 2 matched in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "description", "url")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<AdLink>? = null

    override fun fromJson(reader: JsonReader): AdLink {
            var name: String? = null
            var description: String? = null
            var url: String? = null
            // Bits 0, 1 and 2 track name, description and url; reading a key clears its bit with
            // -2, -3 or -5.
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
                        name = nullableStringAdapter.fromJson(reader)
                        mask = mask and -2
                    }

                    1 -> {
                        description = nullableStringAdapter.fromJson(reader)
                        mask = mask and -3
                    }

                    2 -> {
                        url = nullableStringAdapter.fromJson(reader)
                        mask = mask and -5
                    }
                }
            }
        reader.endObject()
            // -8 means all three bits are cleared. If only url was read, the mask is -5, leaving
            // name and description to the defaults constructor.
            if (mask == -8) {
                return AdLink(
                    name,
                    description,
                    url
                )
            } else {
                // The parameter types must be the three Strings in declaration order plus the Int
                // mask and the marker to match the Kotlin defaults constructor; the result is kept
                // in constructorRef for later calls.
                val localConstructor: Constructor<AdLink> = this.constructorRef ?:
                    AdLink::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
                return localConstructor.newInstance(
                    name,
                    description,
                    url,
                    mask,
                    null
                )
            }
    }

    override fun toJson(writer: JsonWriter, value_: AdLink?) {
        // Null input throws; wrapping with nullSafe writes a JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AdLink)"
}
