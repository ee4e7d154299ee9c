/*
 * Maps string codes to the action constants that the talk guidances switch on in showTalk, with
 * NONE as the catch-all for anything unrecognised.
 */
package app.guidance2

import android.text.TextUtils

enum class ActionType(@JvmField val code: String) {
    CONSENT("consent"),
                REPEAT("repeat"),
                SPEAK_AGAIN("speak_again"),
                NEXT("next"),
                PREVIOUS("previous"),
                FIRST("first"),
                LAST("last"),
                DENY("deny"),
                SPEAK_DETAIL("speak"),
                FILTER("filter"),
                CALL("call"),
                REPLACE_GOAL("replace_goal"),
                AD_SPEECH("ad-speech"),
                REPLAY("replay"),
                ACTION_SPOT("spot"),
                ACTION_CATEGORY("category"),
                ACTION_CANCEL("cancel"),
                ACTION_MATCH_SPEC("match_spec"),
                SCHEDULE("schedule"),
                DELETE_VIA("delete_via"),
                GO_TRANSFER("go_transfer"),
                BACK_TRANSFER("back_transfer"),
                NONE("");

    companion object {

        @JvmStatic
        fun fromCode(code: String?): ActionType {
            // The codes are all distinct, so at most one constant can match. An unknown or null
            // code gives NONE, because TextUtils.equals never matches null against a non-null
            // code. An empty string matches NONE itself.
            return values().firstOrNull { TextUtils.equals(it.code, code) } ?: NONE
        }
    }
}
