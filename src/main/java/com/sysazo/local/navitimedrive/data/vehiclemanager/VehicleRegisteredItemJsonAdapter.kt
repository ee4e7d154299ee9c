/*
 * Converts between a JSON object and a VehicleRegisteredItem with Moshi, reading and writing 47
 * named properties. fromJson walks the object once and matches each name against a fixed options
 * table. It stores the value in a local and clears a bit in one of two Int masks to record that
 * the name was present. When every name was seen it calls the primary constructor directly;
 * otherwise it passes the masks to a default-argument constructor, found by reflection and cached
 * in constructorRef, so absent properties take their declared defaults. toJson writes all 47 names
 * back in the same order as the options table.
 */
package com.sysazo.local.navitimedrive.data.vehiclemanager

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * Delegate adapters are looked up from the Moshi instance once, when this adapter is built, and
 * are shared by every later fromJson and toJson call. One adapter per Kotlin type serves all
 * properties of that type.
 */
class VehicleRegisteredItemJsonAdapter(moshi: Moshi) : JsonAdapter<VehicleRegisteredItem>() {

    /**
     * Constructor taking all 47 properties, then two Int masks and a marker argument. It stays
     * null until the first fromJson call that finds a property missing, then holds the looked-up
     * constructor for later calls. Concurrent first calls may each look it up and whichever store
     * lands last is kept; each lookup asks for the same parameter list.
     */
    @Volatile
    private var constructorRef: Constructor<VehicleRegisteredItem>? = null

