/*
 * Reads and writes MyRouteCoordinates as a JSON object with the names coordinates and vias. Both
 * field adapters are taken from the supplied Moshi once, at construction. fromJson collects values
 * into locals and builds the object only at the end, so missing or null fields can be checked
 * there. coordinates may be null or absent, but vias must be present and non-null.
 */
package com.sysazo.local.navitimedrive.data.my

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

/**
 * 座標データ詳細のJSON変換クラス
 */
class MyRouteCoordinatesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MyRouteCoordinates>() {
    /**
     * The order sets the indexes that selectName returns: 0 for coordinates and 1 for vias.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("coordinates", "vias")

    /**
     * The element type is the boxed Double, because generic lists cannot hold primitives, and the
     * last argument is the property name reported in errors.
     */
    private val nullableListOfListOfListOfDoubleAdapter: JsonAdapter<List<List<List<Double>>>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Types.newParameterizedType(
                    List::class.java,
                    Types.newParameterizedType(
                        List::class.java,
                        Double::class.javaObjectType
                    )
                )
            ), emptySet(), "coordinates"
        )

    private val listOfViaSpotAdapter: JsonAdapter<List<ViaSpot>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ViaSpot::class.java
            ),
            emptySet(), "vias"
        )

    override fun fromJson(reader: JsonReader): MyRouteCoordinates {
        var coordinates: List<List<List<Double>>>? = null
        var vias: List<ViaSpot>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a name appears twice, the later value overwrites the earlier one. A JSON null
            // vias fails here, while an absent vias fails after the loop.
            when (reader.selectName(options)) {
                0 -> coordinates = nullableListOfListOfListOfDoubleAdapter.fromJson(reader)
                1 -> vias = listOfViaSpotAdapter.fromJson(reader)
                    ?: throw unexpectedNull("vias", "vias", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MyRouteCoordinates(
            coordinates = coordinates,
            vias = vias ?: throw missingProperty("vias", "vias", reader)
        )
    }

    /**
     * Writes both names in a fixed order, coordinates first.
     */
    override fun toJson(writer: JsonWriter, value_: MyRouteCoordinates?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("coordinates")
        nullableListOfListOfListOfDoubleAdapter.toJson(writer, value_.coordinates)
        writer.name("vias")
        listOfViaSpotAdapter.toJson(writer, value_.vias)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MyRouteCoordinates)"
}
