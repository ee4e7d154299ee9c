/*
 * Reads and writes VehicleInitialGroup as a JSON object of eleven optional Vehicle lists. fromJson
 * walks the object once, sends each known key to one shared list adapter and clears that key's bit
 * in a mask. After the object closes, the mask decides between calling the constructor directly
 * and calling the Kotlin default-argument constructor by reflection. toJson writes all eleven keys
 * in declaration order.
 */
package com.sysazo.local.navitimedrive.data.vehiclemanager

import com.sysazo.local.navitimedrive.presentation.evvoto.list.ListWrapFunction
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VehicleInitialGroupJsonAdapter(moshi: Moshi) : JsonAdapter<VehicleInitialGroup>() {

    override fun toString(): String = "GeneratedJsonAdapter(VehicleInitialGroup)"

    /**
     * Key order fixes the indexes selectName returns, from ア at 0 to 英数 at 10, and fromJson's
     * branches and mask bits follow the same order, so inserting a key means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ア", "カ", "サ", "タ", "ナ", "ハ", "マ", "ヤ", "ラ", "ワ", "英数")

    /**
     * A single adapter for List<Vehicle> serves every field in both directions, because all eleven
     * properties share that type.
     */
    private val nullableListOfVehicleAdapter: JsonAdapter<List<Vehicle>?> = ListWrapFunction.adapterOf(
        moshi, Types.newParameterizedType(List::class.java, Vehicle::class.java), "a",
        "moshi.adapter(Types.newP\u2026), emptySet(),\n      \"a\")"
    )

    @Volatile
    private var constructorRef: Constructor<VehicleInitialGroup>? = null

    override fun fromJson(reader: JsonReader): VehicleInitialGroup {
        // All bits start set, and each key that is read clears its own bit, so a bit still set
        // later marks a property that takes its default.
        var mask = -1
        var a: List<Vehicle>? = null
        var ka: List<Vehicle>? = null
        var sa: List<Vehicle>? = null
        var ta: List<Vehicle>? = null
        var na: List<Vehicle>? = null
        var ha: List<Vehicle>? = null
        var ma: List<Vehicle>? = null
        var ya: List<Vehicle>? = null
        var ra: List<Vehicle>? = null
        var wa: List<Vehicle>? = null
        var alphabet: List<Vehicle>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are consumed with their values so the reader stays
                    // aligned on the next name; unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still counts as present and clears the bit; a repeated
                    // key overwrites the earlier list.
                    a = nullableListOfVehicleAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    ka = nullableListOfVehicleAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    sa = nullableListOfVehicleAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    ta = nullableListOfVehicleAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    na = nullableListOfVehicleAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }
                5 -> {
                    ha = nullableListOfVehicleAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }
                6 -> {
                    ma = nullableListOfVehicleAdapter.fromJson(reader)
                    mask = mask and 0x00000040.inv()
                }
                7 -> {
                    ya = nullableListOfVehicleAdapter.fromJson(reader)
                    mask = mask and 0x00000080.inv()
                }
                8 -> {
                    ra = nullableListOfVehicleAdapter.fromJson(reader)
                    mask = mask and 0x00000100.inv()
                }
                9 -> {
                    wa = nullableListOfVehicleAdapter.fromJson(reader)
                    mask = mask and 0x00000200.inv()
                }
                10 -> {
                    alphabet = nullableListOfVehicleAdapter.fromJson(reader)
                    mask = mask and 0x00000400.inv()
                }
            }
        }
        reader.endObject()
        // -2048 is -1 with the low eleven bits cleared (0xFFFFF800), which means every key
        // appeared.
        if (mask == -2048) {
            // Non-reflection constructor path
            return VehicleInitialGroup(
                a, ka, sa, ta, na, ha, ma, ya, ra, wa, alphabet
            )
        }

        // reflection constructor path
        var localConstructor = constructorRef
        // The default-argument constructor takes the eleven lists, an int whose set bits select
        // defaults, and a marker parameter.
        if (localConstructor == null) {
            localConstructor = VehicleInitialGroup::class.java.getDeclaredConstructor(
                List::class.java, List::class.java, List::class.java, List::class.java,
                List::class.java, List::class.java, List::class.java, List::class.java,
                List::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }
        }
        // For example, if only ア and カ were present, mask is -4, so sa through alphabet take their
        // null defaults while a and ka keep the values that were read.
        return localConstructor.newInstance(
            a, ka, sa, ta, na, ha, ma, ya, ra, wa, alphabet, mask,
                /* DefaultConstructorMarker */ null
        )
    }


    /**
     * Writes every key even when its list is null; whether those null pairs reach the output
     * follows the writer's serializeNulls setting. A null value_ is rejected unless the adapter is
     * wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: VehicleInitialGroup?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ア")
        nullableListOfVehicleAdapter.toJson(writer, value_.a)
        writer.name("カ")
        nullableListOfVehicleAdapter.toJson(writer, value_.ka)
        writer.name("サ")
        nullableListOfVehicleAdapter.toJson(writer, value_.sa)
        writer.name("タ")
        nullableListOfVehicleAdapter.toJson(writer, value_.ta)
        writer.name("ナ")
        nullableListOfVehicleAdapter.toJson(writer, value_.na)
        writer.name("ハ")
        nullableListOfVehicleAdapter.toJson(writer, value_.ha)
        writer.name("マ")
        nullableListOfVehicleAdapter.toJson(writer, value_.ma)
        writer.name("ヤ")
        nullableListOfVehicleAdapter.toJson(writer, value_.ya)
        writer.name("ラ")
        nullableListOfVehicleAdapter.toJson(writer, value_.ra)
        writer.name("ワ")
        nullableListOfVehicleAdapter.toJson(writer, value_.wa)
        writer.name("英数")
        nullableListOfVehicleAdapter.toJson(writer, value_.alphabet)
        writer.endObject()
    }
}
