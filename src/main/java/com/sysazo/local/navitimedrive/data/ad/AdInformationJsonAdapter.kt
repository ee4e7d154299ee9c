/*
 * Reads and writes AdInformation as a JSON object with keys caption and message, skipping any
 * other key. fromJson notes in a bitmask which keys it saw. It then calls the primary constructor,
 * or, when a key was absent, the Kotlin defaults constructor found by reflection and cached.
 */
package com.sysazo.local.navitimedrive.data.ad

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AdInformationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AdInformation>() {

    /**
     * The index of each name here is the branch number selectName returns in fromJson, so this
     * order must match the when cases.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("caption", "message")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "caption")


    @Volatile
    private var constructorRef: Constructor<AdInformation>? = null

    override fun fromJson(reader: JsonReader): AdInformation {
        var caption: String? = null
        var message: String? = null
        // All bits set; bit 0 stands for caption and bit 1 for message, and each is cleared once
        // its key is read, even when the JSON value is null.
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
                    caption = nullableStringAdapter.fromJson(reader)
                    mask = mask and -2
                }

                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask = mask and -3
                }
            }
        }
        reader.endObject()
        // -4 means both bits are cleared; if only caption was read, the mask stays -2, so the
        // defaults constructor fills message from its default.
        if (mask == -4) {
            return AdInformation(
                caption,
                message
            )
        } else {
            val localConstructor: Constructor<AdInformation> = this.constructorRef ?:
            AdInformation::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            return localConstructor.newInstance(
                caption,
                message,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AdInformation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("caption")
        nullableStringAdapter.toJson(writer, value_.caption)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AdInformation)"
}
