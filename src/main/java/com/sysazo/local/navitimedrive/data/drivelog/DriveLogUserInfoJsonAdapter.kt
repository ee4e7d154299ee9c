/*
 * Converts DriveLogUserInfo to and from JSON by hand through Moshi's streaming reader and writer,
 * with one delegate adapter per field type. fromJson reads keys in any order and skips unknown
 * ones. It records which of the four properties appeared in a bitmask, then picks either the plain
 * constructor or a cached default-filling constructor. toJson writes all four keys in a fixed
 * order. A null value passed to toJson is rejected.
 */
package com.sysazo.local.navitimedrive.data.drivelog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DriveLogUserInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DriveLogUserInfo>() {

    /**
     * selectName returns an index into this list, and the when branches in fromJson depend on that
     * order; reordering these strings without renumbering the branches would store values in the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "gps_seq", "service_type", "accepted_date", "enabled"
    )

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet(), "gpsSeq"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "serviceType"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "enabled"
    )

    @Volatile
    private var constructorRef: Constructor<DriveLogUserInfo>? = null

    override fun fromJson(reader: JsonReader): DriveLogUserInfo {
        reader.beginObject()
        var gpsSeq: Long? = null
        var serviceType: String? = null
        var acceptedDate: String? = null
        var enabled: Boolean? = null
        // A bit is cleared for every property read; set bits fall back to constructor defaults
        var mask = -1
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    gpsSeq = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    serviceType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    acceptedDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    enabled = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
            }
        }
        reader.endObject()
        // With all four keys present, bits 0 to 3 are cleared, giving 0xfffffff0, and the plain
        // constructor is used. If only "gps_seq" is present, the mask is 0xfffffffe, so the
        // reflective path runs and the remaining fields take their null defaults. A key given with
        // an explicit JSON null still clears its bit, so it takes the direct path with that null.
        if (mask == 0xfffffff0.toInt()) {
            return DriveLogUserInfo(gpsSeq, serviceType, acceptedDate, enabled)
        } else {
            // The extra Int parameter receives the mask, and the marker parameter is filled with
            // null in the call below.
            val localConstructor = constructorRef ?: DriveLogUserInfo::class.java.getDeclaredConstructor(
                Long::class.javaObjectType,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            return localConstructor.newInstance(
                gpsSeq,
                serviceType,
                acceptedDate,
                enabled,
                mask,
                null
            )
        }
    }

    /**
     * Nulls inside the object go through the field adapters, and whether they appear in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: DriveLogUserInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gps_seq")
        nullableLongAdapter.toJson(writer, value.gpsSeq)
        writer.name("service_type")
        nullableStringAdapter.toJson(writer, value.serviceType)
        writer.name("accepted_date")
        nullableStringAdapter.toJson(writer, value.acceptedDate)
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value.enabled)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("DriveLogUserInfo").append(')')
    }
}
