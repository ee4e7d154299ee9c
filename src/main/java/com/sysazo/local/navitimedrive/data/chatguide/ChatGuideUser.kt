/*
 * Holds a user's profile answers and mail preference, passed between Android components as a
 * Parcelable and converted to and from JSON through Moshi.
 */
package com.sysazo.local.navitimedrive.data.chatguide

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Parcelize
data class ChatGuideUser(
    var id: String? = null,
    val age: String? = null,
    val sex: String? = null,
    val job: String? = null,
    val area: String? = null,
    val family: String? = null,
    val purpose: String? = null,
    @Json(name = "send_mail") val sendMail: Boolean? = null
) : Parcelable {

    /**
     * True only when age, area, family, job and sex are all non-null and non-empty; id, purpose
     * and sendMail play no part.
     */
    val isValid: Boolean
        get() {
            return !age.isNullOrEmpty() &&
                    !area.isNullOrEmpty() &&
                    !family.isNullOrEmpty() &&
                    !job.isNullOrEmpty() &&
                    !sex.isNullOrEmpty()
        }
}
