package com.sysazo.local.navitimedrive.data

import com.sysazo.local.navitimedrive.presentation.evvoto.list.ValueExtractFunction
import java.lang.reflect.Constructor
import rs.k_2
import rs.n_2
import rs.s_2
import rs.v_2
import ss.c_2

class BooleanItemJsonAdapter(
    moshi: v_2
) : k_2<BooleanItem>() {

    private val options: n_2.a_2 = n_2.a_2.a("label", "value")

    private val nullableStringAdapter: k_2<String?> =
        ValueExtractFunction.createAdapter(
            moshi,
            String::class.java,
            "label",
            "moshi.adapter(String::cl\u2026     emptySet(), \"label\")"
        )

    /**
     * javaObjectType is the boxed Boolean, so a JSON null is accepted and the reflective
     * constructor matches the nullable parameter.
     */
    private val nullableBooleanAdapter: k_2<Boolean?> =
        ValueExtractFunction.createAdapter(
            moshi,
            Boolean::class.javaObjectType,
            "value",
            "moshi.adapter(Boolean::c\u2026ype, emptySet(), \"value\")"
        )

    @Volatile
    private var constructorRef: Constructor<BooleanItem>? = null

    override fun toString(): String = "GeneratedJsonAdapter(BooleanItem)"

    override fun fromJson(reader: n_2): BooleanItem {
        var constructorMask = -1
        var label: String? = null
        var value: Boolean? = null
        reader.f()
        while (reader.y()) {
            when (reader.Z(options)) {
                -1 -> {
                    reader.e0()
                    reader.m0()
                }
                0 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x1.inv()
                }
                1 -> {
                    value = nullableBooleanAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x2.inv()
                }
            }
        }
        reader.p()
        // Seeing both fields clears bits 0 and 1 of -1, giving -4.
        return if (constructorMask == -0x4) {
            BooleanItem(
                label,
                value
            )
        } else {
            // With only "label" present, the mask is -1 & ~1 = -2. The set bit 1 makes value take
            // its default of null.
            @Suppress("LocalVariableName")
            val localConstructor = this.constructorRef
                ?: BooleanItem::class.java.getDeclaredConstructor(
                    String::class.java, Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType, c_2.c
                )
                    .also {
                        this.constructorRef = it
                    }
            localConstructor.newInstance(
                label,
                value,
                constructorMask,
                null
            )
        }
    }

    override fun toJson(writer: s_2, value: BooleanItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written, even when label or value is null.
        writer.f()
        writer.A("label")
        nullableStringAdapter.toJson(writer, value.label)
        writer.A("value")
        nullableBooleanAdapter.toJson(writer, value.value)
        writer.y()
    }
}
