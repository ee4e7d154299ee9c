/*
 * Converts EditMyHomeResult to and from a JSON object with eight keys. Reading stores each key in
 * a local variable and clears that key's bit in a mask. If all eight keys were seen, it calls the
 * primary constructor; otherwise it looks up a reflective constructor that also takes the mask,
 * caches it and calls it. Writing emits every key in a fixed order through two shared value
 * adapters.
 */
package com.sysazo.local.navitimedrive.infra.net.response.history.post

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EditMyHomeResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EditMyHomeResult>() {

    @Volatile
    private var constructorRef: Constructor<EditMyHomeResult>? = null

    /**
     * Key order sets the index selectName returns, which must match the when branches and bit
     * positions below: areaCode is 0 and bit 0, areaLon is 7 and bit 7.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "areaCode", "areaLat", "areaName", "registerTime", "className", "updateTime", "isMergeSuccess",
        "areaLon"
    )

    /**
     * Shared by all seven string keys; its nullable type lets a JSON null become a null property.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "areaCode")

    /**
     * Uses the boxed Boolean so isMergeSuccess can be null as well as true or false.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isMergeSuccess")

    override fun fromJson(reader: JsonReader): EditMyHomeResult {
        var areaCode: String? = null
        var areaLat: String? = null
        var areaName: String? = null
        var registerTime: String? = null
        var className: String? = null
        var updateTime: String? = null
        var isMergeSuccess: Boolean? = null
        var areaLon: String? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null still clears the bit below, so an explicit null counts as
                    // present and is kept rather than replaced by a default; a repeated key
                    // overwrites the earlier value.
                    areaCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    areaLat = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    areaName = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    registerTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    className = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    updateTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 5).inv()
                }
                6 -> {
                    isMergeSuccess = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (1 shl 6).inv()
                }
                7 -> {
                    areaLon = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 7).inv()
                }
                -1 -> {
                    // Unknown keys are dropped together with their whole value, nested content
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 to 7 cleared is -256. If only areaLat was absent, bit 1 stays set and
        // mask is -254, so the reflective path is taken.
        if (mask == -256) {
            return EditMyHomeResult(
                areaCode = areaCode,
                areaLat = areaLat,
                areaName = areaName,
                registerTime = registerTime,
                className = className,
                updateTime = updateTime,
                isMergeSuccess = isMergeSuccess,
                areaLon = areaLon
            )
        }
        // Some properties are missing: use the synthetic constructor so their defaults apply
        val localConstructor: Constructor<EditMyHomeResult> = this.constructorRef
            ?: EditMyHomeResult::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Each set bit in mask tells the constructor to use that parameter's declared default; the
        // trailing null fills the marker parameter.
        return localConstructor.newInstance(
            areaCode, areaLat, areaName, registerTime, className, updateTime, isMergeSuccess, areaLon, mask, null
        )
    }

    override fun toJson(writer: JsonWriter, value_: EditMyHomeResult?) {
        // Rejects null; wrapping with nullSafe() lets a null be written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("areaCode")
        nullableStringAdapter.toJson(writer, value_.areaCode)
        writer.name("areaLat")
        nullableStringAdapter.toJson(writer, value_.areaLat)
        writer.name("areaName")
        nullableStringAdapter.toJson(writer, value_.areaName)
        writer.name("registerTime")
        nullableStringAdapter.toJson(writer, value_.registerTime)
        writer.name("className")
        nullableStringAdapter.toJson(writer, value_.className)
        writer.name("updateTime")
        nullableStringAdapter.toJson(writer, value_.updateTime)
        writer.name("isMergeSuccess")
        nullableBooleanAdapter.toJson(writer, value_.isMergeSuccess)
        writer.name("areaLon")
        nullableStringAdapter.toJson(writer, value_.areaLon)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EditMyHomeResult)"
}
