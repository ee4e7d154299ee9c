/*
 * Converts between a JSON object with the keys parking, belonging_parking, tenant, gateway and
 * relation and a PartnerShips that holds one nullable list per key. When reading, each key is
 * matched by its index in options and its value is decoded with the list adapter for its element
 * type. A bitmask records which keys appeared. The mask then picks either the plain constructor or
 * a constructor found by reflection that fills in defaults for absent keys. When writing, all five
 * keys are emitted in the same order.
 */
package com.sysazo.local.navitimedrive.data.partnership

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PartnerShipsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PartnerShips>() {

    /**
     * selectName returns indexes in this order, so the branches in fromJson and the bit each one
     * clears must stay aligned with it: parking is 0 and bit 0x1, relation is 4 and bit 0x10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("parking",
        "belonging_parking",
        "tenant",
        "gateway",
        "relation")

    /**
     * This adapter also handles belonging_parking, since both keys hold lists of
     * ParkingPartnership.
     */
    private val nullableListOfParkingPartnershipAdapter: JsonAdapter<List<ParkingPartnership>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ParkingPartnership::class.java),
            emptySet(),
            "parking")

    private val nullableListOfTenantPartnershipAdapter: JsonAdapter<List<TenantPartnership>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TenantPartnership::class.java),
            emptySet(),
            "tenant")

    private val nullableListOfGatewayPartnershipAdapter: JsonAdapter<List<GatewayPartnership>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, GatewayPartnership::class.java),
            emptySet(),
            "gateway")

    private val nullableListOfRelationPartnershipAdapter: JsonAdapter<List<RelationPartnership>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RelationPartnership::class.java),
            emptySet(),
            "relation")

    /**
     * Caches the defaults-taking constructor once it is found, so later reads with missing keys
     * skip the reflective lookup; volatile makes the stored value visible to other threads, and
     * threads racing here simply look it up more than once.
     */
    @Volatile
    private var constructorRef: Constructor<PartnerShips>? = null

    override fun fromJson(reader: JsonReader): PartnerShips {
        var parking: List<ParkingPartnership>? = null
        var belongingParking: List<ParkingPartnership>? = null
        var tenant: List<TenantPartnership>? = null
        var gateway: List<GatewayPartnership>? = null
        var relation: List<RelationPartnership>? = null
        // Each property read clears its bit; bits still set mark properties that take their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means a key that is not in options; its name and value are both
            // skipped, so unknown keys are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null still counts as present: it clears the bit and leaves parking
                    // null instead of letting it take the default.
                    parking = nullableListOfParkingPartnershipAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }

                1 -> {
                    belongingParking = nullableListOfParkingPartnershipAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }

                2 -> {
                    tenant = nullableListOfTenantPartnershipAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }

                3 -> {
                    gateway = nullableListOfGatewayPartnershipAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }

                4 -> {
                    relation = nullableListOfRelationPartnershipAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
            }
        }
        reader.endObject()
        // Worked case: reading all five keys leaves -1 with its low five bits cleared, which is
        // 0xffffffe0, so the plain constructor gets the values as read. If only parking appeared,
        // the mask is 0xfffffffe, and bits 1 to 4 tell the other constructor to use defaults for
        // the remaining four.
        return if (mask0 == 0xffffffe0.toInt()) {
            PartnerShips(parking,
                belongingParking,
                tenant,
                gateway,
                relation)
        } else {
            // Looks up the constructor Kotlin provides for default arguments: the five lists, an
            // int mask choosing which parameters take their defaults, and a marker parameter that
            // is passed as null below.
            val localConstructor = this.constructorRef ?: PartnerShips::class.java.getDeclaredConstructor(
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            localConstructor.newInstance(parking,
                belongingParking,
                tenant,
                gateway,
                relation,
                mask0,
                null)
        }
    }

    /**
     * Null input is rejected here; callers that need null support wrap this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: PartnerShips?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Every key is written in the order options lists, whether or not its list is null; how a
        // null list is rendered is left to the list adapter and the writer.
        writer.name("parking")
        nullableListOfParkingPartnershipAdapter.toJson(writer, value_.parking)
        writer.name("belonging_parking")
        nullableListOfParkingPartnershipAdapter.toJson(writer, value_.belongingParking)
        writer.name("tenant")
        nullableListOfTenantPartnershipAdapter.toJson(writer, value_.tenant)
        writer.name("gateway")
        nullableListOfGatewayPartnershipAdapter.toJson(writer, value_.gateway)
        writer.name("relation")
        nullableListOfRelationPartnershipAdapter.toJson(writer, value_.relation)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("PartnerShips")
        append(')')
    }
}
