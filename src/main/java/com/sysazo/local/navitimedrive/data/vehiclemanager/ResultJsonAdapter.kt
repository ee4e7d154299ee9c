/*
 * Converts Result to and from JSON objects using Moshi. The constructor gets one delegate adapter
 * per value type from the given Moshi, and both directions reuse them. fromJson walks the object
 * key by key and matches each name against options. It reads the value through the matching
 * delegate, clears one bit in a mask for every key it sees, and skips unknown keys. It then builds
 * Result directly when all keys were present; otherwise it uses the default-argument constructor,
 * which it looks up by reflection once and caches. toJson writes every field back in one fixed
 * order.
 */
package com.sysazo.local.navitimedrive.data.vehiclemanager

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for [Result].
 */
class ResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Result>() {
    /**
     * The order of keys here sets the indices that selectName returns. The when branches and the
     * mask bits in fromJson depend on those indices, so reordering one without the others puts
     * values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "date", "fuelValue", "price", "fuelType", "note", "brand", "time"
    )

    /**
     * Each delegate is shared by every field of its type: date, note, brand and time all go
     * through this one, and price and fuelType both use nullableIntAdapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "date")
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "fuelValue")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "price")

    /** Cache the Kotlin-default constructor after the first reflective fallback call. */
    @Volatile
    private var constructorRef: Constructor<Result>? = null

    override fun fromJson(reader: JsonReader): Result {
        var date: String? = null
        var fuelValue: Double? = null
        var price: Int? = null
        var fuelType: Int? = null
        var note: String? = null
        var brand: String? = null
        var time: String? = null
        // Bit n is cleared once the n-th key has been read.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key is repeated in the input, it is read again: the later value replaces the
            // earlier one and its bit stays cleared.
            when (reader.selectName(options)) {
                0 -> {
                    date = nullableStringAdapter.fromJson(reader)
                    // ULong.toInt keeps only the low 32 bits, so this literal is -2, which has
                    // every bit set except bit 0. Each later branch clears the next bit in the
                    // same way.
                    mask0 = mask0 and 0xFFFFFFFFFFFFFFFEu.toInt()
                }

                1 -> {
                    fuelValue = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFFFFFFFFFDu.toInt()
                }

                2 -> {
                    price = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFFFFFFFFFBu.toInt()
                }

                3 -> {
                    fuelType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFFFFFFFFF7u.toInt()
                }

                4 -> {
                    note = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFFFFFFFFEFu.toInt()
                }

                5 -> {
                    brand = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFFFFFFFFDFu.toInt()
                }

                6 -> {
                    time = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFFFFFFFFBFu.toInt()
                }

                -1 -> {
                    // Unknown key: skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -128 is -1 with bits 0 to 6 cleared, so it means every key was seen. For example, if
        // only date and price came in, the mask is -6 and the else branch runs.
        if (mask0 == -128) {
            return Result(
                date = date,
                fuelValue = fuelValue,
                price = price,
                fuelType = fuelType,
                note = note,
                brand = brand,
                time = time
            )
        } else {
            // Some keys were missing: use the synthetic default-argument constructor so their defaults apply.
            val localConstructor: Constructor<Result> = this.constructorRef ?: Result::class.java.getDeclaredConstructor(
                String::class.java,
                Double::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The mask tells the synthetic constructor which arguments to replace with their
            // defaults, and the trailing null fills its marker parameter. Because every default is
            // null, an absent key and an explicit JSON null give the same Result.
            return localConstructor.newInstance(
                date, fuelValue, price, fuelType, note, brand, time, mask0, null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Result?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven names are written in a fixed order. A null value reaches the output only if
        // the writer is set to serialize nulls.
        writer.beginObject()
        writer.name("date")
        nullableStringAdapter.toJson(writer, value_.date)
        writer.name("fuelValue")
        nullableDoubleAdapter.toJson(writer, value_.fuelValue)
        writer.name("price")
        nullableIntAdapter.toJson(writer, value_.price)
        writer.name("fuelType")
        nullableIntAdapter.toJson(writer, value_.fuelType)
        writer.name("note")
        nullableStringAdapter.toJson(writer, value_.note)
        writer.name("brand")
        nullableStringAdapter.toJson(writer, value_.brand)
        writer.name("time")
        nullableStringAdapter.toJson(writer, value_.time)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Result)"
}
