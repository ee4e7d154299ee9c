/*
 * Converts SpotMileage objects to and from JSON objects with snake_case keys using Moshi, and
 * hands each property to a nested adapter for its type. fromJson reads the keys in any order and
 * records in a bitmask which of the eleven properties appeared. It then calls either the primary
 * constructor or, when some properties were absent, the Kotlin default-argument constructor, which
 * it finds by reflection and caches in constructorRef. toJson writes all eleven keys in a fixed
 * order. The key list in options, the bit values in fromJson and the parameter order of the
 * reflective constructor must stay aligned.
 */
package com.sysazo.local.navitimedrive.data.mileage

import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.Provider
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SpotMileageJsonAdapter(moshi: Moshi) : JsonAdapter<SpotMileage>() {

    /**
     * selectName returns positions in this list, so the when branches in fromJson depend on this
     * exact order; a new key needs a new branch and a new bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "beacon_id",
        "point_group_id",
        "code",
        "provider",
        "name",
        "coord",
        "max_point",
        "from_date",
        "to_date",
        "mileages",
        "specific_mileage"
    )

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java,
        emptySet(), "beaconId")

    private val nullableProviderAdapter = moshi.adapter<Provider?>(Provider::class.java,
        emptySet(), "provider")

    private val nullableCoordAdapter = moshi.adapter<Coord?>(Coord::class.java,
        emptySet(), "coord")

    /**
     * The boxed Integer type is requested so that a null max_point can be held as a Kotlin null.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "maxPoint")

    private val nullableListOfMileageAdapter = moshi.adapter<List<Mileage>>(
        Types.newParameterizedType(List::class.java, Mileage::class.java),
        emptySet(),
        "mileages"
    )

    private val nullableListOfSpecificMileageAdapter = moshi.adapter<List<SpecificMileage>>(
        Types.newParameterizedType(List::class.java, SpecificMileage::class.java),
        emptySet(),
        "specificMileage"
    )

    /**
     * Holds the default-argument constructor after its first lookup and is reused afterwards.
     * Volatile makes a stored reference visible to other threads, and concurrent first lookups
     * each store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<SpotMileage>? = null

    override fun fromJson(reader: JsonReader): SpotMileage {
        // Starts with all bits set. Each property read clears its own bit (1 shl index), so a bit
        // still set afterwards means that key never appeared in the object.
        var mask: Int = -1
        var beaconId: String? = null
        var pointGroupId: String? = null
        var code: String? = null
        var provider: Provider? = null
        var name: String? = null
        var coord: Coord? = null
        var maxPoint: Int? = null
        var fromDate: String? = null
        var toDate: String? = null
        var mileages: List<Mileage>? = null
        var specificMileage: List<SpecificMileage>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed and ignored, so extra fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so it replaces the property's
                    // default with null. A repeated key overwrites the earlier value.
                    beaconId = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 as Int).inv()
                }
                1 -> {
                    pointGroupId = nullableStringAdapter.fromJson(reader)
                    mask = mask and (2 as Int).inv()
                }
                2 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask = mask and (4 as Int).inv()
                }
                3 -> {
                    provider = nullableProviderAdapter.fromJson(reader)
                    mask = mask and (8 as Int).inv()
                }
                4 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and (16 as Int).inv()
                }
                5 -> {
                    coord = nullableCoordAdapter.fromJson(reader)
                    mask = mask and (32 as Int).inv()
                }
                6 -> {
                    maxPoint = nullableIntAdapter.fromJson(reader)
                    mask = mask and (64 as Int).inv()
                }
                7 -> {
                    fromDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and (128 as Int).inv()
                }
                8 -> {
                    toDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and (256 as Int).inv()
                }
                9 -> {
                    mileages = nullableListOfMileageAdapter.fromJson(reader)
                    mask = mask and (512 as Int).inv()
                }
                10 -> {
                    specificMileage = nullableListOfSpecificMileageAdapter.fromJson(reader)
                    mask = mask and (1024 as Int).inv()
                }
            }
        }
        reader.endObject()
        // -2048 is -1 with the low eleven bits cleared, which means every key was present, so no
        // defaults are needed and the primary constructor is called directly.
        if (mask == -2048 as Int) {
            return SpotMileage(
                beaconId = beaconId,
                pointGroupId = pointGroupId,
                code = code,
                provider = provider,
                name = name,
                coord = coord,
                maxPoint = maxPoint,
                fromDate = fromDate,
                toData = toDate,
                mileages = mileages,
                specificMileage = specificMileage
            )
        } else {
            // The signature is the eleven property types, then the Int mask and the
            // DefaultConstructorMarker that Kotlin appends to a constructor with default
            // arguments.
            val localConstructor: Constructor<SpotMileage> = this.constructorRef ?: SpotMileage::class.java.getDeclaredConstructor(
                String::class.java, String::class.java,
                String::class.java, Provider::class.java,
                String::class.java, Coord::class.java,
                Int::class.javaObjectType, String::class.java,
                String::class.java, List::class.java, List::class.java,
                Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER /* =
                        kotlin.jvm.internal.DefaultConstructorMarker*/
            ).also {
                this.constructorRef = it
            }
            // Kotlin uses the default for each parameter whose bit is still set. With only
            // beacon_id and code present, the mask is -1 and not 1 and not 4 = -6, so every
            // parameter except beaconId and code takes its default. The trailing null fills the
            // marker slot.
            val newInstance: SpotMileage = localConstructor.newInstance(
                beaconId, pointGroupId, code, provider, name, coord, maxPoint, fromDate, toDate,
                mileages, specificMileage, mask, null
            )
            return newInstance
        }
    }

    override fun toJson(writer: JsonWriter, value: SpotMileage?) {
        if (value == null) {
            // A null value is rejected here; wrapping the adapter with nullSafe() writes JSON null
            // instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("beacon_id")
            this.nullableStringAdapter.toJson(writer, value.beaconId)
            writer.name("point_group_id")
            this.nullableStringAdapter.toJson(writer, value.pointGroupId)
            writer.name("code")
            this.nullableStringAdapter.toJson(writer, value.code)
            writer.name("provider")
            this.nullableProviderAdapter.toJson(writer, value.provider)
            writer.name("name")
            this.nullableStringAdapter.toJson(writer, value.name)
            writer.name("coord")
            this.nullableCoordAdapter.toJson(writer, value.coord)
            writer.name("max_point")
            this.nullableIntAdapter.toJson(writer, value.maxPoint)
            writer.name("from_date")
            this.nullableStringAdapter.toJson(writer, value.fromDate)
            // The property toData is written under to_date, the same key that fromJson reads into
            // toDate.
            writer.name("to_date")
            this.nullableStringAdapter.toJson(writer, value.toData)
            writer.name("mileages")
            this.nullableListOfMileageAdapter.toJson(writer, value.mileages)
            writer.name("specific_mileage")
            this.nullableListOfSpecificMileageAdapter.toJson(writer, value.specificMileage)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SpotMileage)"
    }
}
