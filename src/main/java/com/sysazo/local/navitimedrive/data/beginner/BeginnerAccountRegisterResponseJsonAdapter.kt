/*
 * Converts BeginnerAccountRegisterResponse to and from JSON with Moshi. fromJson walks the object,
 * keeps only "url" and skips every other key. It builds the response directly when "url" was
 * present, or through the reflective default-argument constructor when it was missing. toJson
 * writes the one "url" key. The key options and the string adapter are built once and shared by
 * both directions.
 */
package com.sysazo.local.navitimedrive.data.beginner

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BeginnerAccountRegisterResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BeginnerAccountRegisterResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("url")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "forwardUrl")

    @Volatile
    private var constructorRef: Constructor<BeginnerAccountRegisterResponse>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(BeginnerAccountRegisterResponse)"
    }

    override fun fromJson(reader: JsonReader): BeginnerAccountRegisterResponse {
        reader.beginObject()
        // Bit 0 stays set while "url" is absent, so the default value is used
        var mask = -1
        var forwardUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    forwardUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 is -1 with bit 0 cleared, which means "url" was read, so the plain constructor is
        // enough and no default is needed.
        if (mask == -2) {
            return BeginnerAccountRegisterResponse(forwardUrl)
        }
        val localConstructor = this.constructorRef ?: BeginnerAccountRegisterResponse::class.java
            .getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
        return localConstructor.newInstance(forwardUrl, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: BeginnerAccountRegisterResponse?) {
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.forwardUrl)
        writer.endObject()
    }
}
