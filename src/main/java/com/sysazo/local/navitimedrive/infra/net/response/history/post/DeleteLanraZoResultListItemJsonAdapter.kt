/*
 * Converts DeleteLanraZoResultListItem objects to and from JSON objects with the keys lon,
 * isMergeSuccess, lat and key, using Moshi. fromJson reads the keys in any order and records in a
 * bit mask which of them appeared. It then calls the plain constructor, or a reflective
 * constructor that fills absent fields with their defaults. toJson writes all four keys in one
 * fixed order. The reflective constructor is looked up the first time it is needed and cached for
 * later reads.
 */
package com.sysazo.local.navitimedrive.infra.net.response.history.post

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeleteLanraZoResultListItemJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteLanraZoResultListItem>() {
    /**
     * Volatile so that a constructor cached by one thread is seen by the others; a race between
     * threads only repeats the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<DeleteLanraZoResultListItem>? = null

    /**
     * The order of these keys sets the indexes that selectName returns, so branches 0 to 3 in
     * fromJson must match this list.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("lon", "isMergeSuccess", "lat", "key")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "lon")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType, emptySet(), "isMergeSuccess")

    override fun fromJson(reader: JsonReader): DeleteLanraZoResultListItem {
        // Each cleared bit marks a field that was present in the JSON.
        var mask0 = -1
        var lon: String? = null
        var isMergeSuccess: Boolean? = null
        var lat: String? = null
        var key: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1, and the key and its value are skipped; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    lon = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    isMergeSuccess = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    lat = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    key = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all four low bits cleared, -1 and not 0xF is -16, so every key was present and no
        // defaults are needed.
        if (mask0 == -16) {
            return DeleteLanraZoResultListItem(
                lon = lon,
                isMergeSuccess = isMergeSuccess,
                lat = lat,
                key = key,
            )
        }
        // Missing fields are filled in by the constructor's default values.
        val localConstructor: Constructor<DeleteLanraZoResultListItem> = this.constructorRef
            ?: DeleteLanraZoResultListItem::class.java.getDeclaredConstructor(
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Example: JSON with only lon and key leaves a mask of -10, with bits 1 and 2 still set,
        // so isMergeSuccess and lat take their defaults; the trailing null fills the marker
        // parameter.
        return localConstructor.newInstance(lon, isMergeSuccess, lat, key, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: DeleteLanraZoResultListItem?) {
        if (value == null) {
            throw NullPointerException("""value_ was null! Wrap in .nullSafe() to write nullable values.""")
        }
        writer.beginObject()
        writer.name("lon")
        // Null fields are passed to the nullable adapter as JSON null rather than skipped here.
        nullableStringAdapter.toJson(writer, value.lon)
        writer.name("isMergeSuccess")
        nullableBooleanAdapter.toJson(writer, value.isMergeSuccess)
        writer.name("lat")
        nullableStringAdapter.toJson(writer, value.lat)
        writer.name("key")
        nullableStringAdapter.toJson(writer, value.key)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("DeleteLanraZoResultListItem").append(')')
    }
}
