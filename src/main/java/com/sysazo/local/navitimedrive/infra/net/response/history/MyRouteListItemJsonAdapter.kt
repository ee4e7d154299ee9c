/*
 * Reads and writes MyRouteListItem as a JSON object with seven optional keys, using Moshi.
 * fromJson walks the object once, stores each known key's value and clears a matching bit in a
 * mask. If all seven keys appeared, it builds the item through the primary constructor. Otherwise
 * it uses Kotlin's default-argument constructor, which is found by reflection and cached. toJson
 * writes all seven keys in a fixed order. The two nested adapters and the cached constructor are
 * the only state kept between calls.
 */
package com.sysazo.local.navitimedrive.infra.net.response.history

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MyRouteListItemJsonAdapter(moshi: Moshi) : JsonAdapter<MyRouteListItem>() {
    /**
     * Positions in this list are the indices selectName returns, so the when branches and mask
     * bits in fromJson depend on this order; inserting or reordering a name means renumbering
     * both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "para",
        "registerTime",
        "name",
        "updateTime",
        "isMergeSuccess",
        "paraType",
        "key"
    )

    /**
     * This single adapter reads and writes all six String properties, not only para.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "para")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isMergeSuccess")

    /**
     * Filled on the first read that lacks some key and reused after that. It is volatile so other
     * threads see the stored value; concurrent first reads may each look the constructor up, and
     * either result is stored.
     */
    @Volatile
    private var constructorRef: Constructor<MyRouteListItem>? = null

    override fun fromJson(reader: JsonReader): MyRouteListItem {
        var para: String? = null
        var registerTime: String? = null
        var name: String? = null
        var updateTime: String? = null
        var isMergeSuccess: Boolean? = null
        var paraType: String? = null
        var key: String? = null
        // Each property read from JSON clears its bit; remaining set bits select default values.
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            // Keys not in options give -1 and are skipped together with their values; a repeated
            // key overwrites the earlier value and clears the same bit again.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    para = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000001).inv()
                }
                1 -> {
                    registerTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000002).inv()
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000004).inv()
                }
                3 -> {
                    updateTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000008).inv()
                }
                4 -> {
                    isMergeSuccess = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000010).inv()
                }
                5 -> {
                    paraType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000020).inv()
                }
                6 -> {
                    key = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000040).inv()
                }
            }
        }
        reader.endObject()
        // Equality with ~0x7F means all seven low bits were cleared, so every key was present. An
        // explicit JSON null also clears its bit, so that property gets null rather than its
        // declared default.
        if (mask0 == (0x0000007F).inv()) {
            return MyRouteListItem(
                para = para,
                registerTime = registerTime,
                name = name,
                updateTime = updateTime,
                isMergeSuccess = isMergeSuccess,
                paraType = paraType,
                key = key
            )
        } else {
            // Example: if only name and key are present, bits 0x04 and 0x40 are cleared and 0x3B
            // stays set in the low bits, so para, registerTime, updateTime, isMergeSuccess and
            // paraType take their declared defaults.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The parameter list is the seven properties in declaration order, then the int
                // default mask and the marker type; if it does not match the class's properties,
                // the lookup throws.
                localConstructor =
                    MyRouteListItem::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        Boolean::class.javaObjectType, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // The trailing null fills the marker parameter; only the set bits of mask0 decide
            // which arguments are replaced by defaults.
            return localConstructor!!.newInstance(para, registerTime, name, updateTime,
                isMergeSuccess, paraType, key, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: MyRouteListItem?) {
        // A null item is rejected instead of being written as JSON null; callers that may pass
        // null wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("para")
        nullableStringAdapter.toJson(writer, value_.para)

        writer.name("registerTime")
        nullableStringAdapter.toJson(writer, value_.registerTime)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("updateTime")
        nullableStringAdapter.toJson(writer, value_.updateTime)

        writer.name("isMergeSuccess")
        nullableBooleanAdapter.toJson(writer, value_.isMergeSuccess)

        writer.name("paraType")
        nullableStringAdapter.toJson(writer, value_.paraType)

        writer.name("key")
        nullableStringAdapter.toJson(writer, value_.key)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(MyRouteListItem)"
    }
}
