/*
 * Converts CallingAt to and from JSON objects with Moshi, handing each value to a nullable String
 * or List<String> adapter obtained when the adapter is built. fromJson walks the object's members,
 * matches keys through a prebuilt options table, ignores unknown keys and records in a bitmask
 * which of the five fields it saw. If every field was seen it calls the normal constructor;
 * otherwise it calls the Kotlin defaults constructor, found by reflection and cached, so missing
 * fields take their declared defaults. toJson writes all five keys in a fixed order.
 */
package com.sysazo.local.navitimedrive.infra.net.response.routesearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CallingAtJsonAdapter(moshi: Moshi) : JsonAdapter<CallingAt>() {
    /**
     * selectName returns the index into this list, so the order must match the when branches
     * below: node_id is 0 and from_time is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "node_id",
        "name",
        "node_types",
        "to_time",
        "from_time"
    )

    /**
     * One adapter serves all four String fields, for both reading and writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "nodeId"
    )

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java
            ),
            emptySet(),
            "nodeTypes"
        )

    /**
     * The reflective constructor lookup is cached after its first use; volatile makes a stored
     * value visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<CallingAt>? = null

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader): CallingAt {
        var nodeId: String? = null
        var name: String? = null
        var node_types: List<String>? = null
        var to_time: String? = null
        var from_time: String? = null
        reader.beginObject()
        // All bits start set, and each field that is read clears its own bit, so a bit still set
        // means that key was missing.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its value, so extra members in the
                    // response do no harm.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    nodeId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    node_types = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    to_time = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    from_time = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
            }
        }

        reader.endObject()
        // -32 is -1 with the low five bits cleared, meaning every key appeared, even if its JSON
        // value was null.
        return if (mask0 == -32) {
            CallingAt(
                nodeId,
                name,
                node_types,
                to_time,
                from_time
            )
        } else {
            val constructorRef = constructorRef
            val constructor = constructorRef ?: CallingAt::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // With only node_id and name present, mask0 is -4, so bits 4, 8 and 16 stay set and
            // tell the constructor to use defaults for the last three parameters.
            constructor.newInstance(
                nodeId,
                name,
                node_types,
                to_time,
                from_time,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CallingAt?) {
        // A null value is rejected here; callers that need null output must wrap the adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("node_id")
        nullableStringAdapter.toJson(writer, value.nodeId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("node_types")
        nullableListOfStringAdapter.toJson(writer, value.nodeTypes)
        writer.name("to_time")
        nullableStringAdapter.toJson(writer, value.toTime)
        writer.name("from_time")
        nullableStringAdapter.toJson(writer, value.fromTime)
        writer.endObject()
    }

    override fun toString(): String {

        return "GeneratedJsonAdapter(CallingAt)"
    }
}
