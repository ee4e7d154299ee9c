/*
 * Reads and writes a SupportUrlsResponse as a JSON object with the single key "url". It uses
 * Moshi's string adapter for the value and a one-bit mask to track whether the key appeared.
 */
package com.sysazo.local.navitimedrive.data.support

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SupportUrlsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SupportUrlsResponse>() {
    /**
     * Index 0 is the only possible match, so every other key goes to the skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "url")

    @Volatile
    private var constructorRef: Constructor<SupportUrlsResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SupportUrlsResponse)"

    override fun fromJson(reader: JsonReader): SupportUrlsResponse {
        // A set bit makes the constructor use the default value of an absent property.
        var mask0 = -1
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A cleared bit 0 means url was present, which gives -2. A missing url leaves -1, so the
        // defaults constructor supplies the default null.
        if (mask0 == -2) {
            return SupportUrlsResponse(
                url = url
            )
        }
        // Looked up once by reflection and cached in constructorRef. Its parameters are the url,
        // the Int mask and the marker type.
        val localConstructor: Constructor<SupportUrlsResponse> = this.constructorRef
            ?: SupportUrlsResponse::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        return localConstructor.newInstance(
            url,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: SupportUrlsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The url key is always written; a null url appears in the output only if the writer
        // serializes nulls.
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