    /**
     * Position in this table drives fromJson: selectName returns it, the matching when branch
     * handles it, and it picks the mask bit. Index n is bit n of bitmask0 for n below 32, and bit
     * n - 32 of bitmask1 otherwise. Adding, removing or reordering a name means changing the
     * branches, the bit constants, the fast-path check, both constructor argument lists and toJson
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "mycarId", "hoyuId", "chargeDivision", "chargeDivisionName",
        "regulationDivision",
        "regulationDivisionName", "carHeight", "carWidth", "carLength", "carTotalWeight",
        "maxCapacity",
        "carFuel", "carFuelMode", "expirationDate", "carmanageId", "userCarId", "carNameId",
        "carName",
        "mycarName", "makerId", "makerName", "grade", "typeName", "bodyTypeName", "drive", "fuel",
        "mission",
        "startYearMonth", "endYearMonth", "engineCc", "totalEngineCc", "carSize", "ntjDataFlag",
        "electricCarFlag",
        "carVerifyDate", "carNumber", "carClassification", "carUse", "carPurpose", "carType",
        "teiin", "axleNumber",
        "traveledDistance", "dangerLetter", "color", "nickName", "displayFlg"
    )

    /**
     * Requested with the boxed Integer type so that JSON null can be read and written as a Kotlin
     * null. It serves mycarId, userCarId, teiin, axleNumber and traveledDistance; the name passed
     * is that of its first user.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "mycarId")

    /**
     * Shared by all 25 String? properties, from hoyuId through nickName; whatever it returns, null
     * included, is stored as is.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "hoyuId")

    /**
     * Requested with the primitive int type and used for the 13 non-null Int properties. A null
     * result from it is never stored, because each branch turns it into an exception.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "chargeDivision")

    /**
     * Only carFuel uses this; as with the int adapter, a null result is rejected rather than
     * stored.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "carFuel")

    /**
     * Used for ntjDataFlag, electricCarFlag and displayFlg, all non-null, so a null result from it
     * ends the read with an exception.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "ntjDataFlag")


    /**
     * Reads one JSON object and returns a new VehicleRegisteredItem. Names may come in any order,
     * unknown names are skipped, and a later duplicate of a name overwrites the earlier value. A
     * null for a non-null property, or any error from a delegate adapter, stops the read with an
     * exception and no object is built.
     */
    override fun fromJson(reader: JsonReader): VehicleRegisteredItem {
        var mycarId: Int? = null
        var hoyuId: String? = null
        // The 0, 0.0 and false starting values of the non-null locals are placeholders. If the
        // name is never read, its mask bit stays set and the default-argument constructor uses the
        // property's declared default instead of the placeholder.
        var chargeDivision: Int = 0
        var chargeDivisionName: String? = null
        var regulationDivision: Int = 0
        var regulationDivisionName: String? = null
        var carHeight: Int = 0
        var carWidth: Int = 0
        var carLength: Int = 0
        var carTotalWeight: Int = 0
        var maxCapacity: Int = 0
        var carFuel: Double = 0.0
        var carFuelMode: String? = null
        var expirationDate: String? = null
        var carmanageId: Int = 0
        var userCarId: Int? = null
        var carNameId: String? = null
        var carName: String? = null
        var mycarName: String? = null
        var makerId: String? = null
        var makerName: String? = null
        var grade: String? = null
        var typeName: String? = null
        var bodyTypeName: String? = null
        var drive: String? = null
        var fuel: String? = null
        var mission: String? = null
        var startYearMonth: Int = 0
        var endYearMonth: Int = 0
        var engineCc: Int = 0
        var totalEngineCc: Int = 0
        var carSize: Int = 0
        var ntjDataFlag: Boolean = false
        var electricCarFlag: Boolean = false
        var carVerifyDate: String? = null
        var carNumber: String? = null
        var carClassification: String? = null
        var carUse: String? = null
        var carPurpose: String? = null
        var carType: String? = null
        var teiin: Int? = null
        var axleNumber: Int? = null
        var traveledDistance: Int? = null
        var dangerLetter: String? = null
        var color: String? = null
        var nickName: String? = null
        var displayFlg: Boolean = false

        // A cleared bit marks a property that was present in the JSON.
        var bitmask0 = -1
        // Holds bits 0 to 14 for options 32 to 46. Its upper 17 bits are never cleared, which is
        // why the fast-path check compares it with 0xFFFF8000 rather than 0.
        var bitmask1 = -1

        // beginObject expects the next token to start an object; anything else, including JSON
        // null, fails here, since this adapter has no null handling of its own.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the option's index for a listed name and -1 for any other.
            when (reader.selectName(options)) {
                // apply runs its block even when the adapter returns null. So an explicit JSON
                // null still clears the bit, and the property becomes null rather than taking its
                // default.
                0 -> mycarId = nullableIntAdapter.fromJson(reader).apply {
                    bitmask0 = bitmask0 and (0x00000001).inv()
                }
                1 -> hoyuId = nullableStringAdapter.fromJson(reader).apply {
                    bitmask0 = bitmask0 and (0x00000002).inv()
                }
                // A non-null property stores the value and clears its bit only after the null
                // check passes. On null, the exception built by unexpectedNull, naming the
                // property and the reader's path, ends the read.
                2 -> {
                    chargeDivision = intAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "chargeDivision",
                            "chargeDivision",
                            reader
                        )
                    bitmask0 = bitmask0 and (0x00000004).inv()
                }
                3 -> chargeDivisionName = nullableStringAdapter.fromJson(reader).apply {
                    bitmask0 = bitmask0 and (0x00000008).inv()
                }
                4 -> {
                    regulationDivision = intAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "regulationDivision",
                            "regulationDivision",
                            reader
                        )
                    bitmask0 = bitmask0 and (0x00000010).inv()
                }
                5 -> regulationDivisionName = nullableStringAdapter.fromJson(reader).apply {
                    bitmask0 = bitmask0 and (0x00000020).inv()
                }
                6 -> {
                    carHeight = intAdapter.fromJson(reader)
                        ?: throw unexpectedNull("carHeight", "carHeight", reader)
                    bitmask0 = bitmask0 and (0x00000040).inv()
                }
                7 -> {
                    carWidth = intAdapter.fromJson(reader)
                        ?: throw unexpectedNull("carWidth", "carWidth", reader)
                    bitmask0 = bitmask0 and (0x00000080).inv()
                }
                8 -> {
                    carLength = intAdapter.fromJson(reader)
                        ?: throw unexpectedNull("carLength", "carLength", reader)
                    bitmask0 = bitmask0 and (0x00000100).inv()
                }
                9 -> {
                    carTotalWeight = intAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "carTotalWeight",
                            "carTotalWeight",
                            reader
                        )
                    bitmask0 = bitmask0 and (0x00000200).inv()
                }
                10 -> {
                    maxCapacity = intAdapter.fromJson(reader)
                        ?: throw unexpectedNull("maxCapacity", "maxCapacity", reader)
                    bitmask0 = bitmask0 and (0x00000400).inv()
                }
                11 -> {
                    carFuel = doubleAdapter.fromJson(reader)
                        ?: throw unexpectedNull("carFuel", "carFuel", reader)
                    bitmask0 = bitmask0 and (0x00000800).inv()
                }
                12 -> carFuelMode = nullableStringAdapter.fromJson(reader).apply {
                    bitmask0 = bitmask0 and (0x00001000).inv()
                }
                13 -> expirationDate = nullableStringAdapter.fromJson(reader).apply {
                    bitmask0 = bitmask0 and (0x00002000).inv()
                }
                14 -> {
                    carmanageId = intAdapter.fromJson(reader)
                        ?: throw unexpectedNull("carmanageId", "carmanageId", reader)
                    bitmask0 = bitmask0 and (0x00004000).inv()
                }
                15 -> userCarId = nullableIntAdapter.fromJson(reader).apply {
                    bitmask0 = bitmask0 and (0x00008000).inv()
                }
                16 -> carNameId = nullableStringAdapter.fromJson(reader).apply {
                    bitmask0 = bitmask0 and (0x00010000).inv()
                }
                17 -> carName = nullableStringAdapter.fromJson(reader).apply {
                    bitmask0 = bitmask0 and (0x00020000).inv()
                }
                18 -> mycarName = nullableStringAdapter.fromJson(reader).apply {
                    bitmask0 = bitmask0 and (0x00040000).inv()
                }
                19 -> makerId = nullableStringAdapter.fromJson(reader).apply {
                    bitmask0 = bitmask0 and (0x00080000).inv()
                }
                20 -> makerName = nullableStringAdapter.fromJson(reader).apply {
                    bitmask0 = bitmask0 and (0x00100000).inv()
                }
                21 -> grade = nullableStringAdapter.fromJson(reader).apply {
                    bitmask0 = bitmask0 and (0x00200000).inv()
                }
                22 -> typeName = nullableStringAdapter.fromJson(reader).apply {
                    bitmask0 = bitmask0 and (0x00400000).inv()
                }
                23 -> bodyTypeName = nullableStringAdapter.fromJson(reader).apply {
                    bitmask0 = bitmask0 and (0x00800000).inv()
                }
                24 -> drive = nullableStringAdapter.fromJson(reader).apply {
                    bitmask0 = bitmask0 and (0x01000000).inv()
                }
                25 -> fuel = nullableStringAdapter.fromJson(reader).apply {
                    bitmask0 = bitmask0 and (0x02000000).inv()
                }
                26 -> mission = nullableStringAdapter.fromJson(reader).apply {
                    bitmask0 = bitmask0 and (0x04000000).inv()
                }
                27 -> {
                    startYearMonth = intAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "startYearMonth",
                            "startYearMonth",
                            reader
                        )
                    bitmask0 = bitmask0 and (0x08000000).inv()
                }
                28 -> {
                    endYearMonth = intAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "endYearMonth",
                            "endYearMonth",
                            reader
                        )
                    bitmask0 = bitmask0 and (0x10000000).inv()
                }
                29 -> {
                    engineCc = intAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "engineCc",
                            "engineCc",
                            reader
                        )
                    bitmask0 = bitmask0 and (0x20000000).inv()
                }
                30 -> {
                    totalEngineCc = intAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "totalEngineCc",
                            "totalEngineCc",
                            reader
                        )
                    bitmask0 = bitmask0 and (0x40000000).inv()
                }
                31 -> {
                    carSize = intAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "carSize",
                            "carSize",
                            reader
                        )
                    // Bit 31 is the sign bit, so it is cleared by masking with Int.MAX_VALUE
                    // (0x7FFFFFFF) instead of an inverted literal. Once all 32 options below index
                    // 32 are read, bitmask0 is exactly 0.
                    bitmask0 = bitmask0 and Int.MAX_VALUE
                }
                // From index 32 on, bits go to bitmask1 at index minus 32, so ntjDataFlag at 32
                // takes bit 0.
                32 -> {
                    ntjDataFlag = booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "ntjDataFlag",
                            "ntjDataFlag",
                            reader
                        )
                    bitmask1 = bitmask1 and (0x00000001).inv()
                }
                33 -> {
                    electricCarFlag = booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "electricCarFlag",
                            "electricCarFlag",
                            reader
                        )
                    bitmask1 = bitmask1 and (0x00000002).inv()
                }
                34 -> carVerifyDate = nullableStringAdapter.fromJson(reader).apply {
                    bitmask1 = bitmask1 and (0x00000004).inv()
                }
                35 -> carNumber = nullableStringAdapter.fromJson(reader).apply {
                    bitmask1 = bitmask1 and (0x00000008).inv()
                }
                36 -> carClassification = nullableStringAdapter.fromJson(reader).apply {
                    bitmask1 = bitmask1 and (0x00000010).inv()
                }
                37 -> carUse = nullableStringAdapter.fromJson(reader).apply {
                    bitmask1 = bitmask1 and (0x00000020).inv()
                }
                38 -> carPurpose = nullableStringAdapter.fromJson(reader).apply {
                    bitmask1 = bitmask1 and (0x00000040).inv()
                }
                39 -> carType = nullableStringAdapter.fromJson(reader).apply {
                    bitmask1 = bitmask1 and (0x00000080).inv()
                }
                // Example: teiin is index 40, so it clears bit 40 - 32 = 8, which is 0x00000100.
                40 -> teiin = nullableIntAdapter.fromJson(reader).apply {
                    bitmask1 = bitmask1 and (0x00000100).inv()
                }
                41 -> axleNumber = nullableIntAdapter.fromJson(reader).apply {
                    bitmask1 = bitmask1 and (0x00000200).inv()
                }
                42 -> traveledDistance = nullableIntAdapter.fromJson(reader).apply {
                    bitmask1 = bitmask1 and (0x00000400).inv()
                }
                43 -> dangerLetter = nullableStringAdapter.fromJson(reader).apply {
                    bitmask1 = bitmask1 and (0x00000800).inv()
                }
                44 -> color = nullableStringAdapter.fromJson(reader).apply {
                    bitmask1 = bitmask1 and (0x00001000).inv()
                }
                45 -> nickName = nullableStringAdapter.fromJson(reader).apply {
                    bitmask1 = bitmask1 and (0x00002000).inv()
                }
                // displayFlg, index 46, takes bit 14 (0x4000), the highest bit any name clears.
                // With all 15 second-group names read, bitmask1 is 0xFFFF8000.
                46 -> {
                    displayFlg = booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "displayFlg",
                            "displayFlg",
                            reader
                        )
                    bitmask1 = bitmask1 and (0x00004000).inv()
                }
                -1 -> {
                    // A name that selectName did not match is left unconsumed, so it is skipped
                    // before its value. The value is skipped whole, nested objects and arrays
                    // included, and no bit changes.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Consumes the closing brace, so the reader is left just after this object for whatever
        // encloses it.
        reader.endObject()

        // Both masks reach these values only when every one of the 47 names was read, so all
        // arguments are real values and the primary constructor can be called without reflection.
        // Example: if the JSON omits only color (index 44), bitmask1 ends as 0xFFFF9000 and the
        // reflective path is taken.
        if (bitmask0 == 0 && bitmask1 == 0xFFFF8000.toInt()) {
            return VehicleRegisteredItem(
                mycarId,
                hoyuId,
                chargeDivision,
                chargeDivisionName,
                regulationDivision,
                regulationDivisionName,
                carHeight,
                carWidth,
                carLength,
                carTotalWeight,
                maxCapacity,
                carFuel,
                carFuelMode,
                expirationDate,
                carmanageId,
                userCarId,
                carNameId,
                carName,
                mycarName,
                makerId,
                makerName,
                grade,
                typeName,
                bodyTypeName,
                drive,
                fuel,
                mission,
                startYearMonth,
                endYearMonth,
                engineCc,
                totalEngineCc,
                carSize,
                ntjDataFlag,
                electricCarFlag,
                carVerifyDate,
                carNumber,
                carClassification,
                carUse,
                carPurpose,
                carType,
                teiin, axleNumber, traveledDistance,
                dangerLetter, color, nickName, displayFlg
            )
        } else {
            // Missing properties fall back to their defaults via the synthetic constructor.
            val localConstructor: Constructor<VehicleRegisteredItem> = this.constructorRef
                ?: VehicleRegisteredItem::class.java.getDeclaredConstructor(
                    java.lang.Integer::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType!!,
                    String::class.java,
                    Int::class.javaPrimitiveType!!,
                    String::class.java,
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    Double::class.javaPrimitiveType!!,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType!!,
                    java.lang.Integer::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    Boolean::class.javaPrimitiveType!!,
                    Boolean::class.javaPrimitiveType!!,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    java.lang.Integer::class.java,
                    java.lang.Integer::class.java,
                    java.lang.Integer::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // On first need, the constructor is looked up with the 47 property types in
            // declaration order, then two int masks and the marker class. Int? parameters are
            // boxed Integer and non-null values are primitives; a mismatch with
            // VehicleRegisteredItem's constructor makes the lookup throw NoSuchMethodException.
            // Each set bit makes it use that parameter's default. Example: JSON holding only
            // carHeight: 150 leaves bitmask0 as 0xFFFFFFBF and bitmask1 as -1, so carHeight is 150
            // and every other property gets its default. The final null fills the marker slot.
            return localConstructor.newInstance(
                mycarId,
                hoyuId,
                chargeDivision,
                chargeDivisionName,
                regulationDivision,
                regulationDivisionName,
                carHeight,
                carWidth,
                carLength,
                carTotalWeight,
                maxCapacity,
                carFuel,
                carFuelMode,
                expirationDate,
                carmanageId,
                userCarId,
                carNameId,
                carName,
                mycarName,
                makerId,
                makerName,
                grade,
                typeName,
                bodyTypeName,
                drive,
                fuel,
                mission,
                startYearMonth,
                endYearMonth,
                engineCc,
                totalEngineCc,
                carSize,
                ntjDataFlag,
                electricCarFlag,
                carVerifyDate,
                carNumber,
                carClassification,
                carUse,
                carPurpose,
                carType,
                teiin,
                axleNumber,
                traveledDistance,
                dangerLetter,
                color,
                nickName,
                displayFlg,
                bitmask0,
                bitmask1,
                null
            )
        }
    }

    /**
     * Writes value_ as one JSON object with all 47 names in options-table order, each through the
     * same delegate adapter that fromJson uses for that property. Read back by fromJson, this
     * output takes the direct-constructor path as long as every name is emitted.
     */
    override fun toJson(writer: JsonWriter, value_: VehicleRegisteredItem?) {
        // Writing a null item is left to a nullSafe() wrapper. Reaching here with null throws
        // before beginObject, so nothing partial is written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // A null property is handed to its adapter like any other value. If that writes a JSON
        // null and the writer does not serialize nulls, the name is dropped, and reading the
        // output back then gives that property its default rather than null.
        writer.beginObject()
        writer.name("mycarId")
        nullableIntAdapter.toJson(writer, value_.mycarId)

        writer.name("hoyuId")
        nullableStringAdapter.toJson(writer, value_.hoyuId)

        writer.name("chargeDivision")
        intAdapter.toJson(writer, value_.chargeDivision)

        writer.name("chargeDivisionName")
        nullableStringAdapter.toJson(writer, value_.chargeDivisionName)

        writer.name("regulationDivision")
        intAdapter.toJson(writer, value_.regulationDivision)

        writer.name("regulationDivisionName")
        nullableStringAdapter.toJson(writer, value_.regulationDivisionName)

        writer.name("carHeight")
        intAdapter.toJson(writer, value_.carHeight)

        writer.name("carWidth")
        intAdapter.toJson(writer, value_.carWidth)

        writer.name("carLength")
        intAdapter.toJson(writer, value_.carLength)

        writer.name("carTotalWeight")
        intAdapter.toJson(writer, value_.carTotalWeight)

        writer.name("maxCapacity")
        intAdapter.toJson(writer, value_.maxCapacity)

        writer.name("carFuel")
        doubleAdapter.toJson(writer, value_.carFuel)

        writer.name("carFuelMode")
        nullableStringAdapter.toJson(writer, value_.carFuelMode)

        writer.name("expirationDate")
        nullableStringAdapter.toJson(writer, value_.expirationDate)

        writer.name("carmanageId")
        intAdapter.toJson(writer, value_.carmanageId)

        writer.name("userCarId")
        nullableIntAdapter.toJson(writer, value_.userCarId)

        writer.name("carNameId")
        nullableStringAdapter.toJson(writer, value_.carNameId)

        writer.name("carName")
        nullableStringAdapter.toJson(writer, value_.carName)

        writer.name("mycarName")
        nullableStringAdapter.toJson(writer, value_.mycarName)

        writer.name("makerId")
        nullableStringAdapter.toJson(writer, value_.makerId)

        writer.name("makerName")
        nullableStringAdapter.toJson(writer, value_.makerName)

        writer.name("grade")
        nullableStringAdapter.toJson(writer, value_.grade)

        writer.name("typeName")
        nullableStringAdapter.toJson(writer, value_.typeName)

        writer.name("bodyTypeName")
        nullableStringAdapter.toJson(writer, value_.bodyTypeName)

        writer.name("drive")
        nullableStringAdapter.toJson(writer, value_.drive)

        writer.name("fuel")
        nullableStringAdapter.toJson(writer, value_.fuel)

        writer.name("mission")
        nullableStringAdapter.toJson(writer, value_.mission)

        writer.name("startYearMonth")
        intAdapter.toJson(writer, value_.startYearMonth)

        writer.name("endYearMonth")
        intAdapter.toJson(writer, value_.endYearMonth)

        writer.name("engineCc")
        intAdapter.toJson(writer, value_.engineCc)

        writer.name("totalEngineCc")
        intAdapter.toJson(writer, value_.totalEngineCc)

        writer.name("carSize")
        intAdapter.toJson(writer, value_.carSize)

        writer.name("ntjDataFlag")
        booleanAdapter.toJson(writer, value_.ntjDataFlag)

        writer.name("electricCarFlag")
        booleanAdapter.toJson(writer, value_.electricCarFlag)

        writer.name("carVerifyDate")
        nullableStringAdapter.toJson(writer, value_.carVerifyDate)

        writer.name("carNumber")
        nullableStringAdapter.toJson(writer, value_.carNumber)

        writer.name("carClassification")
        nullableStringAdapter.toJson(writer, value_.carClassification)

        writer.name("carUse")
        nullableStringAdapter.toJson(writer, value_.carUse)

        writer.name("carPurpose")
        nullableStringAdapter.toJson(writer, value_.carPurpose)

        writer.name("carType")
        nullableStringAdapter.toJson(writer, value_.carType)

        writer.name("teiin")
        nullableIntAdapter.toJson(writer, value_.teiin)

        writer.name("axleNumber")
        nullableIntAdapter.toJson(writer, value_.axleNumber)

        writer.name("traveledDistance")
        nullableIntAdapter.toJson(writer, value_.traveledDistance)

        writer.name("dangerLetter")
        nullableStringAdapter.toJson(writer, value_.dangerLetter)

        writer.name("color")
        nullableStringAdapter.toJson(writer, value_.color)

        writer.name("nickName")
        nullableStringAdapter.toJson(writer, value_.nickName)

        writer.name("displayFlg")
        booleanAdapter.toJson(writer, value_.displayFlg)

        writer.endObject()
    }

    /**
     * Returns a fixed label naming the adapted type, which helps when inspecting which adapter a
     * Moshi instance chose.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "VehicleRegisteredItem" + ")"
    }
}
