package com.sysazo.local.navitimedrive.data.vehiclemanager

import rs.JsonAdapter
import rs.JsonReader
import rs.JsonWriter
import rs.Moshi
import ss.Util
import java.lang.reflect.Constructor
import java.util.Objects

class VehicleMakerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VehicleMaker>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "makerId",
        "makerName"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "makerId"
    )

    @Volatile
    private var constructorRef: Constructor<VehicleMaker>? = null

    override fun toString(): String = "GeneratedJsonAdapter(VehicleMaker)"

    override fun fromJson(reader: JsonReader): VehicleMaker {
        reader.f()

        var makerId: String? = null
        var makerName: String? = null

        // A bit stays set for each property missing from the JSON, so its default is used
        var mask = -1

        while (reader.y()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.e0()
                    reader.m0()
                }
                0 -> {
                    makerId = nullableStringAdapter.fromJson(reader)
                    // Cleared even for an explicit JSON null; only an absent key keeps the
                    // default.
                    mask = mask and 1.inv()
                }
                1 -> {
                    makerName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }

        reader.p()

        // Both low bits cleared means both keys appeared. With only makerId present the mask is
        // -2, which takes the reflective path.
        return if (mask == 0xFFFFFFFC.toInt()) {
            VehicleMaker(
                makerId = makerId,
                makerName = makerName
            )
        } else {
            // Looked up once and cached; concurrent first calls may each look it up, which only
            // repeats the work.
            val localConstructor: Constructor<VehicleMaker> = this.constructorRef ?: VehicleMaker::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

            // The mask tells this constructor which arguments to replace with their defaults.
            localConstructor.newInstance(
                makerId,
                makerName,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: VehicleMaker?) {
        // A null value throws rather than being written as JSON null.
        val model: VehicleMaker = Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.f()

        writer.A("makerId")
        nullableStringAdapter.toJson(writer, model.makerId)

        writer.A("makerName")
        nullableStringAdapter.toJson(writer, model.makerName)

        writer.y()
    }
}
