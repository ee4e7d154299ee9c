/*
 * Converts Result to and from a JSON object that has the single key "items". fromJson walks the
 * object's keys and decodes "items" through the list adapter. It marks in a bit mask that the key
 * was seen. After the loop, the mask decides between the plain constructor and Kotlin's
 * default-argument constructor, whose reflective handle is cached in constructorRef. toJson writes
 * the list back under the same key.
 */
package com.sysazo.local.navitimedrive.data.voicecontrol.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResultJsonAdapter(moshi: Moshi) : JsonAdapter<Result>() {
    /**
     * selectName gives 0 for "items" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("items")

    private val listOfItemAdapter: JsonAdapter<List<Item>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Item::class.java), emptySet(),
                "items")

    @Volatile
    private var constructorRef: Constructor<Result>? = null

    override fun fromJson(reader: JsonReader): Result {
        var items: List<Item>? = null
        // All bits start set, and a set bit means "use the default". Bit 0 still set after the
        // loop means "items" never appeared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    items = listOfItemAdapter.fromJson(reader)
                    // An explicit JSON null is rejected because items is non-null. Only a missing
                    // key falls back to emptyList().
                    if (items == null) {
                        throw Util.unexpectedNull("items", "items", reader)
                    }
                    mask0 = mask0 and (0xffffffff.toInt() xor 0x1)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe is -1 with bit 0 cleared, so every field was read. For example, {"items":[]}
        // gives -2 and takes the direct call, while {} stays -1 and takes the reflective path.
        return if (mask0 == 0xfffffffe.toInt()) {
            Result(
                    items = items as List<Item>
            )
        } else {
            // The constructor is looked up only on first need and then reused. The set mask bit
            // makes it use emptyList(), and the trailing null fills the marker parameter.
            val localConstructor: Constructor<Result> = this.constructorRef ?:
                Result::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                    items,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Result?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        listOfItemAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Result").append(')') }
}
