/*
 * Reads and writes Link as a JSON object keyed id, name and destination. One nullable String
 * adapter handles both strings, and the nested destination goes to the Node adapter supplied by
 * Moshi. fromJson records present keys in a bit mask, then builds Link directly or through a
 * lazily cached reflective constructor. toJson writes all three keys back in the same order.
 */
package com.sysazo.local.navitimedrive.infra.net.response.routesearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LinkJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Link>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "destination")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    /**
     * Resolved through Moshi, so destination is parsed by whichever adapter Moshi supplies for
     * Node.
     */
    private val nullableNodeAdapter: JsonAdapter<Node?> = moshi.adapter(
        Node::class.java,
        emptySet(),
        "destination"
    )

    @Volatile
    private var constructorRef: Constructor<Link>? = null

    override fun fromJson(reader: JsonReader): Link {
        reader.beginObject()
        // Bits 0, 1 and 2 stand for id, name and destination. A repeated key overwrites the
        // earlier value and clears the same bit again.
        var mask0 = -1
        var id: String? = null
        var name: String? = null
        var destination: Node? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    destination = nullableNodeAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF8 means all three keys were read. For {"id":"a"} the mask ends at 0xFFFFFFFE,
        // so the reflective constructor gives name and destination their default of null.
        return if (mask0 == 0xFFFFFFF8.toInt()) {
            Link(
                id = id,
                name = name,
                destination = destination,
            )
        } else {
            val constructorOrNull = constructorRef
            if (constructorOrNull != null) {
                constructorOrNull.newInstance(
                    /* id = */ id,
                    /* name = */ name,
                    /* destination = */ destination,
                    /* mask0 = */ mask0,
                    /* DefaultConstructorMarker = */ null
                )
            } else {
                // Finds the constructor taking the three values, an Int mask and the marker, and
                // caches it so later partial objects skip this lookup.
                val localConstructor = Link::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Node::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
                localConstructor.newInstance(
                    /* id = */ id,
                    /* name = */ name,
                    /* destination = */ destination,
                    /* mask0 = */ mask0,
                    /* constructorMarker = */ null
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: Link?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A null destination is written as JSON null or left out, depending on
        // writer.serializeNulls.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("destination")
        nullableNodeAdapter.toJson(writer, value_.destination)
        writer.endObject()
    }

    /**
     * 26 is exactly the length of GeneratedJsonAdapter(Link).
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(")
        append("Link")
        append(')')
    }
}
