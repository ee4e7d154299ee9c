/*
 * Converts between JSON objects and Image values for Moshi, reading and writing five keys through
 * a nullable string adapter and a nullable list-of-strings adapter. fromJson tracks the keys it
 * has seen in a bitmask and calls the Image constructor directly when all five appear; otherwise
 * it uses a cached reflective constructor that fills absent properties with their defaults.
 */
package com.sysazo.local.navitimedrive.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

class ImageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Image>() {

    @Volatile
    private var constructorRef: Constructor<Image>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "path",
            "caption",
            "link",
            "copyright",
            "screen_sizes"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "path"
        )

    /**
     * Built from the List of String parameterized type, so each array element is read and written
     * with Moshi's String handling.
     */
    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java
            ),
            emptySet(),
            "screenSizes"
        )

    override fun fromJson(reader: JsonReader): Image {
        reader.beginObject()
        // A set bit marks a property that was absent, so its default value is used.
        var mask = -1
        // Locals stay null until their key is read; the mask, not these values, decides whether a
        // default applies.
        var path: String? = null
        var caption: String? = null
        var link: String? = null
        var copyright: String? = null
        var screenSizes: List<String?>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null still clears the bit, so that property is set to null instead of
                    // defaulted; for Image, both give null.
                    path = nullableStringAdapter.fromJson(reader) // path
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    caption = nullableStringAdapter.fromJson(reader) // caption
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    link = nullableStringAdapter.fromJson(reader) // link
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    copyright = nullableStringAdapter.fromJson(reader) // copyright
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    screenSizes = nullableListOfNullableStringAdapter.fromJson(reader) // screen_sizes
                    mask = mask and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are discarded whole, nested values included, because selectName
                    // leaves the unmatched name unread.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All properties were present.
        if (mask == -32) {
            // Five cleared low bits turn -1 into 0xFFFFFFE0, which is -32; any other mask means a
            // key was missing.
            return Image(
                path = path,
                caption = caption,
                link = link,
                copyright = copyright,
                screenSizes = screenSizes
            )
        }
        // Looked up once with the five property types, an int mask and Kotlin's
        // default-constructor marker, then kept in constructorRef; throws NoSuchMethodException if
        // Image has no such constructor.
        val localConstructor: Constructor<Image> = constructorRef
            ?: Image::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        return localConstructor.newInstance(
            path,
            caption,
            link,
            copyright,
            screenSizes,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, image: Image?) {
        // Throws NullPointerException on a null image; the keys are then written in the order
        // fromJson reads them.
        Objects.requireNonNull(image, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("path")
        nullableStringAdapter.toJson(writer, image?.path)

        writer.name("caption")
        nullableStringAdapter.toJson(writer, image?.caption)
        
        writer.name("link")
        nullableStringAdapter.toJson(writer, image?.link)
        
        writer.name("copyright")
        nullableStringAdapter.toJson(writer, image?.copyright)
        
        writer.name("screen_sizes")
        nullableListOfNullableStringAdapter.toJson(writer, image?.screenSizes)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"Image"})"
}
