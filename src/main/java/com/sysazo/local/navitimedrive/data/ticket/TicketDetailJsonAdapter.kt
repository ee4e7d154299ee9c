/*
 * Converts TicketDetail to and from JSON objects with Moshi. fromJson matches each key against
 * options, reads the value with one of two adapters built from the given Moshi, and records in a
 * bitmask which properties appeared. When all five were read it calls the plain constructor;
 * otherwise it uses a reflective constructor that fills in defaults, cached in constructorRef.
 * toJson writes the five keys back in a fixed order.
 */
package com.sysazo.local.navitimedrive.data.ticket

import com.sysazo.local.navitimedrive.presentation.evvoto.list.ValueExtractFunction

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TicketDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TicketDetail>() {

    /**
     * The order of these keys sets the index that selectName returns, and both the when branches
     * in fromJson and the mask bits depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "salesPrice",
        "ticketSiteUrl",
        "ticketSummary",
        "type",
        "fixedPrice",
    )

    /**
     * This adapter serves both price fields, and nullableStringAdapter below likewise serves all
     * three text fields.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = ValueExtractFunction.adapterOf(
        moshi, Int::class.javaObjectType, "salesPrice",
        "moshi.adapter(Int::class\u2026emptySet(), \"salesPrice\")")

    private val nullableStringAdapter: JsonAdapter<String?> = ValueExtractFunction.adapterOf(
        moshi, String::class.java, "ticketSiteUrl",
        "moshi.adapter(String::cl\u2026tySet(), \"ticketSiteUrl\")")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("TicketDetail").append(')')
    }

    override fun fromJson(reader: JsonReader): TicketDetail {
        var salesPrice: Int? = null
        var ticketSiteUrl: String? = null
        var ticketSummary: String? = null
        var type: String? = null
        var fixedPrice: Int? = null
        // Bit n is cleared once the n-th property has been read.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1, and both the key and its value are skipped. If a key
            // appears twice, the last value wins.
            when (reader.selectName(options)) {
                0 -> {
                    salesPrice = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    ticketSiteUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    ticketSummary = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    fixedPrice = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing all five bits from -1 leaves 0x1F.inv(), that is -32, so every property came
        // from the JSON, even if as an explicit null. Example: with only salesPrice and type
        // present, 0x1 and 0x8 are cleared, giving -10, and the else branch runs.
        if (mask == -32) {
            return TicketDetail(
                salesPrice,
                ticketSiteUrl,
                ticketSummary,
                type,
                fixedPrice,
            )
        } else {
            // Looks up the TicketDetail constructor that also takes the mask and a marker. Bits
            // still set in the mask make Kotlin use the declared default for those parameters,
            // which is null for each field here.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<TicketDetail> =
                this.constructorRef
                    ?: (TicketDetail::class.java.getDeclaredConstructor(
                        Int::class.javaObjectType, String::class.java,
                        String::class.java, String::class.java, Int::class.javaObjectType,
                        Int::class.javaPrimitiveType, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    })
            return localConstructor.newInstance(
                salesPrice,
                ticketSiteUrl,
                ticketSummary,
                type,
                fixedPrice,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TicketDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("salesPrice")
        nullableIntAdapter.toJson(writer, value_.salesPrice)
        writer.name("ticketSiteUrl")
        nullableStringAdapter.toJson(writer, value_.ticketSiteUrl)
        writer.name("ticketSummary")
        nullableStringAdapter.toJson(writer, value_.ticketSummary)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("fixedPrice")
        nullableIntAdapter.toJson(writer, value_.fixedPrice)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<TicketDetail>? = null

}
