/*
 * Converts Spec to and from a JSON object with the keys "name" and "tts". fromJson decodes each
 * known key through its nullable adapter, clears that key's bit in mask0 and skips unknown keys.
 * It then builds Spec directly when both keys appeared. Otherwise it uses the cached
 * default-argument constructor, so missing keys take their declared defaults. toJson always emits
 * both keys in order.
 */
package com.sysazo.local.navitimedrive.data.voicecontrol.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SpecJsonAdapter(moshi: Moshi) : JsonAdapter<Spec>() {
    /**
     * selectName gives 0 for "name", 1 for "tts" and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "tts")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableSpecTtsAdapter: JsonAdapter<SpecTts?> =
        moshi.adapter(SpecTts::class.java, emptySet(), "tts")

    @Volatile
    private var constructorRef: Constructor<Spec>? = null

    override fun fromJson(reader: JsonReader): Spec {
        var name: String? = null
        var tts: SpecTts? = null
        // Bit 0 tracks name and bit 1 tracks tts. A cleared bit means the key appeared, even if
        // its value was a JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0xffffffff.toInt() xor 0x1)
                }
                1 -> {
                    tts = nullableSpecTtsAdapter.fromJson(reader)
                    mask0 = mask0 and (0xffffffff.toInt() xor 0x2)
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // object do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared, meaning both keys were seen. For example,
        // {"name":"a"} leaves the mask at -2, so bit 1 stays set and tts takes its null default
        // through the reflective constructor.
        return if (mask0 == 0xfffffffc.toInt()) {
            Spec(
                    name = name,
                    tts = tts
            )
        } else {
            // The constructor is cached after the first lookup. @Volatile makes the stored
            // reference visible to other threads.
            val localConstructor: Constructor<Spec> = this.constructorRef ?:
                Spec::class.java.getDeclaredConstructor(String::class.java, SpecTts::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            localConstructor.newInstance(
                    name,
                    tts,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Spec?) {
        // A null Spec throws here, so callers must wrap the adapter with nullSafe() to write
        // nulls.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        // Both names are always written. For null fields, the writer's serializeNulls setting
        // decides whether the name and value pair is kept.
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("tts")
        nullableSpecTtsAdapter.toJson(writer, value.tts)
        writer.endObject()
    }

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Spec").append(')') }
}
