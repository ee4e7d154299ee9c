/*
 * Converts MileagePointInfo to and from JSON objects with Moshi. fromJson matches each key against
 * a fixed option list and records in a bitmask which of the five properties appeared. It then
 * builds the object through the primary constructor, or, when some keys were absent, through
 * Kotlin's defaults constructor so that missing properties take their declared defaults. toJson
 * writes all five keys in declaration order. The defaults constructor is looked up once and cached
 * in a volatile field shared across calls.
 */
package com.sysazo.local.navitimedrive.data.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MileagePointInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MileagePointInfo>() {
    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("MileagePointInfo").append(')') }

    /**
     * Option indexes 0 to 4 follow this key order, and both the when branches and the result
     * variables in fromJson depend on it.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("color", "icon", "text", "type", "version")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "color")

    /**
     * Filled by the first call that needs the defaults constructor and reused afterwards; volatile
     * makes the stored reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<MileagePointInfo>? = null

    public override fun fromJson(reader: JsonReader): MileagePointInfo {
        var result0: String? = null
        var result1: String? = null
        var result2: String? = null
        var result3: String? = null
        var result4: String? = null
        // All bits start set, and reading a key clears its bit, so a set bit means that property
        // was absent. A repeated key keeps its last value and leaves its bit cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result0 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    result1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    result2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    result3 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    result4 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFE0 is -1 with the low five bits cleared, so it matches only when every key was
        // present. For example, JSON with only color and text gives 0xFFFFFFFA, and the else
        // branch runs.
        return if (mask0 == 0xFFFFFFE0.toInt()) {
            @Suppress(
                "UNCHECKED_CAST"
            )
            MileagePointInfo(
                color = result0,
                icon = result1,
                text = result2,
                type = result3,
                version = result4
            )
        } else {
            // Kotlin's defaults constructor takes the five values, then the mask, then a marker
            // argument; a set mask bit makes it use that parameter's default instead of the passed
            // value.
            val localConstructor: Constructor<MileagePointInfo> = this.constructorRef ?:
                    MileagePointInfo::class.java.getDeclaredConstructor(*arrayOf(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(
                result0,
                result1,
                result2,
                result3,
                result4,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: MileagePointInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("color")
        nullableStringAdapter.toJson(writer, value_.color)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("version")
        nullableStringAdapter.toJson(writer, value_.version)
        writer.endObject()
    }
}
