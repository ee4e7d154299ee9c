/*
 * Reads and writes TalkTts as a JSON object with the nullable string keys error and success, and
 * skips unknown keys when reading. fromJson records which keys appeared in a bit mask. It then
 * builds the object directly when both keys appeared, or through a cached synthetic constructor
 * that fills in the missing ones with their defaults.
 */
package com.sysazo.local.navitimedrive.data.voicecontrol.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TalkTtsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TalkTts>() {
    @Volatile
    private var constructorRef: Constructor<TalkTts>? = null
    private val options: JsonReader.Options = JsonReader.Options.of("error", "success")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "error")
    override fun toString(): String = "GeneratedJsonAdapter(TalkTts)"

    override fun fromJson(reader: JsonReader): TalkTts {
        // Bits cleared here mark properties that were present in the JSON
        var mask0 = -1
        var error: String? = null
        var success: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    // Bit 0 stands for error; bit 1, cleared below, stands for success.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    success = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When both keys are present the mask is 0xfffffffc, so the plain constructor is enough.
        // With only error present the mask is 0xfffffffe, and the reflective path lets success
        // fall back to null.
        if (mask0 == 0xfffffffc.toInt()) {
            return TalkTts(error, success)
        }
        // Use the synthetic constructor so missing properties take their default values
        val localConstructor: Constructor<TalkTts> = this.constructorRef
            ?: TalkTts::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Bits still set in mask0 tell the synthetic constructor which parameters take their
        // defaults; the trailing null fills its marker parameter.
        return localConstructor.newInstance(error, success, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: TalkTts?) {
        if (value == null) {
            // Null values are rejected; wrapping the adapter with nullSafe writes a JSON null
            // instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        nullableStringAdapter.toJson(writer, value.error)
        writer.name("success")
        nullableStringAdapter.toJson(writer, value.success)
        writer.endObject()
    }
}
