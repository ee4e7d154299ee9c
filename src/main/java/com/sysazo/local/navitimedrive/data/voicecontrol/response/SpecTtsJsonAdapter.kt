/*
 * Converts SpecTts to and from a JSON object with the keys "success" and "error". A single
 * nullable String adapter decodes and encodes both fields. fromJson records each key it reads in
 * mask0 and ignores unknown keys. It then picks the direct constructor when both keys arrived, or
 * the cached default-argument constructor otherwise. toJson writes both keys in a fixed order.
 */
package com.sysazo.local.navitimedrive.data.voicecontrol.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SpecTtsJsonAdapter(moshi: Moshi) : JsonAdapter<SpecTts>() {
    private val options: JsonReader.Options = JsonReader.Options.of("success", "error")

    /**
     * One String adapter is shared by the success and error fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "success")

    @Volatile
    private var constructorRef: Constructor<SpecTts>? = null

    override fun fromJson(reader: JsonReader): SpecTts {
        var success: String? = null
        var error: String? = null
        // Bit 0 stands for success and bit 1 for error. Each bit is cleared once its key is read,
        // whatever the value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    success = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0xffffffff.toInt() xor 0x1)
                }
                1 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0xffffffff.toInt() xor 0x2)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both bits cleared gives 0xfffffffc, or -4. For example, {"error":"x"} yields -1 with bit
        // 1 cleared, which is -3, so success keeps its null default through the reflective
        // constructor.
        return if (mask0 == 0xfffffffc.toInt()) {
            SpecTts(
                    success = success,
                    error = error
            )
        } else {
            // The reflective constructor takes the two strings, the mask and a null marker. It is
            // found once and then reused from constructorRef.
            val localConstructor: Constructor<SpecTts> = this.constructorRef ?:
                SpecTts::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            localConstructor.newInstance(
                    success,
                    error,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SpecTts?) {
        if (value == null) {
            // This adapter refuses a null SpecTts, and wrapping it with nullSafe() allows one.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        // Null strings pass to the adapter as JSON null. The writer's serializeNulls setting
        // decides whether the key survives.
        nullableStringAdapter.toJson(writer, value.success)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value.error)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("SpecTts").append(')') }
}
