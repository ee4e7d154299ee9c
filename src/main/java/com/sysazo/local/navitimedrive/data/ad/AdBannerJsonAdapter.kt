/*
 * Reads and writes AdBanner JSON for Moshi. fromJson matches keys against a fixed list, reads each
 * field through one shared Image adapter and records in a bitmask which fields appeared. When any
 * field is missing, it builds the object through a cached defaults constructor so absent fields
 * take their declared defaults.
 */
package com.sysazo.local.navitimedrive.data.ad

import com.sysazo.local.navitimedrive.data.Image
import com.sysazo.local.navitimedrive.presentation.evvoto.list.ValueExtractFunction
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AdBannerJsonAdapter(moshi: Moshi) : JsonAdapter<AdBanner>() {

    /**
     * The index order here (detail 0, normal 1, special 2) must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("detail", "normal", "special")

    private val nullableImageAdapter: JsonAdapter<Image?> = ValueExtractFunction.adapterOf(moshi, Image::class.java,
        "detail", "moshi.adapter(Image::cla\u2026    emptySet(), \"detail\")")

    /**
     * Found by reflection on first need; Volatile publishes it across threads, and a race only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AdBanner>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(AdBanner)"
    }

    override fun fromJson(reader: JsonReader): AdBanner {
        var detail: Image? = null
        var normal: Image? = null
        var special: Image? = null
        // All bits start set; reading a field clears its bit, so a bit still set means "use the
        // default" for that parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    detail = nullableImageAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    normal = nullableImageAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    special = nullableImageAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 to 2 cleared is -8, meaning all three keys appeared.
        if (mask0 == -8) {
            return AdBanner(
                detail = detail,
                normal = normal,
                special = special
            )
        }
        // Some properties were missing: use the defaults constructor so they get their default values.
        val localConstructor: Constructor<AdBanner> = this.constructorRef ?:
        AdBanner::class.java.getDeclaredConstructor(Image::class.java, Image::class.java, Image::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // Example: JSON with only "normal" gives mask0 = -1 and not 2 = -3, so bits 0 and 2 make
        // detail and special default to null.
        return localConstructor.newInstance(
            detail,
            normal,
            special,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: AdBanner?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three names are written in fixed order, even for null fields.
        writer.beginObject()
        writer.name("detail")
        nullableImageAdapter.toJson(writer, value.detail)
        writer.name("normal")
        nullableImageAdapter.toJson(writer, value.normal)
        writer.name("special")
        nullableImageAdapter.toJson(writer, value.special)
        writer.endObject()
    }
}
