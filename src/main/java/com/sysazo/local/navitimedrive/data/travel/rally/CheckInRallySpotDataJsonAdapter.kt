/*
 * Converts CheckInRallySpotData to and from a JSON object with seventeen named properties using
 * Moshi. fromJson walks the object key by key and hands each value to one of three shared delegate
 * adapters: string, Position or boolean. It records in a bit mask which keys it saw, then builds
 * the object directly when every key was present. Otherwise it builds it through the
 * default-argument constructor, which it finds by reflection and caches. toJson writes the same
 * keys in the same order through the same delegates; unknown keys are skipped on read, and every
 * value may be null.
 */
package com.sysazo.local.navitimedrive.data.travel.rally

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CheckInRallySpotDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckInRallySpotData>() {

    /**
     * Key order here fixes the index that selectName returns, and the when branches and mask bits
     * in fromJson depend on that index; inserting a name in the middle shifts every later branch
     * and bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "spotId",
        "name",
        "position",
        "address",
        "tel",
        "businessStartTime",
        "businessEndTime",
        "regularHoliday",
        "parkingLotExistence",
        "prText",
        "imageUrl",
        "imageCopyright",
        "mochaSpotId",
        "isOpeningHour",
        "presentName",
        "hasPresent",
        "isCheckIn",
    )

    /**
     * One string adapter serves all thirteen string properties; because it is nullable, a JSON
     * null yields null instead of an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "spotId"
    )

    private val nullablePositionAdapter: JsonAdapter<Position?> = moshi.adapter<Position?>(
        Position::class.java,
        emptySet(),
        "position"
    )

    /**
     * Uses the boxed Boolean type so the three flag properties can carry null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType,
        emptySet(),
        "isOpeningHour"
    )

    /**
     * Holds the cached default-argument constructor; threads that race on the first lookup may
     * each fetch it, and the later write replaces an equivalent reference.
     */
    @Volatile
    private var constructorRef: Constructor<CheckInRallySpotData>? = null

    /**
     * Reads one JSON object. A key given more than once keeps its last value, and a key sent as
     * explicit null still clears its bit, so that property gets null rather than its default.
     */
    override fun fromJson(
        reader: JsonReader
    ): CheckInRallySpotData {
        var spotId: String? = null
        var name: String? = null
        var position: Position? = null
        var address: String? = null
        var tel: String? = null
        var businessStartTime: String? = null
        var businessEndTime: String? = null
        var regularHoliday: String? = null
        var parkingLotExistence: String? = null
        var prText: String? = null
        var imageUrl: String? = null
        var imageCopyright: String? = null
        var mochaSpotId: String? = null
        var isOpeningHour: Boolean? = null
        var presentName: String? = null
        var hasPresent: Boolean? = null
        var isCheckIn: Boolean? = null

        // A bit still set means the property was absent and its default value is used.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognized keys are consumed together with their values, so the loop stays
                    // aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    spotId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    position = nullablePositionAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    address = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    tel = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    businessStartTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    businessEndTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    regularHoliday = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    parkingLotExistence = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    prText = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    imageCopyright = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    mochaSpotId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }
                13 -> {
                    isOpeningHour = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x2000.inv()
                }
                14 -> {
                    presentName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4000.inv()
                }
                15 -> {
                    hasPresent = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x8000.inv()
                }
                16 -> {
                    isCheckIn = nullableBooleanAdapter.fromJson(reader)
                    // Bit 16 is the highest bit used; the upper fifteen bits stay set, which is
                    // why a full read leaves 0xFFFE0000.
                    mask = mask and 0x10000.inv()
                }
            }
        }
        reader.endObject()

        // All seventeen properties were read, so no defaults are needed.
        if (mask == 0xFFFE0000.toInt()) {
            return CheckInRallySpotData(
                spotId = spotId,
                name = name,
                position = position,
                address = address,
                tel = tel,
                businessStartTime = businessStartTime,
                businessEndTime = businessEndTime,
                regularHoliday = regularHoliday,
                parkingLotExistence = parkingLotExistence,
                prText = prText,
                imageUrl = imageUrl,
                imageCopyright = imageCopyright,
                mochaSpotId = mochaSpotId,
                isOpeningHour = isOpeningHour,
                presentName = presentName,
                hasPresent = hasPresent,
                isCheckIn = isCheckIn
            )
        }

        // Otherwise the constructor that Kotlin adds for default parameters is looked up: the
        // seventeen property types in declaration order, then an int mask and a marker. This list
        // must match that constructor exactly or getDeclaredConstructor throws.
        val localConstructor = constructorRef ?: CheckInRallySpotData::class.java
            .getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Position::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            .also { constructorRef = it }
        // Example: with only spotId and isCheckIn present, the mask is -1 with bits 0 and 16
        // cleared, 0xFFFEFFFE. The constructor applies defaults to the other fifteen properties
        // and keeps the two values that were read; the trailing null fills the marker slot.
        return localConstructor.newInstance(
            spotId,
            name,
            position,
            address,
            tel,
            businessStartTime,
            businessEndTime,
            regularHoliday,
            parkingLotExistence,
            prText,
            imageUrl,
            imageCopyright,
            mochaSpotId,
            isOpeningHour,
            presentName,
            hasPresent,
            isCheckIn,
            mask,
            null,
        )
    }

    /**
     * Writes every property in options order. A null value goes through its delegate as JSON null,
     * and whether its name is kept depends on the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: CheckInRallySpotData?
    ) {
        // A top-level null is refused here; wrapping the adapter with nullSafe() writes such a
        // value as JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("spotId")
        nullableStringAdapter.toJson(writer, value_.spotId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("position")
        nullablePositionAdapter.toJson(writer, value_.position)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.address)
        writer.name("tel")
        nullableStringAdapter.toJson(writer, value_.tel)
        writer.name("businessStartTime")
        nullableStringAdapter.toJson(writer, value_.businessStartTime)
        writer.name("businessEndTime")
        nullableStringAdapter.toJson(writer, value_.businessEndTime)
        writer.name("regularHoliday")
        nullableStringAdapter.toJson(writer, value_.regularHoliday)
        writer.name("parkingLotExistence")
        nullableStringAdapter.toJson(writer, value_.parkingLotExistence)
        writer.name("prText")
        nullableStringAdapter.toJson(writer, value_.prText)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("imageCopyright")
        nullableStringAdapter.toJson(writer, value_.imageCopyright)
        writer.name("mochaSpotId")
        nullableStringAdapter.toJson(writer, value_.mochaSpotId)
        writer.name("isOpeningHour")
        nullableBooleanAdapter.toJson(writer, value_.isOpeningHour)
        writer.name("presentName")
        nullableStringAdapter.toJson(writer, value_.presentName)
        writer.name("hasPresent")
        nullableBooleanAdapter.toJson(writer, value_.hasPresent)
        writer.name("isCheckIn")
        nullableBooleanAdapter.toJson(writer, value_.isCheckIn)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CheckInRallySpotData)"
    }
}
