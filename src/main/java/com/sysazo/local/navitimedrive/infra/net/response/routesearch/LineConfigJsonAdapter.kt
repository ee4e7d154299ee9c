/*
 * Converts LineConfig to and from a JSON object with the keys line_style, width, color and
 * opacity. Each value goes through a nullable String, Int or Double adapter taken from the shared
 * Moshi instance. Reading records which keys appeared in a bit mask. It then uses the plain
 * constructor or a cached reflective one that fills defaults for absent keys. Writing emits the
 * four keys in a fixed order.
 */
package com.sysazo.local.navitimedrive.infra.net.response.routesearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LineConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LineConfig>() {
    /**
     * selectName returns an index into this list, so the when branches and mask bits in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("line_style", "width", "color", "opacity")

    /**
     * Serves both the line_style and color values.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "lineStyle"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "width"
    )

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "opacity"
    )

    /**
     * Looked up on the first partial object and reused after that; if two threads race, both find
     * the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<LineConfig>? = null

    override fun fromJson(reader: JsonReader): LineConfig {
        reader.beginObject()
        // All bits start set, and each recognised key clears its own bit. A key sent as explicit
        // null still counts as present, so it yields null rather than the default.
        var mask0 = -1
        var lineStyle: String? = null
        var width: Int? = null
        var color: String? = null
        var opacity: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    lineStyle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    width = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    color = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    opacity = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // The low four bits are all clear only when all four keys appeared. For
        // {"width":3,"color":"red"} the mask is 0xFFFFFFF9, so bits 0 and 3 stay set and lineStyle
        // and opacity get their declared defaults.
        return if (mask0 == 0xFFFFFFF0.toInt()) {
            LineConfig(
                lineStyle = lineStyle,
                width = width,
                color = color,
                opacity = opacity,
            )
        } else {
            val constructorOrNull = constructorRef
            if (constructorOrNull != null) {
                constructorOrNull.newInstance(
                    /* lineStyle = */ lineStyle,
                    /* width = */ width,
                    /* color = */ color,
                    /* opacity = */ opacity,
                    /* mask0 = */ mask0,
                    /* DefaultConstructorMarker = */ null
                )
            } else {
                // The types must match the constructor taking the four values, an Int mask and a
                // marker, or NoSuchMethodException is thrown.
                val localConstructor = LineConfig::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Double::class.javaObjectType,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
                localConstructor.newInstance(
                    /* lineStyle = */ lineStyle,
                    /* width = */ width,
                    /* color = */ color,
                    /* opacity = */ opacity,
                    /* mask0 = */ mask0,
                    /* constructorMarker = */ null
                )
            }
        }
    }

    /**
     * With writer.serializeNulls off, Moshi omits a name followed by null, so null properties
     * disappear from the output.
     */
    override fun toJson(writer: JsonWriter, value_: LineConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("line_style")
        nullableStringAdapter.toJson(writer, value_.lineStyle)
        writer.name("width")
        nullableIntAdapter.toJson(writer, value_.width)
        writer.name("color")
        nullableStringAdapter.toJson(writer, value_.color)
        writer.name("opacity")
        nullableDoubleAdapter.toJson(writer, value_.opacity)
        writer.endObject()
    }

    /**
     * Capacity 32 is the exact length of GeneratedJsonAdapter(LineConfig).
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(")
        append("LineConfig")
        append(')')
    }
}
