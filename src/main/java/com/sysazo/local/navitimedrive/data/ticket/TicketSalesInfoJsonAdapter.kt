/*
 * Converts TicketSalesInfo to and from a JSON object with the keys providerName and ticketItems,
 * handing each value to an adapter taken from Moshi. Reading records which keys appeared in a
 * bitmask, then uses either the plain constructor or a reflective defaults constructor. Writing
 * always emits both keys.
 */
package com.sysazo.local.navitimedrive.data.ticket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi用のチケット販売情報のマッパークラス.
 */
class TicketSalesInfoJsonAdapter(moshi: Moshi) : JsonAdapter<TicketSalesInfo>() {

    private val options: JsonReader.Options = JsonReader.Options.of("providerName", "ticketItems")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "providerName")

    private val nullableListOfTicketItemAdapter: JsonAdapter<List<TicketItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TicketItem::class.java), emptySet(), "ticketItems")

    @Volatile
    private var constructorRef: Constructor<TicketSalesInfo>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TicketSalesInfo)"
    override fun toJson(writer: JsonWriter, value_: TicketSalesInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("providerName")
        nullableStringAdapter.toJson(writer, value_.providerName)
        writer.name("ticketItems")
        nullableListOfTicketItemAdapter.toJson(writer, value_.ticketItems)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): TicketSalesInfo {
        reader.beginObject()
        // A bitmask of the parameters still missing. It starts with every bit set, and each key
        // found clears its bit: bit 0 for providerName, bit 1 for ticketItems. An explicit JSON
        // null still counts as found.
        var i: Int = -1
        var providerNameOrNull: String? = null
        var ticketItemsOrNull: List<TicketItem>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside options are skipped along with their values, so unknown fields
                    // do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    providerNameOrNull = nullableStringAdapter.fromJson(reader)
                    i = i and 1.inv()
                }

                1 -> {
                    ticketItemsOrNull = nullableListOfTicketItemAdapter.fromJson(reader)
                    i = i and 2.inv()
                }
            }
        }
        reader.endObject()
        // The value -4 means exactly bits 0 and 1 were cleared, so both keys were present.
        if (i == -4) {
            return TicketSalesInfo(
                providerNameOrNull,
                ticketItemsOrNull
            )
        }
        // Otherwise the Kotlin defaults constructor takes the mask, and each set bit falls back to
        // its declared default. For example, if only providerName is present, i is -2 and
        // ticketItems defaults to null. The lookup is cached in the volatile field, and concurrent
        // first calls only repeat it.
        val localConstructor: Constructor<TicketSalesInfo> = constructorRef ?: TicketSalesInfo::class.java.getDeclaredConstructor(
            String::class.java,
            MutableList::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        return localConstructor.newInstance(
            providerNameOrNull,
            ticketItemsOrNull,
            i,
            null
        )
    }
}
