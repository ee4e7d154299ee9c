/*
 * Moshi adapter that turns a JSON object into a TenantPartnershipDetail and back. fromJson matches
 * each key to an index in options, reads the value with one shared nullable String adapter, and
 * clears that key's bit in a mask. If all five keys appeared, it calls the constructor directly.
 * Otherwise it calls a reflective defaults constructor with the mask, so absent properties take
 * their declared defaults. toJson always writes all five keys, nulls included.
 */
package com.sysazo.local.navitimedrive.data.partnership

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TenantPartnershipDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TenantPartnershipDetail>() {

    /**
     * The index of each name here is the value selectName returns, and it drives the when branches
     * in fromJson: 0 is genre through 4 for floor_detail.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "genre", "subgenre", "area_name", "floor_name", "floor_detail"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "genre"
    )

    @Volatile
    private var constructorRef: Constructor<TenantPartnershipDetail>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(TenantPartnershipDetail)"
    }

    override fun fromJson(reader: JsonReader): TenantPartnershipDetail {
        reader.beginObject()
        // Bit n stays set while key n is unseen. A key sent as explicit JSON null still clears its
        // bit, so that property becomes null rather than its default.
        var i: Int = -1
        var string: String? = null
        var string2: String? = null
        var string3: String? = null
        var string4: String? = null
        var string5: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1-> {
                    // Unknown keys are skipped, name and value, so extra fields in the payload do
                    // not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0-> {
                    string = nullableStringAdapter.fromJson(reader)
                    i = i and 1.inv()
                }
                1-> {
                    string2 = nullableStringAdapter.fromJson(reader)
                    i = i and 2.inv()
                }
                2-> {
                    string3 = nullableStringAdapter.fromJson(reader)
                    i = i and 4.inv()
                }
                3-> {
                    string4 = nullableStringAdapter.fromJson(reader)
                    i = i and 8.inv()
                }
                4-> {
                    string5 = nullableStringAdapter.fromJson(reader)
                    i = i and 16.inv()
                }
            }
        }
        reader.endObject()
        // -32 has bits 0 to 4 cleared, meaning every key appeared. For example, a body with only
        // genre and floor_name gives -1 and not 1 and not 8 = -10, so the else branch runs.
        if (i == -32) {
            return TenantPartnershipDetail(
                genre = string,
                subgenre = string2,
                areaName = string3,
                floorName = string4,
                floorDetail = string5
            )
        } else {
            var constructor: Constructor<TenantPartnershipDetail>? = constructorRef
            if (constructor == null) {
                constructor = TenantPartnershipDetail::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = constructor
            }
            // The mask tells the constructor which arguments to replace with defaults. With -10,
            // bits 1, 2 and 4 remain set, so subgenre, areaName and floorDetail get defaults. The
            // trailing null fills the marker parameter.
            return constructor.newInstance(
                string,
                string2,
                string3,
                string4,
                string5,
                i,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: TenantPartnershipDetail?) {
        // A null value throws here; to write nulls, callers must wrap the adapter in nullSafe().
        val tenantPartnershipDetail: TenantPartnershipDetail = value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("genre")
        nullableStringAdapter.toJson(writer, tenantPartnershipDetail.genre)
        writer.name("subgenre")
        nullableStringAdapter.toJson(writer, tenantPartnershipDetail.subgenre)
        writer.name("area_name")
        nullableStringAdapter.toJson(writer, tenantPartnershipDetail.areaName)
        writer.name("floor_name")
        nullableStringAdapter.toJson(writer, tenantPartnershipDetail.floorName)
        writer.name("floor_detail")
        nullableStringAdapter.toJson(writer, tenantPartnershipDetail.floorDetail)
        writer.endObject()
    }
}
