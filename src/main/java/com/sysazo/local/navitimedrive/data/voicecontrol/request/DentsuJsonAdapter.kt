/*
 * Converts Dentsu to and from JSON objects with Moshi, handing each property to a child adapter
 * built once in the constructor. fromJson collects values by their position in options and
 * requires the four non-defaulted ones to be present and non-null. It then builds the object
 * either directly or through a cached defaults constructor, depending on a bitmask of which
 * optional keys appeared. toJson writes all six keys in a fixed order.
 */
package com.sysazo.local.navitimedrive.data.voicecontrol.request

import com.sysazo.local.navitimedrive.data.chatguide.ChatGuideUser
import com.sysazo.local.navitimedrive.presentation.evvoto.list.ValueExtractFunction
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [Dentsu].
 */
class DentsuJsonAdapter(moshi: Moshi) : JsonAdapter<Dentsu>() {

    /**
     * The order matters because selectName returns the index of the matched name, and the when
     * branches 0 to 5 in fromJson rely on exactly this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "event",
        "navi",
        "route_transaction_id",
        "user",
        "recognition",
        "transaction_id"
    )

    /**
     * This one adapter serves both non-null string properties, event and route_transaction_id.
     */
    private val stringAdapter: JsonAdapter<String> = ValueExtractFunction.adapterOf(
        moshi,
        String::class.java,
        "event",
        "moshi.adapter(String::cl…mptySet(),\n      \"event\")"
    )

    private val naviAdapter: JsonAdapter<Navi> = ValueExtractFunction.adapterOf(
        moshi,
        Navi::class.java,
        "navi",
        "moshi.adapter(Navi::clas…java, emptySet(), \"navi\")"
    )

    private val chatGuideUserAdapter: JsonAdapter<ChatGuideUser> = ValueExtractFunction.adapterOf(
        moshi,
        ChatGuideUser::class.java,
        "user",
        "moshi.adapter(ChatGuideU…java, emptySet(), \"user\")"
    )

    /**
     * The nullable adapters let an explicit JSON null through as a Kotlin null, instead of raising
     * unexpectedNull as the required properties do.
     */
    private val nullableRecognitionAdapter: JsonAdapter<Recognition?> = ValueExtractFunction.adapterOf(
        moshi,
        Recognition::class.java,
        "recognition",
        "moshi.adapter(Recognitio…mptySet(), \"recognition\")"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = ValueExtractFunction.adapterOf(
        moshi,
        String::class.java,
        "transactionId",
        "moshi.adapter(String::cl…tySet(), \"transactionId\")"
    )

    @Volatile
    private var constructorRef: Constructor<Dentsu>? = null

    /**
     * Locals start as null so that, after the loop, a missing required key can be told apart from
     * one that was read.
     */
    override fun fromJson(reader: JsonReader): Dentsu {
        var event: String? = null
        var navi: Navi? = null
        var routeTransactionId: String? = null
        var user: ChatGuideUser? = null
        var recognition: Recognition? = null
        var transactionId: String? = null
        // Bits 0x10 and 0x20 are cleared once the properties with defaults have been read
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is discarded together with its whole value, nested or not, so
                    // extra fields do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value, and an explicit null for a required
                // property throws at once with both the Kotlin and the JSON name.
                0 -> event = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("event", "event", reader)
                1 -> navi = naviAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("navi", "navi", reader)
                2 -> routeTransactionId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("routeTransactionId", "route_transaction_id", reader)
                3 -> user = chatGuideUserAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("user", "user", reader)
                4 -> {
                    recognition = nullableRecognitionAdapter.fromJson(reader)
                    // The bit is cleared even when the value read was null, so an explicit null is
                    // kept as null rather than replaced by the default.
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    transactionId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()

        // All defaulted properties were present, so the primary constructor is used
        if (mask0 == -49) {
            // Worked value: -1 with 0x10 and 0x20 cleared is -1 - 48 = -49, so this branch runs
            // only when both optional keys were read. The required checks run in declaration order
            // and report the first one missing.
            if (event == null) {
                throw Util.missingProperty("event", "event", reader)
            } else if (navi == null) {
                throw Util.missingProperty("navi", "navi", reader)
            } else if (routeTransactionId == null) {
                throw Util.missingProperty("routeTransactionId", "route_transaction_id", reader)
            } else if (user == null) {
                throw Util.missingProperty("user", "user", reader)
            } else {
                return Dentsu(event, navi, routeTransactionId, user, recognition, transactionId)
            }
        }

        // Otherwise the synthetic defaults constructor fills in the missing properties
        val localConstructor: Constructor<Dentsu> = this.constructorRef
            ?: Dentsu::class.java.getDeclaredConstructor(
                String::class.java,
                Navi::class.java,
                String::class.java,
                ChatGuideUser::class.java,
                Recognition::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // This path is reached when at least one optional key was absent. For example, if only
        // transaction_id is missing, mask0 is -17 with bit 0x20 still set, so only transactionId
        // takes its default. Required properties are checked first, and the trailing null fills
        // the marker parameter.
        return localConstructor.newInstance(
            event ?: throw Util.missingProperty("event", "event", reader),
            navi ?: throw Util.missingProperty("navi", "navi", reader),
            routeTransactionId ?: throw Util.missingProperty("routeTransactionId", "route_transaction_id", reader),
            user ?: throw Util.missingProperty("user", "user", reader),
            recognition,
            transactionId,
            mask0,
            null
        )
    }

    /**
     * Every property is written in declaration order, including the two optional ones; whether a
     * null recognition or transaction_id shows up in the output depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: Dentsu?) {
        if (value == null) {
            // A null Dentsu itself is rejected; wrapping this adapter with nullSafe() writes JSON
            // null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("event")
        stringAdapter.toJson(writer, value.event)

        writer.name("navi")
        naviAdapter.toJson(writer, value.navi)

        writer.name("route_transaction_id")
        stringAdapter.toJson(writer, value.routeTransactionId)

        writer.name("user")
        chatGuideUserAdapter.toJson(writer, value.user)

        writer.name("recognition")
        nullableRecognitionAdapter.toJson(writer, value.recognition)

        writer.name("transaction_id")
        nullableStringAdapter.toJson(writer, value.transactionId)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Dentsu)"
}
