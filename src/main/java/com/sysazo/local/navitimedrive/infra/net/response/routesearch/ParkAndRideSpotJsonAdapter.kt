/*
 * Reads and writes ParkAndRideSpot, whose only JSON key, nearby_parking_lots, maps to the
 * nearbyParking property. That value is parsed by the ParkingSummary adapter obtained from Moshi.
 * When the key is present, the plain constructor is used. When it is missing, a reflective
 * constructor that fills in the declared default is looked up once and cached.
 */
package com.sysazo.local.navitimedrive.infra.net.response.routesearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ParkAndRideSpotJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ParkAndRideSpot>() {
    private val options: JsonReader.Options = JsonReader.Options.of("nearby_parking_lots")

    private val nullableParkingSummaryAdapter: JsonAdapter<ParkingSummary?> = moshi.adapter(
        ParkingSummary::class.java,
        emptySet(),
        "nearbyParking"
    )

    @Volatile
    private var constructorRef: Constructor<ParkAndRideSpot>? = null

    override fun fromJson(reader: JsonReader): ParkAndRideSpot {
        reader.beginObject()
        // Only bit 0 is used, and it is cleared when nearby_parking_lots is read, even if its
        // value is null.
        var mask0 = -1
        var nearbyParking: ParkingSummary? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    nearbyParking = nullableParkingSummaryAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFE means the key appeared. For {"other":1} the unknown key is skipped, the mask
        // stays -1, and nearbyParking gets its default of null.
        return if (mask0 == 0xFFFFFFFE.toInt()) {
            ParkAndRideSpot(
                nearbyParking = nearbyParking,
            )
        } else {
            val constructorOrNull = constructorRef
            if (constructorOrNull != null) {
                constructorOrNull.newInstance(
                    /* nearbyParking = */ nearbyParking,
                    /* mask0 = */ mask0,
                    /* DefaultConstructorMarker = */ null
                )
            } else {
                val localConstructor = ParkAndRideSpot::class.java.getDeclaredConstructor(
                    ParkingSummary::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
                localConstructor.newInstance(
                    /* nearbyParking = */ nearbyParking,
                    /* mask0 = */ mask0,
                    /* constructorMarker = */ null
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: ParkAndRideSpot?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Written under the JSON name rather than the property name, so the output reads back
        // through fromJson.
        writer.name("nearby_parking_lots")
        nullableParkingSummaryAdapter.toJson(writer, value_.nearbyParking)
        writer.endObject()
    }

    /**
     * 37 equals the length of GeneratedJsonAdapter(ParkAndRideSpot).
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(")
        append("ParkAndRideSpot")
        append(')')
    }
}
