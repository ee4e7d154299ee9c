/*
 * Reads and writes Listen as a JSON object with a single seconds key. When seconds is present, the
 * plain constructor is used. When it is absent, a cached reflective constructor gets a mask so
 * that Kotlin supplies the NON_REPEAT default.
 */
package com.sysazo.local.navitimedrive.data.voicecontrol.response

import com.sysazo.local.navitimedrive.presentation.evvoto.list.ValueExtractFunction
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ListenJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Listen>() {

    /**
     * Only seconds matches, at index 0, and every other key gets -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("seconds")

    private val intAdapter = ValueExtractFunction.adapterOf<Int>(
        moshi,
        Int::class.java,
        "seconds",
        "moshi.adapter(Int::class…a, emptySet(), \"seconds\")"
    )

    /**
     * Filled the first time the default-argument constructor is needed and reused after that.
     */
    @Volatile
    private var constructorRef: Constructor<Listen>? = null

    override fun fromJson(reader: JsonReader): Listen {
        // Starts at 0 so a primitive can always be passed to the reflective constructor; when the
        // key is absent, the mask makes Kotlin ignore this value.
        var seconds: Int? = 0
        reader.beginObject()
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for seconds fails here instead of falling back to the default.
                    seconds = (this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seconds", "seconds", reader)) as Int
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        // -2 means bit 0 was cleared, so seconds was read; for {} the mask stays -1 and the else
        // branch builds Listen with seconds equal to NON_REPEAT.
        return if (mask0 == -2) {
            Listen(seconds!!)
        } else {
            val localConstructor: Constructor<Listen> =
                this.constructorRef ?: Listen::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            val result = localConstructor.newInstance(
                seconds,
                mask0,
                null
            )
            (result as Listen)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Listen?)
    {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("seconds")
        this.intAdapter.toJson(writer, value_.seconds)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(Listen)"
}
