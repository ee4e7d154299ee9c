/*
 * Converts CarUserLicense to and from a JSON object whose only recognised key is canUseLicense.
 * fromJson walks the keys and records in a bit mask whether that key was seen. It then picks
 * either the plain constructor or a defaults constructor found by reflection. toJson always writes
 * the key. Both directions go through the same nullable Boolean adapter.
 */
package com.sysazo.local.navitimedrive.data.startupinfo

import com.sysazo.local.navitimedrive.presentation.evvoto.list.ValueExtractFunction

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CarUserLicenseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CarUserLicense>() {

    /**
     * selectName returns a key's position in this list, so case 0 in fromJson means canUseLicense.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("canUseLicense")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        ValueExtractFunction.adapterOf(
            moshi, Boolean::class.javaObjectType, "canUseLicense",
            "moshi.adapter(Boolean::c\u2026tySet(), \"canUseLicense\")"
        )

    @Volatile
    private var constructorRef: Constructor<CarUserLicense>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CarUserLicense)"

    override fun fromJson(reader: JsonReader): CarUserLicense {
        reader.beginObject()
        var canUseLicense: Boolean? = null
        // Each property read clears its bit; unset bits select the constructor defaults
        var mask: Int = -1

        // Unknown keys are skipped together with their values. A repeated canUseLicense key
        // overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    canUseLicense = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
            }
        }

        reader.endObject()

        // Only bit 0 is tracked, so -2 means the key was present and the primary constructor can
        // take the value as it is. For an input of {} the mask stays -1 and the reflective path
        // supplies the default.
        if (mask == -2) {
            return CarUserLicense(
                canUseLicense = canUseLicense
            )
        } else {
            // The defaults constructor is looked up once and then cached. If two threads race,
            // each stores an equivalent constructor, so the extra lookup costs only time.
            val localConstructor: Constructor<CarUserLicense> = this.constructorRef
                ?: CarUserLicense::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                canUseLicense,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CarUserLicense?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("canUseLicense")
        nullableBooleanAdapter.toJson(writer, value.canUseLicense)
        writer.endObject()
    }

}
