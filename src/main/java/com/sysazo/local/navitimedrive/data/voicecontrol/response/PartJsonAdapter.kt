/*
 * Converts between Part values and JSON objects keyed following_word, preceeding_word and
 * property. fromJson clears one mask bit for each optional word it reads, then fails if property
 * is missing or null. A mask of -4 means both words were read, so the plain constructor is used.
 * Any other mask goes to a cached reflective default-argument constructor, where Kotlin supplies
 * the missing words. toJson writes all three keys in a fixed order.
 */
package com.sysazo.local.navitimedrive.data.voicecontrol.response

import com.sysazo.local.navitimedrive.presentation.evvoto.list.ValueExtractFunction
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PartJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Part>() {

    private val options: JsonReader.Options = JsonReader.Options.of("following_word", "preceeding_word",
            "property")

    /**
     * Shared by both optional words because each is a nullable string.
     */
    private val nullableStringAdapter = ValueExtractFunction.adapterOf<String?>(
        moshi,
        String::class.java,
        "followingWord",
        "moshi.adapter(String::cl…tySet(), \"followingWord\")"
    )

    /**
     * Used only for the required property, whose null result is checked in fromJson.
     */
    private val stringAdapter = ValueExtractFunction.adapterOf<String>(
        moshi,
        String::class.java,
        "property",
        "moshi.adapter(String::cl…ySet(),\n      \"property\")"
    )

    @Volatile
    private var constructorRef: Constructor<Part>? = null

    override fun fromJson(reader: JsonReader): Part {
        // Bit 0 tracks following_word and bit 1 tracks preceeding_word; a bit still set at the end
        // means that word takes its default.
        var mask0 = -1
        reader.beginObject()
        var followingWord: String? = null
        var preceedingWord: String? = null
        var property: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    followingWord = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    preceedingWord = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    property = this.stringAdapter.fromJson(reader)
                    // Like a missing key, a JSON null for property is rejected, because property
                    // has no default and no mask bit.
                    if (property == null) {
                        throw Util.unexpectedNull(
                            "property_",
                            "property",
                            reader
                        )
                    }
                }
            }
        }
        reader.endObject()
        // For example, {"property":"x"} leaves the mask at -1, not -4, so the else branch builds
        // the object with both words set to their defaults.
        return if (mask0 == -4) {
            Part(
                followingWord,
                preceedingWord,
                property ?: throw Util.missingProperty(
                    "property_",
                    "property",
                    reader
                )
            )
        } else {
            // Kotlin's default-argument constructor takes the three strings, the int mask and a
            // marker passed as null.
            val localConstructor: Constructor<Part> =
                this.constructorRef ?: Part::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            // With mask -2 only preceeding_word takes its default, because reading following_word
            // cleared bit 0.
            val result = localConstructor.newInstance(
                followingWord,
                preceedingWord,
                property ?: throw Util.missingProperty(
                    "property_",
                    "property",
                    reader
                ),
                mask0,
                null
            )
            (result as Part)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Part?)
    {
        // Null values throw; wrap this adapter with nullSafe() when writing nullable Part values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("following_word")
        this.nullableStringAdapter.toJson(writer, value_.followingWord)
        writer.name("preceeding_word")
        this.nullableStringAdapter.toJson(writer, value_.preceedingWord)
        writer.name("property")
        this.stringAdapter.toJson(writer, value_.property)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(Part)"
}
