/*
 * Converts between JSON objects keyed error, success and forceSpeak and ItemTts values, using
 * Moshi's streaming JsonReader and JsonWriter. fromJson reads the object once and keeps a bitmask
 * of which optional strings appeared. From that mask it either calls the plain constructor or a
 * reflective constructor that lets Kotlin fill in defaults. That reflective constructor is looked
 * up on first need and kept in a field shared by later reads. toJson writes all three keys of a
 * non-null value in a fixed order.
 */
package com.sysazo.local.navitimedrive.data.voicecontrol.response

import com.sysazo.local.navitimedrive.presentation.evvoto.list.ValueExtractFunction
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ItemTtsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ItemTts>() {

    /**
     * Key order sets the indexes that selectName returns and that fromJson's when matches: 0 is
     * error, 1 is success and 2 is forceSpeak.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("error", "success", "forceSpeak")

    /**
     * One adapter serves both error and success, since both are nullable strings.
     */
    private val nullableStringAdapter = ValueExtractFunction.adapterOf<String?>(
        moshi,
        String::class.java,
        "error",
        "moshi.adapter(String::cl…     emptySet(), \"error\")"
    )

    private val booleanAdapter = ValueExtractFunction.adapterOf<Boolean>(
        moshi,
        Boolean::class.java,
        "isForceSpeak",
        "moshi.adapter(Boolean::c…(),\n      \"isForceSpeak\")"
    )

    /**
     * Cached default-argument constructor; volatile so a lookup done by one thread is visible to
     * others, and a race only repeats the lookup with an equivalent result.
     */
    @Volatile
    private var constructorRef: Constructor<ItemTts>? = null

    override fun fromJson(reader: JsonReader): ItemTts {
        // All bits start set, and bit 0 is cleared when error is read and bit 1 when success is
        // read, so a bit still set means that parameter takes its default.
        var mask0 = -1
        reader.beginObject()
        var error: String? = null
        var success: String? = null
        var isForceSpeak: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Keys not listed in options are skipped together with their value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    error = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    success = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    isForceSpeak = this.booleanAdapter.fromJson(reader)
                    // forceSpeak has no mask bit because it is required: an explicit JSON null
                    // fails here, while a missing key fails after the loop.
                    if (isForceSpeak == null) {
                        throw Util.unexpectedNull(
                            "isForceSpeak",
                            "forceSpeak",
                            reader
                        )
                    }
                }
            }
        }
        reader.endObject()
        // -4 is the inverse of 3, reached only when both error and success were read, so no
        // default is needed. For example, reading only error gives -1 and the inverse of 1, which
        // is -2, so it takes the else branch.
        return if (mask0 == -4) {
            ItemTts(
                error,
                success,
                isForceSpeak ?: throw Util.missingProperty(
                    "isForceSpeak",
                    "forceSpeak",
                    reader
                )
            )
        } else {
            // This signature is Kotlin's default-argument constructor: the three parameters, then
            // the int mask, then a marker passed as null.
            val localConstructor: Constructor<ItemTts> =
                this.constructorRef ?: ItemTts::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            // With mask -2, bit 1 is still set, so success takes its default and the null passed
            // for it is ignored.
            val result = localConstructor.newInstance(
                error,
                success,
                isForceSpeak ?: throw Util.missingProperty(
                    "isForceSpeak",
                    "forceSpeak",
                    reader
                ),
                mask0,
                null
            )
            return result as ItemTts
        }
    }

    override fun toJson(writer: JsonWriter, value_: ItemTts?)
    {
        // Null is rejected rather than written; callers who need JSON null wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        this.nullableStringAdapter.toJson(writer, value_.error)
        writer.name("success")
        this.nullableStringAdapter.toJson(writer, value_.success)
        writer.name("forceSpeak")
        this.booleanAdapter.toJson(writer, value_.isForceSpeak)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(ItemTts)"
}
