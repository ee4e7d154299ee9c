/*
 * Converts AdUnique to and from JSON, passing each field to a Moshi adapter obtained once at
 * construction. Reading walks the object's keys and matches them against a fixed option list. Each
 * key seen clears one bit in a mask. The mask then chooses between the primary constructor and
 * Kotlin's default-argument constructor, which is found by reflection and cached. Writing always
 * emits all seven keys in a fixed order, whether or not their values are null.
 */
package com.sysazo.local.navitimedrive.data.ad

import com.sysazo.local.navitimedrive.data.Image
import com.sysazo.local.navitimedrive.data.TextItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AdUniqueJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AdUnique>() {
    /**
     * selectName returns a key's position in this list, so this order must match the when branches
     * 0 to 6 in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("catch_copy", "link", "coupon", "information", "texts", "copies", "images")

    /**
     * The last argument names the property for Moshi's error messages; it does not set the JSON
     * key.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "catchCopy")

    private val nullableAdLinkAdapter: JsonAdapter<AdLink?> =
        moshi.adapter(AdLink::class.java, emptySet(), "link")

    private val nullableAdInformationAdapter: JsonAdapter<AdInformation?> =
        moshi.adapter(AdInformation::class.java, emptySet(), "coupon")

    private val nullableListOfAdInformationAdapter: JsonAdapter<List<AdInformation>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, AdInformation::class.java),
        emptySet(),
        "information"
    )

    /**
     * Shared by texts and copies, since both are lists of TextItem.
     */
    private val nullableListOfTextItemAdapter: JsonAdapter<List<TextItem>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, TextItem::class.java),
        emptySet(),
        "texts"
    )

    private val nullableListOfImageAdapter: JsonAdapter<List<Image>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Image::class.java),
        emptySet(),
        "images"
    )

    @Volatile
    private var constructorRef: Constructor<AdUnique>? = null

    override fun fromJson(reader: JsonReader): AdUnique {
        reader.beginObject()
        // Starts with all bits set, and each known key clears its own bit, so a set bit among the
        // low seven marks a property missing from the JSON.
        var mask = -1
        var catchCopy: String? = null
        var link: AdLink? = null
        var coupon: AdInformation? = null
        var information: List<AdInformation>? = null
        var texts: List<TextItem>? = null
        var copies: List<TextItem>? = null
        var images: List<Image>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their values so the reader stays
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, which gives the same result as
                    // the null default.
                    catchCopy = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0xFFFFFFFF.toInt() xor 0x01)
                }
                1 -> {
                    link = nullableAdLinkAdapter.fromJson(reader)
                    mask = mask and (0xFFFFFFFF.toInt() xor 0x02)
                }
                2 -> {
                    coupon = nullableAdInformationAdapter.fromJson(reader)
                    mask = mask and (0xFFFFFFFF.toInt() xor 0x04)
                }
                3 -> {
                    information = nullableListOfAdInformationAdapter.fromJson(reader)
                    mask = mask and (0xFFFFFFFF.toInt() xor 0x08)
                }
                4 -> {
                    texts = nullableListOfTextItemAdapter.fromJson(reader)
                    mask = mask and (0xFFFFFFFF.toInt() xor 0x10)
                }
                5 -> {
                    copies = nullableListOfTextItemAdapter.fromJson(reader)
                    mask = mask and (0xFFFFFFFF.toInt() xor 0x20)
                }
                6 -> {
                    images = nullableListOfImageAdapter.fromJson(reader)
                    mask = mask and (0xFFFFFFFF.toInt() xor 0x40)
                }
            }
        }
        reader.endObject()
        // All seven fields present: call the primary constructor directly
        return if (mask == 0xFFFFFF80.toInt()) {
            AdUnique(
                catchCopy,
                link,
                coupon,
                information,
                texts,
                copies,
                images
            )
        } else {
            // Kotlin's synthetic constructor takes the seven values, then an int mask in which set
            // bits mean "use the default", then a marker parameter that the trailing null fills.
            val localConstructor: Constructor<AdUnique> = constructorRef ?:
                    AdUnique::class.java.getDeclaredConstructor(
                        String::class.java,
                        AdLink::class.java,
                        AdInformation::class.java,
                        List::class.java,
                        List::class.java,
                        List::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { constructorRef = it }
            // Example: JSON holding only catch_copy and link clears 0x01 and 0x02, giving
            // 0xFFFFFFFC, so the other five properties take their null defaults.
            localConstructor.newInstance(
                catchCopy,
                link,
                coupon,
                information,
                texts,
                copies,
                images,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: AdUnique?) {
        // Only non-null values are accepted; callers writing a possibly null AdUnique must wrap
        // this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("catch_copy")
        nullableStringAdapter.toJson(writer, value.catchCopy)
        writer.name("link")
        nullableAdLinkAdapter.toJson(writer, value.link)
        writer.name("coupon")
        nullableAdInformationAdapter.toJson(writer, value.coupon)
        writer.name("information")
        nullableListOfAdInformationAdapter.toJson(writer, value.information)
        writer.name("texts")
        nullableListOfTextItemAdapter.toJson(writer, value.texts)
        writer.name("copies")
        nullableListOfTextItemAdapter.toJson(writer, value.copies)
        writer.name("images")
        nullableListOfImageAdapter.toJson(writer, value.images)
        writer.endObject()
    }

    /**
     * 37 is only the initial buffer capacity; the resulting text never changes.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(")
        append("AdUnique")
        append(')')
    }
}
