/*
 * Converts BeginnerDriverInfo to and from a JSON object with one optional currentTerm key.
 * fromJson records in a bit mask whether the key was seen. It then picks either the plain
 * constructor or the default-argument one, and toJson always writes the key.
 */
package com.sysazo.local.navitimedrive.data.account

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BeginnerDriverInfoJsonAdapter(moshi: Moshi) : JsonAdapter<BeginnerDriverInfo>() {

    private val options: JsonReader.Options = JsonReader.Options.of("currentTerm")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "currentTerm")

    override fun fromJson(reader: JsonReader): BeginnerDriverInfo {
        var currentTerm: String? = null
        // Every bit starts set, meaning every parameter still needs its default, and reading a
        // parameter clears its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    currentTerm = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // 未知のキーは名前と値を読み飛ばす
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -2 means bit 0 was cleared. {"currentTerm": null} gives -2 and a direct call, while {}
        // leaves -1 and takes the reflective path, where the set bit makes currentTerm fall back
        // to its default.
        if (mask0 == -2) {
            return BeginnerDriverInfo(currentTerm)
        } else {
            // 値が無かった引数はデフォルト値付きのコンストラクタで補う
            val localConstructor: Constructor<BeginnerDriverInfo> = this.constructorRef
                ?: BeginnerDriverInfo::class.java.getDeclaredConstructor(
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(currentTerm, mask0, null)
        }
    }

    /**
     * Caches the looked-up constructor. It is volatile so other threads see it, and a race at most
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<BeginnerDriverInfo>? = null

    override fun toJson(writer: JsonWriter, value: BeginnerDriverInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currentTerm")
        nullableStringAdapter.toJson(writer, value.currentTerm)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${BeginnerDriverInfo::class.java.simpleName})"
    }
}
