/*
 * Converts TargetAreaMesh to and from JSON, reading "travel_master_Id" into masterId and "mesh"
 * into a list of integers. fromJson clears one mask0 bit for each property it meets and accepts
 * JSON nulls for both. If both were present it uses the primary constructor. Otherwise it uses a
 * cached reflective constructor that fills the missing ones with their null defaults.
 */
package com.sysazo.local.navitimedrive.infra.net.response.travel.area

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TargetAreaMeshJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TargetAreaMesh>() {
    @Volatile
    private var constructorRef: Constructor<TargetAreaMesh>? = null
    /**
     * Keys are matched exactly, including the capital I; index 0 is masterId and 1 is mesh,
     * matching the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("travel_master_Id", "mesh")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "masterId")
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
        emptySet(),
        "mesh",
    )

    override fun toString(): String = "GeneratedJsonAdapter(TargetAreaMesh)"

    override fun toJson(
        writer: JsonWriter,
        value_: TargetAreaMesh?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Both fields are always written; whether a null one appears in the output depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("travel_master_Id")
        nullableStringAdapter.toJson(writer, value_.masterId)
        writer.name("mesh")
        nullableListOfIntAdapter.toJson(writer, value_.mesh)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): TargetAreaMesh {
        var masterId: String? = null
        var mesh: List<Int>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    masterId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    mesh = nullableListOfIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys present gives ~3 = -4; with only "mesh", mask0 is ~2 = -3, leaving bit 0 set
        // so masterId takes its default.
        return if (mask0 == 0x00000003.inv()) {
            TargetAreaMesh(
                masterId = masterId,
                mesh = mesh,
            )
        } else {
            // Parameter types must follow the property order, then the int mask and the marker
            // class, or the lookup fails.
            val localConstructor =
                this.constructorRef ?: TargetAreaMesh::class.java.getDeclaredConstructor(
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                masterId,
                mesh,
                mask0,
                null,
            )
        }
    }
}
