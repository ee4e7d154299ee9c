/*
 * Converts between a JSON object of five integer counts and PartnershipCount, using the same
 * scheme as the PartnerShips adapter. Keys are matched by index, each key that is present clears a
 * bit in a mask, and the mask decides between the plain constructor and a reflective one that
 * fills in defaults. Unlike the list case, a JSON null for any count is an error rather than a
 * value.
 */
package com.sysazo.local.navitimedrive.data.partnership

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PartnershipCountJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PartnershipCount>() {

    private val options: JsonReader.Options = JsonReader.Options.of("parking",
        "belonging_parking",
        "tenant",
        "gateway",
        "relation")

    /**
     * Shared by all five keys, since each of them holds an Int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(),
        "parking")

    @Volatile
    private var constructorRef: Constructor<PartnershipCount>? = null

    override fun fromJson(reader: JsonReader): PartnershipCount {
        // The zeros are placeholders: a key that never appears keeps its bit set, so the defaults
        // constructor ignores the zero and uses Int.MAX_VALUE instead.
        var parking: Int? = 0
        var belongingParking: Int? = 0
        var tenant: Int? = 0
        var gateway: Int? = 0
        var relation: Int? = 0
        // Each property read clears its bit; bits still set mark properties that take their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null here throws from Util.unexpectedNull, naming both the property
                    // and the JSON key, so any key that is present must carry a number.
                    parking = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parking",
                        "parking",
                        reader)
                    mask0 = mask0 and 0x00000001.inv()
                }

                1 -> {
                    belongingParking = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "belongingParking",
                        "belonging_parking",
                        reader)
                    mask0 = mask0 and 0x00000002.inv()
                }

                2 -> {
                    tenant = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tenant",
                        "tenant",
                        reader)
                    mask0 = mask0 and 0x00000004.inv()
                }

                3 -> {
                    gateway = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gateway",
                        "gateway",
                        reader)
                    mask0 = mask0 and 0x00000008.inv()
                }

                4 -> {
                    relation = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("relation",
                        "relation",
                        reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
            }
        }
        reader.endObject()
        // This branch is reached only when every key was read, so each value was either assigned a
        // non-null Int or threw, and none of the !! checks can fail.
        return if (mask0 == 0xffffffe0.toInt()) {
            PartnershipCount(parking!!,
                belongingParking!!,
                tenant!!,
                gateway!!,
                relation!!)
        } else {
            // The lookup lists six Int parameters, the five counts followed by the mask, and then
            // the marker type. Example: JSON with only tenant gives the mask 0xfffffffb, so
            // parking, belongingParking, gateway and relation default to Int.MAX_VALUE while
            // tenant keeps the value that was read.
            val localConstructor = this.constructorRef ?: PartnershipCount::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // The trailing null fills the marker parameter.
            localConstructor.newInstance(parking,
                belongingParking,
                tenant,
                gateway,
                relation,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PartnershipCount?) {
        // Rejects null; wrap this adapter with nullSafe to accept it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Writes all five counts as numbers in options order, so a default of Int.MAX_VALUE is
        // written out explicitly rather than omitted.
        writer.beginObject()
        writer.name("parking")
        intAdapter.toJson(writer, value_.parking)
        writer.name("belonging_parking")
        intAdapter.toJson(writer, value_.belongingParking)
        writer.name("tenant")
        intAdapter.toJson(writer, value_.tenant)
        writer.name("gateway")
        intAdapter.toJson(writer, value_.gateway)
        writer.name("relation")
        intAdapter.toJson(writer, value_.relation)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(")
        append("PartnershipCount")
        append(')')
    }
}
