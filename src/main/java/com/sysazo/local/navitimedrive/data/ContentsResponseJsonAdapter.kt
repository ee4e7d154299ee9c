/*
 * Converts ContentsResponse<T> to and from JSON with the keys count, items and result. Moshi
 * creates it with one type argument, which supplies the element adapter for items and a nested
 * ContentsResponse adapter for result, so responses can nest recursively. fromJson tracks the keys
 * it saw in a bitmask and calls the plain constructor only if all three appeared. Otherwise it
 * calls the Kotlin defaults constructor through reflection and caches it.
 */
package com.sysazo.local.navitimedrive.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class ContentsResponseJsonAdapter<T>(
    moshi: Moshi,
    types: Array<out Type>,
) : JsonAdapter<ContentsResponse<T>>() {

    init {
        // Exactly one Type must be given, matching the single parameter T; any other count fails
        // when the adapter is built.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    private val options: JsonReader.Options =
        JsonReader.Options.of("count", "items", "result")

    private val countAdapter: JsonAdapter<Count> = moshi.adapter(Count::class.java, emptySet(), "count")

    /**
     * The item type comes from types[0], so List<T> is resolved against the concrete T.
     */
    private val listOfTNullableAnyAdapter: JsonAdapter<List<T>> = moshi.adapter(Types.newParameterizedType(List::class.java, types[0]), emptySet(), "items")

    /**
     * The nested result uses the same T and is looked up through Moshi again, which allows any
     * depth of nesting.
     */
    private val nullableContentsResponseOfTNullableAnyAdapter: JsonAdapter<ContentsResponse<T>?> = moshi.adapter(Types.newParameterizedType(ContentsResponse::class.java, types[0]), emptySet(), "result")

    @Volatile
    private var constructorRef: Constructor<ContentsResponse<T>>? = null

    override fun fromJson(reader: JsonReader): ContentsResponse<T> {
        var count: Count? = null
        var items: List<T>? = null
        var result: ContentsResponse<T>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    count = countAdapter.fromJson(reader)
                    // count has a default, but only an absent key uses it; an explicit null here
                    // throws.
                    if (count == null) {
                        throw Util.unexpectedNull("count", "count", reader)
                    }
                    mask0 = mask0 and 0x00000001.inv()
                }

                1 -> {
                    items = listOfTNullableAnyAdapter.fromJson(reader)
                    if (items == null) {
                        throw Util.unexpectedNull("items", "items", reader)
                    }
                    mask0 = mask0 and 0x00000002.inv()
                }

                2 -> {
                    // result accepts null, and an explicit null still clears its bit, so null is
                    // passed rather than the default.
                    result = nullableContentsResponseOfTNullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }

            }
        }
        reader.endObject()
        // 0xfffffff8 means bits 0 to 2 were all cleared. If only items appears, the mask is
        // 0xfffffffd, so the reflective path fills count with Count(0) and result with null.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return ContentsResponse(
                count as Count,
                items as List<T>,
                result
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ContentsResponse<T>> = this.constructorRef ?:
            (ContentsResponse::class.java.getDeclaredConstructor(Count::class.java, List::class.java, ContentsResponse::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<ContentsResponse<T>>).also {
                this.constructorRef = it
            }
            // The null at the end fills the marker parameter; mask0 selects which arguments use
            // their defaults.
            return localConstructor.newInstance(
                count,
                items,
                result,
                mask0,
                null
            )
        }
    }

    /**
     * count, items and result are written in that order, and result recurses through the nested
     * adapter.
     */
    override fun toJson(writer: JsonWriter, value: ContentsResponse<T>?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("count")
        countAdapter.toJson(writer, value.count)

        writer.name("items")
        listOfTNullableAnyAdapter.toJson(writer, value.items)

        writer.name("result")
        nullableContentsResponseOfTNullableAnyAdapter.toJson(writer, value.result)

        writer.endObject()
    }

    /**
     * The capacity of 51 is more than the 38 characters written, so the buffer never grows.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("ContentsResponse").append(')')
    }
}
