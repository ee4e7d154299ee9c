/*
 * Reads and writes RequestRouteCarRegulation through a single regulation-type key whose value goes
 * through a nullable Int adapter. fromJson skips unknown keys and records in a mask whether the
 * key appeared. If the key is present, it uses the primary constructor. If the key is missing, it
 * goes through the cached default-argument constructor, so the declared default applies.
 */
package com.sysazo.local.navitimedrive.infra.net.response.routesearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

@Suppress("ClassName")
class RequestRouteCarRegulationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RequestRouteCarRegulation>() {

    private val options: JsonReader.Options = JsonReader.Options.of("regulation-type")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "regulationType")

    @Volatile private var constructorRef: Constructor<RequestRouteCarRegulation>? = null

    override fun fromJson(reader: JsonReader): RequestRouteCarRegulation {
        reader.beginObject()
        // Bit 0 stays set until regulationType has been read.
        var mask = -1
        var regulationType: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    regulationType = nullableIntAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bit 0 cleared is -2, so the key was present, even if its value was null.
        if (mask == -2) {
            return RequestRouteCarRegulation(regulationType)
        }
        // The parameters are the value, the mask telling Kotlin which defaults to use, and a
        // marker; the lookup runs once and is then cached.
        val constructorRef = constructorRef ?: RequestRouteCarRegulation::class.java.getDeclaredConstructor(Int::class.javaObjectType, kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
        return constructorRef.newInstance(regulationType, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: RequestRouteCarRegulation?) {
        // A null value throws; wrap the adapter with nullSafe() to allow it.
        val value: RequestRouteCarRegulation = Objects.requireNonNull<RequestRouteCarRegulation>(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("regulation-type")
        nullableIntAdapter.toJson(writer, value.regulationType)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RequestRouteCarRegulation)"
    }
}
