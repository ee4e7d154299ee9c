/*
 * Converts MwConfidence to and from a JSON object with Moshi, using one string adapter for both
 * keys. fromJson reads the keys in any order and clears one bit of maskBits for each key found.
 * When both keys were found, it calls the plain constructor. Otherwise it passes the mask to the
 * defaults constructor, which it looks up by reflection once and caches in constructorRef. toJson
 * always writes both keys in a fixed order.
 */
package com.sysazo.local.navitimedrive.data.newsmainte

import com.sysazo.local.navitimedrive.presentation.evvoto.list.ValueExtractFunction
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes the two keys sysazo and voicecontrol; any other key is skipped when reading.
 */
class MwConfidenceJsonAdapter(moshi: Moshi) : JsonAdapter<MwConfidence>() {
    /**
     * The order of these names sets the indices that selectName returns: 0 for sysazo and 1 for
     * voicecontrol, which the when branches in fromJson match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "sysazo",
            "voicecontrol",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        ValueExtractFunction.adapterOf(
            moshi,
            String::class.java,
            "sysazo",
            "moshi.adapter(String::cl\u2026  emptySet(), \"sysazo\")",
        )

    /**
     * Set on the first read that lacks a key. If two threads race, both look up and store the same
     * constructor, so the only cost is a repeated lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MwConfidence>? = null

    override fun fromJson(reader: JsonReader): MwConfidence {
        var sysazo: String? = null
        // Starts with every bit set. A bit that is still set when the object ends tells the
        // defaults constructor to use the declared default for that parameter.
        var maskBits = -1
        var voicecontrol: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value are skipped, so the next hasNext call starts at
                    // the following key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    sysazo = nullableStringAdapter.fromJson(reader)
                    // The order of the keys does not matter: voicecontrol first gives -1 and
                    // 2.inv() = -3, then sysazo gives -3 and -2 = -4.
                    maskBits = maskBits and 1.inv()
                }
                1 -> {
                    voicecontrol = nullableStringAdapter.fromJson(reader)
                    maskBits = maskBits and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 means bits 0 and 1 are both cleared, so both keys were present. With only sysazo
        // present, maskBits is -2 and voicecontrol takes its declared default.
        if (maskBits == -4) {
            return MwConfidence(sysazo, voicecontrol)
        }
        val localConstructor: Constructor<MwConfidence> =
            constructorRef
                ?: MwConfidence::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    constructorRef = it
                }
        // Example: an empty object leaves maskBits at -1, so both properties take their defaults.
        // The trailing null fills the marker parameter.
        return localConstructor.newInstance(sysazo, voicecontrol, maskBits, null)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: MwConfidence?,
    ) {
        // A null value is rejected here instead of being written as JSON null.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("sysazo")
        nullableStringAdapter.toJson(writer, value_.sysazo)
        writer.name("voicecontrol")
        nullableStringAdapter.toJson(writer, value_.voicecontrol)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MwConfidence)"
}
