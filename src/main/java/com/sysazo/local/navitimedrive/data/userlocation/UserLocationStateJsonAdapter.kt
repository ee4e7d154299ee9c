/*
 * Reads and writes UserLocationState as a JSON object with a single boolean key, isWithIn. The
 * constructor defaults isWithIn to true, so reading uses a bit mask to record whether the key
 * appeared. If it did, the plain constructor is called. If not, Kotlin's default-arguments
 * constructor is called instead, so the class supplies its own default; that constructor is found
 * by reflection once and cached.
 */
package com.sysazo.local.navitimedrive.data.userlocation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserLocationStateJsonAdapter(moshi: Moshi) : JsonAdapter<UserLocationState>() {
    private val options: JsonReader.Options = JsonReader.Options.of("isWithIn")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isWithIn")

    @Volatile
    private var constructorRef: Constructor<UserLocationState>? = null

    override fun fromJson(reader: JsonReader): UserLocationState {
        // The false start value never reaches the result. Either the parsed value replaces it, or
        // the default-arguments constructor ignores it because bit 0 of mask stays set.
        var isWithIn: Boolean? = false
        // Each set bit in mask marks a parameter that should take its default value; -1 starts
        // with every bit set.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isWithIn = booleanAdapter.fromJson(reader)
                    if (isWithIn == null) {
                        throw Util.unexpectedNull("isWithIn", "isWithIn", reader)
                    } else {
                        // Clearing bit 0 records that isWithIn came from the JSON, which turns -1
                        // into 0xFFFFFFFE (-2).
                        mask = mask and 0xFFFFFFFE.toInt()
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"isWithIn":false} leaves mask at -2 and takes the direct path with false. {}
        // leaves mask at -1, so the reflective path runs and the object gets true.
        return when (mask) {
            0xFFFFFFFE.toInt() -> UserLocationState(isWithIn = isWithIn!!)
            else -> {
                val localConstructor: Constructor<UserLocationState> = constructorRef
                    ?: UserLocationState::class.java.getDeclaredConstructor(
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { constructorRef = it }
                // The trailing null fills the marker parameter that the default-arguments
                // constructor requires.
                localConstructor.newInstance(isWithIn, mask, null)
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserLocationState?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isWithIn")
        booleanAdapter.toJson(writer, value_.isWithIn)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(")
        append("UserLocationState")
        append(')')
    }
}
