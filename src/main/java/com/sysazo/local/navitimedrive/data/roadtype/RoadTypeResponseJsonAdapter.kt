/*
 * Converts RoadTypeResponse to and from JSON with Moshi. The items array goes to a list adapter,
 * which decodes each element as a RoadTypeItem. fromJson tracks with a one-bit mask whether the
 * items key was seen. It then picks either the plain constructor or a reflectively found defaults
 * constructor, cached in constructorRef.
 */
package com.sysazo.local.navitimedrive.data.roadtype

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RoadTypeResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RoadTypeResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("items")

    private val nullableListOfRoadTypeItemAdapter: JsonAdapter<List<RoadTypeItem>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, RoadTypeItem::class.java),
            emptySet(),
            "items"
        )

    @Volatile
    private var constructorRef: Constructor<RoadTypeResponse>? = null

    override fun fromJson(reader: JsonReader): RoadTypeResponse {
        var items: List<RoadTypeItem>? = null
        // Each cleared bit marks a property read from JSON; otherwise the defaults constructor fills it in
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // Unlike the item adapter's fields, a null result here is stored as is and
                    // raises no error.
                    items = nullableListOfRoadTypeItemAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
            }
        }
        reader.endObject()
        // -2 means bit 0 was cleared, so items appeared, even if its value was null. A missing key
        // leaves the mask at -1 and takes the reflective path, whose default is also null.
        return if (mask == -2) {
            RoadTypeResponse(
                items = items
            )
        } else {
            val localConstructor: Constructor<RoadTypeResponse> =
                constructorRef ?: RoadTypeResponse::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // The mask marks items for its default; the trailing null fills Moshi's marker
            // parameter.
            localConstructor.newInstance(
                items,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RoadTypeResponse?) {
        // A null response itself is rejected; callers writing nullable values must wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The items name is always emitted; how a null list is written is left to the list
        // adapter.
        writer.name("items")
        nullableListOfRoadTypeItemAdapter.toJson(writer, value_.items)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RoadTypeResponse)"
}
