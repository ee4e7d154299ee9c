/*
 * Converts FullMapLiveCameraListResult to and from a JSON object with seven list-valued keys, all
 * read and written through one shared adapter for List<TrafficMapLiveCamera>. Reading starts every
 * field as null, fills only the keys that appear, and skips unknown ones. It never fails on an
 * absent or null key, so a missing key and an explicit null give the same result. Writing passes
 * all seven lists, null or not, to the shared adapter in the same fixed order.
 */
package com.sysazo.local.navitimedrive.infra.net.response.trafficmap.livecamera

import com.sysazo.local.navitimedrive.data.trafficmap.livecamera.TrafficMapLiveCamera
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FullMapLiveCameraListResultJsonAdapter(moshi: Moshi) : JsonAdapter<FullMapLiveCameraListResult>() {

    /**
     * Position in this list is the index selectName returns; keep it in step with the when in
     * fromJson, where kitakyushu is 5 and fukuoka is 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "zenkoku", "shutoko", "nagoya", "hanshin",
        "hiroshima", "kitakyushu", "fukuoka",
    )

    /**
     * One adapter serves all seven keys because they share a type. Its result is nullable, so no
     * null check follows each read, unlike the required fields in SapaInfoItemJsonAdapter.
     */
    private val nullableListOfTrafficMapLiveCameraAdapter: JsonAdapter<List<TrafficMapLiveCamera>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, TrafficMapLiveCamera::class.java),
            emptySet(),
            "zenkoku",
        )

    override fun fromJson(reader: JsonReader): FullMapLiveCameraListResult {
        var zenkoku: List<TrafficMapLiveCamera>? = null
        var shutoko: List<TrafficMapLiveCamera>? = null
        var nagoya: List<TrafficMapLiveCamera>? = null
        var hanshin: List<TrafficMapLiveCamera>? = null
        var hiroshima: List<TrafficMapLiveCamera>? = null
        var kitakyushu: List<TrafficMapLiveCamera>? = null
        var fukuoka: List<TrafficMapLiveCamera>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For example, {"nagoya":[...],"other":1} fills only nagoya through index 2, takes the
            // -1 branch for other, and leaves the remaining six fields null.
            when (reader.selectName(options)) {
                0 -> zenkoku = nullableListOfTrafficMapLiveCameraAdapter.fromJson(reader)
                1 -> shutoko = nullableListOfTrafficMapLiveCameraAdapter.fromJson(reader)
                2 -> nagoya = nullableListOfTrafficMapLiveCameraAdapter.fromJson(reader)
                3 -> hanshin = nullableListOfTrafficMapLiveCameraAdapter.fromJson(reader)
                4 -> hiroshima = nullableListOfTrafficMapLiveCameraAdapter.fromJson(reader)
                5 -> kitakyushu = nullableListOfTrafficMapLiveCameraAdapter.fromJson(reader)
                6 -> fukuoka = nullableListOfTrafficMapLiveCameraAdapter.fromJson(reader)
                -1 -> {
                    // Both the unknown name and its whole value must be consumed; otherwise the
                    // next hasNext or selectName call would land in the middle of that value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return FullMapLiveCameraListResult(
            zenkoku = zenkoku,
            shutoko = shutoko,
            nagoya = nagoya,
            hanshin = hanshin,
            hiroshima = hiroshima,
            kitakyushu = kitakyushu,
            fukuoka = fukuoka,
        )
    }

    /**
     * A null result object is rejected outright, although each list inside it may still be null.
     */
    override fun toJson(writer: JsonWriter, value: FullMapLiveCameraListResult?) {
        val nonNullValue = value
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("zenkoku")
        nullableListOfTrafficMapLiveCameraAdapter.toJson(writer, nonNullValue.zenkoku)
        writer.name("shutoko")
        nullableListOfTrafficMapLiveCameraAdapter.toJson(writer, nonNullValue.shutoko)
        writer.name("nagoya")
        nullableListOfTrafficMapLiveCameraAdapter.toJson(writer, nonNullValue.nagoya)
        writer.name("hanshin")
        nullableListOfTrafficMapLiveCameraAdapter.toJson(writer, nonNullValue.hanshin)
        writer.name("hiroshima")
        nullableListOfTrafficMapLiveCameraAdapter.toJson(writer, nonNullValue.hiroshima)
        writer.name("kitakyushu")
        nullableListOfTrafficMapLiveCameraAdapter.toJson(writer, nonNullValue.kitakyushu)
        writer.name("fukuoka")
        nullableListOfTrafficMapLiveCameraAdapter.toJson(writer, nonNullValue.fukuoka)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FullMapLiveCameraListResult)"
}
