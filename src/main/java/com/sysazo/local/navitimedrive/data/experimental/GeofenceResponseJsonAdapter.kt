/*
 * Converts GeofenceResponse to and from JSON with Moshi, mapping the JSON keys maxLat, minLat,
 * minLon and maxLon onto the top, bottom, left and right properties. fromJson records in a bit
 * mask which keys appeared, then picks a construction path from that mask, so absent keys take the
 * data class defaults rather than the placeholder locals. toJson writes every property back under
 * the same JSON keys. The reflective constructor found on the first partial read is cached for
 * later calls.
 */
package com.sysazo.local.navitimedrive.data.experimental

import com.sysazo.local.navitimedrive.presentation.evvoto.list.ValueExtractFunction

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class GeofenceResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GeofenceResponse>() {
    /**
     * The position of each name in this list is the selectName result handled in fromJson, and
     * position i matches mask bit 1 shl i.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("maxLat",
            "minLat", "minLon", "maxLon", "url", "title", "message", "isPushOnHighway")

    private val intAdapter: JsonAdapter<Int> = ValueExtractFunction.adapterOf(moshi, Int::class.java, "top",
            "moshi.adapter(Int::class.java, emptySet(), \"top\")")

    private val nullableStringAdapter: JsonAdapter<String?> =
            ValueExtractFunction.adapterOf(moshi, String::class.java, "url",
                    "moshi.adapter(String::cl\u2026\n      emptySet(), \"url\")")

    private val booleanAdapter: JsonAdapter<Boolean> = ValueExtractFunction.adapterOf(moshi, Boolean::class.java, "pushOnHighway",
            "moshi.adapter(Boolean::c\u2026),\n      \"pushOnHighway\")")

    /**
     * Caches the default-arguments constructor; racing first calls may each repeat the lookup
     * before one result is stored.
     */
    @Volatile
    private var constructorRef: Constructor<GeofenceResponse>? = null

    override fun fromJson(reader: JsonReader): GeofenceResponse {
        // These starting values only fill slots whose mask bit stays set, and the
        // default-arguments constructor replaces those slots with the declared defaults.
        var top: Int? = 0
        var bottom: Int? = 0
        var left: Int? = 0
        var right: Int? = 0
        var url: String? = null
        var title: String? = null
        var message: String? = null
        var pushOnHighway: Boolean? = false
        // Bits stay set for fields absent from the JSON, so their defaults apply
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a non-nullable field throws, naming both the property and
                    // its JSON key.
                    top = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("top", "maxLat", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    bottom = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("bottom", "minLat", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    left = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("left", "minLon", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    right = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("right", "maxLon", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    // An explicit null still clears the bit, so the property gets null, the same
                    // as its default.
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    pushOnHighway =
                            booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "pushOnHighway", "isPushOnHighway", reader)
                    mask0 = mask0 and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // All eight keys were seen only when every low bit is cleared, leaving mask0 equal to
        // 0xff.inv(); then the plain constructor runs. Example: JSON without maxLat leaves bit 0x1
        // set, so the other path gives top Int.MAX_VALUE and isInvalidData returns true.
        return if (mask0 == 0xff.inv())
            GeofenceResponse(
                    top!!,
                    bottom!!,
                    left!!,
                    right!!,
                    url,
                    title,
                    message,
                    pushOnHighway!!)
        else (
            constructorRef ?: GeofenceResponse::class.java.getDeclaredConstructor(Int::class.java,
                    Int::class.java, Int::class.java, Int::class.java, String::class.java, String::class.java,
                    String::class.java, Boolean::class.java, Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        ).newInstance(
                top,
                bottom,
                left,
                right,
                url,
                title,
                message,
                pushOnHighway,
                mask0,
                null)
    }

    override fun toJson(writer: JsonWriter, value_: GeofenceResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, and all eight properties are always
        // included.
        writer.beginObject()
        writer.name("maxLat")
        intAdapter.toJson(writer, value_.top)
        writer.name("minLat")
        intAdapter.toJson(writer, value_.bottom)
        writer.name("minLon")
        intAdapter.toJson(writer, value_.left)
        writer.name("maxLon")
        intAdapter.toJson(writer, value_.right)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("isPushOnHighway")
        booleanAdapter.toJson(writer, value_.pushOnHighway)
        writer.endObject()
    }

    /**
     * Names the adapter and its target type; 41 is only the builder's initial capacity.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("GeofenceResponse").append(')')
    }
}
