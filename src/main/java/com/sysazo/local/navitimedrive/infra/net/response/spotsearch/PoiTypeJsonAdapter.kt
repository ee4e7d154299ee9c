/*
 * Converts PoiType to and from a JSON object whose only known key is name. fromJson walks the
 * object's keys and clears a bit in a mask when name is seen. It then builds PoiType either
 * directly or through a cached constructor that applies defaults. toJson writes name through the
 * same nullable string adapter.
 */
package com.sysazo.local.navitimedrive.infra.net.response.spotsearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PoiTypeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PoiType>() {
    /**
     * selectName returns index 0 for the key name and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    /**
     * Caches the defaults constructor after its first lookup; if two threads race here, the lookup
     * only runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<PoiType>? = null

    override fun fromJson(reader: JsonReader): PoiType {
        var name: String? = null
        // Each set bit marks a missing field, and -1 marks every field as missing. {"name":"a"}
        // leaves -2 (bit 0 cleared), while {} leaves -1.
        var localMask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 0b1.inv()
                }
                -1 -> {
                    // Unknown keys and their values are consumed and dropped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field present: the plain constructor suffices; otherwise the synthetic one applies defaults.
        if (localMask == 0b1.inv()) {
            return PoiType(
                          name
            )
        }
        // Takes name, the mask and the marker type, and is looked up only when name was absent.
        val localConstructorRef: Constructor<PoiType> = constructorRef
            ?: PoiType::class.java.getDeclaredConstructor(String::class.java,
                    kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        constructorRef = it
            }
        // Bit 0 still set makes the constructor use name's default of null.
        return localConstructorRef.newInstance(
          /* 0 */name,
          /* 1 */localMask,
          /* 2 */null
        )
    }

    override fun toJson(writer: JsonWriter, value: PoiType?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    /**
     * The capacity of 35 presizes the builder for this fixed text.
     */
    public override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("PoiType").append(')')
    }
}
