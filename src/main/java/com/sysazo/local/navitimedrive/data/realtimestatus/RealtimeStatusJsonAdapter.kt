/*
 * Converts RealtimeStatus to and from JSON objects with Moshi, reading the five snake_case keys in
 * any order and skipping unknown ones. fromJson records which keys appeared in a bit mask. When
 * all five were seen it calls the constructor directly; otherwise it reflectively calls the Kotlin
 * defaults constructor with that mask, so absent fields take their declared defaults. toJson
 * writes the five keys in a fixed order through the nullable adapters.
 */
package com.sysazo.local.navitimedrive.data.realtimestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RealtimeStatusJsonAdapter(moshi: Moshi) : JsonAdapter<RealtimeStatus>() {

    /**
     * The index that selectName returns for each key is its position in this list, and the when
     * branches in fromJson rely on it, so reordering this list breaks the mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "wait_time",
        "wait_group",
        "status",
        "reserve",
        "update_time"
    )

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "waitTime")

    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "reserve")

    @Volatile
    private var constructorRef: Constructor<RealtimeStatus>? = null

    override fun toString() = "GeneratedJsonAdapter(RealtimeStatus)"

    override fun fromJson(reader: JsonReader): RealtimeStatus {
        var waitTime: String? = null
        var waitGroup: String? = null
        var status: String? = null
        var reserve: Boolean? = null
        var updateTime: String? = null
        // Starts with every bit set; each key read clears its own bit (1, 2, 4, 8 or 16), even
        // when the JSON value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    waitTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    waitGroup = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    reserve = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    updateTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When all five keys are seen, only the low five bits are clear, giving 0xffffffe0; if
        // reserve is missing, bit 8 stays set and the else branch runs.
        if (mask0 == 0xffffffe0.toInt()) {
            return RealtimeStatus(
                waitTime = waitTime,
                waitGroup = waitGroup,
                status = status,
                reserve = reserve,
                updateTime = updateTime
            )
        } else {
            val localConstructor = constructorRef ?: RealtimeStatus::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            // The mask's set bits tell the defaults constructor which arguments to replace with
            // their defaults, and the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                waitTime,
                waitGroup,
                status,
                reserve,
                updateTime,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: RealtimeStatus?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("wait_time")
        nullableStringAdapter.toJson(writer, value.waitTime)
        writer.name("wait_group")
        nullableStringAdapter.toJson(writer, value.waitGroup)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("reserve")
        nullableBooleanAdapter.toJson(writer, value.reserve)
        writer.name("update_time")
        nullableStringAdapter.toJson(writer, value.updateTime)
        writer.endObject()
    }
}
