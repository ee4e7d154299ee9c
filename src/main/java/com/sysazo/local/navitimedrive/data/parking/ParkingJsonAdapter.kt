/*
 * Converts Parking to and from a JSON object with twelve snake_case keys, using a Moshi adapter
 * for each field type. fromJson walks the object once and dispatches each key by its index in
 * options. It skips unknown keys and clears one bit in a mask for each key it sees. If all twelve
 * keys appear, the primary constructor is called directly. Otherwise the Kotlin default-argument
 * constructor is found by reflection, cached in constructorRef, and told through the mask which
 * parameters take their declared defaults. toJson visits every field in a fixed order.
 */
package com.sysazo.local.navitimedrive.data.parking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ParkingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Parking>() {

    /**
     * The position in this list is the index selectName returns, and it must match the when
     * branches below; reordering only one side pairs keys with the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "max_width",
        "max_weight",
        "chargeable",
        "lot_count",
        "car_regulation",
        "max_height",
        "receipt",
        "prices",
        "payment_method",
        "max_length",
        "capacity",
        "building_type"
    )

    /**
     * This one adapter serves all five string fields (maxWidth, maxWeight, lotCount, maxHeight,
     * maxLength).
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "maxWidth"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "chargeable"
    )

    private val nullableParkingCarRegulationAdapter: JsonAdapter<ParkingCarRegulation?> =
        moshi.adapter(ParkingCarRegulation::class.java, emptySet(), "carRegulation")

    private val nullableListOfNullableParkingPriceAdapter: JsonAdapter<List<ParkingPrice?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ParkingPrice::class.java
            ),
            emptySet(),
            "prices"
        )

    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java
            ),
            emptySet(),
            "paymentMethod"
        )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "capacity"
    )

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ),
        emptySet(),
        "buildingType"
    )

    /**
     * Volatile makes a constructor looked up by one thread visible to the others; a race between
     * threads at most repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Parking>? = null

    override fun fromJson(reader: JsonReader): Parking {
        var maxWidth: String? = null
        var maxWeight: String? = null
        var lotCount: String? = null
        var carRegulation: ParkingCarRegulation? = null
        var maxHeight: String? = null
        var prices: List<ParkingPrice?>? = null
        var paymentMethod: List<String?>? = null
        var maxLength: String? = null
        var buildingType: List<String>? = null

        // Primitives start at placeholder values. When their key is absent, the mask bit stays set
        // and the default constructor substitutes the declared default instead.
        var chargeable = false
        var receipt = false
        var capacity = 0

        // Each property read clears its bit; remaining bits tell the default constructor which values to fill in.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and the value of an unknown key are consumed so the loop can
                    // move on, and their content is ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null is accepted for nullable fields and stored as null. It still
                    // clears the bit, so the declared default is not used in that case.
                    maxWidth = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    maxWeight = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    val value = booleanAdapter.fromJson(reader)
                    // chargeable is a non-null Boolean, so a JSON null throws instead of using the
                    // default.
                    chargeable = value ?: throw Util.unexpectedNull("chargeable", "chargeable", reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    lotCount = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    carRegulation = nullableParkingCarRegulationAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    maxHeight = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }

                6 -> {
                    val value = booleanAdapter.fromJson(reader)
                    receipt = value ?: throw Util.unexpectedNull("receipt", "receipt", reader)
                    mask = mask and 64.inv()
                }

                7 -> {
                    prices = nullableListOfNullableParkingPriceAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }

                8 -> {
                    paymentMethod = nullableListOfNullableStringAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }

                9 -> {
                    maxLength = nullableStringAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }

                10 -> {
                    val value = intAdapter.fromJson(reader)
                    // A null capacity throws in the same way; an absent capacity falls back to the
                    // default instead.
                    capacity = value ?: throw Util.unexpectedNull("capacity", "capacity", reader)
                    mask = mask and 1024.inv()
                }

                11 -> {
                    buildingType = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 2048.inv()
                }
            }
        }

        reader.endObject()

        // -4096 is -1 with the low twelve bits cleared, meaning every key was present. Example: an
        // object with only chargeable and capacity clears bits 4 and 1024, giving a mask of -1029,
        // so the other ten parameters take their defaults.
        return if (mask == -4096) {
            Parking(
                maxWidth,
                maxWeight,
                chargeable,
                lotCount,
                carRegulation,
                maxHeight,
                receipt,
                prices,
                paymentMethod,
                maxLength,
                capacity,
                buildingType
            )
        } else {
            // The parameter types must mirror the synthetic constructor exactly: the twelve
            // declared parameters, then an Int mask, then the DefaultConstructorMarker.
            // MutableList::class.java resolves to java.util.List, and any mismatch makes
            // getDeclaredConstructor throw NoSuchMethodException.
            val constructorRef =
                constructorRef
                    ?: Parking::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        String::class.java,
                        ParkingCarRegulation::class.java,
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        MutableList::class.java,
                        MutableList::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        MutableList::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }

            // The fourteen slots follow the same order as the lookup; the mask goes at index 12
            // and the marker slot stays null.
            val params = arrayOfNulls<Any>(14)

            params[0] = maxWidth
            params[1] = maxWeight
            params[2] = chargeable
            params[3] = lotCount
            params[4] = carRegulation
            params[5] = maxHeight
            params[6] = receipt
            params[7] = prices
            params[8] = paymentMethod
            params[9] = maxLength
            params[10] = capacity
            params[11] = buildingType
            params[12] = mask
            params[13] = null

            constructorRef.newInstance(*params)
        }
    }

    /**
     * The write order follows the options list, so output keys come in the same order fromJson
     * indexes them, though fromJson accepts any order.
     */
    override fun toJson(writer: JsonWriter, value_: Parking?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("max_width")
        nullableStringAdapter.toJson(writer, value_.maxWidth)
        writer.name("max_weight")
        nullableStringAdapter.toJson(writer, value_.maxWeight)
        writer.name("chargeable")
        booleanAdapter.toJson(writer, value_.chargeable)
        writer.name("lot_count")
        nullableStringAdapter.toJson(writer, value_.lotCount)
        writer.name("car_regulation")
        nullableParkingCarRegulationAdapter.toJson(writer, value_.carRegulation)
        writer.name("max_height")
        nullableStringAdapter.toJson(writer, value_.maxHeight)
        writer.name("receipt")
        booleanAdapter.toJson(writer, value_.receipt)
        writer.name("prices")
        nullableListOfNullableParkingPriceAdapter.toJson(writer, value_.prices)
        writer.name("payment_method")
        nullableListOfNullableStringAdapter.toJson(writer, value_.paymentMethod)
        writer.name("max_length")
        nullableStringAdapter.toJson(writer, value_.maxLength)
        writer.name("capacity")
        intAdapter.toJson(writer, value_.capacity)
        writer.name("building_type")
        nullableListOfStringAdapter.toJson(writer, value_.buildingType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Parking)"
}
