/*
 * Converts Ad to and from a JSON object with fifteen snake_case keys, each mapped to a camelCase
 * property, and skips unknown keys. String fields share one nullable String adapter; image and
 * icon share the Image adapter, and banner and unique have their own, all taken from the Moshi
 * instance once per adapter. fromJson records each key it reads by clearing one bit of mask. It
 * then builds Ad directly when every key was present, or otherwise through a reflected, cached
 * defaults constructor. toJson writes every key in the same order as the options list.
 */
package com.sysazo.local.navitimedrive.data.ad

import com.sysazo.local.navitimedrive.data.Image
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AdJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Ad>() {
    /**
     * A key's position in this list is the index selectName returns, so it matches when branches 0
     * to 14 and the mask bit each branch clears; adding a key means updating all three.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "provider_id",
            "provider_name", "start_date", "end_date",
            "pack_type", "catch_copy", "comment", "url", "image",
            "icon", "banner", "unique", "offer_date")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Used for both image and icon.
     */
    private val nullableImageAdapter: JsonAdapter<Image?> =
        moshi.adapter(Image::class.java, emptySet(), "image")

    private val nullableAdBannerAdapter: JsonAdapter<AdBanner?> =
        moshi.adapter(AdBanner::class.java, emptySet(), "banner")

    private val nullableAdUniqueAdapter: JsonAdapter<AdUnique?> =
        moshi.adapter(AdUnique::class.java, emptySet(), "unique")

    @Volatile
    private var constructorRef: Constructor<Ad>? = null

    override fun fromJson(reader: JsonReader): Ad {
        var id: String? = null
        var name: String? = null
        var providerId: String? = null
        var providerName: String? = null
        var startDate: String? = null
        var endDate: String? = null
        var packType: String? = null
        var catchCopy: String? = null
        var comment: String? = null
        var url: String? = null
        var image: Image? = null
        var icon: Image? = null
        var banner: AdBanner? = null
        var unique: AdUnique? = null
        var offerDate: String? = null
        // Starts with every bit set; reading a key clears bit n, where n is its options index,
        // whether or not the value is a JSON null, so an explicit null is passed through instead
        // of the default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // -2 is the inverse of 1, clearing bit 0; each later branch uses the inverse
                    // of the next power of two.
                    mask = mask and -2
                }

                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and -3
                }

                2 -> {
                    providerId = nullableStringAdapter.fromJson(reader)
                    mask = mask and -5
                }

                3 -> {
                    providerName = nullableStringAdapter.fromJson(reader)
                    mask = mask and -9
                }

                4 -> {
                    startDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and -17
                }

                5 -> {
                    endDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and -33
                }

                6 -> {
                    packType = nullableStringAdapter.fromJson(reader)
                    mask = mask and -65
                }

                7 -> {
                    catchCopy = nullableStringAdapter.fromJson(reader)
                    mask = mask and -129
                }

                8 -> {
                    comment = nullableStringAdapter.fromJson(reader)
                    mask = mask and -257
                }

                9 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask = mask and -513
                }

                10 -> {
                    image = nullableImageAdapter.fromJson(reader)
                    mask = mask and -1025
                }

                11 -> {
                    icon = nullableImageAdapter.fromJson(reader)
                    mask = mask and -2049
                }

                12 -> {
                    banner = nullableAdBannerAdapter.fromJson(reader)
                    mask = mask and -4097
                }

                13 -> {
                    unique = nullableAdUniqueAdapter.fromJson(reader)
                    mask = mask and -8193
                }

                14 -> {
                    offerDate = nullableStringAdapter.fromJson(reader)
                    // -16385 is the inverse of 1 shl 14, the last bit in use.
                    mask = mask and -16385
                }
            }
        }
        reader.endObject()
        // -32768 has bits 0 through 14 all cleared, meaning every key appeared, so the primary
        // constructor is enough.
        if (mask == -32768) {
            return Ad(
                id,
                name,
                providerId,
                providerName,
                startDate,
                endDate,
                packType,
                catchCopy,
                comment,
                url,
                image,
                icon,
                banner,
                unique,
                offerDate
            )
        } else {
            // Example: JSON lacking unique and offer_date leaves bits 13 and 14 set, giving mask
            // -8192, and the defaults constructor then uses the defaults for those two. The
            // parameter types must list Ad's fifteen properties in declaration order, then the Int
            // mask and the marker, or getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor: Constructor<Ad> = this.constructorRef ?:
                Ad::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Image::class.java,
                    Image::class.java, AdBanner::class.java, AdUnique::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The final null fills the marker parameter, which is always passed as null.
            return localConstructor.newInstance(
                id,
                name,
                providerId,
                providerName,
                startDate,
                endDate,
                packType,
                catchCopy,
                comment,
                url,
                image,
                icon,
                banner,
                unique,
                offerDate,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Ad?) {
        // A null Ad is rejected rather than written as JSON null; wrapping the adapter with
        // nullSafe allows it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including null ones; whether the nulls appear in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("provider_id")
        nullableStringAdapter.toJson(writer, value_.providerId)
        writer.name("provider_name")
        nullableStringAdapter.toJson(writer, value_.providerName)
        writer.name("start_date")
        nullableStringAdapter.toJson(writer, value_.startDate)
        writer.name("end_date")
        nullableStringAdapter.toJson(writer, value_.endDate)
        writer.name("pack_type")
        nullableStringAdapter.toJson(writer, value_.packType)
        writer.name("catch_copy")
        nullableStringAdapter.toJson(writer, value_.catchCopy)
        writer.name("comment")
        nullableStringAdapter.toJson(writer, value_.comment)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("image")
        nullableImageAdapter.toJson(writer, value_.image)
        writer.name("icon")
        nullableImageAdapter.toJson(writer, value_.icon)
        writer.name("banner")
        nullableAdBannerAdapter.toJson(writer, value_.banner)
        writer.name("unique")
        nullableAdUniqueAdapter.toJson(writer, value_.unique)
        writer.name("offer_date")
        nullableStringAdapter.toJson(writer, value_.offerDate)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Ad)"
}
