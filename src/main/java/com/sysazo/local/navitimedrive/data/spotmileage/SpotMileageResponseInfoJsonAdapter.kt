/*
 * Converts SpotMileageResponseInfo to and from JSON with Moshi. fromJson matches each key against
 * a fixed options list, reads the value with one of two shared adapters and clears that key's bit
 * in a mask. When any key is missing, the mask drives the class's default-argument constructor,
 * which is found by reflection and cached. toJson writes the nine properties back in the same key
 * order, with uuid under "UUID".
 */
package com.sysazo.local.navitimedrive.data.spotmileage

import com.sysazo.local.navitimedrive.presentation.evvoto.list.ValueExtractFunction
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SpotMileageResponseInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SpotMileageResponseInfo>() {
    @Volatile
    private var constructorRef: Constructor<SpotMileageResponseInfo>? = null

    private val options: JsonReader.Options

    private val nullableStringAdapter: JsonAdapter<String?>

    private val booleanAdapter: JsonAdapter<Boolean?>

    init {
        // Each name's position here is the index selectName returns in fromJson, so the when
        // branches and this list must keep the same order.
        val options: JsonReader.Options = JsonReader.Options.of(
            "status",
            "message",
            "UUID",
            "major",
            "minor",
            "code",
            "retry",
            "url",
            "displayType"
        )
        this.options = options

        // One adapter serves all eight nullable string properties in both directions.
        val nullableStringAdapter: JsonAdapter<String?> = ValueExtractFunction.adapterOf(
            moshi,
            String::class.java,
            "status",
            "moshi.adapter(String::cl\u2026    emptySet(), \"status\")"
        )
        this.nullableStringAdapter = nullableStringAdapter

        // Used only for retry; its result is nullable, so fromJson checks for a JSON null itself.
        val booleanAdapter: JsonAdapter<Boolean?> = ValueExtractFunction.adapterOf(
            moshi,
            Boolean::class.java,
            "retry",
            "moshi.adapter(Boolean::c\u2026mptySet(),\n      \"retry\")"
        )
        this.booleanAdapter = booleanAdapter
    }

    override fun fromJson(reader: JsonReader): SpotMileageResponseInfo {
        // The locals start at the constructor defaults, so a key absent from the JSON leaves the
        // value the data class would use.
        var status: String? = null
        var message: String? = null
        var uuid: String? = null
        var major: String? = null
        var minor: String? = null
        var code: String? = null
        var retry: Boolean = false
        var url: String? = null
        var displayType: String? = null
        // One bit per property; a bit is cleared once that property has been read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1, and both the name and its value are skipped; a repeated key
            // is read again and the later value wins, its bit being already clear.
            when (reader.selectName(options)) {
                0 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    uuid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    major = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    minor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    // A JSON null for retry throws, since the property is a non-null Boolean; a
                    // missing retry key instead keeps false through the mask.
                    retry = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("retry", "retry", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    displayType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All nine properties were present
        if (mask0 == -512) {
            // Clearing the nine low bits turns -1 into -512 (-1 and not 0x1FF), so this direct
            // call passes every value as read.
            return SpotMileageResponseInfo(
                status = status,
                message = message,
                uuid = uuid,
                major = major,
                minor = minor,
                code = code,
                retry = retry,
                url = url,
                displayType = displayType
            )
        }
        // Otherwise use the synthetic defaults constructor so missing properties get their default values
        val localConstructor: Constructor<SpotMileageResponseInfo> = this.constructorRef
            ?: SpotMileageResponseInfo::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Set bits in mask0 tell the constructor which arguments to replace with defaults. With
        // only status and retry present, mask0 is -1 with bits 1 and 0x40 cleared, giving -66, so
        // the other seven properties take their defaults. The trailing null fills the marker
        // parameter.
        return localConstructor.newInstance(
            status,
            message,
            uuid,
            major,
            minor,
            code,
            retry,
            url,
            displayType,
            mask0,
            null
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: SpotMileageResponseInfo?,
    ) {
        // A null value is rejected rather than written as JSON null; the message points callers to
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        nullableStringAdapter.toJson(
            writer,
            value.status
        )
        writer.name("message")
        nullableStringAdapter.toJson(
            writer,
            value.message
        )
        writer.name("UUID")
        nullableStringAdapter.toJson(
            writer,
            value.uuid
        )
        writer.name("major")
        nullableStringAdapter.toJson(
            writer,
            value.major
        )
        writer.name("minor")
        nullableStringAdapter.toJson(
            writer,
            value.minor
        )
        writer.name("code")
        nullableStringAdapter.toJson(
            writer,
            value.code
        )
        // retry is boxed for the nullable Boolean adapter, and its name is written for every
        // value, false included.
        writer.name("retry")
        booleanAdapter.toJson(
            writer,
            java.lang.Boolean.valueOf(value.retry)
        )
        writer.name("url")
        nullableStringAdapter.toJson(
            writer,
            value.url
        )
        writer.name("displayType")
        nullableStringAdapter.toJson(writer, value.displayType)
        writer.endObject()
    }

    override fun toString(): String {
        // Builds GeneratedJsonAdapter(SpotMileageResponseInfo); 48 is only the builder's starting
        // capacity.
        val sb: java.lang.StringBuilder = java.lang.StringBuilder(48)
        sb.append("GeneratedJsonAdapter(").append("SpotMileageResponseInfo")
        sb.append(')')
        return sb.toString()
    }
}
