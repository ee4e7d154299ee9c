/*
 * Converts AppealContents to and from a JSON object with the keys "forceDisplay" and "url",
 * handing each value to an adapter taken from the given Moshi. While reading, fromJson clears one
 * bit of a mask for each known key it meets. That mask decides whether the plain constructor is
 * called or a reflective constructor that fills the missing properties with their Kotlin defaults.
 * The reflective constructor is looked up once and then kept in constructorRef.
 */
package com.sysazo.local.navitimedrive.data.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AppealContentsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppealContents>() {

    /**
     * The position of each name here is the index that selectName returns, so "forceDisplay" is
     * case 0 and "url" is case 1 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("forceDisplay", "url")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(
            Boolean::class.javaObjectType,
            emptySet(),
            "forceDisplay"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "url"
        )

    @Volatile
    private var constructorRef: Constructor<AppealContents>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("AppealContents").append(')')
    }

    override fun fromJson(reader: JsonReader): AppealContents {
        var forceDisplay: Boolean? = null
        var url: String? = null
        // All bits start set, and bit 0 (forceDisplay) and bit 1 (url) are cleared when their key
        // is read; with both keys, -1 and ~1 and ~2 gives -4.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown name is skipped together with its value so the reader stays on
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    forceDisplay = nullableBooleanAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // counts as present and is not replaced by a default.
                    mask = mask and 1.inv()
                }
                1 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        // All properties were present: use the primary constructor; otherwise let the defaults fill the rest
        if (mask == -4) {
            return AppealContents(
                forceDisplay = forceDisplay,
                url = url
            )
        }
        // Example: only "url" present gives mask -3, whose bit 0 is still set and tells the
        // synthetic constructor to use the default for forceDisplay; the trailing Int and marker
        // parameters are what Kotlin adds to such constructors.
        val localConstructor: Constructor<AppealContents> = this.constructorRef ?: AppealContents::class.java.getDeclaredConstructor(
            Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
            this.constructorRef = it
        }
        return localConstructor.newInstance(
            forceDisplay,
            url,
            mask,
            null
        )
    }

    override fun toJson(
        writer: JsonWriter,
        contents: AppealContents?
    ) {
        // Null is refused here, so callers that may pass null must use the nullSafe() wrapper.
        if (contents == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("forceDisplay")
        nullableBooleanAdapter.toJson(
            writer,
            contents.forceDisplay
        )
        writer.name("url")
        nullableStringAdapter.toJson(
            writer,
            contents.url
        )
        writer.endObject()
    }
}
