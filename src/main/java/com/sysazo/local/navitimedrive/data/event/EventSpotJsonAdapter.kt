/*
 * Converts between JSON objects and EventSpot values with Moshi, mapping snake_case keys onto
 * twenty-two constructor parameters in one fixed order. The constructor builds one child adapter
 * per value type, and fromJson and toJson both hand each field to those adapters. fromJson records
 * in a bit mask which keys it saw. When all were seen it calls the constructor directly; otherwise
 * it looks up Kotlin's synthetic defaults constructor once, caches it in constructorRef, and
 * passes the mask so that the missing parameters take their defaults.
 */
package com.sysazo.local.navitimedrive.data.event

import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.Image
import com.sysazo.local.navitimedrive.data.Provider
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EventSpotJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EventSpot>() {
    /**
     * The index of each name here is what selectName returns, and fromJson uses that index both to
     * choose its when branch and to pick the bit it clears. This order must therefore stay in step
     * with the branches, the mask literals and the constructor parameter order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "event_id",
            "code",
            "name",
            "ruby",
            "address_code",
            "address_name",
            "coord",
            "postal_code",
            "phone",
            "fax",
            "caption",
            "message",
            "detail",
            "access",
            "open",
            "period",
            "date_from",
            "date_to",
            "parking",
            "images",
            "charge",
            "provider",
        )

    /**
     * One adapter serves every string field, seventeen in all, even though only eventId is named
     * in this lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "eventId",
        )

    private val nullableCoordAdapter: JsonAdapter<Coord?> =
        moshi.adapter(
            Coord::class.java,
            emptySet(),
            "coord",
        )

    private val nullableEventParkingAdapter: JsonAdapter<EventParking?> =
        moshi.adapter(
            EventParking::class.java,
            emptySet(),
            "parking",
        )

    /**
     * Built from a parameterized List<Image> type, so each array element is decoded as an Image
     * rather than as a raw map.
     */
    private val nullableListOfImageAdapter: JsonAdapter<List<Image>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Image::class.java),
            emptySet(),
            "images",
        )

    private val nullableEventChargeAdapter: JsonAdapter<EventCharge?> =
        moshi.adapter(
            EventCharge::class.java,
            emptySet(),
            "charge",
        )

    private val nullableProviderAdapter: JsonAdapter<Provider?> =
        moshi.adapter(
            Provider::class.java,
            emptySet(),
            "provider",
        )

    @Volatile
    private var constructorRef: Constructor<EventSpot>? = null

    override fun fromJson(reader: JsonReader): EventSpot {
        // All 32 bits start set, and each recognised key clears its own bit (index i clears 1 shl
        // i). After the loop, a set bit among the low 22 marks a parameter whose key never
        // appeared. A key given as JSON null still clears its bit, so that parameter receives
        // null, not its default.
        var mask = -1
        reader.beginObject()
        var eventId: String? = null
        var code: String? = null
        var name: String? = null
        var ruby: String? = null
        var addressCode: String? = null
        var addressName: String? = null
        var coord: Coord? = null
        var postalCode: String? = null
        var phone: String? = null
        var fax: String? = null
        var caption: String? = null
        var message: String? = null
        var detail: String? = null
        var access: String? = null
        var open: String? = null
        var period: String? = null
        var dateFrom: String? = null
        var dateTo: String? = null
        var parking: EventParking? = null
        var images: List<Image>? = null
        var charge: EventCharge? = null
        var provider: Provider? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unknown key, which
            // leaves the name unread. A repeated key runs its branch again, and the later value
            // wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // The name has to be consumed before its value because selectName left it in
                    // place on a miss.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    eventId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    ruby = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    addressCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    addressName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    coord = nullableCoordAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    postalCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    fax = nullableStringAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }
                10 -> {
                    caption = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1024.inv()
                }
                11 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2048.inv()
                }
                12 -> {
                    detail = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4096.inv()
                }
                13 -> {
                    access = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8192.inv()
                }
                14 -> {
                    open = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16384.inv()
                }
                15 -> {
                    period = nullableStringAdapter.fromJson(reader)
                    // From bit 15 on, the cleared masks are written as negative literals. -32769
                    // equals 32768.inv(), and each later literal is likewise the inverse of the
                    // next power of two.
                    mask = mask and -32769
                }
                16 -> {
                    dateFrom = nullableStringAdapter.fromJson(reader)
                    mask = mask and -65537
                }
                17 -> {
                    dateTo = nullableStringAdapter.fromJson(reader)
                    mask = mask and -131073
                }
                18 -> {
                    parking = nullableEventParkingAdapter.fromJson(reader)
                    mask = mask and -262145
                }
                19 -> {
                    images = nullableListOfImageAdapter.fromJson(reader)
                    mask = mask and -524289
                }
                20 -> {
                    charge = nullableEventChargeAdapter.fromJson(reader)
                    mask = mask and -1048577
                }
                21 -> {
                    provider = nullableProviderAdapter.fromJson(reader)
                    mask = mask and -2097153
                }
            }
        }
        reader.endObject()
        // -4194304 is -1 with bits 0 to 21 cleared, reached only when all 22 keys were read, so
        // the plain constructor can take every argument exactly as read.
        return if (mask == -4194304) {
            EventSpot(
                eventId,
                code,
                name,
                ruby,
                addressCode,
                addressName,
                coord,
                postalCode,
                phone,
                fax,
                caption,
                message,
                detail,
                access,
                open,
                period,
                dateFrom,
                dateTo,
                parking,
                images,
                charge,
                provider,
            )
        } else {
            // Suppose only name (index 2) was absent: mask ends as -4194304 + 4 = -4194300, and
            // the synthetic constructor applies the default for the third parameter while taking
            // the rest as passed. The trailing Int and DefaultConstructorMarker types match the
            // signature Kotlin emits for constructors with default arguments, and List appears in
            // its erased form.
            val localConstructor: Constructor<EventSpot> =
                this.constructorRef ?: EventSpot::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Coord::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    EventParking::class.java,
                    List::class.java,
                    EventCharge::class.java,
                    Provider::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    this.constructorRef = it
                }
            // Arguments follow the primary parameter order, then the mask, then null in the marker
            // slot.
            localConstructor.newInstance(
                eventId,
                code,
                name,
                ruby,
                addressCode,
                addressName,
                coord,
                postalCode,
                phone,
                fax,
                caption,
                message,
                detail,
                access,
                open,
                period,
                dateFrom,
                dateTo,
                parking,
                images,
                charge,
                provider,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: EventSpot?) {
        // Nullable input is only accepted through a nullSafe() wrapper around this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in options order through a null-capable adapter, so a null field
        // reaches the writer as a JSON null, which Moshi drops together with its name unless the
        // writer serializes nulls.
        writer.beginObject()
        writer.name("event_id")
        nullableStringAdapter.toJson(writer, value_.eventId)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("ruby")
        nullableStringAdapter.toJson(writer, value_.ruby)
        writer.name("address_code")
        nullableStringAdapter.toJson(writer, value_.addressCode)
        writer.name("address_name")
        nullableStringAdapter.toJson(writer, value_.addressName)
        writer.name("coord")
        nullableCoordAdapter.toJson(writer, value_.coord)
        writer.name("postal_code")
        nullableStringAdapter.toJson(writer, value_.postalCode)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("fax")
        nullableStringAdapter.toJson(writer, value_.fax)
        writer.name("caption")
        nullableStringAdapter.toJson(writer, value_.caption)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("detail")
        nullableStringAdapter.toJson(writer, value_.detail)
        writer.name("access")
        nullableStringAdapter.toJson(writer, value_.access)
        writer.name("open")
        nullableStringAdapter.toJson(writer, value_.open)
        writer.name("period")
        nullableStringAdapter.toJson(writer, value_.period)
        writer.name("date_from")
        nullableStringAdapter.toJson(writer, value_.dateFrom)
        writer.name("date_to")
        nullableStringAdapter.toJson(writer, value_.dateTo)
        writer.name("parking")
        nullableEventParkingAdapter.toJson(writer, value_.parking)
        writer.name("images")
        nullableListOfImageAdapter.toJson(writer, value_.images)
        writer.name("charge")
        nullableEventChargeAdapter.toJson(writer, value_.charge)
        writer.name("provider")
        nullableProviderAdapter.toJson(writer, value_.provider)
        writer.endObject()
    }

    /**
     * The 34 passed to buildString is only an initial capacity for the builder.
     */
    override fun toString(): String =
        buildString(34) {
            append("GeneratedJsonAdapter(").append("EventSpot").append(')')
        }
}
