/*
 * Converts SpotHistory objects to and from JSON objects with Moshi, using twelve fixed keys.
 * fromJson walks the object once and matches each key against the options table. It hands each
 * value to one of three shared nullable adapters, for strings, ints and booleans, while a bit mask
 * records which keys were seen. It then builds the object either with the plain constructor or,
 * when some keys were absent, through a reflected default-arguments constructor cached in
 * constructorRef. toJson writes the same twelve keys in the same order.
 */
package com.sysazo.local.navitimedrive.data.my

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SpotHistoryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SpotHistory>() {
    /**
     * The position of each name here is the index selectName returns, so it must stay in step with
     * the when branches and with the bit each branch clears; reordering it would route values to
     * the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "lon",
        "lat",
        "tel",
        "provId",
        "spotId",
        "cateCode",
        "key",
        "isDeleteAll",
        "registerTime",
        "updateTime",
        "isMergeSuccess",
    )

    /**
     * One adapter instance serves every String? property, and the Int? and Boolean? adapters below
     * are likewise shared, so a JSON null is accepted as null for each of the twelve keys.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "name",
    )

    private val nullableIntAdapter = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(),
        "lon",
    )

    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType,
        emptySet(),
        "isDeleteAll",
    )

    @Volatile
    private var constructorRef: Constructor<SpotHistory>? = null

    override fun fromJson(reader: JsonReader): SpotHistory {
        try {
            reader.beginObject()
            // Each property read clears its bit; the bits left set tell the
            // default-arguments constructor which values to fill in.
            var mask = -1
            var name: String? = null
            var lon: Int? = null
            var lat: Int? = null
            var tel: String? = null
            var provId: String? = null
            var spotId: String? = null
            var cateCode: String? = null
            var key: String? = null
            var isDeleteAll: Boolean? = null
            var registerTime: String? = null
            var updateTime: String? = null
            var isMergeSuccess: Boolean? = null
            while (reader.hasNext()) {
                // Unknown keys are skipped together with their values; a repeated key is simply
                // read again, and the later value wins.
                when (reader.selectName(options)) {
                    -1 -> {
                        reader.skipName()
                        reader.skipValue()
                    }

                    0 -> {
                        // A JSON null here still clears the bit, so an explicit null reaches the
                        // object as null, whereas an absent key leaves the constructor's default
                        // in place.
                        name = nullableStringAdapter.fromJson(reader)
                        mask = mask and 1.inv()
                    }

                    1 -> {
                        lon = nullableIntAdapter.fromJson(reader)
                        mask = mask and 2.inv()
                    }

                    2 -> {
                        lat = nullableIntAdapter.fromJson(reader)
                        mask = mask and 4.inv()
                    }

                    3 -> {
                        tel = nullableStringAdapter.fromJson(reader)
                        mask = mask and 8.inv()
                    }

                    4 -> {
                        provId = nullableStringAdapter.fromJson(reader)
                        mask = mask and 16.inv()
                    }

                    5 -> {
                        spotId = nullableStringAdapter.fromJson(reader)
                        mask = mask and 32.inv()
                    }

                    6 -> {
                        cateCode = nullableStringAdapter.fromJson(reader)
                        mask = mask and 64.inv()
                    }

                    7 -> {
                        key = nullableStringAdapter.fromJson(reader)
                        mask = mask and 128.inv()
                    }

                    8 -> {
                        isDeleteAll = nullableBooleanAdapter.fromJson(reader)
                        mask = mask and 256.inv()
                    }

                    9 -> {
                        registerTime = nullableStringAdapter.fromJson(reader)
                        mask = mask and 512.inv()
                    }

                    10 -> {
                        updateTime = nullableStringAdapter.fromJson(reader)
                        mask = mask and 1024.inv()
                    }

                    11 -> {
                        isMergeSuccess = nullableBooleanAdapter.fromJson(reader)
                        mask = mask and 2048.inv()
                    }
                }
            }
            reader.endObject()
            // When all twelve low bits are cleared, -1 keeps only its upper bits, which is -0x1000
            // (-4096), meaning every key was present and no default is needed. If only name and
            // lon arrived, mask is -4, bits 2 to 11 stay set, and the else branch runs.
            if (mask == -0x1000) {
                return SpotHistory(
                    name = name,
                    lon = lon,
                    lat = lat,
                    tel = tel,
                    provId = provId,
                    spotId = spotId,
                    cateCode = cateCode,
                    key = key,
                    isDeleteAll = isDeleteAll,
                    registerTime = registerTime,
                    updateTime = updateTime,
                    isMergeSuccess = isMergeSuccess,
                )
            } else {
                // The parameter types mirror the Kotlin default-arguments constructor: the twelve
                // properties as reference or boxed types, then an int mask and the marker type;
                // any mismatch makes getDeclaredConstructor throw NoSuchMethodException.
                val localConstructor: Constructor<SpotHistory> = this.constructorRef ?: SpotHistory::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                    .also { this.constructorRef = it }
                // The trailing null fills the marker parameter, and each bit still set in mask
                // tells the constructor to use the default for the matching property instead of
                // the null passed here.
                return localConstructor.newInstance(
                    name,
                    lon,
                    lat,
                    tel,
                    provId,
                    spotId,
                    cateCode,
                    key,
                    isDeleteAll,
                    registerTime,
                    updateTime,
                    isMergeSuccess,
                    mask,
                    null,
                )
            }
        } catch (throwable: Throwable) {
            throw throwable
        }
    }

    override fun toJson(writer: JsonWriter, history: SpotHistory?) {
        // A null SpotHistory is refused rather than written as JSON null; callers needing that
        // wrap the adapter with nullSafe().
        history ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Every key is written even when its value is null; whether those null entries actually
        // appear in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, history.name)
        writer.name("lon")
        nullableIntAdapter.toJson(writer, history.lon)
        writer.name("lat")
        nullableIntAdapter.toJson(writer, history.lat)
        writer.name("tel")
        nullableStringAdapter.toJson(writer, history.tel)
        writer.name("provId")
        nullableStringAdapter.toJson(writer, history.provId)
        writer.name("spotId")
        nullableStringAdapter.toJson(writer, history.spotId)
        writer.name("cateCode")
        nullableStringAdapter.toJson(writer, history.cateCode)
        writer.name("key")
        nullableStringAdapter.toJson(writer, history.key)
        writer.name("isDeleteAll")
        nullableBooleanAdapter.toJson(writer, history.isDeleteAll)
        writer.name("registerTime")
        nullableStringAdapter.toJson(writer, history.registerTime)
        writer.name("updateTime")
        nullableStringAdapter.toJson(writer, history.updateTime)
        writer.name("isMergeSuccess")
        nullableBooleanAdapter.toJson(writer, history.isMergeSuccess)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SpotHistory)"
}
