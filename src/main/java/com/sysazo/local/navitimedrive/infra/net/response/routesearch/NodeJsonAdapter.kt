/*
 * Maps Node to and from a JSON object with the string keys id and name, both handled by one
 * nullable String adapter from Moshi. Reading builds a bit mask of the keys it saw. If both keys
 * appear, it calls the direct constructor. Otherwise it uses a reflective constructor that is
 * cached after its first lookup.
 */
package com.sysazo.local.navitimedrive.infra.net.response.routesearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NodeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Node>() {
    /**
     * Index 0 is id and index 1 is name, and the branches and mask bits in fromJson follow this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    @Volatile
    private var constructorRef: Constructor<Node>? = null

    override fun fromJson(reader: JsonReader): Node {
        reader.beginObject()
        // Starts with every bit set; clearing bit 0 or 1 marks id or name as read.
        var mask0 = -1
        var id: String? = null
        var name: String? = null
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
            }
        }
        reader.endObject()
        // 0xFFFFFFFC has bits 0 and 1 clear, so both keys were seen. An empty object {} leaves the
        // mask at -1, and both fields get their default of null.
        return if (mask0 == 0xFFFFFFFC.toInt()) {
            Node(
                id = id,
                name = name,
            )
        } else {
            // Reads the volatile field once into a local, so the null check and the call use the
            // same value.
            val constructorOrNull = constructorRef
            if (constructorOrNull != null) {
                constructorOrNull.newInstance(
                    /* id = */ id,
                    /* name = */ name,
                    /* mask0 = */ mask0,
                    /* DefaultConstructorMarker = */ null
                )
            } else {
                val localConstructor = Node::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
                localConstructor.newInstance(
                    /* id = */ id,
                    /* name = */ name,
                    /* mask0 = */ mask0,
                    /* constructorMarker = */ null
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: Node?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    /**
     * 26 matches the length of GeneratedJsonAdapter(Node).
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(")
        append("Node")
        append(')')
    }
}
