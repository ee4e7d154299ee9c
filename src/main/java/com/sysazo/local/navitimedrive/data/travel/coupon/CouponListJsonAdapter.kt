/*
 * Reads and writes CouponList as a JSON object with nine named keys, delegating to a string
 * adapter, a nullable-string adapter and a Position adapter. fromJson walks the object key by key
 * and matches each name by its index in options. It stores each value in a local and clears a bit
 * in mask0 for every defaulted field it sees. After the object closes it checks the four required
 * fields, then builds the result through the plain constructor when every defaulted field was
 * present, or otherwise through a cached reflective constructor that receives mask0. toJson writes
 * all nine keys in a fixed order.
 */
package com.sysazo.local.navitimedrive.data.travel.coupon

import com.sysazo.local.navitimedrive.presentation.evvoto.list.ValueExtractFunction
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CouponListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CouponList>() {
    /**
     * Each name's index here is both its when-branch number in fromJson and its parameter position
     * in the constructor call, and the mask bits follow that position, so reordering names means
     * changing branch numbers and mask bits together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "travelMasterId", "spotId", "couponId", "spotName", "title", "imageUrl",
            "address", "position", "genre"
        )

    /**
     * Shared by travelMasterId, spotId and couponId even though only the first name is passed
     * here; a null read through it is rejected in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = ValueExtractFunction.adapterOf(
        moshi, String::class.java, "travelMasterId",
        "moshi.adapter(String::cl\u2026,\n      \"travelMasterId\")"
    )

    /**
     * Used for spotName, title, imageUrl, address and genre, each of which accepts an explicit
     * JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = ValueExtractFunction.adapterOf(
        moshi, String::class.java, "spotName",
        "moshi.adapter(String::cl\u2026  emptySet(), \"spotName\")"
    )

    private val positionAdapter: JsonAdapter<Position> = ValueExtractFunction.adapterOf(
        moshi, Position::class.java, "position",
        "moshi.adapter(Position::\u2026  emptySet(), \"position\")"
    )

    @Volatile
    private var constructorRef: Constructor<CouponList>? = null

    override fun fromJson(reader: JsonReader): CouponList {
        var travelMasterId: String? = null
        var spotId: String? = null
        var couponId: String? = null
        var spotName: String? = null
        var title: String? = null
        var imageUrl: String? = null
        var address: String? = null
        var position: Position? = null
        var genre: String? = null
        // One bit per constructor parameter, starting with all bits set; a cleared bit means the
        // value came from JSON, and a set bit asks the defaults constructor for the declared
        // default. Only bits 3, 4, 5, 6 and 8 are ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched name is not consumed by selectName, so the name and then its
                    // value are skipped, which silently ignores unknown keys.
                    reader.skipName()
                    reader.skipValue()
                }

                // A key repeated in the input overwrites the earlier value, because each branch
                // simply reassigns its local.
                0 -> {
                    travelMasterId = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required key fails here during the read, while a
                    // key that never appears fails only after endObject with missingProperty.
                    if (travelMasterId == null) {
                        throw Util.unexpectedNull(
                            "travelMasterId", "travelMasterId", reader
                        )
                    }
                }

                1 -> {
                    spotId = stringAdapter.fromJson(reader)
                    if (spotId == null) {
                        throw Util.unexpectedNull("spotId", "spotId", reader)
                    }
                }

                2 -> {
                    couponId = stringAdapter.fromJson(reader)
                    if (couponId == null) {
                        throw Util.unexpectedNull("couponId", "couponId", reader)
                    }
                }

                3 -> {
                    spotName = nullableStringAdapter.fromJson(reader)
                    // Bit 3 matches spotName's parameter position; the bit is cleared even when
                    // the value read is null, so an explicit null overrides the default while an
                    // absent key keeps it.
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    address = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    position = positionAdapter.fromJson(reader)
                    if (position == null) {
                        throw Util.unexpectedNull("position", "position", reader)
                    }
                }

                8 -> {
                    genre = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
            }
        }
        reader.endObject()
        // -377 is -1 with 0x8, 0x10, 0x20, 0x40 and 0x100 (376 in total) cleared, meaning all five
        // defaulted keys were seen. If only genre is absent, bit 0x100 stays set, mask0 is -121
        // and the reflective branch runs.
        if (mask0 == -377) {
            // All parameters with defaults are set, invoke the constructor directly
            if (travelMasterId == null) {
                // Required fields have no default and no mask bit, so they are checked in both
                // branches before any constructor call.
                throw Util.missingProperty("travelMasterId", "travelMasterId", reader)
            }
            if (spotId == null) {
                throw Util.missingProperty("spotId", "spotId", reader)
            }
            if (couponId == null) {
                throw Util.missingProperty("couponId", "couponId", reader)
            }
            if (position == null) {
                throw Util.missingProperty("position", "position", reader)
            }
            return CouponList(
                travelMasterId, spotId, couponId, spotName, title, imageUrl,
                address, position, genre
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CouponList> = this.constructorRef ?: CouponList::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, Position::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The checks are repeated here because the reflective path is reached whenever any
            // defaulted key is missing, regardless of the required ones.
            val localTravelMasterId =
                if (travelMasterId == null) {
                    throw Util.missingProperty("travelMasterId", "travelMasterId", reader)
                } else {
                    travelMasterId
                }
            val localSpotId =
                if (spotId == null) {
                    throw Util.missingProperty("spotId", "spotId", reader)
                } else {
                    spotId
                }
            val localCouponId =
                if (couponId == null) {
                    throw Util.missingProperty("couponId", "couponId", reader)
                } else {
                    couponId
                }
            val localPosition =
                if (position == null) {
                    throw Util.missingProperty("position", "position", reader)
                } else {
                    position
                }
            // The constructor substitutes the default for each parameter whose bit is still set;
            // the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                localTravelMasterId,
                localSpotId,
                localCouponId,
                spotName,
                title,
                imageUrl,
                address,
                localPosition,
                genre,
                mask0,
                null
            )
        }
    }

    /**
     * Every key is written, including nullable ones, in the same order as options; a null
     * CouponList is refused with an exception instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: CouponList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("travelMasterId")
        stringAdapter.toJson(writer, value_.travelMasterId)
        writer.name("spotId")
        stringAdapter.toJson(writer, value_.spotId)
        writer.name("couponId")
        stringAdapter.toJson(writer, value_.couponId)
        writer.name("spotName")
        nullableStringAdapter.toJson(writer, value_.spotName)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.address)
        writer.name("position")
        positionAdapter.toJson(writer, value_.position)
        writer.name("genre")
        nullableStringAdapter.toJson(writer, value_.genre)
        writer.endObject()
    }

    /**
     * Names the adapter in debug output; 31 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(")
        append("CouponList")
        append(')')
    }
}
