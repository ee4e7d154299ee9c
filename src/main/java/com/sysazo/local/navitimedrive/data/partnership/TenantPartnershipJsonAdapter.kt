/*
 * Moshi adapter that reads and writes a TenantPartnership as a JSON object with six keys. Strings
 * go through one shared nullable String adapter. coord and detail are handed to the adapters Moshi
 * supplies for Coord and TenantPartnershipDetail, so nested objects are parsed by those adapters.
 * fromJson records seen keys in a bit mask and falls back to a reflective defaults constructor
 * when any key is missing. toJson writes every key, even when its value is null.
 */
package com.sysazo.local.navitimedrive.data.partnership

import com.sysazo.local.navitimedrive.data.Coord
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TenantPartnershipJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TenantPartnership>() {

    /**
     * Positions 0 to 5 here are the indices selectName returns. They must match the when branches
     * below and the bit each branch clears (1 shl index).
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code", "name", "ruby", "coord", "relation", "detail"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "code"
    )

    private val nullableCoordAdapter: JsonAdapter<Coord?> = moshi.adapter(
        Coord::class.java,
        emptySet(), "coord"
    )

    /**
     * detail is parsed by the TenantPartnershipDetail adapter, so that adapter's own key matching
     * and defaults apply inside the nested object.
     */
    private val nullableTenantPartnershipDetailAdapter: JsonAdapter<TenantPartnershipDetail?> =
        moshi.adapter(
            TenantPartnershipDetail::class.java,
            emptySet(), "detail"
        )

    @Volatile
    private var constructorRef: Constructor<TenantPartnership>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(TenantPartnership)"
    }

    override fun fromJson(reader: JsonReader): TenantPartnership {
        reader.beginObject()
        // Six low bits start set, one per key, and each branch below clears the bit for its key
        // index.
        var i: Int = -1
        var string: String? = null
        var string2: String? = null
        var string3: String? = null
        var coord: Coord? = null
        var string4: String? = null
        var tenantPartnershipDetail: TenantPartnershipDetail? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1-> {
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
                    // A JSON null for coord still clears bit 3, so the property ends up null
                    // rather than taking its default. The same holds for every other key.
                    coord = nullableCoordAdapter.fromJson(reader)
                    i = i and 8.inv()
                }
                4-> {
                    string4 = nullableStringAdapter.fromJson(reader)
                    i = i and 16.inv()
                }
                5-> {
                    tenantPartnershipDetail = nullableTenantPartnershipDetailAdapter.fromJson(reader)
                    i = i and 32.inv()
                }
            }
        }
        reader.endObject()
        // -64 has bits 0 to 5 cleared, so every key was present. For example, a body with only
        // code, name and coord gives -1 and not 1, 2 and 8 = -12, which leaves bits 2, 4 and 5
        // set.
        if (i == -64) {
            return TenantPartnership(
                code = string,
                name = string2,
                ruby = string3,
                coord = coord,
                relation = string4,
                detail = tenantPartnershipDetail
            )
        } else {
            var constructor: Constructor<TenantPartnership>? = constructorRef
            if (constructor == null) {
                // This parameter list must match the class's synthetic defaults constructor: the
                // six property types, then the Int mask, then the marker. If they differ, the
                // lookup throws NoSuchMethodException on the first partial object.
                constructor = TenantPartnership::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Coord::class.java,
                    String::class.java,
                    TenantPartnershipDetail::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = constructor
            }
            // With mask -12, ruby, relation and detail receive their declared defaults, even
            // though null is passed in their slots.
            return constructor.newInstance(
                string,
                string2,
                string3,
                coord,
                string4,
                tenantPartnershipDetail,
                i,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: TenantPartnership?) {
        // Writing a null TenantPartnership throws; nullable values need the adapter wrapped in
        // nullSafe().
        val tenantPartnership: TenantPartnership = value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, tenantPartnership.code)
        writer.name("name")
        nullableStringAdapter.toJson(writer, tenantPartnership.name)
        writer.name("ruby")
        nullableStringAdapter.toJson(writer, tenantPartnership.ruby)
        writer.name("coord")
        nullableCoordAdapter.toJson(writer, tenantPartnership.coord)
        writer.name("relation")
        nullableStringAdapter.toJson(writer, tenantPartnership.relation)
        writer.name("detail")
        nullableTenantPartnershipDetailAdapter.toJson(writer, tenantPartnership.detail)
        writer.endObject()
    }
}
