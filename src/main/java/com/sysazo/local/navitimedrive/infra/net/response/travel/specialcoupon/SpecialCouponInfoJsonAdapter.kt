/*
 * Converts SpecialCouponInfo to and from a six-key JSON object, using shared nullable adapters for
 * strings, Int and Double. fromJson reads the entries in any order and routes each one by its
 * index in options to the matching local variable. It skips unknown entries and then builds the
 * object, so no key is required and a JSON null leaves its field null. toJson writes all six keys
 * in the same order as options. The JSON keys differ from the property names for every field
 * except destination, so each branch and each writer.name call carries that mapping explicitly.
 */
package com.sysazo.local.navitimedrive.infra.net.response.travel.specialcoupon

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SpecialCouponInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SpecialCouponInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("coupon_id", "destination",
            "target_address_level", "runninng_distance", "achieved_image", "achieved_message")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "couponId")

    /**
     * javaObjectType requests the boxed Integer adapter, which accepts JSON null; a fractional
     * value such as 2.5 is rejected rather than truncated.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "targetAddressLevel")

    /**
     * The boxed Double adapter likewise reads a JSON null as null instead of failing.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "distance")

    /**
     * Example: {"coupon_id":"c1","runninng_distance":12.5,"target_address_level":null} gives
     * couponId c1, distance 12.5 and every other field null.
     */
    public override fun fromJson(reader: JsonReader): SpecialCouponInfo {
        var couponId: String? = null
        var destination: String? = null
        var targetAddressLevel: Int? = null
        var distance: Double? = null
        var imageUrl: String? = null
        var achievedMessage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // coupon_id
                    couponId = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    // destination
                    destination = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    // target_address_level
                    targetAddressLevel = nullableIntAdapter.fromJson(reader)
                }
                3 -> {
                    // runninng_distance
                    distance = nullableDoubleAdapter.fromJson(reader)
                }
                4 -> {
                    // achieved_image
                    imageUrl = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    // achieved_message
                    achievedMessage = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SpecialCouponInfo(
            couponId = couponId,
            destination = destination,
            targetAddressLevel = targetAddressLevel,
            distance = distance,
            imageUrl = imageUrl,
            achievedMessage = achievedMessage
        )
    }

    /**
     * Each name call is paired with the value written right after it, and the writer needs that
     * order to produce valid JSON.
     */
    public override fun toJson(writer: JsonWriter, value_: SpecialCouponInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("coupon_id")
        nullableStringAdapter.toJson(writer, value_.couponId)
        writer.name("destination")
        nullableStringAdapter.toJson(writer, value_.destination)
        writer.name("target_address_level")
        nullableIntAdapter.toJson(writer, value_.targetAddressLevel)
        writer.name("runninng_distance")
        nullableDoubleAdapter.toJson(writer, value_.distance)
        writer.name("achieved_image")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("achieved_message")
        nullableStringAdapter.toJson(writer, value_.achievedMessage)
        writer.endObject()
    }

    /**
     * A capacity of 41 covers the 39-character result, so the builder does not need to grow.
     */
    public override fun toString(): String = buildString(
        capacity = 41
    ) {
        append("GeneratedJsonAdapter(").append("SpecialCouponInfo").append(')')
    }
}
