/*
 * Converts VehicleSpec objects to and from JSON objects with Moshi, using 48 fixed keys. Reading
 * matches each key against one prebuilt name table and decodes its value with one of five shared
 * type adapters. Each key it sees clears one bit in one of two masks. When every key was seen, the
 * object is built with its ordinary constructor; otherwise the masks go to the Kotlin
 * default-argument constructor, which is looked up once and cached, so that missing keys take
 * VehicleSpec's defaults. Writing emits all 48 keys in the same order, and the key table, the when
 * branches, the mask bits and both constructor argument lists must all follow VehicleSpec's
 * parameter order.
 */
package com.sysazo.local.navitimedrive.data.vehiclemanager

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only while the adapter fields below are initialised; after that, all
 * value decoding and encoding goes through those cached adapters.
 */
class VehicleSpecJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VehicleSpec>() {
    /**
     * Key order fixes the index that selectName returns: index 0 is myCarId, 31 is electricCarFlag
     * and 47 is userCardColor. Each when branch in fromJson depends on that index, so inserting or
     * reordering a name here moves every later branch onto the wrong field.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "myCarId", "hoyuId", "carNameId", "carName", "myCarName", "makerId", "makerName", "grade", "typeName",
            "bodyTypeName", "drive", "fuel", "mission", "startYearMonth", "endYearMonth", "carFuel", "carFuelMode",
            "engineCc", "totalEngineCc", "carTotalWeight", "carHeight", "carWidth", "carLength", "maxCapacity",
            "chargeDivision", "chargeDivisionName", "chargeDivisionNameResId", "regulationDivision",
            "regulationDivisionName", "carSize", "ntjDataFlag", "electricCarFlag", "expirationDate",
            "carVerifyDate", "carNumber", "carClassification", "carUse", "carPurpose", "carType", "teiin",
            "axleNumber", "traveledDistance", "dangerLetter", "color", "nickName", "displayFlg", "myLocationIconId",
            "userCardColor"
        )

    /**
     * One adapter per value type is shared by every field of that type, and the name passed is
     * just the first field using it. This one also reads and writes chargeDivisionNameResId,
     * teiin, axleNumber, traveledDistance and userCardColor.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "myCarId")

    /**
     * Serves every String? property, and a JSON null read through it is stored as null rather than
     * replaced by a default.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "hoyuId")

    /**
     * Asks for the primitive Int class and serves every non-null Int property; fromJson turns a
     * null result from it into an error instead of storing it.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "startYearMonth")

    /**
     * Only carFuel uses this adapter, and as with the Int adapter, a null result is rejected in
     * fromJson.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "carFuel")

    /**
     * Serves ntjDataFlag, electricCarFlag and displayFlg, none of which accepts null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "ntjDataFlag")

    @Volatile
    private var constructorRef: Constructor<VehicleSpec>? = null

    /**
     * Reads one JSON object into a VehicleSpec in a single pass, then picks a constructor
     * according to whether all 48 keys were present.
     */
    override fun fromJson(reader: JsonReader): VehicleSpec {
        // Locals start as null, 0, 0.0 or false. For a key that never appears, this starting value
        // is still passed on the default path but is ignored there, because that key's mask bit
        // stays set.
        var myCarId: Int? = null
        var hoyuId: String? = null
        var carNameId: String? = null
        var carName: String? = null
        var myCarName: String? = null
        var makerId: String? = null
        var makerName: String? = null
        var grade: String? = null
        var typeName: String? = null
        var bodyTypeName: String? = null
        var drive: String? = null
        var fuel: String? = null
        var mission: String? = null
        var startYearMonth = 0
        var endYearMonth = 0
        var carFuel = 0.0
        var carFuelMode: String? = null
        var engineCc = 0
        var totalEngineCc = 0
        var carTotalWeight = 0
        var carHeight = 0
        var carWidth = 0
        var carLength = 0
        var maxCapacity = 0
        var chargeDivision = 0
        var chargeDivisionName: String? = null
        var chargeDivisionNameResId: Int? = null
        var regulationDivision = 0
        var regulationDivisionName: String? = null
        var carSize = 0
        var ntjDataFlag = false
        var electricCarFlag = false
        var expirationDate: String? = null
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
        var displayFlg = false
        var myLocationIconId: String? = null
        var userCardColor: Int? = null
        // mask0 covers keys 0 to 31 and mask1 covers keys 32 to 47, one bit per key, with every
        // bit set at first; a bit still set at the end means the key was absent and its default is
        // wanted.
        var mask0 = -1
        var mask1 = -1
        // Expects a JSON object: any other token makes beginObject throw, and endObject after the
        // loop requires the closing brace.
        reader.beginObject()
        // Keys may arrive in any order, since each one is routed by its index in options rather
        // than by position.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // Key 0 clears bit 0 of mask0, and in general key n below 32 clears bit n. A
                // repeated key overwrites the earlier value and clears an already-clear bit, so
                // its last occurrence wins.
                0 -> {
                    // An explicit JSON null is stored as null and still counts as present, so the
                    // constructor default is not used for this key.
                    myCarId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x000_00001.inv()
                }

                1 -> {
                    hoyuId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x000_00002.inv()
                }

                2 -> {
                    carNameId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x000_00004.inv()
                }

                3 -> {
                    carName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x000_00008.inv()
                }

                4 -> {
                    myCarName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x000_00010.inv()
                }

                5 -> {
                    makerId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x000_00020.inv()
                }

                6 -> {
                    makerName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x000_00040.inv()
                }

                7 -> {
                    grade = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x000_00080.inv()
                }

                8 -> {
                    typeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x000_00100.inv()
                }

                9 -> {
                    bodyTypeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x000_00200.inv()
                }

                10 -> {
                    drive = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x000_00400.inv()
                }

                11 -> {
                    fuel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x000_00800.inv()
                }

                12 -> {
                    mission = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x000_01000.inv()
                }

                // For non-null properties, a null result throws the unexpectedNull error, which
                // carries the property name, the JSON name and the reader's path. A JSON null
                // therefore never reaches the constructor and never falls back to a default.
                13 -> {
                    startYearMonth = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("startYearMonth", "startYearMonth", reader)

                    mask0 = mask0 and 0x000_02000.inv()
                }

                14 -> {
                    endYearMonth = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("endYearMonth", "endYearMonth", reader)

                    mask0 = mask0 and 0x000_04000.inv()
                }

                15 -> {
                    carFuel = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("carFuel", "carFuel", reader)

                    mask0 = mask0 and 0x000_08000.inv()
                }

                16 -> {
                    carFuelMode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x000_10000.inv()
                }

                17 -> {
                    engineCc = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("engineCc", "engineCc", reader)

                    mask0 = mask0 and 0x000_20000.inv()
                }

                18 -> {
                    totalEngineCc = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("totalEngineCc", "totalEngineCc", reader)

                    mask0 = mask0 and 0x000_40000.inv()
                }

                19 -> {
                    carTotalWeight = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("carTotalWeight", "carTotalWeight", reader)

                    mask0 = mask0 and 0x000_80000.inv()
                }

                20 -> {
                    carHeight = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("carHeight", "carHeight", reader)

                    mask0 = mask0 and 0x001_00000.inv()
                }

                21 -> {
                    carWidth = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("carWidth", "carWidth", reader)

                    mask0 = mask0 and 0x002_00000.inv()
                }

                22 -> {
                    carLength = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("carLength", "carLength", reader)

                    mask0 = mask0 and 0x004_00000.inv()
                }

                23 -> {
                    maxCapacity = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("maxCapacity", "maxCapacity", reader)

                    mask0 = mask0 and 0x008_00000.inv()
                }

                24 -> {
                    chargeDivision = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("chargeDivision", "chargeDivision", reader)

                    mask0 = mask0 and 0x010_00000.inv()
                }

                25 -> {
                    chargeDivisionName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x020_00000.inv()
                }

                26 -> {
                    chargeDivisionNameResId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x040_00000.inv()
                }

                27 -> {
                    regulationDivision = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("regulationDivision", "regulationDivision", reader)

                    mask0 = mask0 and 0x080_00000.inv()
                }

                28 -> {
                    regulationDivisionName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100_00000.inv()
                }

                29 -> {
                    carSize = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("carSize", "carSize", reader)

                    mask0 = mask0 and 0x200_00000.inv()
                }

                30 -> {
                    ntjDataFlag = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ntjDataFlag", "ntjDataFlag", reader)

                    mask0 = mask0 and 0x400_00000.inv()
                }

                31 -> {
                    electricCarFlag = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("electricCarFlag", "electricCarFlag", reader)

                    // 0x800_00000 is 2147483648, too large for Int, so the literal is a Long.
                    // toInt() turns it into Int.MIN_VALUE, which is bit 31, and inv() then clears
                    // only that bit.
                    mask0 = mask0 and 0x800_00000.toInt().inv()
                }

                // From key 32 on, bit numbering restarts in mask1: key 32 is bit 0 (0x1) and key
                // 47, userCardColor, is bit 15 (0x8000).
                32 -> {
                    expirationDate = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000_00001.inv()
                }

                33 -> {
                    carVerifyDate = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000_00002.inv()
                }

                34 -> {
                    carNumber = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000_00004.inv()
                }

                35 -> {
                    carClassification = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000_00008.inv()
                }

                36 -> {
                    carUse = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000_00010.inv()
                }

                37 -> {
                    carPurpose = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000_00020.inv()
                }

                38 -> {
                    carType = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000_00040.inv()
                }

                39 -> {
                    teiin = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000_00080.inv()
                }

                40 -> {
                    axleNumber = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000_00100.inv()
                }

                41 -> {
                    traveledDistance = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000_00200.inv()
                }

                42 -> {
                    dangerLetter = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000_00400.inv()
                }

                43 -> {
                    color = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000_00800.inv()
                }

                44 -> {
                    nickName = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000_01000.inv()
                }

                45 -> {
                    displayFlg = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("displayFlg", "displayFlg", reader)

                    mask1 = mask1 and 0x00000_02000.inv()
                }

                46 -> {
                    myLocationIconId = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000_04000.inv()
                }

                47 -> {
                    userCardColor = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000_08000.inv()
                }
            }
        }
        reader.endObject()
        // The fast path is taken only when all 48 keys were read. mask0 is then 0, and mask1 keeps
        // only its unused upper 16 bits, ~0xFFFF = 0xFFFF0000 = -65536. For example, a body
        // lacking only color (key 43, mask1 bit 11 = 0x800) ends with mask1 = 0xFFFF0800 and takes
        // the else branch.
        if (mask0 == 0x000_00000 && mask1 == 0x00000_ffff.inv()) {
            // With every key present no default is involved, so the ordinary constructor is called
            // with the decoded values by name.
            return VehicleSpec(
                myCarId = myCarId,
                hoyuId = hoyuId,
                carNameId = carNameId,
                carName = carName,
                myCarName = myCarName,
                makerId = makerId,
                makerName = makerName,
                grade = grade,
                typeName = typeName,
                bodyTypeName = bodyTypeName,
                drive = drive,
                fuel = fuel,
                mission = mission,
                startYearMonth = startYearMonth,
                endYearMonth = endYearMonth,
                carFuel = carFuel,
                carFuelMode = carFuelMode,
                engineCc = engineCc,
                totalEngineCc = totalEngineCc,
                carTotalWeight = carTotalWeight,
                carHeight = carHeight,
                carWidth = carWidth,
                carLength = carLength,
                maxCapacity = maxCapacity,
                chargeDivision = chargeDivision,
                chargeDivisionName = chargeDivisionName,
                chargeDivisionNameResId = chargeDivisionNameResId,
                regulationDivision = regulationDivision,
                regulationDivisionName = regulationDivisionName,
                carSize = carSize,
                ntjDataFlag = ntjDataFlag,
                electricCarFlag = electricCarFlag,
                expirationDate = expirationDate,
                carVerifyDate = carVerifyDate,
                carNumber = carNumber,
                carClassification = carClassification,
                carUse = carUse,
                carPurpose = carPurpose,
                carType = carType,
                teiin = teiin,
                axleNumber = axleNumber,
                traveledDistance = traveledDistance,
                dangerLetter = dangerLetter,
                color = color,
                nickName = nickName,
                displayFlg = displayFlg,
                myLocationIconId = myLocationIconId,
                userCardColor = userCardColor,
            )
        } else {
            // Looks up the default-argument constructor: the 48 parameter types in VehicleSpec's
            // order, with non-null numbers and flags as primitive classes and nullable Ints boxed,
            // then two Int masks and the marker type. If this list disagrees with VehicleSpec's
            // constructor, getDeclaredConstructor throws NoSuchMethodException.
            val localConstructorRef = constructorRef
                ?: VehicleSpec::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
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
                    String::class.java,
                    Int::class.java,
                    Int::class.java,
                    Double::class.java,
                    String::class.java,
                    Int::class.java,
                    Int::class.java,
                    Int::class.java,
                    Int::class.java,
                    Int::class.java,
                    Int::class.java,
                    Int::class.java,
                    Int::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.java,
                    String::class.java,
                    Int::class.java,
                    Boolean::class.java,
                    Boolean::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }

            // Arguments must follow exactly the order of the type list above. Every parameter
            // whose bit is still set in mask0 or mask1 receives VehicleSpec's default instead of
            // the placeholder passed here, and the trailing null fills the marker parameter.
            return localConstructorRef.newInstance(
                myCarId,
                hoyuId,
                carNameId,
                carName,
                myCarName,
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
                carFuel,
                carFuelMode,
                engineCc,
                totalEngineCc,
                carTotalWeight,
                carHeight,
                carWidth,
                carLength,
                maxCapacity,
                chargeDivision,
                chargeDivisionName,
                chargeDivisionNameResId,
                regulationDivision,
                regulationDivisionName,
                carSize,
                ntjDataFlag,
                electricCarFlag,
                expirationDate,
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
                myLocationIconId,
                userCardColor,
                mask0,
                mask1,
                null)
        }
    }

    /**
     * Writes every property under the same names and order as options, so output read back with
     * nulls included takes the fast path in fromJson. With serializeNulls off, JsonWriter drops
     * entries whose value is null; those keys are then missing on reading, and their defaults are
     * used instead of null.
     */
    override fun toJson(writer: JsonWriter, value: VehicleSpec?) {
        // A null VehicleSpec is refused here; to write a nullable value, wrap the adapter with
        // nullSafe(), which emits JSON null before this method is reached.
        val value_ = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Nullable properties go through the nullable adapters, which emit JSON null for a null
        // value, while non-null Int, Double and Boolean properties go through the primitive
        // adapters.
        writer.name("myCarId")
        nullableIntAdapter.toJson(writer, value_.myCarId)
        writer.name("hoyuId")
        nullableStringAdapter.toJson(writer, value_.hoyuId)
        writer.name("carNameId")
        nullableStringAdapter.toJson(writer, value_.carNameId)
        writer.name("carName")
        nullableStringAdapter.toJson(writer, value_.carName)
        writer.name("myCarName")
        nullableStringAdapter.toJson(writer, value_.myCarName)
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
        writer.name("carFuel")
        doubleAdapter.toJson(writer, value_.carFuel)
        writer.name("carFuelMode")
        nullableStringAdapter.toJson(writer, value_.carFuelMode)
        writer.name("engineCc")
        intAdapter.toJson(writer, value_.engineCc)
        writer.name("totalEngineCc")
        intAdapter.toJson(writer, value_.totalEngineCc)
        writer.name("carTotalWeight")
        intAdapter.toJson(writer, value_.carTotalWeight)
        writer.name("carHeight")
        intAdapter.toJson(writer, value_.carHeight)
        writer.name("carWidth")
        intAdapter.toJson(writer, value_.carWidth)
        writer.name("carLength")
        intAdapter.toJson(writer, value_.carLength)
        writer.name("maxCapacity")
        intAdapter.toJson(writer, value_.maxCapacity)
        writer.name("chargeDivision")
        intAdapter.toJson(writer, value_.chargeDivision)
        writer.name("chargeDivisionName")
        nullableStringAdapter.toJson(writer, value_.chargeDivisionName)
        writer.name("chargeDivisionNameResId")
        nullableIntAdapter.toJson(writer, value_.chargeDivisionNameResId)
        writer.name("regulationDivision")
        intAdapter.toJson(writer, value_.regulationDivision)
        writer.name("regulationDivisionName")
        nullableStringAdapter.toJson(writer, value_.regulationDivisionName)
        writer.name("carSize")
        intAdapter.toJson(writer, value_.carSize)
        writer.name("ntjDataFlag")
        booleanAdapter.toJson(writer, value_.ntjDataFlag)
        writer.name("electricCarFlag")
        booleanAdapter.toJson(writer, value_.electricCarFlag)
        writer.name("expirationDate")
        nullableStringAdapter.toJson(writer, value_.expirationDate)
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
        writer.name("myLocationIconId")
        nullableStringAdapter.toJson(writer, value_.myLocationIconId)
        writer.name("userCardColor")
        nullableIntAdapter.toJson(writer, value_.userCardColor)
        writer.endObject()
    }

    /**
     * buildString(34) sizes the buffer for the 33-character result
     * "GeneratedJsonAdapter(VehicleSpec)": 21 characters of prefix, 11 for the type name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String {
        return buildString(34) { append("GeneratedJsonAdapter(").append("VehicleSpec").append(')') }
    }
}
