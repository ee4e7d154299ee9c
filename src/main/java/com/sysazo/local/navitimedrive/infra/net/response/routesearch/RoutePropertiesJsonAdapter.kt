/*
 * Converts RouteProperties to and from a JSON object with Moshi's reader and writer. fromJson
 * accepts keys in any order, dispatches on each key's index in options, skips unknown keys, and
 * records in a bit mask which of the five properties appeared. When all five appeared it calls the
 * primary constructor; otherwise it looks up the defaults-taking constructor once by reflection,
 * caches it in constructorRef, and passes the mask so absent properties take their defaults.
 * toJson writes all five keys in a fixed order. The String and LineConfig adapters are fetched
 * from Moshi once at construction and reused for every field of that type.
 */
package com.sysazo.local.navitimedrive.infra.net.response.routesearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.util.Objects
import kotlin.jvm.Volatile
import kotlin.jvm.internal.DefaultConstructorMarker

class RoutePropertiesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RouteProperties>() {
    /**
     * The key order here fixes the indices selectName returns, from ways at 0 to route_no at 4;
     * reordering it means changing the when branches and their mask bits too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ways",
        "section", "inline", "outline", "route_no")

    /**
     * Shared by ways, section and routeNo.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "ways")

    /**
     * Shared by inline and outline.
     */
    private val nullableLineConfigAdapter: JsonAdapter<LineConfig?> =
        moshi.adapter(LineConfig::class.java, emptySet(), "inline")

    @Volatile
    private var constructorRef: Constructor<RouteProperties>? = null

    override fun toString(): String = ("GeneratedJsonAdapter(" + "RouteProperties" + ")")

    override fun fromJson(reader: JsonReader): RouteProperties {
        var ways: String? = null
        var section: String? = null
        var inline: LineConfig? = null
        var outline: LineConfig? = null
        var routeNo: String? = null

        reader.beginObject()
        // Starts with every bit set; bit n is cleared once key n is read, so a bit still set marks
        // a property absent from the JSON.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    ways = this.nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, which yields the same null the
                    // default would.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    section = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    inline = this.nullableLineConfigAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    outline = this.nullableLineConfigAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    routeNo = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                -1 -> {
                    // selectName returned -1 for a key not in options; both the name and its whole
                    // value are discarded so the loop continues with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with its low five bits cleared, meaning all five keys appeared; for
        // example, JSON with only ways and route_no leaves 0xffffffee, so the else branch runs.
        if (mask == 0xffffffe0.toInt()) {
            return RouteProperties(ways, section, inline, outline, routeNo)
        } else {
            // Properties missing from the JSON take their defaults through the synthetic constructor
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // The parameter list is the five property types, then the int mask, then the
                // marker, matching the constructor Kotlin provides for default arguments.
                val args = arrayOf<Class<*>?>(String::class.java,
                    String::class.java, LineConfig::class.java,
                    LineConfig::class.java, String::class.java, Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java)
                localConstructor = RouteProperties::class.java.getDeclaredConstructor(*args)
                this.constructorRef = localConstructor
            }
            // Set bits 0 to 4 of mask tell that constructor which parameters to replace with their
            // defaults; null fills the marker slot.
            return localConstructor!!.newInstance(ways, section, inline, outline,
                routeNo, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: RouteProperties?) {
        // A null value throws NullPointerException with this message, and nothing is written.
        Objects.requireNonNull<RouteProperties?>(value,
            "value_ was null! Wrap in .nullSafe() to write nullable values.")

        // Keys are written in declaration order, each one even when its value is null; how a null
        // is emitted is left to the adapter and the writer.
        writer.beginObject()
        writer.name("ways")
        this.nullableStringAdapter.toJson(writer, value!!.ways)

        writer.name("section")
        this.nullableStringAdapter.toJson(writer, value.section)

        writer.name("inline")
        this.nullableLineConfigAdapter.toJson(writer, value.inline)

        writer.name("outline")
        this.nullableLineConfigAdapter.toJson(writer, value.outline)

        writer.name("route_no")
        this.nullableStringAdapter.toJson(writer, value.routeNo)

        writer.endObject()
    }
}
