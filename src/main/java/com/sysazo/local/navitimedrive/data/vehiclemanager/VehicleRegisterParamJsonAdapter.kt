/*
 * Converts VehicleRegisterParam to and from a JSON object with 31 named properties, using Moshi.
 * Reading matches each incoming name against a fixed option table, decodes the value with one of
 * five per-type adapters, and clears one bit of a mask for each property seen. The mask then picks
 * between the plain constructor, used when every property appeared, and a reflective constructor
 * that fills the missing ones with their declared defaults; that constructor is looked up once and
 * cached in a volatile field. Writing emits all 31 names in table order through the same adapters.
 * Option index, when branch, mask bit and constructor parameter position must all stay in the same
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
 * The Moshi instance is used only while the adapter fields are built, so it is not kept after
 * construction.
 */
class VehicleRegisterParamJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VehicleRegisterParam>() {

    /**
     * The position of each name here is the index that selectName returns, and fromJson clears
     * mask bit n for index n, so inserting, removing or reordering a name means changing the when
     * branches, the masks and the constructor parameter list together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "mycarId",
            "mycarName",
            "hoyuId",
            "chargeDivision",
            "regulationDivision",
            "modelName",
            "makerName",
            "bodyTypeName",
            "carHeight",
            "carWidth",
            "carLength",
            "carDisplacement",
            "carFuelName",
            "carFuelMode",
            "carFuel",
            "expirationDate",
            "carVerifyDate",
            "carNumber",
            "carClassification",
            "carUse",
            "carPurpose",
            "carType",
            "teiin",
            "maxCapacity",
            "carTotalWeight",
            "axleNumber",
            "traveledDistance",
            "dangerLetter",
            "color",
            "nickName",
            "displayFlg"
        )

    /**
     * Each adapter is shared by every property of its type. The third argument only names a
     * property for Moshi's lookup error messages.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "mycarId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "mycarName")

    /**
     * Int::class.java is the primitive int, so this adapter does not accept JSON null; the
     * non-null Int properties that use it reject null with an exception.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "chargeDivision")

    /**
     * This adapter is for primitive double and is used only for carFuel, which is non-null.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "carFuel")

    /**
     * The boxed Boolean type lets displayFlg read and write JSON null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "displayFlg")

    @Volatile
    private var constructorRef: Constructor<VehicleRegisterParam>? = null

    /**
     * The capacity of 46 covers the 42 characters appended, so the builder does not grow.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("VehicleRegisterParam").append(')')
    }

    /**
     * This reads one JSON object. Unknown names are skipped, and a later duplicate name overwrites
     * the earlier value. Absent properties take the defaults declared by VehicleRegisterParam, not
     * the local starting values below. An explicit JSON null for a non-null Int or Double property
     * throws instead of falling back to a default.
     */
    override fun fromJson(
        reader: JsonReader
    ): VehicleRegisterParam {
        // Each bit still set marks a property that was absent and takes its default value
        var mask0 = -1

        var mycarId: Int? = null
        var mycarName: String? = null
        var hoyuId: String? = null
        // Non-null properties start as 0 or 0.0 rather than null because, when they are absent,
        // the value is still passed to a primitive constructor parameter through reflection, and a
        // null there could not be unboxed. The class default then replaces it because its mask bit
        // is still set.
        var chargeDivision: Int? = 0
        var regulationDivision: Int? = 0
        var modelName: String? = null
        var makerName: String? = null
        var bodyTypeName: String? = null
        var carHeight: Int? = 0
        var carWidth: Int? = 0
        var carLength: Int? = 0
        var carDisplacement: Int? = 0
        var carFuelName: String? = null
        var carFuelMode: String? = null
        var carFuel: Double? = 0.0
        var expirationDate: String? = null
        var carVerifyDate: String? = null
        var carNumber: String? = null
        var carClassification: String? = null
        var carUse: String? = null
        var carPurpose: String? = null
        var carType: String? = null
        // teiin is a nullable Int, so it can start as null; its constructor parameter is boxed.
        var teiin: Int? = null
        var maxCapacity: Int? = 0
        var carTotalWeight: Int? = 0
        var axleNumber: Int? = null
        var traveledDistance: Int? = null
        var dangerLetter: String? = null
        var color: String? = null
        var nickName: String? = null
        var displayFlg: Boolean? = null

        // The loop runs until the object's closing brace, so an empty object {} leaves every bit
        // set and takes the defaults path.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matched option, or -1 when the name is not in
            // the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // The name and its whole value, including any nested object or array, are
                    // consumed so the reader stays positioned at the next property.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    mycarId = nullableIntAdapter.fromJson(
                        reader
                    )
                    // Each mask has exactly one zero bit, the bit for the branch index. For
                    // example, 0xfffffffe clears bit 0 for mycarId, and 0xfffffff7 clears bit 3
                    // for chargeDivision. A property given explicitly as JSON null still counts as
                    // present.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    mycarName = nullableStringAdapter.fromJson(
                        reader
                    )
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    hoyuId = nullableStringAdapter.fromJson(
                        reader
                    )
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // A null result here becomes a JsonDataException that names the property and
                    // the reader's path. Because the value is then non-null, the !! at
                    // construction cannot fail once bit 3 is cleared.
                    chargeDivision = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "chargeDivision",
                            "chargeDivision",
                            reader
                        )
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    regulationDivision = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "regulationDivision",
                            "regulationDivision",
                            reader
                        )
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    modelName = nullableStringAdapter.fromJson(
                        reader
                    )
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    makerName = nullableStringAdapter.fromJson(
                        reader
                    )
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    bodyTypeName = nullableStringAdapter.fromJson(
                        reader
                    )
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    carHeight = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "carHeight",
                            "carHeight",
                            reader
                        )
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    carWidth = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "carWidth",
                            "carWidth",
                            reader
                        )
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    carLength = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "carLength",
                            "carLength",
                            reader
                        )
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    carDisplacement = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "carDisplacement",
                            "carDisplacement",
                            reader
                        )
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    carFuelName = nullableStringAdapter.fromJson(
                        reader
                    )
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    carFuelMode = nullableStringAdapter.fromJson(
                        reader
                    )
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    carFuel = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "carFuel",
                            "carFuel",
                            reader
                        )
                    // carFuel follows the same rule as the Int properties but with doubleAdapter,
                    // so a JSON null is rejected rather than left to the 0.0 start value.
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    expirationDate = nullableStringAdapter.fromJson(
                        reader
                    )
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    carVerifyDate = nullableStringAdapter.fromJson(
                        reader
                    )
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    carNumber = nullableStringAdapter.fromJson(
                        reader
                    )
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    carClassification = nullableStringAdapter.fromJson(
                        reader
                    )
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    carUse = nullableStringAdapter.fromJson(
                        reader
                    )
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    carPurpose = nullableStringAdapter.fromJson(
                        reader
                    )
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    carType = nullableStringAdapter.fromJson(
                        reader
                    )
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    teiin = nullableIntAdapter.fromJson(
                        reader
                    )
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    maxCapacity = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "maxCapacity",
                            "maxCapacity",
                            reader
                        )
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    carTotalWeight = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "carTotalWeight",
                            "carTotalWeight",
                            reader
                        )
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    axleNumber = nullableIntAdapter.fromJson(
                        reader
                    )
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    traveledDistance = nullableIntAdapter.fromJson(
                        reader
                    )
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                27 -> {
                    dangerLetter = nullableStringAdapter.fromJson(
                        reader
                    )
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
                28 -> {
                    color = nullableStringAdapter.fromJson(
                        reader
                    )
                    mask0 = mask0 and 0xefffffff.toInt()
                }
                29 -> {
                    nickName = nullableStringAdapter.fromJson(
                        reader
                    )
                    mask0 = mask0 and 0xdfffffff.toInt()
                }
                30 -> {
                    displayFlg = nullableBooleanAdapter.fromJson(
                        reader
                    )
                    // Index 30 is the last option, so bit 31 is never cleared by any branch.
                    mask0 = mask0 and 0xbfffffff.toInt()
                }
            }
        }
        // endObject must follow the loop so that the reader leaves the object, letting the caller
        // continue with any enclosing array or object.
        reader.endObject()
        // The mask starts as all ones, and bits 0 to 30 are cleared once per property seen, so
        // 0x80000000 means all 31 properties appeared. For example, input with everything except
        // mycarId leaves 0x80000001, and the defaults path is taken.
        if (mask0 == 0x80000000.toInt()) {
            // Every property was supplied, so the public constructor is called directly without
            // reflection. The !! calls are satisfied because each non-null property was either
            // read as non-null or caused a throw.
            return VehicleRegisterParam(
                mycarId = mycarId,
                mycarName = mycarName,
                hoyuId = hoyuId,
                chargeDivision = chargeDivision!!,
                regulationDivision = regulationDivision!!,
                modelName = modelName,
                makerName = makerName,
                bodyTypeName = bodyTypeName,
                carHeight = carHeight!!,
                carWidth = carWidth!!,
                carLength = carLength!!,
                carDisplacement = carDisplacement!!,
                carFuelName = carFuelName,
                carFuelMode = carFuelMode,
                carFuel = carFuel!!,
                expirationDate = expirationDate,
                carVerifyDate = carVerifyDate,
                carNumber = carNumber,
                carClassification = carClassification,
                carUse = carUse,
                carPurpose = carPurpose,
                carType = carType,
                teiin = teiin,
                maxCapacity = maxCapacity!!,
                carTotalWeight = carTotalWeight!!,
                axleNumber = axleNumber,
                traveledDistance = traveledDistance,
                dangerLetter = dangerLetter,
                color = color,
                nickName = nickName,
                displayFlg = displayFlg
            )
        } else {
            // The cast is unchecked because the generic Constructor type comes from the cache
            // field. The parameter list mirrors the primary constructor in order, using primitive
            // types for non-null Int and Double and boxed types for nullable ones, followed by an
            // int mask and a marker class. In this Kotlin constructor form, a set mask bit makes
            // the corresponding parameter take its declared default. Two threads reaching this
            // point together may both look the constructor up, and the last write is kept.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<VehicleRegisterParam> =
                this.constructorRef
                    ?: VehicleRegisterParam::class.java.getDeclaredConstructor(
                        Int::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        Double::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // The arguments must follow the same order as the getDeclaredConstructor parameter
            // list. mask0 is passed unchanged, so bit 31, which has no parameter, is still set.
            // The trailing null fills the marker parameter. Values passed for absent properties
            // are ignored in favour of the class defaults.
            return localConstructor.newInstance(
                mycarId,
                mycarName,
                hoyuId,
                chargeDivision, // Non-null value is guaranteed
                regulationDivision, // Non-null value is guaranteed
                modelName,
                makerName,
                bodyTypeName,
                carHeight, // Non-null value is guaranteed
                carWidth, // Non-null value is guaranteed
                carLength, // Non-null value is guaranteed
                carDisplacement, // Non-null value is guaranteed
                carFuelName,
                carFuelMode,
                carFuel, // Non-null value is guaranteed
                expirationDate,
                carVerifyDate,
                carNumber,
                carClassification,
                carUse,
                carPurpose,
                carType,
                teiin,
                maxCapacity, // Non-null value is guaranteed
                carTotalWeight, // Non-null value is guaranteed
                axleNumber,
                traveledDistance,
                dangerLetter,
                color,
                nickName,
                displayFlg,
                mask0,
                null
            )
        }
    }

    /**
     * This writes every property on each call, including ones equal to their defaults, in the same
     * order as the option table. A null property is written through writer.nullValue, so whether
     * its name appears in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: VehicleRegisterParam?
    ) {
        // A null root value is rejected here; callers that need to write null must wrap this
        // adapter with nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name is written before its value because the per-type adapters write only the
        // value.
        writer.beginObject()
        writer.name("mycarId")
        nullableIntAdapter.toJson(
            writer,
            value_.mycarId
        )

        writer.name("mycarName")
        nullableStringAdapter.toJson(
            writer,
            value_.mycarName
        )

        writer.name("hoyuId")
        nullableStringAdapter.toJson(
            writer,
            value_.hoyuId
        )

        writer.name("chargeDivision")
        intAdapter.toJson(
            writer,
            value_.chargeDivision
        )

        writer.name("regulationDivision")
        intAdapter.toJson(
            writer,
            value_.regulationDivision
        )

        writer.name("modelName")
        nullableStringAdapter.toJson(
            writer,
            value_.modelName
        )

        writer.name("makerName")
        nullableStringAdapter.toJson(
            writer,
            value_.makerName
        )

        writer.name("bodyTypeName")
        nullableStringAdapter.toJson(
            writer,
            value_.bodyTypeName
        )

        writer.name("carHeight")
        intAdapter.toJson(
            writer,
            value_.carHeight
        )

        writer.name("carWidth")
        intAdapter.toJson(
            writer,
            value_.carWidth
        )

        writer.name("carLength")
        intAdapter.toJson(
            writer,
            value_.carLength
        )

        writer.name("carDisplacement")
        intAdapter.toJson(
            writer,
            value_.carDisplacement
        )

        writer.name("carFuelName")
        nullableStringAdapter.toJson(
            writer,
            value_.carFuelName
        )

        writer.name("carFuelMode")
        nullableStringAdapter.toJson(
            writer,
            value_.carFuelMode
        )

        writer.name("carFuel")
        doubleAdapter.toJson(
            writer,
            value_.carFuel
        )

        writer.name("expirationDate")
        nullableStringAdapter.toJson(
            writer,
            value_.expirationDate
        )

        writer.name("carVerifyDate")
        nullableStringAdapter.toJson(
            writer,
            value_.carVerifyDate
        )

        writer.name("carNumber")
        nullableStringAdapter.toJson(
            writer,
            value_.carNumber
        )

        writer.name("carClassification")
        nullableStringAdapter.toJson(
            writer,
            value_.carClassification
        )

        writer.name("carUse")
        nullableStringAdapter.toJson(
            writer,
            value_.carUse
        )

        writer.name("carPurpose")
        nullableStringAdapter.toJson(
            writer,
            value_.carPurpose
        )

        writer.name("carType")
        nullableStringAdapter.toJson(
            writer,
            value_.carType
        )

        writer.name("teiin")
        nullableIntAdapter.toJson(
            writer,
            value_.teiin
        )

        writer.name("maxCapacity")
        intAdapter.toJson(
            writer,
            value_.maxCapacity
        )

        writer.name("carTotalWeight")
        intAdapter.toJson(
            writer,
            value_.carTotalWeight
        )

        writer.name("axleNumber")
        nullableIntAdapter.toJson(
            writer,
            value_.axleNumber
        )

        writer.name("traveledDistance")
        nullableIntAdapter.toJson(
            writer,
            value_.traveledDistance
        )

        writer.name("dangerLetter")
        nullableStringAdapter.toJson(
            writer,
            value_.dangerLetter
        )

        writer.name("color")
        nullableStringAdapter.toJson(
            writer,
            value_.color
        )

        writer.name("nickName")
        nullableStringAdapter.toJson(
            writer,
            value_.nickName
        )

        // displayFlg is last both here and in the option table, which keeps output order in line
        // with the read order, although reading does not depend on the order of names.
        writer.name("displayFlg")
        nullableBooleanAdapter.toJson(
            writer,
            value_.displayFlg
        )

        // endObject closes the object begun above; if any adapter throws before this point, the
        // writer is left inside an unfinished object.
        writer.endObject()
    }
}
