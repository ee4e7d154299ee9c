/*
 * Converts RouteShape to and from a JSON object. fromJson matches the keys type, features and bbox
 * by their index in options, skips any other key together with its value, and clears one bit of
 * mask for each key read. If all three were read it calls the primary constructor; otherwise it
 * uses a constructor found by reflection and cached in constructorRef, which takes the mask and
 * substitutes defaults for the missing properties. toJson writes the three keys in that order.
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

class RouteShapeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RouteShape>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type",
        "features", "bbox")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableListOfRouteFeatureAdapter: JsonAdapter<List<RouteFeature>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RouteFeature::class.java),
            emptySet(), "features")

    /**
     * Int::class.javaObjectType asks for boxed Integer elements, because a List cannot hold the
     * primitive int type.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "bbox")

    @Volatile
    private var constructorRef: Constructor<RouteShape>? = null

    override fun toString(): String = ("GeneratedJsonAdapter(" + "RouteShape" + ")")

    override fun fromJson(reader: JsonReader): RouteShape {
        var type: String? = null
        var features: List<RouteFeature>? = null
        var bbox: List<Int>? = null

        reader.beginObject()
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    type = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and -2
                }
                1 -> {
                    features = this.nullableListOfRouteFeatureAdapter.fromJson(reader)
                    mask = mask and -3
                }
                2 -> {
                    bbox = this.nullableListOfIntAdapter.fromJson(reader)
                    // Clears bit 2 (value 4); features clears bit 1 and type clears bit 0.
                    mask = mask and -5
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 has the low three bits cleared; for example, JSON with type and bbox but no features
        // leaves -6 and takes the defaults path, where features becomes null.
        if (mask == -8) {
            return RouteShape(type, features, bbox)
        } else {
            // Properties missing from the JSON take their defaults through the synthetic constructor
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // The three property types come first, then the mask int and the marker; both
                // lists appear as the raw List class because generic types are erased.
                val args = arrayOf<Class<*>?>(String::class.java,
                    List::class.java, List::class.java, Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java)
                localConstructor = RouteShape::class.java.getDeclaredConstructor(*args)
                this.constructorRef = localConstructor
            }
            return localConstructor!!.newInstance(type, features, bbox,
                mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, `value`: RouteShape?) {
        // A null value throws NullPointerException; writing null requires wrapping this adapter
        // with nullSafe().
        Objects.requireNonNull<RouteShape?>(`value`,
            "value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("type")
        this.nullableStringAdapter.toJson(writer, `value`!!.type)

        writer.name("features")
        this.nullableListOfRouteFeatureAdapter.toJson(writer, `value`.features)

        writer.name("bbox")
        this.nullableListOfIntAdapter.toJson(writer, `value`.bbox)

        writer.endObject()
    }
}
