/*
 * Converts an Items<T> to and from a JSON object with one "items" field holding a list of T. The
 * constructor builds the List<T> type from the single type argument and gets its adapter once.
 * fromJson and toJson handle only the enclosing object and field name, and pass the list itself to
 * that adapter.
 */
package com.sysazo.local.navitimedrive.infra.net.response

import com.sysazo.local.navitimedrive.presentation.evvoto.list.ListWrapFunction
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class ItemsJsonAdapter<T : Any>(
    moshi: Moshi,
    types: Array<Type>
) : JsonAdapter<Items<T>>() {

    /**
     * Exactly one type argument is needed, since types[0] supplies the list's element type.
     */
    init {
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received " + types.size
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("items")

    private val listOfTNullableAnyAdapter: JsonAdapter<List<T>> =
        ListWrapFunction.adapterOf(
            moshi,
            Types.newParameterizedType(List::class.java, types[0]),
            "items",
            "moshi.adapter(Types.newP…0]), emptySet(), \"items\")"
        )

    override fun fromJson(reader: JsonReader): Items<T> {
        reader.beginObject()

        var items: List<T>? = null

        while (reader.hasNext()) {
            // selectName gives 0 for "items" and -1 for any other name, whose name and value are
            // both skipped so unknown fields are ignored.
            when (reader.selectName(options)) {
                0 -> {
                    items = listOfTNullableAnyAdapter.fromJson(reader)
                    if (items == null) {
                        throw Util.unexpectedNull("items", "items", reader)
                    }

                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // A JSON null was already rejected in the loop, so null here means the key never appeared.
        if (items == null) {
            throw Util.missingProperty("items", "items", reader)
        }

        return Items(items)
    }

    override fun toJson(writer: JsonWriter, value_: Items<T>?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("items")
        listOfTNullableAnyAdapter.toJson(writer, value_.items)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Items)"
    }
}
