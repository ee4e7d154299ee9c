/*
 * Converts UserLocationIconDetail to and from a JSON object with Moshi. fromJson walks the
 * object's keys, matches each against the options table by index, and fills one nullable local per
 * field. It builds the data class only after the whole object is consumed, so all thirteen keys
 * are required and none may be JSON null. toJson writes the same keys in a fixed order from the
 * instance's properties, and both directions share the string and boolean delegates obtained from
 * the Moshi instance given to the constructor.
 */
package com.sysazo.local.navitimedrive.userLocation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class UserLocationIconDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserLocationIconDetail>() {

    /**
     * Position in this list is the index that selectName returns, so it must stay aligned with the
     * when branches 0 to 12 in fromJson; reordering one without the other would store values in
     * the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "itemGroup",
        "new",
        "color",
        "registerTime",
        "itemId",
        "path",
        "imageUrl",
        "iconType",
        "name",
        "canDownload",
        "startTime",
        "endTime",
        "selected"
    )
    /**
     * This adapter is shared by all ten string fields, and the boolean adapter below by the three
     * Boolean ones.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "itemGroup")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "new")

    override fun fromJson(reader: JsonReader): UserLocationIconDetail {
        reader.beginObject()
        // Each local starts as null to mean "not seen yet"; a null still left after the loop marks
        // a missing key.
        var itemGroup: String? = null
        var isNew: Boolean? = null
        var color: String? = null
        var registerTime: String? = null
        var itemId: String? = null
        var path: String? = null
        var imageUrl: String? = null
        var iconType: String? = null
        var name: String? = null
        var canDownload: Boolean? = null
        var startTime: String? = null
        var endTime: String? = null
        var selected: Boolean? = null
        // Keys may arrive in any order, and if a key repeats, the later value overwrites the
        // earlier one.
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unknown key without
            // consuming that name.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here with unexpectedNull instead of leaving the
                    // field unset, because the constructor parameters are non-null.
                    itemGroup = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("itemGroup", "itemGroup", reader)
                }
                1 -> {
                    isNew = booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull("new", "new", reader)
                }
                2 -> {
                    color = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("color", "color", reader)
                }
                3 -> {
                    registerTime = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("registerTime", "registerTime", reader)
                }
                4 -> {
                    itemId = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("itemId", "itemId", reader)
                }
                5 -> {
                    path = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("path", "path", reader)
                }
                6 -> {
                    imageUrl = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("imageUrl", "imageUrl", reader)
                }
                7 -> {
                    iconType = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("iconType", "iconType", reader)
                }
                8 -> {
                    name = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("name", "name", reader)
                }
                9 -> {
                    canDownload = booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull("canDownload", "canDownload", reader)
                }
                10 -> {
                    startTime = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("startTime", "startTime", reader)
                }
                11 -> {
                    endTime = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("endTime", "endTime", reader)
                }
                12 -> {
                    selected = booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull("selected", "selected", reader)
                }
                -1 -> {
                    // Unknown keys such as {"extra": 1} are dropped: the name and its whole value,
                    // nested or not, are skipped so parsing resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader just past this object for the caller.
        reader.endObject()
        // Any key never seen throws missingProperty here; for example, an object that lacks only
        // "selected" parses every other field and then fails.
        return UserLocationIconDetail(
            itemGroup = itemGroup
                ?: throw missingProperty("itemGroup", "itemGroup", reader),
            new = isNew
                ?: throw missingProperty("new", "new", reader),
            color = color
                ?: throw missingProperty("color", "color", reader),
            registerTime = registerTime
                ?: throw missingProperty("registerTime", "registerTime", reader),
            itemId = itemId
                ?: throw missingProperty("itemId", "itemId", reader),
            path = path
                ?: throw missingProperty("path", "path", reader),
            imageUrl = imageUrl
                ?: throw missingProperty("imageUrl", "imageUrl", reader),
            iconType = iconType
                ?: throw missingProperty("iconType", "iconType", reader),
            name = name
                ?: throw missingProperty("name", "name", reader),
            canDownload = canDownload
                ?: throw missingProperty("canDownload", "canDownload", reader),
            startTime = startTime
                ?: throw missingProperty("startTime", "startTime", reader),
            endTime = endTime
                ?: throw missingProperty("endTime", "endTime", reader),
            selected = selected
                ?: throw missingProperty("selected", "selected", reader)
        )
    }

    /**
     * Without nullSafe(), this adapter rejects a null value_ with a NullPointerException instead
     * of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: UserLocationIconDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are emitted in declaration order with every field present and non-null, so the
        // output contains every key that fromJson requires.
        writer.beginObject()
        writer.name("itemGroup")
        stringAdapter.toJson(writer, value_.itemGroup)
        writer.name("new")
        booleanAdapter.toJson(writer, value_.new)
        writer.name("color")
        stringAdapter.toJson(writer, value_.color)
        writer.name("registerTime")
        stringAdapter.toJson(writer, value_.registerTime)
        writer.name("itemId")
        stringAdapter.toJson(writer, value_.itemId)
        writer.name("path")
        stringAdapter.toJson(writer, value_.path)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("iconType")
        stringAdapter.toJson(writer, value_.iconType)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("canDownload")
        booleanAdapter.toJson(writer, value_.canDownload)
        writer.name("startTime")
        stringAdapter.toJson(writer, value_.startTime)
        writer.name("endTime")
        stringAdapter.toJson(writer, value_.endTime)
        writer.name("selected")
        booleanAdapter.toJson(writer, value_.selected)
        writer.endObject()
    }

    /**
     * Gives a fixed label when the adapter is printed or logged.
     */
    override fun toString(): String = "GeneratedJsonAdapter(UserLocationIconDetail)"
}
