/*
 * Converts AppealInApp to and from a JSON object whose only key is "appealList". The list is
 * handed to a Moshi adapter for List<Appeal>. There is no mask or reflective constructor here,
 * because the constructor parameter has no default; a missing key simply leaves the list null.
 */
package com.sysazo.local.navitimedrive.data.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AppealInAppJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppealInApp>() {

    private val options: JsonReader.Options = JsonReader.Options.of("appealList")

    /**
     * Kotlin's List is java.util.List at runtime, so a parameterized MutableList<Appeal> type gets
     * the adapter for List<Appeal>.
     */
    private val nullableListOfAppealAdapter: JsonAdapter<List<Appeal>?> =
        moshi.adapter<List<Appeal>?>(
            Types.newParameterizedType(MutableList::class.java, Appeal::class.java),
            emptySet(),
            "appealList"
        )

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("AppealInApp").append(')')
    }

    override fun fromJson(reader: JsonReader): AppealInApp {
        // Stays null both when the key is absent and when its JSON value is null.
        var appealList: List<Appeal>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If the key appears twice, the later value wins.
                    appealList = nullableListOfAppealAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return AppealInApp(
            appealList = appealList
        )
    }

    override fun toJson(
        writer: JsonWriter,
        app: AppealInApp?
    ) {
        // Writing null is refused with a NullPointerException; the nullSafe() wrapper is needed
        // for nullable values.
        if (app == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appealList")
        nullableListOfAppealAdapter.toJson(
            writer,
            app.appealList
        )
        writer.endObject()
    }
}
