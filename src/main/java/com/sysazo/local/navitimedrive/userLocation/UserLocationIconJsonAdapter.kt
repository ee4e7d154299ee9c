/*
 * Converts UserLocationIcon to and from a JSON object whose single required key, "list", holds an
 * array decoded element by element through the adapter Moshi supplies for UserLocationIconData.
 * fromJson ignores other keys and fails if "list" is absent or null; toJson writes only that key.
 */
package com.sysazo.local.navitimedrive.userLocation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class UserLocationIconJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserLocationIcon>() {

    private val options: JsonReader.Options = JsonReader.Options.of("list")
    /**
     * The element type is built with Types.newParameterizedType so that Moshi resolves an adapter
     * for the generic list type, which type erasure would otherwise hide.
     */
    private val listAdapter: JsonAdapter<List<UserLocationIconData>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                UserLocationIconData::class.java
            ), emptySet(), "list"
        )

    override fun fromJson(reader: JsonReader): UserLocationIcon {
        var list: List<UserLocationIconData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    list = listAdapter.fromJson(reader)
                        ?: throw unexpectedNull("list", "list", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty array is accepted and yields an empty list; only a missing key throws here.
        return UserLocationIcon(
            list ?: throw missingProperty("list", "list", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UserLocationIcon?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        listAdapter.toJson(writer, value.list)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UserLocationIcon)"
    }
}
