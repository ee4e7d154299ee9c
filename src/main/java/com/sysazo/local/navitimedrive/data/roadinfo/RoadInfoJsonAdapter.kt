/*
 * Converts RoadInfo to and from JSON objects with Moshi for its four snake_case keys. fromJson
 * accepts keys in any order, skips unknown ones, and clears one mask bit for each known key it
 * reads. If all four keys were seen, it calls the primary constructor directly. Otherwise it
 * reflects on the Kotlin default-argument constructor and passes the mask, so unseen fields take
 * their defaults. The constructor lookup is cached in a volatile field, and toJson writes all four
 * keys, including null values.
 */
package com.sysazo.local.navitimedrive.data.roadinfo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON プロパティ（name/mnavi_code/direction_type_name/direction_type_code）を
 * 対応するパラメータに割り当てて投影します。
 *
 * @see RoadInfo
 */
class RoadInfoJsonAdapter(moshi: Moshi) : JsonAdapter<RoadInfo>() {
    /**
     * The index order here is the value selectName returns in fromJson: 0 name, 1 mnavi_code, 2
     * direction_type_name, 3 direction_type_code.
     */
    private val options = JsonReader.Options.of(
        "name",
        "mnavi_code",
        "direction_type_name",
        "direction_type_code",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name",
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "mnaviCode",
    )

    @Volatile
    private var constructorRef: Constructor<RoadInfo>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(RoadInfo)"
    }

    override fun fromJson(reader: JsonReader): RoadInfo {
        reader.beginObject()
        // Starts with all bits set; bits 0 to 3 are cleared as keys 0 to 3 are read.
        var mask = -1
        var name: String? = null
        var mnaviCode: Int? = null
        var directionTypeName: String? = null
        var directionTypeCode: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }

                1 -> {
                    mnaviCode = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }

                2 -> {
                    directionTypeName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }

                3 -> {
                    directionTypeCode = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
            }
        }
        reader.endObject()
        // Clearing the four low bits of -1 gives 0xFFFFFFF0, which is -16. For example, a missing
        // direction_type_code leaves bit 3 set, so the mask is -8 and the reflective path runs.
        if (mask == -16) {
            return RoadInfo(name, mnaviCode, directionTypeName, directionTypeCode)
        }
        // Concurrent first calls may each look up the constructor, but they store equivalent
        // results.
        var constructorRef = this.constructorRef
        if (constructorRef == null) {
            constructorRef = RoadInfo::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            this.constructorRef = constructorRef
        }
        // Set mask bits tell the synthetic constructor to use the parameter default, null here,
        // for each unseen field; the trailing null fills the marker parameter.
        return constructorRef.newInstance(
            name,
            mnaviCode,
            directionTypeName,
            directionTypeCode,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: RoadInfo?) {
        if (value == null) {
            // Null is rejected here; writing null requires wrapping this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("mnavi_code")
        nullableIntAdapter.toJson(writer, value.mnaviCode)
        writer.name("direction_type_name")
        nullableStringAdapter.toJson(writer, value.directionTypeName)
        writer.name("direction_type_code")
        nullableIntAdapter.toJson(writer, value.directionTypeCode)
        writer.endObject()
    }
}
