/*
 * Converts a Result<T> to and from a JSON object with one "result" field, passing the value itself
 * to the Moshi adapter for T resolved in the constructor. fromJson scans every name, keeps the
 * "result" value, skips the rest, and fails if that value is null or absent. toJson refuses a null
 * Result and writes the single field.
 */
package com.sysazo.local.navitimedrive.infra.net.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class ResultJsonAdapter<T>(
    moshi: Moshi,
    types: Array<Type>
) : JsonAdapter<Result<T>>() {

    init {
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received " + types.size
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("result")

    /**
     * Looked up once per adapter instance with no qualifier annotations; "result" is the field
     * name Moshi uses in its error messages.
     */
    private val tNullableAnyAdapter: JsonAdapter<T> =
        moshi.adapter(types[0], emptySet(), "result")

    override fun fromJson(reader: JsonReader): Result<T> {
        reader.beginObject()

        var result: T? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If "result" appears twice, the later value overwrites the earlier one.
                    result = tNullableAnyAdapter.fromJson(reader)
                    if (result == null) {
                        throw Util.unexpectedNull("result", "result", reader)
                    }

                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        if (result == null) {
            throw Util.missingProperty("result", "result", reader)
        }

        return Result(result)
    }

    override fun toJson(writer: JsonWriter, value_: Result<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("result")
        tNullableAnyAdapter.toJson(writer, value_.result)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Result)"
    }
}
