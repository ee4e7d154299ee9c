/*
 * Converts TicketItem to and from JSON objects with Moshi. fromJson reads type, ticketName,
 * details and provider through three adapters built from the given Moshi, with details going
 * through a List<TicketDetail> adapter, and it tracks the properties it has read in a bitmask. A
 * full set calls the public constructor; otherwise a cached reflective constructor fills in
 * defaults. toJson writes all four keys in the options order.
 */
package com.sysazo.local.navitimedrive.data.ticket

import com.sysazo.local.navitimedrive.data.spotdetail.TicketProviderType
import com.sysazo.local.navitimedrive.presentation.evvoto.list.ListWrapFunction
import com.sysazo.local.navitimedrive.presentation.evvoto.list.ValueExtractFunction

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TicketItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TicketItem>() {

    /**
     * The index order of these names drives the when branches and the mask bits in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "ticketName",
        "details",
        "provider",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = ValueExtractFunction.adapterOf(
        moshi, String::class.java, "type",
        "moshi.adapter(String::cl\u2026      emptySet(), \"type\")")

    /**
     * The type is requested as the parameterized List<TicketDetail> rather than the raw List, so
     * the element type reaches the adapter lookup.
     */
    private val nullableListOfTicketDetailAdapter: JsonAdapter<List<TicketDetail>?> =
        ListWrapFunction.adapterOf(moshi, Types.newParameterizedType(List::class.java, TicketDetail::class.java),
            "details", "moshi.adapter(Types.newP\u2026   emptySet(), \"details\")")

    private val nullableTicketProviderTypeAdapter: JsonAdapter<TicketProviderType?> =
        ValueExtractFunction.adapterOf(moshi, TicketProviderType::class.java, "provider",
            "moshi.adapter(TicketProv\u2026, emptySet(), \"provider\")")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("TicketItem").append(')') }

    override fun fromJson(reader: JsonReader): TicketItem {
        var type: String? = null
        var ticketName: String? = null
        var details: List<TicketDetail>? = null
        var provider: TicketProviderType? = null
        // Bit n is cleared once the n-th property has been read.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that is not in options gives -1. Its name and value are skipped so the reader
            // stays positioned at the next key.
            when (reader.selectName(options)) {
                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    ticketName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    details = nullableListOfTicketDetailAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    provider = nullableTicketProviderTypeAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With four properties, reading all of them leaves 0xF.inv(), that is -16. Example: JSON
        // with only type and details clears 0x1 and 0x4, leaving -6, so the default-filling path
        // runs.
        if (mask == -16) {
            return TicketItem(
                type,
                ticketName,
                details,
                provider,
            )
        } else {
            // Looks up the constructor that takes the four fields plus an Int mask and a marker,
            // then caches it. Parameters whose bits remain set get their declared defaults, which
            // are all null here.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<TicketItem> =
                this.constructorRef
                    ?: (TicketItem::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, List::class.java,
                        TicketProviderType::class.java, Int::class.javaPrimitiveType,
                        com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it })
            // The trailing null fills the marker parameter, which exists only to make this
            // constructor's signature distinct.
            return localConstructor.newInstance(
                type,
                ticketName,
                details,
                provider,
                mask,
                null,
            )
        }
    }
    override fun toJson(writer: JsonWriter, value_: TicketItem?) {
        // A null TicketItem throws instead of writing JSON null; wrapping the adapter with
        // nullSafe() allows null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("ticketName")
        nullableStringAdapter.toJson(writer, value_.ticketName)
        writer.name("details")
        nullableListOfTicketDetailAdapter.toJson(writer, value_.details)
        writer.name("provider")
        nullableTicketProviderTypeAdapter.toJson(writer, value_.provider)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<TicketItem>? = null
}
