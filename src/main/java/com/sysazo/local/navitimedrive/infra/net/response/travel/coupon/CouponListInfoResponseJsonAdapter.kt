/*
 * Converts CouponListInfoResponse to and from a JSON object with the keys specialCouponList and
 * normalCouponList, and one list adapter serves both keys. fromJson records in a bit mask which
 * keys it read. When both are present it calls the normal constructor. Otherwise it calls Kotlin's
 * synthetic default-argument constructor, which it looks up by reflection and caches. toJson
 * writes the two properties in a fixed order.
 */
package com.sysazo.local.navitimedrive.infra.net.response.travel.coupon

import com.sysazo.local.navitimedrive.data.travel.coupon.CouponList
import com.sysazo.local.navitimedrive.presentation.evvoto.list.ListWrapFunction
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CouponListInfoResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CouponListInfoResponse>() {
    /**
     * selectName returns the index in this list: 0 for specialCouponList and 1 for
     * normalCouponList, matching the when branches and mask bits 0 and 1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("specialCouponList", "normalCouponList")

    private val nullableListOfCouponListAdapter: JsonAdapter<List<CouponList>?> =
        ListWrapFunction.adapterOf(
            moshi,
            Types.newParameterizedType(List::class.java, CouponList::class.java),
            "specialCouponList",
            "moshi.adapter(Types.newP\u2026t(), \"specialCouponList\")"
        )

    @Volatile
    private var constructorRef: Constructor<CouponListInfoResponse>? = null



    override fun fromJson(reader: JsonReader): CouponListInfoResponse {
        var specialCouponList: List<CouponList>? = null
        var normalCouponList: List<CouponList>? = null
        // All bits start set. Reading a key clears its bit even when the JSON value is null, so a
        // bit still set tells the constructor to use that property's default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    specialCouponList = nullableListOfCouponListAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    normalCouponList = nullableListOfCouponListAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // For an unknown key, selectName leaves the name unread, so both name and
                    // value are skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both properties were read; otherwise the synthetic constructor applies the defaults.
        if (mask0 == 0xFFFFFFFC.toInt()) {
            return CouponListInfoResponse(
                specialCouponList,
                normalCouponList
            )
        } else {
            // Example: if only specialCouponList is present, mask0 is -1 and not 1 = 0xFFFFFFFE.
            // The lookup matches the two lists, the int mask and the marker parameter, and the set
            // bit 1 makes normalCouponList take its default of null.
            val localConstructor: Constructor<CouponListInfoResponse> = this.constructorRef ?:
                CouponListInfoResponse::class.java.getDeclaredConstructor(List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                specialCouponList,
                normalCouponList,
                mask0,
                null
            )
            }
    }

    override fun toJson(writer: JsonWriter, value: CouponListInfoResponse?) {

        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("specialCouponList")
        nullableListOfCouponListAdapter.toJson(writer, value.specialCouponList)

        writer.name("normalCouponList")
        nullableListOfCouponListAdapter.toJson(writer, value.normalCouponList)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CouponListInfoResponse)"
}
