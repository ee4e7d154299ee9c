/*
 * Converts VehicleMaker to and from a JSON object with makerId and makerName keys. fromJson skips
 * unknown keys and records the keys it saw in a bit mask. When both keys are present it calls the
 * plain constructor; otherwise it calls a default-argument constructor found by reflection and
 * cached. toJson always writes both keys through one shared nullable string adapter.
 */
package com.sysazo.local.navitimedrive.data.vehiclemanager

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

class VehicleMakerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VehicleMaker>() {

    /**
     * The order here must match the when branches in fromJson: index 0 is makerId and index 1 is
     * makerName.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "makerId",
        "makerName"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "makerId"
    )

    /**
     * Volatile so that a constructor cached by one thread is seen by the others; a race between
     * threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<VehicleMaker>? = null

    override fun toString(): String = "GeneratedJsonAdapter(VehicleMaker)"

    override fun fromJson(reader: JsonReader): VehicleMaker {
        reader.beginObject()

        var makerId: String? = null
        var makerName: String? = null

        // A bit stays set for each property missing from the JSON, so its default is used
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Index -1 means an unrecognised name; both the name and its value are
                    // consumed so the reader stays on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    makerId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    makerName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }

        reader.endObject()

        // Clearing both bits gives 0xFFFFFFFC, which means both keys were present. If only makerId
        // arrived, mask is 0xFFFFFFFE and the else branch runs.
        return if (mask == 0xFFFFFFFC.toInt()) {
            VehicleMaker(
                makerId = makerId,
                makerName = makerName
            )
        } else {
            val localConstructor: Constructor<VehicleMaker> = this.constructorRef ?: VehicleMaker::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

            // The trailing null fills the marker parameter, and the bits still set in mask tell
            // the constructor which defaults to apply.
            localConstructor.newInstance(
                makerId,
                makerName,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: VehicleMaker?) {
        // A null value throws NullPointerException with this message instead of writing JSON null.
        val model: VehicleMaker = Objects.requireNonNull<VehicleMaker>(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()

        writer.name("makerId")
        nullableStringAdapter.toJson(writer, model.makerId)

        writer.name("makerName")
        nullableStringAdapter.toJson(writer, model.makerName)

        writer.endObject()
    }
}
