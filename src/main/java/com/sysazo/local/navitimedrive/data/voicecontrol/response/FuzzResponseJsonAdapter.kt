/*
 * Converts a FuzzResponse to and from a JSON object with a single "result" key, handing the nested
 * value to the Moshi adapter for Result. fromJson reads keys in any order, skips unknown ones, and
 * records in a bitmask whether "result" was seen. It then builds the object through the primary
 * constructor when the key was present. Otherwise it uses a defaults constructor found by
 * reflection and cached. toJson writes the same single key.
 */
package com.sysazo.local.navitimedrive.data.voicecontrol.response

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FuzzResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FuzzResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "result"
    )

    private val resultAdapter: JsonAdapter<Result> = moshi.adapter<Result>(
        Result::class.java,
        emptySet(),
        "result"
    )

    /**
     * Caches the reflected defaults constructor across calls; volatile so a value stored by one
     * thread is visible to others, though two first calls may each perform the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FuzzResponse>? = null
    override fun toString(): String = "GeneratedJsonAdapter(FuzzResponse)"
    override fun fromJson(reader: JsonReader): FuzzResponse {
        var result: Result? = null
        // Each set bit asks the defaults constructor to apply that parameter's Kotlin default;
        // reading "result" clears bit 0.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here instead of falling back to the default.
                    result = resultAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "result",
                        "result",
                        reader
                    )
                    mask0 = mask0 and (1.inv())
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property with a default was read: use the primary constructor.
        if (mask0 == 0xfffffffe.toInt()) {
            return FuzzResponse(
                result = result as Result
            )
        }
        // Reached when "result" was absent: mask0 stays -1, so bit 0 is set and the constructor
        // supplies the default for result; the trailing null fills the marker parameter.
        val localConstructor: Constructor<FuzzResponse> = this.constructorRef ?:
        FuzzResponse::class.java.getDeclaredConstructor(Result::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        return localConstructor.newInstance(
            result,
            mask0,
            null
        )
    }

    /**
     * Always writes "result"; only a null FuzzResponse itself is refused.
     */
    override fun toJson(writer: JsonWriter, value: FuzzResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        resultAdapter.toJson(writer, value.result)
        writer.endObject()
    }
}
