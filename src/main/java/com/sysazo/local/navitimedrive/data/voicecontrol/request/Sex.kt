/*
 * Pairs a sex label with its score; the label is restricted to two constants by a source-only lint
 * annotation.
 */
package com.sysazo.local.navitimedrive.data.voicecontrol.request

import androidx.annotation.StringDef
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Sex(
    @Name val name: String,
    val score: Double
) {

    companion object {

        const val MALE = "male"
        const val FEMALE = "female"

        @JvmStatic
        fun create(value: Double): Sex {
            return Sex(
                name = if (value > 0.5) MALE else FEMALE,
                score = value
            )
        }
    }

    /**
     * Has source retention only, so it affects lint checks and nothing at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(MALE, FEMALE)
    annotation class Name
}
