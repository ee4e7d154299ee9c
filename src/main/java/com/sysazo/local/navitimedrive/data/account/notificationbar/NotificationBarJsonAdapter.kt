/*
 * Converts NotificationBar to and from JSON. fromJson gathers the five fields into nullable locals
 * and fails at once if a present key holds JSON null. After the object closes, it fails if any
 * field never appeared, and it builds the object only when all five are set. Area values go
 * through the adapter Moshi supplies for NotificationBarArea, and toJson writes the fields in the
 * same order as options.
 */
package com.sysazo.local.navitimedrive.data.account.notificationbar

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * @see NotificationBar
 */
class NotificationBarJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotificationBar>() {
    /**
     * Positions 0 to 4 are the cases in fromJson's when; reordering these names without changing
     * the branches would store values in the wrong locals.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "url",
        "forwardUrl",
        "forceDisplay",
        "notificationId",
        "area"
    )
    /**
     * This one String adapter serves url, forwardUrl and notificationId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "forceDisplay")
    private val notificationBarAreaAdapter: JsonAdapter<NotificationBarArea> = moshi.adapter(NotificationBarArea::class.java, emptySet(), "area")

    override fun toString() = "GeneratedJsonAdapter(NotificationBar)"

    override fun fromJson(reader: JsonReader): NotificationBar {
        var url: String? = null
        var forwardUrl: String? = null
        var forceDisplay: Boolean? = null
        var notificationId: String? = null
        var area: NotificationBarArea? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    url = stringAdapter.fromJson(reader)
                    // A key that is present but holds null fails here, with the exception that
                    // unexpectedNull builds from the field name and the reader; a key that is
                    // absent is caught only after the loop.
                    if (url == null) {
                        throw unexpectedNull("url", "url", reader)
                    }
                }
                1 -> {
                    forwardUrl = stringAdapter.fromJson(reader)
                    if (forwardUrl == null) {
                        throw unexpectedNull("forwardUrl", "forwardUrl", reader)
                    }
                }
                2 -> {
                    forceDisplay = booleanAdapter.fromJson(reader)
                    if (forceDisplay == null) {
                        throw unexpectedNull("forceDisplay", "forceDisplay", reader)
                    }
                }
                3 -> {
                    notificationId = stringAdapter.fromJson(reader)
                    if (notificationId == null) {
                        throw unexpectedNull("notificationId", "notificationId", reader)
                    }
                }
                4 -> {
                    area = notificationBarAreaAdapter.fromJson(reader)
                    if (area == null) {
                        throw unexpectedNull("area", "area", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in field order, so only the first missing field is reported; for example,
        // an object with url, forwardUrl, forceDisplay and notificationId but no area fails here
        // with missingProperty for area.
        if (url == null) {
            throw missingProperty("url", "url", reader)
        } else if (forwardUrl == null) {
            throw missingProperty("forwardUrl", "forwardUrl", reader)
        } else if (forceDisplay == null) {
            throw missingProperty("forceDisplay", "forceDisplay", reader)
        } else if (notificationId == null) {
            throw missingProperty("notificationId", "notificationId", reader)
        } else if (area == null) {
            throw missingProperty("area", "area", reader)
        } else {
            // Every local is known to be non-null in this branch, so smart casts let them fill the
            // constructor's non-null parameters.
            return NotificationBar(
                url = url,
                forwardUrl = forwardUrl,
                forceDisplay = forceDisplay,
                notificationId = notificationId,
                area = area
            )
        }
    }

    /**
     * Rejects a null top-level value instead of writing a JSON null.
     */
    override fun toJson(writer: JsonWriter, value: NotificationBar?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The fields are written in options order, and area is written as a nested object by its
        // own adapter.
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("forwardUrl")
        stringAdapter.toJson(writer, value.forwardUrl)
        writer.name("forceDisplay")
        booleanAdapter.toJson(writer, value.forceDisplay)
        writer.name("notificationId")
        stringAdapter.toJson(writer, value.notificationId)
        writer.name("area")
        notificationBarAreaAdapter.toJson(writer, value.area)
        writer.endObject()
    }
}
