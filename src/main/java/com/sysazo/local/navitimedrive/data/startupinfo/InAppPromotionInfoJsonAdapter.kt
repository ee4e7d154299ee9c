/*
 * Converts InAppPromotionInfo to and from a JSON object with the keys goal, route and drawer,
 * which map onto goalUrl, routeUrl and drawerUrl. fromJson reads the keys in any order into locals
 * and clears one mask bit for each key seen. It then builds the object either directly or through
 * a cached reflective constructor that fills absent properties from their defaults. toJson writes
 * all three keys in a fixed order, and one nullable String adapter serves all three properties.
 */
package com.sysazo.local.navitimedrive.data.startupinfo

import com.sysazo.local.navitimedrive.presentation.evvoto.list.ValueExtractFunction

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InAppPromotionInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InAppPromotionInfo>() {

    /**
     * The position of each name here is the case number selectName returns in fromJson. Adding a
     * key therefore means adding a case that clears the next bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("goal", "route", "drawer")

    private val nullableStringAdapter: JsonAdapter<String?> =
        ValueExtractFunction.adapterOf(
            moshi, String::class.java, "goalUrl",
            "moshi.adapter(String::cl\u2026   emptySet(), \"goalUrl\")"
        )

    @Volatile
    private var constructorRef: Constructor<InAppPromotionInfo>? = null

    override fun toString(): String = "GeneratedJsonAdapter(InAppPromotionInfo)"

    override fun fromJson(reader: JsonReader): InAppPromotionInfo {
        reader.beginObject()
        var goalUrl: String? = null
        var routeUrl: String? = null
        var drawerUrl: String? = null
        // Each property read clears its bit; unset bits select the constructor defaults
        var mask: Int = -1

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    goalUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    routeUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    drawerUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
            }
        }

        reader.endObject()

        // Bits 0, 1 and 2 belong to goal, route and drawer, and with all three seen, -1 and ~1 and
        // ~2 and ~4 give -8. For {"goal":"x"} only bit 0 clears, leaving -2. The reflective path
        // then runs, and routeUrl and drawerUrl take their defaults.
        if (mask == -8) {
            return InAppPromotionInfo(
                goalUrl = goalUrl,
                routeUrl = routeUrl,
                drawerUrl = drawerUrl
            )
        } else {
            val localConstructor: Constructor<InAppPromotionInfo> = this.constructorRef
                ?: InAppPromotionInfo::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Set bits in the mask tell the defaults constructor which arguments to replace with
            // defaults. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                goalUrl,
                routeUrl,
                drawerUrl,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: InAppPromotionInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("goal")
        nullableStringAdapter.toJson(writer, value.goalUrl)
        writer.name("route")
        nullableStringAdapter.toJson(writer, value.routeUrl)
        writer.name("drawer")
        nullableStringAdapter.toJson(writer, value.drawerUrl)
        writer.endObject()
    }

}
