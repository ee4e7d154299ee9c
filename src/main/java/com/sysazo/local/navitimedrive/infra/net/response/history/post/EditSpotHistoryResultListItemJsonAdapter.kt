/*
 * Converts between JSON objects and EditSpotHistoryResultListItem for Moshi. fromJson reads the
 * five known keys in any order through two shared delegate adapters and records in a bit mask
 * which keys appeared. It then builds the object with the plain constructor, or with a
 * reflectively found constructor that applies the class's defaults when a key was absent. toJson
 * writes all five keys back in a fixed order.
 */
package com.sysazo.local.navitimedrive.infra.net.response.history.post

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EditSpotHistoryResultListItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EditSpotHistoryResultListItem>() {

    /**
     * The index in this list is the value selectName returns, so the branches in fromJson depend
     * on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "isDeleteAll",
        "lon",
        "isMergeSuccess",
        "lat",
        "key"
    )

    /**
     * Shared by isDeleteAll and isMergeSuccess, and requested for the boxed Boolean type because
     * both fields are nullable.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isDeleteAll"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "lon"
    )

    /**
     * Filled lazily on the first partial object; concurrent first calls may each do the lookup,
     * and whichever is stored last is kept.
     */
    @Volatile
    private var constructorRef: Constructor<EditSpotHistoryResultListItem>? = null

    override fun toString(): String = "GeneratedJsonAdapter(EditSpotHistoryResultListItem)"

    override fun fromJson(reader: JsonReader): EditSpotHistoryResultListItem {
        var isDeleteAll: Boolean? = null
        var lon: String? = null
        var isMergeSuccess: Boolean? = null
        var lat: String? = null
        var key: String? = null
        // Each cleared bit marks a field that was present in the JSON
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped; a repeated key overwrites the earlier value
            // while its bit stays cleared.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null still clears the bit, so that field gets null rather
                    // than the constructor default.
                    isDeleteAll = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    lon = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    isMergeSuccess = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    lat = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    key = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All five fields present
        if (mask == -32) {
            // -32 is -1 with its low five bits cleared, one bit per field.
            return EditSpotHistoryResultListItem(isDeleteAll, lon, isMergeSuccess, lat, key)
        }
        // Some fields missing: use the synthetic constructor that applies the defaults
        val constructor = constructorRef ?: EditSpotHistoryResultListItem::class.java.getDeclaredConstructor(
            Boolean::class.javaObjectType,
            String::class.java,
            Boolean::class.javaObjectType,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // Set bits tell the constructor which parameters get defaults; with lat and key absent,
        // mask ends at -8, so bits 8 and 16 stay set. The trailing null fills the marker
        // parameter.
        return constructor.newInstance(isDeleteAll, lon, isMergeSuccess, lat, key, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: EditSpotHistoryResultListItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("isDeleteAll")
        // A null property is still handed to the adapter, so whether its name is written depends
        // on the writer's serializeNulls setting.
        nullableBooleanAdapter.toJson(writer, value_.isDeleteAll)

        writer.name("lon")
        nullableStringAdapter.toJson(writer, value_.lon)

        writer.name("isMergeSuccess")
        nullableBooleanAdapter.toJson(writer, value_.isMergeSuccess)

        writer.name("lat")
        nullableStringAdapter.toJson(writer, value_.lat)

        writer.name("key")
        nullableStringAdapter.toJson(writer, value_.key)

        writer.endObject()
    }
}
