/*
 * Converts a GroupInfo to and from a JSON object with Moshi. fromJson walks the object's
 * name–value pairs once, matches each name against a fixed key table, and reads the value into a
 * local with one of three delegate adapters. After the object is closed, the locals go
 * positionally into the GroupInfo constructor. group_code, leader and member are required, and
 * every other field may be absent or null. toJson writes the same eleven keys in the same order.
 */
package com.sysazo.local.navitimedrive.data.groupdrive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GroupInfoJsonAdapter(moshi: Moshi) : JsonAdapter<GroupInfo>()
{
    /**
     * selectName returns a key's position in this list, and the when branches in fromJson rely on
     * that order. For example, "leader" gives 2 and "member" gives 10. A name not in the list
     * gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("group_code", "group_name", "leader", "explanation", "period_time", "spot_name", "spot_code", "latitude", "longitude", "invite_message", "member")

    /**
     * Used only for the required group_code and leader strings. A JSON null read through it comes
     * back as null, and the caller turns that into an unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "groupCode")

    /**
     * Shared by all eight optional string fields, so a JSON null is kept as a Kotlin null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "groupName")

    /**
     * Kotlin's List maps to java.util.List, so the MutableList class gives a parameterized
     * list-of-GroupMemberInfo type.
     */
    private val listOfGroupMemberInfoAdapter: JsonAdapter<List<GroupMemberInfo>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, GroupMemberInfo::class.java), emptySet(), "memberList")

    /**
     * Every local starts as null and is filled only when its key appears. If a key repeats, the
     * last value wins. Required fields are checked only after the whole object has been read.
     */
    override fun fromJson(reader: JsonReader): GroupInfo
    {
        var groupCode: String? = null
        var groupName: String? = null
        var leaderUuId: String? = null
        var explanation: String? = null
        var periodTime: String? = null
        var spotName: String? = null
        var spotCode: String? = null
        var latitude: String? = null
        var longitude: String? = null
        var inviteMessage: String? = null
        var memberList: List<GroupMemberInfo>? = null
        reader.beginObject()
        while (reader.hasNext())
        {
            when (reader.selectName(options))
            {
                -1 ->
                {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value leaves the reader at the next pair, so
                    // unknown keys are ignored instead of failing.
                    reader.skipValue()
                }

                0 ->
                {
                    // An explicit "group_code": null fails right here. A missing group_code fails
                    // later, in the constructor call.
                    groupCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupCode", "group_code", reader)
                }

                1 ->
                {
                    groupName = nullableStringAdapter.fromJson(reader)
                }

                2 ->
                {
                    leaderUuId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("leaderUuId", "leader", reader)
                }

                3 ->
                {
                    explanation = nullableStringAdapter.fromJson(reader)
                }

                4 ->
                {
                    periodTime = nullableStringAdapter.fromJson(reader)
                }

                5 ->
                {
                    spotName = nullableStringAdapter.fromJson(reader)
                }

                6 ->
                {
                    spotCode = nullableStringAdapter.fromJson(reader)
                }

                7 ->
                {
                    latitude = nullableStringAdapter.fromJson(reader)
                }

                8 ->
                {
                    longitude = nullableStringAdapter.fromJson(reader)
                }

                9 ->
                {
                    inviteMessage = nullableStringAdapter.fromJson(reader)
                }

                10 ->
                {
                    // member must be present and must not be null. An empty array is accepted.
                    memberList = listOfGroupMemberInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberList", "member", reader)

                }
            }
        }
        // Closes the object once every pair has been consumed by hasNext and the branches above.
        reader.endObject()
        // The arguments are positional, so their order must match GroupInfo's constructor. For
        // example, {"group_code":"A","leader":"u"} reads fine but throws missingProperty for
        // memberList here.
        return GroupInfo(groupCode ?: throw Util.missingProperty("groupCode", "group_code", reader), groupName, leaderUuId ?: throw Util.missingProperty("leaderUuId", "leader", reader), explanation, periodTime, spotName, spotCode, latitude, longitude, inviteMessage, memberList ?: throw Util.missingProperty("memberList", "member", reader))
    }

    /**
     * A null GroupInfo is rejected, and the message says to wrap the adapter in nullSafe. For null
     * optional properties, the writer's serializeNulls setting decides whether the key is written
     * with null or dropped.
     */
    override fun toJson(writer: JsonWriter, value_: GroupInfo?)
    {
        if (value_ == null)
        {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("group_code")
        stringAdapter.toJson(writer, value_.groupCode)
        writer.name("group_name")
        nullableStringAdapter.toJson(writer, value_.groupName)
        writer.name("leader")
        stringAdapter.toJson(writer, value_.leaderUuId)
        writer.name("explanation")
        nullableStringAdapter.toJson(writer, value_.explanation)
        writer.name("period_time")
        nullableStringAdapter.toJson(writer, value_.periodTime)
        writer.name("spot_name")
        // The JSON keys spot_name, spot_code, latitude and longitude are written from properties
        // with different names. A rename has to be made both here and in the options table.
        nullableStringAdapter.toJson(writer, value_.goalSpotName)
        writer.name("spot_code")
        nullableStringAdapter.toJson(writer, value_.goalSpotCode)
        writer.name("latitude")
        nullableStringAdapter.toJson(writer, value_.goalLat)
        writer.name("longitude")
        nullableStringAdapter.toJson(writer, value_.goalLon)
        writer.name("invite_message")
        nullableStringAdapter.toJson(writer, value_.inviteMessage)
        writer.name("member")
        listOfGroupMemberInfoAdapter.toJson(writer, value_.memberList)
        writer.endObject()
    }

    /**
     * Gives a readable name when the adapter is printed or logged.
     */
    override fun toString(): String
    {
        val sb = StringBuilder(35)
        sb.append("GeneratedJsonAdapter(").append("GroupInfo").append(')')
        return sb.toString()
    }
}
