/*
 * Reads and writes LiveCameraCoord as a JSON object with integer lon and lat fields using Moshi.
 * fromJson records in a bit mask which fields appeared. When both appear it calls the normal
 * constructor. Otherwise it calls the class's default-arguments constructor through reflection and
 * caches that constructor. toJson writes both fields every time.
 */
package com.sysazo.local.navitimedrive.data.livecamera

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

class LiveCameraCoordJsonAdapter(moshi: Moshi) : JsonAdapter<LiveCameraCoord>() {

    /**
     * Option indices 0 and 1 are the branch numbers matched in fromJson, so reordering these names
     * breaks the mapping.
     */
    private val options = JsonReader.Options.of("lon", "lat")

    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "lon")

    /**
     * Looked up on the first object that lacks a field, then reused on later calls.
     */
    @Volatile
    private var constructorRef: Constructor<LiveCameraCoord>? = null

    override fun fromJson(reader: JsonReader): LiveCameraCoord {
        var lon = 0
        var lat = 0
        // A bit stays set for each property missing from the JSON, so its default value is used
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and its mask bit simply stays clear.
            when (reader.selectName(options)) {

                -1 -> {

                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    lon = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "lon",
                        "lon",
                        reader
                    )
                    mask = mask and 1.inv()
                }

                1 -> {
                    lat = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "lat",
                        "lat",
                        reader
                    )
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 has only bits 0 and 1 clear, so both lon and lat were read; for {"lon":5} the mask
        // ends as -2 and the reflective path is taken.
        if (mask == -4) {
            return LiveCameraCoord(
                lon = lon,
                lat = lat
            )
        }
        val localConstructor: Constructor<LiveCameraCoord> = this.constructorRef
            ?: LiveCameraCoord::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The mask tells the constructor which arguments to replace with their defaults, so the 0
        // passed for a missing field is not kept.
        return localConstructor.newInstance(lon, lat, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: LiveCameraCoord?) {

        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("lon")
        intAdapter.toJson(writer, value!!.lon)
        writer.name("lat")
        intAdapter.toJson(writer, value.lat)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LiveCameraCoord)"
}
