/*
 * Reads and writes TrafficMapRegulationInfo as a JSON object with Moshi. fromJson matches each
 * name against a fixed option list and decodes known fields through delegate adapters built in the
 * constructor. It records which fields appeared in a bit mask. When all six fields appear, it
 * calls the plain constructor. Otherwise it passes the mask to the Kotlin defaults constructor,
 * which is looked up by reflection once and then cached. toJson writes all six names in one fixed
 * order through the same delegates.
 */
package com.sysazo.local.navitimedrive.data.trafficmap.accident

import com.sysazo.local.navitimedrive.data.traffic.TrafficCode
import com.sysazo.local.navitimedrive.presentation.evvoto.list.ListWrapFunction
import com.sysazo.local.navitimedrive.presentation.evvoto.list.ValueExtractFunction
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

class TrafficMapRegulationInfoJsonAdapter(moshi: Moshi) : JsonAdapter<TrafficMapRegulationInfo>() {

    /**
     * The order of these names gives the indexes 0 to 5 that selectName returns and that the when
     * branches in fromJson match. Reordering one without the other would assign values to the
     * wrong fields.
     */
    private val options = JsonReader.Options.of(
        "roadName",
        "cause",
        "regulation",
        "direction",
        "pathCodes",
        "startPathCodes"
    )
    private val stringAdapter: JsonAdapter<String> =
        ValueExtractFunction.adapterOf(
            moshi,
            String::class.java,
            "roadName",
            "moshi.adapter(String::cl\u2026ySet(),\n      \"roadName\")"
        )
    /**
     * A single adapter serves both cause and regulation, since both are of type TrafficCode.
     */
    private val nullableTrafficCodeAdapter: JsonAdapter<TrafficCode?> =
        ValueExtractFunction.adapterOf(
            moshi,
            TrafficCode::class.java,
            "cause",
            "moshi.adapter(TrafficCod\u2026ava, emptySet(), \"cause\")"
        )
    private val nullableStringAdapter: JsonAdapter<String?> =
        ValueExtractFunction.adapterOf(
            moshi,
            String::class.java,
            "direction",
            "moshi.adapter(String::cl\u2026 emptySet(), \"direction\")"
        )
    /**
     * Shared by pathCodes and startPathCodes; the element type is given as a parameterized List of
     * String.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        ListWrapFunction.adapterOf(
            moshi,
            Types.newParameterizedType(List::class.java, String::class.java),
            "pathCodes",
            "moshi.adapter(Types.newP\u2026Set(),\n      \"pathCodes\")"
        )

    /**
     * Holds the defaults constructor after the first object with missing fields; it is volatile so
     * that a value set by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<TrafficMapRegulationInfo>? = null

    override fun fromJson(reader: JsonReader): TrafficMapRegulationInfo {
        var roadName: String? = null
        var cause: TrafficCode? = null
        var regulation: TrafficCode? = null
        var direction: String? = null
        var pathCodes: List<String>? = null
        var startPathCodes: List<String>? = null
        // Starts with every bit set. Each field read clears its own bit, from 1 for roadName up to
        // 32 for startPathCodes, so a bit still set means that field was absent.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names not in options are skipped together with their values, so extra JSON
                    // fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for roadName throws, while a missing roadName keeps
                    // bit 1 set and takes its default. If a name repeats, the last value wins.
                    roadName =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "roadName",
                            "roadName",
                            reader
                        )
                    mask = mask and 1.inv()
                }

                1 -> {
                    cause = nullableTrafficCodeAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    regulation = nullableTrafficCodeAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    direction = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    pathCodes = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    startPathCodes = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
            }
        }
        reader.endObject()
        // Every property was present, so no defaults are needed.
        if (mask == -64) {
            return TrafficMapRegulationInfo(
                roadName = roadName!!,
                cause = cause,
                regulation = regulation,
                direction = direction,
                pathCodes = pathCodes,
                startPathCodes = startPathCodes
            )
        }
        // Missing properties are filled in by the synthetic defaults constructor.
        val localConstructor = this.constructorRef
            ?: TrafficMapRegulationInfo::class.java.getDeclaredConstructor(
                String::class.java,
                TrafficCode::class.java,
                TrafficCode::class.java,
                String::class.java,
                List::class.java,
                List::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Example: if only roadName and cause are present, mask is -1 with bits 1 and 2 cleared,
        // which gives -4. Bits 4, 8, 16 and 32 stay set, so regulation, direction, pathCodes and
        // startPathCodes take their defaults. The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            roadName,
            cause,
            regulation,
            direction,
            pathCodes,
            startPathCodes,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: TrafficMapRegulationInfo?) {
        // A null value throws here instead of being written as JSON null.
        Objects.requireNonNull(
            value_,
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        // All six names are written, null fields included, in the same order as options. Whether
        // null fields reach the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("roadName")
        stringAdapter.toJson(writer, value_!!.roadName)
        writer.name("cause")
        nullableTrafficCodeAdapter.toJson(writer, value_.cause)
        writer.name("regulation")
        nullableTrafficCodeAdapter.toJson(writer, value_.regulation)
        writer.name("direction")
        nullableStringAdapter.toJson(writer, value_.direction)
        writer.name("pathCodes")
        nullableListOfStringAdapter.toJson(writer, value_.pathCodes)
        writer.name("startPathCodes")
        nullableListOfStringAdapter.toJson(writer, value_.startPathCodes)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TrafficMapRegulationInfo)"
    }
}
