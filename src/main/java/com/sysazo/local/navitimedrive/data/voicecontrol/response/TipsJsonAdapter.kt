/*
 * Reads and writes Tips as a JSON object with a required string regular and an optional string
 * list talk, and skips unknown keys when reading. fromJson tracks only talk in its bit mask and
 * checks regular separately. An explicit null for regular fails while reading, and a missing
 * regular fails after the object ends. When talk appeared the plain constructor is used; otherwise
 * a cached synthetic constructor supplies talk's default.
 */
package com.sysazo.local.navitimedrive.data.voicecontrol.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TipsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Tips>() {
    @Volatile
    private var constructorRef: Constructor<Tips>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("regular", "talk")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "regular",
    )

    /**
     * The parameterized type List<String> is built explicitly because List::class.java alone loses
     * the element type.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "talk",
    )

    override fun toString(): String = "GeneratedJsonAdapter(Tips)"

    override fun fromJson(reader: JsonReader): Tips {
        // Bits cleared here mark properties that were present in the JSON
        var mask0 = -1
        var regular: String? = null
        var talk: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> regular = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("regular", "regular", reader)
                1 -> {
                    talk = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With both regular and talk present, bit 1 is cleared and the mask is 0xfffffffd, so the
        // plain constructor is used. With only regular present the mask stays -1, and the
        // reflective path sets talk to null.
        if (mask0 == 0xfffffffd.toInt()) {
            return Tips(
                regular = regular
                    ?: throw Util.missingProperty("regular", "regular", reader),
                talk = talk,
            )
        }
        // Use the synthetic constructor so missing properties take their default values
        val localConstructor: Constructor<Tips> = this.constructorRef
            ?: Tips::class.java.getDeclaredConstructor(
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // The mask has no bit for regular, so a missing regular is rejected here too, before
        // reflection runs.
        return localConstructor.newInstance(
            regular ?: throw Util.missingProperty("regular", "regular", reader),
            talk,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: Tips?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("regular")
        stringAdapter.toJson(writer, value.regular)
        writer.name("talk")
        nullableListOfStringAdapter.toJson(writer, value.talk)
        writer.endObject()
    }
}
