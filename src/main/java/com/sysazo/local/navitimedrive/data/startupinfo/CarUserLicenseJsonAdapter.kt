package com.sysazo.local.navitimedrive.data.startupinfo

import com.sysazo.local.navitimedrive.presentation.evvoto.list.ValueExtractFunction

import java.lang.reflect.Constructor

import rs.k_2
import rs.n_2
import rs.s_2
import rs.v_2
import ss.c_2

class CarUserLicenseJsonAdapter(
    moshi: v_2
) : k_2<CarUserLicense>() {

    private val options: n_2.a_2 = n_2.a_2.a("canUseLicense")

    /**
     * The boxed Boolean type lets a JSON null reach the nullable property.
     */
    private val nullableBooleanAdapter: k_2<Boolean?> =
        ValueExtractFunction.where(
            moshi, Boolean::class.javaObjectType, "canUseLicense",
            "moshi.adapter(Boolean::c\u2026tySet(), \"canUseLicense\")"
        )

    /**
     * The constructor is cached after the first lookup. Concurrent first calls may each look it
     * up, which only repeats work.
     */
    @Volatile
    private var constructorRef: Constructor<CarUserLicense>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CarUserLicense)"

    override fun fromJson(reader: n_2): CarUserLicense {
        reader.f()
        var canUseLicense: Boolean? = null
        // Each property read clears its bit; unset bits select the constructor defaults
        var mask: Int = -1

        while (reader.y()) {
            when (reader.Z(this.options)) {
                -1 -> {
                    reader.e0()
                    reader.m0()
                }
                0 -> {
                    canUseLicense = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
            }
        }

        reader.p()

        // -2 means bit 0 was cleared, so canUseLicense appeared in the input and the plain
        // constructor is enough.
        if (mask == -2) {
            return CarUserLicense(
                canUseLicense = canUseLicense
            )
        } else {
            // Kotlin's defaults constructor takes the value, the bitmask and a trailing marker
            // passed as null. Set bits select defaults.
            val localConstructor: Constructor<CarUserLicense> = this.constructorRef
                ?: CarUserLicense::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    c_2.c
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                canUseLicense,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: s_2, value: CarUserLicense?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.f()
        writer.A("canUseLicense")
        nullableBooleanAdapter.toJson(writer, value.canUseLicense)
        writer.y()
    }

}
