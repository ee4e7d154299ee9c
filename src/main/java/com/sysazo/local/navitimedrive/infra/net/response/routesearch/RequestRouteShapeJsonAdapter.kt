/*
 * Reads and writes RequestRouteShape as a JSON object with the keys enabled and add. Both
 * properties are required and have no defaults, so fromJson needs no mask or reflection. It throws
 * if either value is JSON null or if either key is missing; otherwise it calls the constructor
 * directly.
 */
package com.sysazo.local.navitimedrive.infra.net.response.routesearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Objects

@Suppress("ClassName")
class RequestRouteShapeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RequestRouteShape>() {

    private val options: JsonReader.Options = JsonReader.Options.of("enabled", "add")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "enabled")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "add")

    override fun fromJson(reader: JsonReader): RequestRouteShape {
        reader.beginObject()
        // Nullable holders tell a key not yet seen apart from a read value; a repeated key keeps
        // its last value.
        var enabled: Boolean? = null
        var add: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null here fails at once, because enabled is non-null in the data class.
                0 -> enabled = (booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "enabled", reader))
                1 -> add = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("add", "add", reader)
            }
        }
        reader.endObject()
        // Missing keys are reported only after the whole object has been consumed.
        return RequestRouteShape(
            enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
            add = add ?: throw Util.missingProperty("add", "add", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: RequestRouteShape?) {
        // Passing null throws unless the adapter is wrapped with nullSafe().
        val value: RequestRouteShape = Objects.requireNonNull<RequestRouteShape>(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.name("add")
        listOfStringAdapter.toJson(writer, value.add)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RequestRouteShape)"
    }
}
