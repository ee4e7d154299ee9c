/*
 * Converts ParkingPartnership to and from JSON for Moshi, using sub-adapters taken from the Moshi
 * instance once at construction. fromJson matches each key against a fixed name table and decodes
 * the value with the matching sub-adapter. It clears one bit of an int mask for each optional
 * property it reads, then either calls the primary constructor or passes the mask to a
 * reflectively found constructor so absent properties take their defaults. toJson writes all nine
 * keys with the same sub-adapters.
 */
package com.sysazo.local.navitimedrive.data.partnership

import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.parking.Parking
import com.sysazo.local.navitimedrive.data.parking.ParkingStatus
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ParkingPartnershipJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ParkingPartnership>() {

    /**
     * selectName returns a key's position in this list, so this order fixes the numbers in the
     * when branches of fromJson; several JSON keys are snake case while the Kotlin properties are
     * not.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code", "name", "ruby", "coord", "parking", "parking_option",
        "parking_status", "partnership_spot_info", "isParkingInFacility"
    )
    /**
     * Shared by code, name, ruby and partnership_spot_info; the last argument only names a field
     * for Moshi's error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "code"
    )
    private val coordAdapter: JsonAdapter<Coord> = moshi.adapter(
        Coord::class.java, emptySet(), "coord"
    )
    /**
     * Shared by parking and isParkingInFacility; a JSON null for either is rejected in fromJson
     * rather than defaulted.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(), "parking"
    )
    private val nullableParkingAdapter: JsonAdapter<Parking?> = moshi.adapter(
        Parking::class.java, emptySet(), "parkingOption"
    )
    private val nullableParkingStatusAdapter: JsonAdapter<ParkingStatus?> = moshi.adapter(
        ParkingStatus::class.java, emptySet(), "parkingStatus"
    )

    @Volatile
    private var constructorRef: Constructor<ParkingPartnership>? = null

    override fun fromJson(reader: JsonReader): ParkingPartnership {
        // The false starting values of the booleans are not the defaults; the mask decides whether
        // a read value or the class default is used.
        var code: String? = null
        var name: String? = null
        var ruby: String? = null
        var coord: Coord? = null
        var parking = false
        var parkingOption: Parking? = null
        var parkingStatus: ParkingStatus? = null
        var partnershipSpotInfo: String? = null
        var isParkingInFacility = false

        reader.beginObject()
        // A cleared bit marks a property that was read from the JSON
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, name and value, so extra fields never fail the
                    // read.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null still counts as present: the bit is cleared and code
                // becomes null.
                0x0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }

                0x1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }

                0x2 -> {
                    ruby = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }

                // coord is required and clears no bit, so bit 0x8 stays set; a JSON null fails
                // here, and an absent key fails later with missingProperty.
                0x3 -> coord = coordAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("coord", "coord", reader)

                0x4 -> {
                    parking = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("parking", "parking", reader)
                    mask = mask and 0x10.inv()
                }

                0x5 -> {
                    parkingOption = nullableParkingAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }

                0x6 -> {
                    parkingStatus = nullableParkingStatusAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }

                0x7 -> {
                    partnershipSpotInfo = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }

                0x8 -> {
                    isParkingInFacility = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isParkingInFacility",
                            "isParkingInFacility",
                            reader
                        )
                    mask = mask and 0x100.inv()
                }
            }
        }

        reader.endObject()
        // Every optional property was present, so no default values are needed
        if (mask == -504) {
            return ParkingPartnership(
                code = code,
                name = name,
                ruby = ruby,
                coord = coord ?: throw Util.missingProperty(
                    "coord",
                    "coord",
                    reader
                ),
                parking = parking,
                parkingOption = parkingOption,
                parkingStatus = parkingStatus,
                partnershipSpotInfo = partnershipSpotInfo,
                isParkingInFacility = isParkingInFacility
            )
        }

        // The synthetic constructor fills in defaults for the properties whose bits are still set
        val constr = constructorRef ?: ParkingPartnership::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            Coord::class.java,
            Boolean::class.javaPrimitiveType,
            Parking::class.java,
            ParkingStatus::class.java,
            String::class.java,
            Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // Arguments follow the parameter types looked up above: nine properties, the mask, then
        // null for the marker. For example, JSON with only code and coord leaves mask at -2, so
        // every optional property except code takes its default.
        return constr.newInstance(
            code,
            name,
            ruby,
            coord ?: throw Util.missingProperty("coord", "coord", reader),
            parking,
            parkingOption,
            parkingStatus,
            partnershipSpotInfo,
            isParkingInFacility,
            mask,
            null
        )
    }

    /**
     * A null value throws instead of writing JSON null; the message points callers to nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ParkingPartnership?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written on each call, in the same order as the options table and under its
        // JSON spelling.
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("ruby")
        nullableStringAdapter.toJson(writer, value_.ruby)
        writer.name("coord")
        coordAdapter.toJson(writer, value_.coord)
        writer.name("parking")
        booleanAdapter.toJson(writer, value_.parking)
        writer.name("parking_option")
        nullableParkingAdapter.toJson(writer, value_.parkingOption)
        writer.name("parking_status")
        nullableParkingStatusAdapter.toJson(writer, value_.parkingStatus)
        writer.name("partnership_spot_info")
        nullableStringAdapter.toJson(writer, value_.partnershipSpotInfo)
        writer.name("isParkingInFacility")
        booleanAdapter.toJson(writer, value_.isParkingInFacility)
        writer.endObject()
    }

    /**
     * Fixed label naming the adapted type.
     */
    override fun toString(): String = "GeneratedJsonAdapter(ParkingPartnership)"
}
