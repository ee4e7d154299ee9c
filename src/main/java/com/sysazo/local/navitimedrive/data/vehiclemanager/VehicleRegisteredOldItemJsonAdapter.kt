/*
 * Converts VehicleRegisteredOldItem to and from a JSON object with 28 keys. It shares one Moshi
 * adapter for each value type (Int, String, Double). Reading walks the object once: each
 * recognised key is stored in a local, and that key's bit is cleared in a mask. Afterwards the
 * mask chooses between two ways to build the object. If every key was seen, the plain constructor
 * is called. Otherwise a reflective call goes to the constructor that fills in defaults, which is
 * looked up once and cached. Writing emits every key in the order of the options table, and the
 * JSON key "name" maps to the property carName in both directions.
 */
package com.sysazo.local.navitimedrive.data.vehiclemanager

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only while the adapter is built, to fetch the three value adapters,
 * and is not kept as a field.
 */
class VehicleRegisteredOldItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VehicleRegisteredOldItem>() {
    /**
     * The position of each name here is the index selectName returns, and index i pairs with mask
     * bit 1 shl i and with the i-th constructor parameter. Adding, removing or reordering a key
     * therefore means updating, together, the when branches, the bit constants, the constructor
     * type list and both argument lists.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "carTypeId",
        "name",
        "makerId",
        "makerName",
        "typeName",
        "engineCc",
        "engineCcSpec",
        "fuelId",
        "turboId",
        "tmId",
        "driveId",
        "modeValueMax",
        "modeValueMin",
        "fuelEfficiency",
        "saleYearMonth",
        "note",
        "carryingCc",
        "vehicleHeight",
        "vehicleWidth",
        "chargeDivision",
        "regulationDivision",
        "size",
        "carmanageId",
        "userCarId",
        "maximumDayload",
        "vehicleWeight",
        "catalogCost",
        "carTypeSize",
    )
    /**
     * One adapter per value type is shared by every field of that type. All the target fields are
     * nullable, so a JSON null is stored as null instead of being rejected.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            kotlin.collections.emptySet(), "carTypeId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            kotlin.collections.emptySet(), "carName")
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            kotlin.collections.emptySet(), "modeValueMax")

    /**
     * Holds the reflective constructor once it has been found, so later reads skip the lookup. It
     * is volatile so a reference stored by one thread is visible to others. Two threads racing on
     * the first read may each look it up, and both store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<VehicleRegisteredOldItem>? = null

    /**
     * Fills 28 nullable locals from the object's keys and then picks a construction path from
     * mask0. A value of the wrong JSON type makes the value adapter throw, which aborts the whole
     * read.
     */
    override fun fromJson(reader: JsonReader): VehicleRegisteredOldItem {
        var carTypeId: Int? = null
        var name: String? = null
        var makerId: Int? = null
        var makerName: String? = null
        var typeName: String? = null
        var engineCc: Int? = null
        var engineCcSpec: Int? = null
        var fuelId: Int? = null
        var turboId: Int? = null
        var tmId: Int? = null
        var driveId: Int? = null
        var modeValueMax: Double? = null
        var modeValueMin: Double? = null
        var fuelEfficiency: Double? = null
        var saleYearMonth: Int? = null
        var note: String? = null
        var carryingCc: String? = null
        var vehicleHeight: Int? = null
        var vehicleWidth: Int? = null
        var chargeDivision: Int? = null
        var regulationDivision: Int? = null
        var size: Int? = null
        var carmanageId: Int? = null
        var userCarId: Int? = null
        var maximumDayload: Int? = null
        var vehicleWeight: Int? = null
        var catalogCost: Double? = null
        var carTypeSize: String? = null
        // Starts with all bits set, meaning "not seen", and each matched key clears its own bit.
        // For example, {"carTypeId":5,"name":null} clears bits 0 and 1, giving -1 and ~1 and ~2 =
        // -4. That does not equal the all-seen value, so the reflective path runs: carTypeId gets
        // 5, carName gets null, and the other 26 properties get their declared defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName returned -1 because the key is not in options, so both the name
                    // and its value are consumed and discarded. Unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    carTypeId = this.nullableIntAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value was null. An explicit null
                    // therefore reaches the object as null rather than being replaced by the
                    // default. A repeated key overwrites the earlier value and clears the same bit
                    // again.
                    mask0 = mask0 and (0x00000001).inv()
                }
                1 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000002).inv()
                }
                2 -> {
                    makerId = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000004).inv()
                }
                3 -> {
                    makerName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000008).inv()
                }
                4 -> {
                    typeName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000010).inv()
                }
                5 -> {
                    engineCc = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000020).inv()
                }
                6 -> {
                    engineCcSpec = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000040).inv()
                }
                7 -> {
                    fuelId = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000080).inv()
                }
                8 -> {
                    turboId = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000100).inv()
                }
                9 -> {
                    tmId = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000200).inv()
                }
                10 -> {
                    driveId = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000400).inv()
                }
                11 -> {
                    modeValueMax = this.nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000800).inv()
                }
                12 -> {
                    modeValueMin = this.nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00001000).inv()
                }
                13 -> {
                    fuelEfficiency = this.nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00002000).inv()
                }
                14 -> {
                    saleYearMonth = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00004000).inv()
                }
                15 -> {
                    note = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00008000).inv()
                }
                16 -> {
                    carryingCc = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00010000).inv()
                }
                17 -> {
                    vehicleHeight = this.nullableIntAdapter.fromJson(reader)
                    // From bit 17 onward the mask constants are written as signed decimals.
                    // -131073 is the inverse of 0x00020000, continuing one cleared bit per option
                    // index.
                    mask0 = mask0 and (-131073)
                }
                18 -> {
                    vehicleWidth = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (-262145)
                }
                19 -> {
                    chargeDivision = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (-524289)
                }
                20 -> {
                    regulationDivision = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (-1048577)
                }
                21 -> {
                    size = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (-2097153)
                }
                22 -> {
                    carmanageId = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (-4194305)
                }
                23 -> {
                    userCarId = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (-8388609)
                }
                24 -> {
                    maximumDayload = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (-16777217)
                }
                25 -> {
                    vehicleWeight = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (-33554433)
                }
                26 -> {
                    catalogCost = this.nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (-67108865)
                }
                27 -> {
                    carTypeSize = this.nullableStringAdapter.fromJson(reader)
                    // -134217729 is the inverse of 0x08000000, bit 27, the last property. Bits 28
                    // to 31 are never cleared by any branch.
                    mask0 = mask0 and (-134217729)
                }
                else -> Unit
            }
        }
        // Consumes the closing brace so the reader is left just after this object. A caller
        // reading an enclosing array or object depends on that position.
        reader.endObject()
        // All 28 property bits cleared: every property was read, so no defaults are needed
        if (mask0 == -268435456) {
            // Every key was present, so the ordinary constructor gets all 28 values and none of
            // the class's defaults apply.
            return VehicleRegisteredOldItem(
                carTypeId = carTypeId,
                carName = name,
                makerId = makerId,
                makerName = makerName,
                typeName = typeName,
                engineCc = engineCc,
                engineCcSpec = engineCcSpec,
                fuelId = fuelId,
                turboId = turboId,
                tmId = tmId,
                driveId = driveId,
                modeValueMax = modeValueMax,
                modeValueMin = modeValueMin,
                fuelEfficiency = fuelEfficiency,
                saleYearMonth = saleYearMonth,
                note = note,
                carryingCc = carryingCc,
                vehicleHeight = vehicleHeight,
                vehicleWidth = vehicleWidth,
                chargeDivision = chargeDivision,
                regulationDivision = regulationDivision,
                size = size,
                carmanageId = carmanageId,
                userCarId = userCarId,
                maximumDayload = maximumDayload,
                vehicleWeight = vehicleWeight,
                catalogCost = catalogCost,
                carTypeSize = carTypeSize,
            )
        } else {
            // Resolves the constructor whose parameters are the 28 boxed property types, followed
            // by an int bitmask and a marker argument. Kotlin uses that constructor to apply
            // default values for each parameter whose bit is set. The type list must stay in the
            // same order as the properties, or the lookup throws.
            val localConstructor: Constructor<VehicleRegisteredOldItem> = this.constructorRef ?: VehicleRegisteredOldItem::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Double::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // mask0 still has a bit set for each absent key, so those parameters take their
            // defaults. The final null fills the marker slot. The arguments must follow the same
            // order as the parameter types above.
            return localConstructor.newInstance(
                carTypeId,
                name,
                makerId,
                makerName,
                typeName,
                engineCc,
                engineCcSpec,
                fuelId,
                turboId,
                tmId,
                driveId,
                modeValueMax,
                modeValueMin,
                fuelEfficiency,
                saleYearMonth,
                note,
                carryingCc,
                vehicleHeight,
                vehicleWidth,
                chargeDivision,
                regulationDivision,
                size,
                carmanageId,
                userCarId,
                maximumDayload,
                vehicleWeight,
                catalogCost,
                carTypeSize,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all 28 keys in options order regardless of which were present when the object was
     * read. Null properties are passed to the nullable adapters, so whether they appear as JSON
     * null depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: VehicleRegisteredOldItem?) {
        if (value_ == null) {
            // A null object itself is rejected here. Callers that need to write null must use the
            // nullSafe wrapper of this adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("carTypeId")
            this.nullableIntAdapter.toJson(writer, value_.carTypeId)
            writer.name("name")
            // The carName property is written under the key "name", matching index 1 of options,
            // so a written object reads back into the same property.
            this.nullableStringAdapter.toJson(writer, value_.carName)
            writer.name("makerId")
            this.nullableIntAdapter.toJson(writer, value_.makerId)
            writer.name("makerName")
            this.nullableStringAdapter.toJson(writer, value_.makerName)
            writer.name("typeName")
            this.nullableStringAdapter.toJson(writer, value_.typeName)
            writer.name("engineCc")
            this.nullableIntAdapter.toJson(writer, value_.engineCc)
            writer.name("engineCcSpec")
            this.nullableIntAdapter.toJson(writer, value_.engineCcSpec)
            writer.name("fuelId")
            this.nullableIntAdapter.toJson(writer, value_.fuelId)
            writer.name("turboId")
            this.nullableIntAdapter.toJson(writer, value_.turboId)
            writer.name("tmId")
            this.nullableIntAdapter.toJson(writer, value_.tmId)
            writer.name("driveId")
            this.nullableIntAdapter.toJson(writer, value_.driveId)
            writer.name("modeValueMax")
            this.nullableDoubleAdapter.toJson(writer, value_.modeValueMax)
            writer.name("modeValueMin")
            this.nullableDoubleAdapter.toJson(writer, value_.modeValueMin)
            writer.name("fuelEfficiency")
            this.nullableDoubleAdapter.toJson(writer, value_.fuelEfficiency)
            writer.name("saleYearMonth")
            this.nullableIntAdapter.toJson(writer, value_.saleYearMonth)
            writer.name("note")
            this.nullableStringAdapter.toJson(writer, value_.note)
            writer.name("carryingCc")
            this.nullableStringAdapter.toJson(writer, value_.carryingCc)
            writer.name("vehicleHeight")
            this.nullableIntAdapter.toJson(writer, value_.vehicleHeight)
            writer.name("vehicleWidth")
            this.nullableIntAdapter.toJson(writer, value_.vehicleWidth)
            writer.name("chargeDivision")
            this.nullableIntAdapter.toJson(writer, value_.chargeDivision)
            writer.name("regulationDivision")
            this.nullableIntAdapter.toJson(writer, value_.regulationDivision)
            writer.name("size")
            this.nullableIntAdapter.toJson(writer, value_.size)
            writer.name("carmanageId")
            this.nullableIntAdapter.toJson(writer, value_.carmanageId)
            writer.name("userCarId")
            this.nullableIntAdapter.toJson(writer, value_.userCarId)
            writer.name("maximumDayload")
            this.nullableIntAdapter.toJson(writer, value_.maximumDayload)
            writer.name("vehicleWeight")
            this.nullableIntAdapter.toJson(writer, value_.vehicleWeight)
            writer.name("catalogCost")
            this.nullableDoubleAdapter.toJson(writer, value_.catalogCost)
            writer.name("carTypeSize")
            this.nullableStringAdapter.toJson(writer, value_.carTypeSize)
            writer.endObject()
        }
    }

    /**
     * Returns a fixed label naming the target type, which shows up when the adapter is printed in
     * logs or errors.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(VehicleRegisteredOldItem)"
    }
}
