package com.sysazo.local.navitimedrive.infra.net.response.history

import com.sysazo.local.navitimedrive.presentation.evvoto.list.ValueExtractFunction

import java.lang.reflect.Constructor

import rs.k_2
import rs.n_2
import rs.s_2
import rs.v_2

class MyDataResultResponseJsonAdapter(
    moshi: v_2
) : k_2<MyDataResultResponse>() {
    /**
     * Index 0 matches branch 0 and bit 1 of mask0 in fromJson.
     */
    private val options: n_2.a_2 = n_2.a_2.a("result")

    private val nullableMyDataResultAdapter: k_2<MyDataResult?> =
        ValueExtractFunction.createAdapter(moshi, MyDataResult::class.java, "result",
            "moshi.adapter(MyDataResu\u2026va, emptySet(), \"result\")")

    @Volatile
    private var constructorRef: Constructor<MyDataResultResponse>? = null

    override fun fromJson(reader: n_2): MyDataResultResponse {
        var result: MyDataResult? = null
        var mask0 = -1
        reader.f()
        while (reader.y()) {
            when (reader.Z(this.options)) {
                -1 -> {
                    reader.e0()
                    reader.m0()
                }
                0 -> {
                    // A repeated "result" name overwrites the earlier value.
                    result = this.nullableMyDataResultAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.p()
        // 0xfffffffe means "result" appeared, even as null. Otherwise the reflective constructor
        // applies the default for result.
        return if (mask0 == 0xfffffffe.toInt()) {
            MyDataResultResponse(
                result,
            )
        } else {
            // Cached after the first lookup. Parameters are result, the Int mask, and a trailing
            // argument passed null.
            val localConstructor = this.constructorRef ?: MyDataResultResponse::class.java.getDeclaredConstructor(
                MyDataResult::class.java,
                Int::class.javaPrimitiveType,
                ss.c_2.c,
            ).also { this.constructorRef = it }
            localConstructor.newInstance(
                result,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: s_2, value: MyDataResultResponse?) {
        // Null values are rejected rather than written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.f()
        writer.A("result")
        this.nullableMyDataResultAdapter.toJson(writer, value.result)
        writer.y()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MyDataResultResponse)"
}
