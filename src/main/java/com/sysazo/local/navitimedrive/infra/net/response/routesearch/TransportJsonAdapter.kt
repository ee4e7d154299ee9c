/*
 * Converts Transport objects to and from JSON objects with Moshi. fromJson matches each key
 * against options, reads the value with the adapter for that property's type, and clears one mask
 * bit per property it sees. toJson writes every property back under the same JSON names. Unknown
 * keys are skipped. When any property is absent, fromJson builds the object through a cached
 * reflective constructor that takes the mask, so Transport's declared defaults fill the gaps.
 */
package com.sysazo.local.navitimedrive.infra.net.response.routesearch

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TransportJsonAdapter(moshi: Moshi) : JsonAdapter<Transport>() {
    /**
     * The position of each name here is the index selectName returns in fromJson, so reordering
     * this list means renumbering the when branches and their mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "type", "fare", "calling_at", "car_composition", "links"
    )
    /**
     * One String adapter serves id, name and type.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "id")
    /**
     * Int::class.javaObjectType gives java.lang.Integer, because map values and list elements must
     * be boxed types.
     */
    private val nullableMapOfStringIntAdapter = moshi.adapter<Map<String, Int>?>(
        Types.newParameterizedType(MutableMap::class.java, String::class.java, Int::class.javaObjectType),
        emptySet(), "fare"
    )
    private val nullableListOfCallingAtAdapter = moshi.adapter<List<CallingAt>?>(
        Types.newParameterizedType(List::class.java, CallingAt::class.java),
        emptySet(), "callingAt"
    )
    private val nullableListOfIntAdapter = moshi.adapter<List<Int>?>(
        Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
        emptySet(), "carComposition"
    )
    private val nullableListOfLinkAdapter = moshi.adapter<List<Link>?>(
        Types.newParameterizedType(List::class.java, Link::class.java),
        emptySet(), "links"
    )

    @Volatile
    private var constructorRef: Constructor<Transport>? = null

    override fun fromJson(reader: JsonReader): Transport {
        // Bits still set in mask mark properties absent from the JSON, left to their defaults.
        var mask = -1
        var id: String? = null
        var name: String? = null
        var type: String? = null
        var fare: Map<String, Int>? = null
        var callingAt: List<CallingAt>? = null
        var carComposition: List<Int>? = null
        var links: List<Link>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1, and their name and value are skipped. A repeated key
            // overwrites the earlier value. A JSON null still clears its bit, because the key was
            // present.
            when (reader.selectName(options)) {
                0 -> { id = nullableStringAdapter.fromJson(reader); mask = mask and 1.inv() }
                1 -> { name = nullableStringAdapter.fromJson(reader); mask = mask and 2.inv() }
                2 -> { type = nullableStringAdapter.fromJson(reader); mask = mask and 4.inv() }
                3 -> { fare = nullableMapOfStringIntAdapter.fromJson(reader); mask = mask and 8.inv() }
                4 -> { callingAt = nullableListOfCallingAtAdapter.fromJson(reader); mask = mask and 16.inv() }
                5 -> { carComposition = nullableListOfIntAdapter.fromJson(reader); mask = mask and 32.inv() }
                6 -> { links = nullableListOfLinkAdapter.fromJson(reader); mask = mask and 64.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // The seven keys clear bits 0 to 6, so when all are present the mask is -1 with 127
        // removed, which is -128. For example, with only id and name present the mask is -4, and
        // the reflective path runs.
        return if (mask == -128) {
            Transport(id, name, type, fare, callingAt, carComposition, links)
        } else {
            // The parameter list matches the constructor that takes the seven values plus an int
            // mask and a marker; set bits tell it which arguments to replace with defaults.
            val localConstructor = constructorRef
                ?: Transport::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    MutableMap::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Null is passed for the marker parameter. All of Transport's defaults are null, so
            // both paths yield equal objects here.
            localConstructor.newInstance(id, name, type, fare, callingAt, carComposition, links, mask, null)
        }
    }

    /**
     * A null value throws, as the message says, unless the adapter is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: Transport?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each of the seven names is written in options order, including those whose value is
        // null.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("fare")
        nullableMapOfStringIntAdapter.toJson(writer, value.fare)
        writer.name("calling_at")
        nullableListOfCallingAtAdapter.toJson(writer, value.callingAt)
        writer.name("car_composition")
        nullableListOfIntAdapter.toJson(writer, value.carComposition)
        writer.name("links")
        nullableListOfLinkAdapter.toJson(writer, value.links)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Transport)"
}
