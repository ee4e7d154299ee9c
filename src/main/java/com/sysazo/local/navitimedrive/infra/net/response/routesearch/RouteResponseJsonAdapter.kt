/*
 * Converts RouteResponse to and from JSON with the same scheme as the other adapters here. The
 * keys id and items are matched by their index in options, unknown keys are skipped, and a two-bit
 * mask tracks which keys appeared. When both appeared it calls the primary constructor; otherwise
 * a cached reflective constructor fills in defaults. The items list is handed to Moshi's adapter
 * for List<Route>, so each element goes through whatever adapter Moshi holds for Route.
 */
package com.sysazo.local.navitimedrive.infra.net.response.routesearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import java.util.Objects
import kotlin.jvm.Volatile
import kotlin.jvm.internal.DefaultConstructorMarker

class RouteResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RouteResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "items")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Built from a parameterized List<Route> type, so Moshi supplies a list adapter whose elements
     * use Route's adapter.
     */
    private val nullableListOfRouteAdapter: JsonAdapter<List<Route>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Route::class.java), emptySet(),
            "items")

    @Volatile
    private var constructorRef: Constructor<RouteResponse>? = null

    override fun toString(): String = ("GeneratedJsonAdapter(" + "RouteResponse" + ")")

    override fun fromJson(reader: JsonReader): RouteResponse {
        var id: String? = null
        var items: List<Route>? = null

        reader.beginObject()
        // Reading id turns -1 into -2 (bit 0), and reading items clears bit 1 (and -3); reading
        // both leaves -4.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    id = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and -2
                }
                1 -> {
                    items = this.nullableListOfRouteAdapter.fromJson(reader)
                    mask = mask and -3
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 has both low bits cleared; a body with only id leaves -2, so the defaults path
        // supplies items.
        if (mask == -4) {
            return RouteResponse(id, items)
        } else {
            // Properties missing from the JSON take their defaults through the synthetic constructor
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                val args = arrayOf<Class<*>?>(String::class.java,
                    List::class.java, Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java)
                localConstructor = RouteResponse::class.java.getDeclaredConstructor(*args)
                this.constructorRef = localConstructor
            }
            // mask fills the int slot; its set bits make that constructor use the declared default
            // null.
            return localConstructor!!.newInstance(id, items, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, `value`: RouteResponse?) {
        Objects.requireNonNull<RouteResponse?>(`value`,
            "value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, `value`!!.id)

        writer.name("items")
        this.nullableListOfRouteAdapter.toJson(writer, `value`.items)

        writer.endObject()
    }
}
