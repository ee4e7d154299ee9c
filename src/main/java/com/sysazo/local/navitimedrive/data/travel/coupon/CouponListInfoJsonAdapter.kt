/*
 * Reads and writes CouponListInfo as a JSON object with two optional coupon-list keys through
 * Moshi. Parsing puts each known key into a local using one shared list adapter and records in a
 * bit mask which keys appeared. It then calls the plain constructor, or Kotlin's default-arguments
 * constructor, which is found by reflection and cached.
 */
package com.sysazo.local.navitimedrive.data.travel.coupon

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class CouponListInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CouponListInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "specialCouponList",
        "normalCouponList",
    )

    private val nullableListOfCouponListAdapter: JsonAdapter<List<CouponList>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CouponList::class.java), setOf(), "specialCouponList")

    @Volatile
    private var constructorRef: Constructor<CouponListInfo>? = null

    override fun fromJson(reader: JsonReader): CouponListInfo {
        var specialCouponList: List<CouponList>? = null
        var normalCouponList: List<CouponList>? = null
        // All bits start set, meaning each parameter takes its default; reading a key clears its
        // bit: bit 0 for specialCouponList, bit 1 for normalCouponList.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped together with their values.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    specialCouponList = nullableListOfCouponListAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    normalCouponList = nullableListOfCouponListAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Both bits cleared means both keys were present, so the plain constructor is enough.
        return if (mask0 == 0xfffffffc.toInt()) {
            CouponListInfo(
                specialCouponList = specialCouponList,
                normalCouponList = normalCouponList,
            )
        } else {
            // Example: only normalCouponList present leaves 0xfffffffd, so the still-set bit 0
            // makes specialCouponList take its null default.
            val localConstructor = this.constructorRef ?:
                CouponListInfo::class.java.getDeclaredConstructor(List::class.java,
                        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                specialCouponList,
                normalCouponList,
                mask0,
                null,
            )
        }
    }

    /**
     * Both keys are written on every call, even when a list is null.
     */
    override fun toJson(writer: JsonWriter, value_: CouponListInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("specialCouponList")
        nullableListOfCouponListAdapter.toJson(writer, value_.specialCouponList)
        writer.name("normalCouponList")
        nullableListOfCouponListAdapter.toJson(writer, value_.normalCouponList)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CouponListInfo)"
}
