/*
 * Moshi uses this adapter to turn RelationPartnership into JSON and back. fromJson matches each
 * key against options, hands each value to a typed adapter created in init, and clears one bit in
 * a mask for every property it reads. If all seven properties are present, it calls the primary
 * constructor. Otherwise it calls the Kotlin default-argument constructor through reflection and
 * caches that constructor in constructorRef. toJson always writes all seven keys in a fixed order.
 */
package com.sysazo.local.navitimedrive.data.partnership

import com.sysazo.local.navitimedrive.data.CategoryItem
import com.sysazo.local.navitimedrive.data.Coord
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RelationPartnershipJsonAdapter(moshi: Moshi) :
    JsonAdapter<RelationPartnership>() {
    /**
     * The position of each name in this list is the index that selectName returns, and the when
     * branches below depend on it. Reordering the list without updating the branches would send
     * values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code", "name", "ruby", "address_name", "coord",
        "distance", "categories"
    )
    private val nullableStringAdapter: JsonAdapter<String?>
    private val nullableCoordAdapter: JsonAdapter<Coord?>
    private val intAdapter: JsonAdapter<Int>
    private val nullableListOfNullableCategoryItemAdapter: JsonAdapter<List<CategoryItem?>?>

    @Volatile
    private var constructorRef: Constructor<RelationPartnership>? = null
    override fun fromJson(reader: JsonReader): RelationPartnership {
        var code: String? = null
        var name: String? = null
        var ruby: String? = null
        var addressName: String? = null
        var coord: Coord? = null
        // This 0 is never used when distance is missing from the JSON. In that case its mask bit
        // stays set, so the constructor applies the default Int.MAX_VALUE.
        var distance: Int? = 0
        var categories: List<CategoryItem?>? = null
        // Each set bit marks a property not read from the JSON, so its default value applies.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields in the
                    // JSON are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    ruby = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    addressName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    coord = nullableCoordAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    distance = intAdapter.fromJson(reader)
                    // distance cannot be null, so an explicit JSON null for it fails here. An
                    // absent key does not fail; it falls back to the default.
                    if (distance == null) {
                        throw Util.unexpectedNull(
                            "distance",
                            "distance", reader
                        )
                    }
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    categories = nullableListOfNullableCategoryItemAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // -0x80 is -1 with its low seven bits cleared, which means all seven properties were read.
        // For example, JSON with only code and distance leaves mask = -1 and 1.inv() and
        // 0x20.inv() = -34, which takes the reflective path.
        return if (mask == -0x80) {
            RelationPartnership(
                code,
                name,
                ruby,
                addressName,
                coord,
                distance!!,
                categories
            )
        } else {
            // Missing properties: use the synthetic constructor that fills in the defaults.
            var localConstructor: Constructor<RelationPartnership>? = constructorRef
            if (localConstructor == null) {
                // The Kotlin default-argument constructor takes the seven properties, then an Int
                // bitmask, then a DefaultConstructorMarker. MutableList::class.java here stands
                // for java.util.List.
                localConstructor =
                    RelationPartnership::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Coord::class.java,
                        Int::class.javaPrimitiveType,
                        MutableList::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                // @Volatile makes the cached reference visible to other threads. If two threads
                // both do the lookup, they store the same constructor.
                constructorRef = localConstructor
            }
            // Each set bit in the mask makes the constructor ignore the passed value and use the
            // default. The marker argument is null.
            localConstructor!!.newInstance(
                code,
                name,
                ruby,
                addressName,
                coord,
                distance,
                categories,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, partnership: RelationPartnership?) {
        // This adapter cannot write a null value itself; callers that need one must wrap it with
        // nullSafe().
        if (partnership == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, partnership.code)
        writer.name("name")
        nullableStringAdapter.toJson(writer, partnership.name)
        writer.name("ruby")
        nullableStringAdapter.toJson(writer, partnership.ruby)
        writer.name("address_name")
        nullableStringAdapter.toJson(writer, partnership.addressName)
        writer.name("coord")
        nullableCoordAdapter.toJson(writer, partnership.coord)
        writer.name("distance")
        // distance is always written as a number, even when it is still the Int.MAX_VALUE default.
        intAdapter.toJson(writer, partnership.distance)
        writer.name("categories")
        nullableListOfNullableCategoryItemAdapter.toJson(writer, partnership.categories)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RelationPartnership)"
    }

    init {
        val emptySet = emptySet<Annotation>()
        // A single nullable String adapter serves all four String properties.
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet, "code")
        nullableCoordAdapter = moshi.adapter(Coord::class.java, emptySet, "coord")
        intAdapter = moshi.adapter(Int::class.java, emptySet, "distance")
        nullableListOfNullableCategoryItemAdapter =
            moshi.adapter(
                Types.newParameterizedType(MutableList::class.java, CategoryItem::class.java),
                emptySet,
                "categories"
            )
    }
}
