/*
 * Reads and writes Traffic as JSON through Moshi. fromJson matches each key against options,
 * decodes its value with the string-list, Part-list or Int adapter, and records in a bitmask which
 * defaulted properties were seen. If all of them were present, it calls the Traffic constructor
 * directly. Otherwise it looks up the constructor that takes the mask, caches it in
 * constructorRef, and lets it fill defaults for the missing keys.
 */
package com.sysazo.local.navitimedrive.data.voicecontrol.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TrafficJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Traffic>() {

    /**
     * The key order here fixes the indices that selectName returns, and the when branches in
     * fromJson depend on them, so reordering the keys means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "conjunctions",
        "parts",
        "speak_regulations",
        "iterate_over",
        "traffic_tolerance",
        "limit",
        "driving_advices",
    )

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java,
        ),
        emptySet(),
        "conjunctions",
    )

    private val nullableListOfNullablePartAdapter: JsonAdapter<List<Part>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Part::class.java,
        ),
        emptySet(),
        "parts",
    )

    /**
     * Shared by iterate_over, traffic_tolerance and limit; fromJson rejects a JSON null it returns
     * rather than storing it.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "iterateOver",
    )

    @Volatile
    private var constructorRef: Constructor<Traffic>? = null

    override fun fromJson(reader: JsonReader): Traffic {
        var conjunctions: List<String>? = null
        var parts: List<Part>? = null
        var speakRegulations: List<String>? = null
        // When iterate_over is absent its mask bit stays set, so the constructor ignores this 0
        // and uses INVALID_INT.
        var iterateOver: Int? = 0
        var trafficTolerance: Int? = 0
        // Null here means limit was never read, and both construction paths then throw
        // missingProperty.
        var limit: Int? = null
        var drivingAdvices: List<String>? = null
        // Each read property with a default clears its bit; the mask goes to the synthetic constructor.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped along with their values instead of failing
                    // the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    conjunctions = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    parts = nullableListOfNullablePartAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    speakRegulations = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    // An explicit JSON null is an error for the Int properties, while the list
                    // properties accept it.
                    iterateOver = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "iterateOver",
                        "iterate_over",
                        reader,
                    )
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    trafficTolerance = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "trafficTolerance",
                        "traffic_tolerance",
                        reader,
                    )
                    mask = mask and 0x00000010.inv()
                }
                5 -> {
                    // No mask bit is cleared because limit has no default, so bit 0x20 stays set
                    // in every mask.
                    limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "limit",
                        "limit",
                        reader,
                    )
                }
                6 -> {
                    drivingAdvices = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0x00000040.inv()
                }
                else -> {}
            }
        }
        reader.endObject()
        // Bits 0x01, 0x02, 0x04, 0x08, 0x10 and 0x40 total 0x5F, and clearing all of them from -1
        // leaves -96. For example, JSON without parts leaves 0x02 set, the mask is -94, and the
        // reflective path runs instead.
        if (mask == -96) {
            return Traffic(
                conjunctions = conjunctions,
                parts = parts,
                speakRegulations = speakRegulations,
                iterateOver = (iterateOver as Int),
                trafficTolerance = (trafficTolerance as Int),
                limit = limit ?: throw Util.missingProperty(
                    "limit",
                    "limit",
                    reader,
                ),
                drivingAdvices = drivingAdvices,
            )
        }

        // The parameter types are the seven properties in declaration order, then the Int mask and
        // the marker type.
        val constructor: Constructor<Traffic> = this.constructorRef
            ?: Traffic::class.java.getDeclaredConstructor(
                List::class.java,
                List::class.java,
                List::class.java,
                Int::class.java,
                Int::class.java,
                Int::class.java,
                List::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Arguments whose mask bit is still set are replaced with their defaults; the trailing
        // null fills the marker parameter.
        return constructor.newInstance(
            conjunctions,
            parts,
            speakRegulations,
            iterateOver,
            trafficTolerance,
            (limit
                ?: throw Util.missingProperty(
                    "limit",
                    "limit",
                    reader,
                )),
            drivingAdvices,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: Traffic?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every key in options order, including null lists; whether nulls reach the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("conjunctions")
        nullableListOfStringAdapter.toJson(writer, value_.conjunctions)
        writer.name("parts")
        nullableListOfNullablePartAdapter.toJson(writer, value_.parts)
        writer.name("speak_regulations")
        nullableListOfStringAdapter.toJson(writer, value_.speakRegulations)
        writer.name("iterate_over")
        intAdapter.toJson(writer, value_.iterateOver)
        writer.name("traffic_tolerance")
        intAdapter.toJson(writer, value_.trafficTolerance)
        writer.name("limit")
        intAdapter.toJson(writer, value_.limit)
        writer.name("driving_advices")
        nullableListOfStringAdapter.toJson(writer, value_.drivingAdvices)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Traffic)"
    }
}
