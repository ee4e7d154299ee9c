/*
 * Converts GroupMemberInfo to and from JSON objects keyed by snake_case names. fromJson reads the
 * object once, matching each key against options by index and storing the values in locals, while
 * a bit mask records whether "angle" appeared. After endObject it checks the required fields and
 * builds the object. If angle was present it calls the normal constructor; otherwise it uses
 * Kotlin's defaults constructor, found by reflection and cached in constructorRef. toJson writes
 * every property back under the same names in a fixed order.
 */
package com.sysazo.local.navitimedrive.data.groupdrive

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class GroupMemberInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GroupMemberInfo>() {
    /**
     * selectName returns a position in this list, so its order must match the branch numbers 0 to
     * 11 in fromJson, and a new key needs both an entry here and a branch there.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "group_code",
            "member_id",
            "name",
            "icon_color",
            "spot_id",
            "route_status",
            "latitude",
            "longitude",
            "angle",
            "route_update_time",
            "arrival_time",
            "is_leader",
        )

    /**
     * Reads the three required strings, and fromJson turns a null result from it into an
     * unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "groupCode",
        )

    /**
     * Shared by the eight optional string fields, whose null results are stored unchanged.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "iconColor",
        )

    /**
     * Requested with the primitive boolean type, yet fromJson still guards against a null result
     * for is_leader.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "isLeader",
        )

    @Volatile
    private var constructorRef: Constructor<GroupMemberInfo>? = null

    override fun fromJson(reader: JsonReader): GroupMemberInfo {
        var groupCode: String? = null
        var memberId: String? = null
        var memberName: String? = null
        var iconColor: String? = null
        var spotId: String? = null
        var routeStatus: String? = null
        var latitude: String? = null
        var longitude: String? = null
        var angle: String? = null
        var routeUpdateTime: String? = null
        var arrivalTime: String? = null
        var isLeader: Boolean? = null
        // Starts with every bit set, and only bit 8 (angle) is ever cleared. Each set bit tells
        // the defaults constructor to use that parameter's declared default, so if bit 8 is still
        // set, angle becomes "0".
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped together with their value, so extra fields do
            // not fail the parse. A repeated key overwrites the earlier value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A present key with a null value fails here at once. An absent key fails only
                // after the object closes, through missingProperty.
                0 ->
                    groupCode =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "groupCode",
                            "group_code",
                            reader,
                        )

                1 ->
                    memberId =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "memberId",
                            "member_id",
                            reader,
                        )

                2 ->
                    memberName =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "memberName",
                            "name",
                            reader,
                        )

                3 -> iconColor = nullableStringAdapter.fromJson(reader)
                4 -> spotId = nullableStringAdapter.fromJson(reader)
                5 -> routeStatus = nullableStringAdapter.fromJson(reader)
                6 -> latitude = nullableStringAdapter.fromJson(reader)
                7 -> longitude = nullableStringAdapter.fromJson(reader)
                8 -> {
                    // The bit is cleared even when the value read is null, so "angle": null stays
                    // null instead of becoming "0".
                    angle = nullableStringAdapter.fromJson(reader)
                    // Clear bit 8 to mark that "angle" was present in the JSON.
                    mask = mask and 0xfffffeff.toInt()
                }

                9 -> routeUpdateTime = nullableStringAdapter.fromJson(reader)
                10 -> arrivalTime = nullableStringAdapter.fromJson(reader)
                11 ->
                    isLeader =
                        booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "isLeader",
                            "is_leader",
                            reader,
                        )

                else -> {}
            }
        }
        reader.endObject()
        // For example, with no angle key mask stays -1 and the else branch runs; with any angle
        // key mask is exactly 0xfffffeff and the direct constructor is used.
        if (mask == 0xfffffeff.toInt()) {
            return GroupMemberInfo(
                groupCode =
                    groupCode ?: throw missingProperty(
                        "groupCode",
                        "group_code",
                        reader,
                    ),
                memberId =
                    memberId ?: throw missingProperty(
                        "memberId",
                        "member_id",
                        reader,
                    ),
                memberName =
                    memberName ?: throw missingProperty(
                        "memberName",
                        "name",
                        reader,
                    ),
                iconColor = iconColor,
                spotId = spotId,
                routeStatus = routeStatus,
                latitude = latitude,
                longitude = longitude,
                angle = angle,
                routeUpdateTime = routeUpdateTime,
                arrivalTime = arrivalTime,
                isLeader =
                    isLeader ?: throw missingProperty(
                        "isLeader",
                        "is_leader",
                        reader,
                    ),
            )
        } else {
            // The lookup lists the twelve property types, then the int mask and the
            // DefaultConstructorMarker that Kotlin appends to the defaults constructor, so the
            // types must follow GroupMemberInfo's parameter order.
            val localConstructor =
                this.constructorRef ?:
                    GroupMemberInfo::class.java.getDeclaredConstructor(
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
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            // angle is passed as null here, and the set bit 8 in mask makes the constructor
            // replace it with "0". The final null fills the marker slot.
            return localConstructor.newInstance(
                groupCode ?: throw missingProperty("groupCode", "group_code", reader),
                memberId ?: throw missingProperty("memberId", "member_id", reader),
                memberName ?: throw missingProperty("memberName", "name", reader),
                iconColor,
                spotId,
                routeStatus,
                latitude,
                longitude,
                angle,
                routeUpdateTime,
                arrivalTime,
                isLeader ?: throw missingProperty("isLeader", "is_leader", reader),
                mask,
                /* DefaultConstructorMarker */null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: GroupMemberInfo?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, angle included, so reading this output back always takes the
        // direct constructor path and keeps a null angle null.
        writer.beginObject()
        writer.name("group_code")
        stringAdapter.toJson(writer, value.groupCode)
        writer.name("member_id")
        stringAdapter.toJson(writer, value.memberId)
        writer.name("name")
        stringAdapter.toJson(writer, value.memberName)
        writer.name("icon_color")
        nullableStringAdapter.toJson(writer, value.iconColor)
        writer.name("spot_id")
        nullableStringAdapter.toJson(writer, value.spotId)
        writer.name("route_status")
        nullableStringAdapter.toJson(writer, value.routeStatus)
        writer.name("latitude")
        nullableStringAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        nullableStringAdapter.toJson(writer, value.longitude)
        writer.name("angle")
        nullableStringAdapter.toJson(writer, value.angle)
        writer.name("route_update_time")
        nullableStringAdapter.toJson(writer, value.routeUpdateTime)
        writer.name("arrival_time")
        nullableStringAdapter.toJson(writer, value.arrivalTime)
        writer.name("is_leader")
        booleanAdapter.toJson(writer, value.isLeader)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"GroupMemberInfo"})"
}
