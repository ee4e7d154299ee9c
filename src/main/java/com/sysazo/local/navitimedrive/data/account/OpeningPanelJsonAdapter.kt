/*
 * Converts OpeningPanel to and from JSON with Moshi, using the JSON key names rather than the
 * property names. fromJson reads the strings through a nullable adapter and the three flags
 * through one shared Boolean adapter, and it tracks in a bitmask which of the six keys appeared.
 * It uses the primary constructor when all six keys appeared and Kotlin's defaults constructor
 * otherwise. toJson writes all six keys in a fixed order. The defaults constructor is looked up
 * once and kept in a volatile field.
 */
package com.sysazo.local.navitimedrive.data.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class OpeningPanelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OpeningPanel>() {
    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("OpeningPanel").append(')') }

    /**
     * The index order here, from campaignId at 0 to fullScreen at 5, fixes both the when branches
     * and the mask bit of each property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("campaignId", "forceDisplay",
            "url", "title", "showCloseBtn", "fullScreen")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "campaignId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isForce")

    @Volatile
    private var constructorRef: Constructor<OpeningPanel>? = null

    public override fun fromJson(reader: JsonReader): OpeningPanel {
        var result0: String? = null
        var result1: Boolean = false
        var result2: String? = null
        var result3: String? = null
        var result4: Boolean = false
        var result5: Boolean = false
        // The flag variables start false, but a missing key leaves its mask bit set, so the
        // defaults constructor applies the declared default instead. As a result, isShowCloseBtn
        // becomes true when showCloseBtn is absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result0 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    // A JSON null for a flag throws instead of falling back to the default,
                    // because the property is a non-null Boolean.
                    result1 = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isForce", "forceDisplay", reader)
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
                    result4 = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isShowCloseBtn", "showCloseBtn", reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    result5 = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isFullScreen", "fullScreen", reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFC0 has the low six bits cleared, so it matches only when all six keys were read.
        // For example, {"campaignId":"a"} leaves the mask at 0xFFFFFFFE, and the else branch runs.
        return if (mask0 == 0xFFFFFFC0.toInt()) {
            OpeningPanel(
                campaignId = result0,
                isForce = result1,
                webviewUrl = result2,
                title = result3,
                isShowCloseBtn = result4,
                isFullScreen = result5
            )
        } else {
            // The parameter types mirror the primary constructor, followed by the int mask and the
            // marker type; newInstance below passes null for the marker.
            val localConstructor: Constructor<OpeningPanel> = this.constructorRef ?:
            OpeningPanel::class.java.getDeclaredConstructor(String::class.java,
                Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(result0, result1, result2, result3, result4, result5,
            mask0, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: OpeningPanel?) {
        // This adapter rejects null values directly; callers who need nulls must wrap it with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("campaignId")
        nullableStringAdapter.toJson(writer, value_.campaignId)
        writer.name("forceDisplay")
        booleanAdapter.toJson(writer, value_.isForce)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.webviewUrl)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("showCloseBtn")
        booleanAdapter.toJson(writer, value_.isShowCloseBtn)
        writer.name("fullScreen")
        booleanAdapter.toJson(writer, value_.isFullScreen)
        writer.endObject()
    }
}
