/*
 * Reads and writes LiveCameraSpotData field by field with Moshi. fromJson matches each key against
 * the options table by index. It decodes the value with a delegate adapter built once in the
 * constructor. The object is built only after the whole JSON object is read, and it throws if any
 * of the six non-null fields is null or absent. toJson writes all nine keys in a fixed order,
 * handing null values of the three nullable fields to their delegates.
 */
package com.sysazo.local.navitimedrive.data.livecamera

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Objects

internal class LiveCameraSpotDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LiveCameraSpotData>() {
    /**
     * selectName returns the position of the matched key in this list, from 0 for coord to 8 for
     * direction, so the order must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "coord",
        "id",
        "location",
        "name",
        "road",
        "road_type",
        "images",
        "videos",
        "direction"
    )
    /**
     * The last argument only names the field in error messages, and no qualifier annotations are
     * passed.
     */
    private val liveCameraCoordAdapter: JsonAdapter<LiveCameraCoord> =
        moshi.adapter(LiveCameraCoord::class.java, emptySet(), "coord")
    /**
     * This one non-null String adapter serves id, location, name, road and road_type, though it is
     * requested under the name id.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * The List type is built at runtime so the element type reaches Moshi, which a raw List class
     * would lose.
     */
    private val nullableListOfLiveCameraImageAdapter: JsonAdapter<List<LiveCameraImage>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, LiveCameraImage::class.java),
            emptySet(),
            "images"
        )
    private val nullableListOfLiveCameraVideoAdapter: JsonAdapter<List<LiveCameraVideo>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, LiveCameraVideo::class.java),
            emptySet(),
            "videos"
        )
    /**
     * Same String type as stringAdapter but declared nullable, so a JSON null for direction is
     * accepted instead of failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "direction")

    override fun toString(): String =
        buildString { append("GeneratedJsonAdapter(").append("LiveCameraSpotData").append(')') }

    /**
     * Locals start null so an absent key can be detected after the loop, and a duplicate key
     * simply overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): LiveCameraSpotData {
        reader.beginObject()
        var coord: LiveCameraCoord? = null
        var id: String? = null
        var location: String? = null
        var name: String? = null
        var road: String? = null
        var roadType: String? = null
        var images: List<LiveCameraImage>? = null
        var videos: List<LiveCameraVideo>? = null
        var direction: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required field fails here at once, while a key that never
                // appears is caught later by missingProperty.
                0 -> coord = liveCameraCoordAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("coord", "coord", reader)
                1 -> id = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("id", "id", reader)
                2 -> location = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("location", "location", reader)
                3 -> name = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("name", "name", reader)
                4 -> road = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("road", "road", reader)
                5 -> roadType = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("roadType", "road_type", reader)
                // The nullable fields keep JSON null as null, and they stay null when the key is
                // absent.
                6 -> images = nullableListOfLiveCameraImageAdapter.fromJson(reader)
                7 -> videos = nullableListOfLiveCameraVideoAdapter.fromJson(reader)
                8 -> direction = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are checked in order, so input holding only coord and id throws
        // missingProperty for location first.
        return LiveCameraSpotData(
            coord = coord ?: throw Util.missingProperty("coord", "coord", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            location = location ?: throw Util.missingProperty("location", "location", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            road = road ?: throw Util.missingProperty("road", "road", reader),
            roadType = roadType ?: throw Util.missingProperty("roadType", "road_type", reader),
            images = images,
            videos = videos,
            direction = direction
        )
    }

    /**
     * value is nullable in the signature but must not be null, and writing null requires wrapping
     * this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: LiveCameraSpotData?) {
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("coord")
        liveCameraCoordAdapter.toJson(writer, value!!.coord)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("location")
        stringAdapter.toJson(writer, value.location)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("road")
        stringAdapter.toJson(writer, value.road)
        writer.name("road_type")
        stringAdapter.toJson(writer, value.roadType)
        writer.name("images")
        nullableListOfLiveCameraImageAdapter.toJson(writer, value.images)
        writer.name("videos")
        nullableListOfLiveCameraVideoAdapter.toJson(writer, value.videos)
        writer.name("direction")
        nullableStringAdapter.toJson(writer, value.direction)
        writer.endObject()
    }
}
