package com.sysazo.local.navitimedrive.data.ticket

import com.sysazo.local.navitimedrive.data.spotdetail.TicketProviderType
import com.sysazo.local.navitimedrive.presentation.evvoto.list.ListWrapFunction
import com.sysazo.local.navitimedrive.presentation.evvoto.list.ValueExtractFunction

import java.lang.reflect.Constructor

import rs.k_2
import rs.n_2
import rs.s_2
import rs.v_2
import rs.y_2

class TicketItemJsonAdapter(
    moshi: v_2,
) : k_2<TicketItem>() {

    /**
     * Each name's index is both its when branch in fromJson and the bit it clears in mask.
     */
    private val options: n_2.a_2 = n_2.a_2.a(
        "type",
        "ticketName",
        "details",
        "provider",
    )

    private val nullableStringAdapter: k_2<String?> = ValueExtractFunction.createAdapter(
        moshi, String::class.java, "type",
        "moshi.adapter(String::cl\u2026      emptySet(), \"type\")")

    private val nullableListOfTicketDetailAdapter: k_2<List<TicketDetail>?> =
        ListWrapFunction.createAdapter(moshi, y_2.e(List::class.java, TicketDetail::class.java),
            "details", "moshi.adapter(Types.newP\u2026   emptySet(), \"details\")")

    private val nullableTicketProviderTypeAdapter: k_2<TicketProviderType?> =
        ValueExtractFunction.createAdapter(moshi, TicketProviderType::class.java, "provider",
            "moshi.adapter(TicketProv\u2026, emptySet(), \"provider\")")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("TicketItem").append(')') }

    override fun fromJson(reader: n_2): TicketItem {
        var type: String? = null
        var ticketName: String? = null
        var details: List<TicketDetail>? = null
        var provider: TicketProviderType? = null
        // Bit n is cleared once the n-th property has been read.
        var mask: Int = -1
        reader.f()
        while (reader.y()) {
            when (reader.Z(options)) {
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
                    reader.e0()
                    reader.m0()
                }
            }
        }
        reader.p()
        // -16 is -1 with the low four bits cleared. That means all four properties were read, so
        // the plain constructor is used.
        if (mask == -16) {
            return TicketItem(
                type,
                ticketName,
                details,
                provider,
            )
        } else {
            // Otherwise the defaults constructor gets mask as its Int argument, and a set bit
            // means that parameter takes its default. For example, reading only details gives -1 &
            // ~0x4 = -5, so type, ticketName and provider default to null.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<TicketItem> =
                this.constructorRef
                    ?: (TicketItem::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, List::class.java,
                        TicketProviderType::class.java, Int::class.javaPrimitiveType,
                        ss.c_2.c).also { this.constructorRef = it })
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
    override fun toJson(writer: s_2, value_: TicketItem?) {
        // A null value throws rather than being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        // Every key is written in options order, including provider.
        writer.f()
        writer.A("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.A("ticketName")
        nullableStringAdapter.toJson(writer, value_.ticketName)
        writer.A("details")
        nullableListOfTicketDetailAdapter.toJson(writer, value_.details)
        writer.A("provider")
        nullableTicketProviderTypeAdapter.toJson(writer, value_.provider)
        writer.y()
    }

    /**
     * This is filled on first use of the defaults constructor. It is volatile so other threads see
     * the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<TicketItem>? = null
}
