/*
 * Reads and writes ShapeCoordinates as a JSON object with from, to and myRouteCoordinates keys,
 * using Moshi adapters for the list types. Reading stores each known key in a nullable local and
 * skips unknown keys. It then builds the object from from and to, and replaces myRouteCoordinates
 * only when the JSON held one. Writing always emits all three keys in a fixed order.
 */
package com.sysazo.local.navitimedrive.data.my

import com.squareup.moshi.JsonDataException

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class ShapeCoordinatesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ShapeCoordinates>() {

    /**
     * The position of each name in this list is the index selectName returns, so the when branches
     * 0, 1 and 2 depend on this order, and -1 means the name is not listed here.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("from", "to", "myRouteCoordinates")

    private val listOfDoubleAdapter: JsonAdapter<List<Double>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Double::class.javaObjectType),
            emptySet(), "from"
        )

    private val listOfListOfDoubleAdapter: JsonAdapter<List<List<Double>>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, Types.newParameterizedType(List::class.java, Double::class.javaObjectType)
        ), emptySet(), "myRouteCoordinates"
    )

    override fun fromJson(reader: JsonReader): ShapeCoordinates {
        reader.beginObject()
        var from: List<Double>? = null
        var to: List<Double>? = null
        var myRouteCoordinates: List<List<Double>>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here instead of leaving the field unset, and a
                    // repeated key overwrites the earlier value.
                    from = listOfDoubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "from",
                        "from",
                        reader
                    )
                }

                1 -> {
                    to = listOfDoubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "to",
                        "to",
                        reader
                    )
                }

                2 -> {
                    myRouteCoordinates =
                        listOfListOfDoubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "myRouteCoordinates",
                            "myRouteCoordinates",
                            reader
                        )
                }

                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // JSON do not make the read fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing from or to throws; for example, {"from":[1.0,2.0]} fails on to.
        return ShapeCoordinates(
            from = from ?: throw Util.missingProperty("from", "from", reader),
            to = to ?: throw Util.missingProperty("to", "to", reader)
        ).apply {
            // Without a myRouteCoordinates key, the default listOf(from, to) from the constructor
            // stays in place. A key that is present replaces it, even when its contents disagree
            // with from and to.
            this.myRouteCoordinates = myRouteCoordinates ?: this.myRouteCoordinates
        }
    }

    override fun toJson(writer: JsonWriter, value: ShapeCoordinates?) {
        if (value == null) {
            // Null values are rejected here, so callers that need to write nulls must use the
            // nullSafe wrapper named in the message.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("from")
        listOfDoubleAdapter.toJson(writer, value.from)
        writer.name("to")
        listOfDoubleAdapter.toJson(writer, value.to)
        writer.name("myRouteCoordinates")
        listOfListOfDoubleAdapter.toJson(writer, value.myRouteCoordinates)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ShapeCoordinates)"
    }
}
