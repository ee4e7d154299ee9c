/*
 * Converts CheckInListSavedResponse to and from JSON with Moshi. fromJson walks the object's keys
 * once and matches each against the fixed options table. It hands each value to one of two list
 * adapters, both built once from the Moshi instance in the constructor. toJson writes the three
 * keys back in fixed order. Because every field is nullable, no key is required.
 */
package com.sysazo.local.navitimedrive.infra.net.response.travel.rally

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CheckInListSavedResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CheckInListSavedResponse>() {

    /**
     * The indices in this table (0 success_list, 1 error_list, 2 is_complete_list) are the cases
     * matched in fromJson, so any reordering of names here must be mirrored there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success_list", "error_list",
        "is_complete_list")

    /**
     * Shared by success_list and error_list, which both hold ResultList elements.
     */
    private val nullableListOfResultListAdapter: JsonAdapter<List<ResultList>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ResultList::class.java),
            emptySet(), "successList")

    private val nullableListOfCompleteListAdapter: JsonAdapter<List<CompleteList>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CompleteList::class.java),
            emptySet(), "completeList")

    override fun fromJson(reader: JsonReader): CheckInListSavedResponse {
        var successList: List<ResultList>? = null
        var errorList: List<ResultList>? = null
        var completeList: List<CompleteList>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, and a JSON null yields a null list.
                0 -> successList = nullableListOfResultListAdapter.fromJson(reader)
                1 -> errorList = nullableListOfResultListAdapter.fromJson(reader)
                2 -> completeList = nullableListOfCompleteListAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are consumed name and value together, so the reader stays
                    // positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CheckInListSavedResponse(
            successList = successList,
            errorList = errorList,
            completeList = completeList
        )
    }

    override fun toJson(writer: JsonWriter, value: CheckInListSavedResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success_list")
        nullableListOfResultListAdapter.toJson(writer, value.successList)
        writer.name("error_list")
        nullableListOfResultListAdapter.toJson(writer, value.errorList)
        writer.name("is_complete_list")
        nullableListOfCompleteListAdapter.toJson(writer, value.completeList)
        writer.endObject()
    }

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("CheckInListSavedResponse").append(')')
    }
}
