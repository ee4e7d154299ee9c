/*
 * Converts JSON objects to and from TrafficTextRoadInfo with Moshi. fromJson matches each key
 * against a fixed option list and decodes its value with one of the per-type adapters built in the
 * constructor. It clears one mask bit for each property it sees. When every property was present
 * it calls the primary constructor; otherwise it calls the default-argument constructor through
 * reflection, cached in constructorRef. toJson writes all eleven properties back under the same
 * keys.
 */
package com.sysazo.local.navitimedrive.data.traffictext

import com.sysazo.local.navitimedrive.data.traffictext.TrafficTextRoadInfo.TrafficCode
import com.sysazo.local.navitimedrive.data.traffictext.TrafficTextRoadInfo.TrafficPoint
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class TrafficTextRoadInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TrafficTextRoadInfo>() {
    /**
     * Order matters: selectName returns the index in this list, and fromJson's when branches and
     * mask bits use the same indices, so path_codes is 9 and clears bit 9. The snake_case keys map
     * to the pathCodes and startPathCodes properties.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "roadName",
            "from",
            "to",
            "congestion",
            "cause",
            "regulation",
            "direction",
            "time",
            "distance",
            "path_codes",
            "start_path_codes",
        )
    /**
     * This and nullableStringAdapter come from the same String lookup and differ only in declared
     * type. fromJson enforces non-null for roadName itself by throwing on a null result.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "roadName",
        )
    private val nullableTrafficPointAdapter: JsonAdapter<TrafficPoint?> =
        moshi.adapter(
            TrafficPoint::class.java,
            emptySet(),
            "from",
        )
    private val nullableTrafficCodeAdapter: JsonAdapter<TrafficCode?> =
        moshi.adapter(
            TrafficCode::class.java,
            emptySet(),
            "congestion",
        )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "direction",
        )
    /**
     * Shared by time and distance; a JSON null yields null here, which fromJson turns into an
     * exception.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "time",
        )
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?>

    /**
     * Reflective default-argument constructor, looked up on the first decode that lacks a property
     * and reused afterwards. Concurrent first calls may each look it up; volatile makes the stored
     * reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<TrafficTextRoadInfo>? = null

    init {
        // A Class object cannot carry the String type argument, so the List<String> type is built
        // at runtime for the lookup; pathCodes and startPathCodes share the resulting adapter.
        val type: Type = Types.newParameterizedType(List::class.java, String::class.java)
        nullableListOfStringAdapter =
            moshi.adapter(
                type,
                emptySet(),
                "pathCodes",
            )
    }

    override fun toString(): String =
        buildString(41) { append("GeneratedJsonAdapter(").append("TrafficTextRoadInfo").append(')') }

    override fun fromJson(reader: JsonReader): TrafficTextRoadInfo {
        var roadName: String? = null
        var from: TrafficPoint? = null
        var to: TrafficPoint? = null
        var congestion: TrafficCode? = null
        var cause: TrafficCode? = null
        var regulation: TrafficCode? = null
        var direction: String? = null
        // time and distance start at 0 rather than null so that, if absent, a primitive int can
        // still be passed to the reflective constructor. The mask bit left set makes that
        // constructor use its own default instead.
        var time: Int? = 0
        var distance: Int? = 0
        var pathCodes: List<String>? = null
        var startPathCodes: List<String>? = null
        // All bits start set and each property read clears its bit, so after the loop any set bit
        // among the low 11 marks a missing key.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 for a key not in options; name and value are both
                    // skipped, so unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for roadName throws the exception built by unexpectedNull,
                    // naming the property and the JSON key, which here are the same.
                    roadName =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "roadName",
                                "roadName",
                                reader,
                            )
                    // Clears bit 0; the constant for index n has only bit n cleared, e.g.
                    // 0xfffffffd for from.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    from = nullableTrafficPointAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    to = nullableTrafficPointAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    congestion = nullableTrafficCodeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    cause = nullableTrafficCodeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    regulation = nullableTrafficCodeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    direction = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    time =
                        intAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "time",
                                "time",
                                reader,
                            )
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    distance =
                        intAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "distance",
                                "distance",
                                reader,
                            )
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    pathCodes = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                10 -> {
                    startPathCodes = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
            }
        }
        reader.endObject()
        // Equal only if bits 0 through 10 are all cleared, i.e. every key appeared. Example: an
        // object missing only direction leaves bit 6 set, giving 0xfffff840, which goes to the
        // reflective path.
        if (mask0 == 0xfffff800.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return TrafficTextRoadInfo(
                roadName = roadName as String,
                from = from,
                to = to,
                congestion = congestion,
                cause = cause,
                regulation = regulation,
                direction = direction,
                time = time as Int,
                distance = distance as Int,
                pathCodes = pathCodes,
                startPathCodes = startPathCodes,
            )
        } else {
            // Some properties were absent; the synthetic constructor fills in their defaults from the mask.
            val localConstructor: Constructor<TrafficTextRoadInfo> =
                constructorRef ?: TrafficTextRoadInfo::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        TrafficPoint::class.java,
                        TrafficPoint::class.java,
                        TrafficCode::class.java,
                        TrafficCode::class.java,
                        TrafficCode::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        List::class.java,
                        List::class.java,
                        Integer.TYPE,
                        DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }
            // The trailing arguments are the mask, telling the constructor which parameters to
            // replace with their defaults, and null for the marker parameter, which only selects
            // this constructor's signature.
            return localConstructor.newInstance(
                roadName,
                from,
                to,
                congestion,
                cause,
                regulation,
                direction,
                time,
                distance,
                pathCodes,
                startPathCodes,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: TrafficTextRoadInfo?,
    ) {
        // A null top-level value is refused; callers wanting null output must wrap the adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("roadName")
        stringAdapter.toJson(writer, value.roadName)
        writer.name("from")
        nullableTrafficPointAdapter.toJson(writer, value.from)
        writer.name("to")
        nullableTrafficPointAdapter.toJson(writer, value.to)
        writer.name("congestion")
        nullableTrafficCodeAdapter.toJson(writer, value.congestion)
        writer.name("cause")
        nullableTrafficCodeAdapter.toJson(writer, value.cause)
        writer.name("regulation")
        nullableTrafficCodeAdapter.toJson(writer, value.regulation)
        writer.name("direction")
        nullableStringAdapter.toJson(writer, value.direction)
        writer.name("time")
        intAdapter.toJson(writer, value.time)
        writer.name("distance")
        intAdapter.toJson(writer, value.distance)
        // Keys are written in the same snake_case form that fromJson reads, so the output can be
        // read back by this adapter.
        writer.name("path_codes")
        nullableListOfStringAdapter.toJson(writer, value.pathCodes)
        writer.name("start_path_codes")
        nullableListOfStringAdapter.toJson(writer, value.startPathCodes)
        writer.endObject()
    }
}
