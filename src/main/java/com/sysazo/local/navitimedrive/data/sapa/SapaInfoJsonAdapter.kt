/*
 * Converts SapaInfo objects to and from JSON objects with snake_case keys, handing each field to
 * an adapter obtained from the supplied Moshi instance. fromJson reads keys in any order into
 * local variables, then builds SapaInfo once the object closes, and rejects input where id or name
 * is null or absent. toJson writes all seven keys in a fixed order. The options list, the when
 * branches and the SapaInfo constructor arguments must stay aligned field for field.
 */
package com.sysazo.local.navitimedrive.data.sapa

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SapaInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SapaInfo>() {

    /**
     * Position in this list is the index selectName returns, so inserting or reordering names here
     * means renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "ic_id", "name", "parking_status", "large_car_parking_status", "facilities",
        "gas_station"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Reuses String as the target type but without a null check, so JSON null for ic_id simply
     * leaves icId null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "icId")

    private val nullableParkingStatusAdapter: JsonAdapter<ParkingStatus?> =
        moshi.adapter(ParkingStatus::class.java, emptySet(), "parkingStatus")

    /**
     * The list type is requested as a parameterized MutableList of String; a JSON null for
     * facilities yields a null list rather than an empty one.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java, String::class.java
            ), emptySet(), "facilities"
        )

    private val nullableSapaGasStationAdapter: JsonAdapter<SapaGasStation?> =
        moshi.adapter(SapaGasStation::class.java, emptySet(), "gasStation")

    override fun fromJson(reader: JsonReader): SapaInfo {
        reader.beginObject()
        var _id: String? = null
        var _icId: String? = null
        var _name: String? = null
        var _parkingStatus: ParkingStatus? = null
        var _largeCarParkingStatus: ParkingStatus? = null
        var _facilities: List<String>? = null
        var _gasStation: SapaGasStation? = null
        while (reader.hasNext()) {
            // A name not in options returns -1 and its value is skipped; if a key repeats, the
            // later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null for id or name fails here with unexpectedNull, while a key
                // that never appears is caught only after endObject via missingProperty.
                0 -> _id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id", reader
                )

                1 -> _icId = nullableStringAdapter.fromJson(reader)
                2 -> _name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name", "name", reader
                )

                3 -> _parkingStatus = nullableParkingStatusAdapter.fromJson(reader)
                4 -> _largeCarParkingStatus = nullableParkingStatusAdapter.fromJson(reader)
                5 -> _facilities = nullableListOfStringAdapter.fromJson(reader)
                6 -> _gasStation = nullableSapaGasStationAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return SapaInfo(
            _id ?: throw Util.missingProperty("id", "id", reader),
            _icId,
            _name ?: throw Util.missingProperty("name", "name", reader),
            _parkingStatus,
            _largeCarParkingStatus,
            _facilities,
            _gasStation
        )
    }

    override fun toJson(writer: JsonWriter, value: SapaInfo?) {
        // Null input is refused outright; callers that need null support must wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value.id)
        writer.name("ic_id")
        this.nullableStringAdapter.toJson(writer, value.icId)
        writer.name("name")
        this.stringAdapter.toJson(writer, value.name)
        writer.name("parking_status")
        this.nullableParkingStatusAdapter.toJson(writer, value.parkingStatus)
        writer.name("large_car_parking_status")
        this.nullableParkingStatusAdapter.toJson(writer, value.largeCarParkingStatus)
        writer.name("facilities")
        this.nullableListOfStringAdapter.toJson(writer, value.facilities)
        writer.name("gas_station")
        this.nullableSapaGasStationAdapter.toJson(writer, value.gasStation)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SapaInfo)"
}
