/*
 * Holds a group lookup response: an optional GroupInfo plus result, message and code strings, each
 * of which may be null. Moshi builds its adapter, and the class can also be Java-serialized.
 */
package com.sysazo.local.navitimedrive.data.groupdrive

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class GroupInfoResult(
    @Json(name = "groupInfo") val groupInfo: GroupInfo?,
    @Json(name = "result") val result: String?,
    @Json(name = "message") val message: String?,
    @Json(name = "code") val code: String?
) : Serializable {
    /**
     * メッセージ変換
     */
    fun convertMessage(message: String?): String? {
        // Removes one leading "[Error]" tag from the argument, not from the message property. For
        // example, "[Error]Not found" becomes "Not found". Null and other strings come back
        // unchanged.
        var newMessage: String? = message
        if (newMessage?.startsWith("[Error]") == true) {
            newMessage = newMessage.substring("[Error]".length)
        }
        return newMessage
    }
}
