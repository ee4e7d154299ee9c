package com.sysazo.local.navitimedrive.infra.net.response.routesearch

import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import moshi.Types
import moshiutil.Util
import java.util.Objects

@Suppress("ClassName")
class RequestRouteShapeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RequestRouteShape>() {

    /**
     * Branch numbers in fromJson follow this name order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enabled", "add")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "enabled")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "add")

    /**
     * No mask is kept because neither parameter has a default, so the primary constructor is
     * always used.
     */
    override fun fromJson(reader: JsonReader): RequestRouteShape {
        reader.f()
        var enabled: Boolean? = null
        var add: List<String>? = null
        while (reader.y()) {
            when (reader.Z(options)) {
                -1 -> {
                    reader.e0()
                    reader.m0()
                }
                // An explicit null for either key throws here. A key that never appears throws
                // after the loop.
                0 -> enabled = (booleanAdapter.fromJson(reader) ?: throw Util.m("enabled", "enabled", reader))
                1 -> add = listOfStringAdapter.fromJson(reader) ?: throw Util.m("add", "add", reader)
            }
        }
        reader.p()
        return RequestRouteShape(
            enabled = enabled ?: throw Util.g("enabled", "enabled", reader),
            add = add ?: throw Util.g("add", "add", reader),
        )
    }

    /**
     * Key order is fixed: enabled, then add.
     */
    override fun toJson(writer: JsonWriter, value_: RequestRouteShape?) {
        val value: RequestRouteShape = Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.f()
        writer.A("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.A("add")
        listOfStringAdapter.toJson(writer, value.add)
        writer.y()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RequestRouteShape)"
    }
}
