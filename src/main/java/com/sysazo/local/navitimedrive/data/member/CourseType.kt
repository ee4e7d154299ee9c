/*
 * Maps course key strings to course kinds, each with a title and a message string resource. find
 * falls back to NO_MEMBER for any key it does not recognise.
 */
package com.sysazo.local.navitimedrive.data.member

import app.resources.StringResources

enum class CourseType(val jsonKey: String, val titleResId: Int, val messageResId: Int) {
    PRO("DRIVE_PRO", StringResources.other_top_user_premium, StringResources.other_top_user_information),
    PRO_BENE(
        "DRIVE_PRO_BENE",
        StringResources.other_top_user_premium_bene,
        StringResources.other_top_user_information
    ),
    DRIVE_PRO_PLUS(
        "DRIVE_PRO_PLUS",
        StringResources.other_top_user_premium_plus,
        StringResources.other_top_user_information
    ),
    DATA_MANAGE(
        "DATA_MANAGE",
        StringResources.other_top_user_free,
        StringResources.other_top_user_premium_appeal_data_manage
    ),
    /**
     * Because its key is empty, find("") also returns this constant.
     */
    NO_MEMBER(
        "",
        StringResources.other_top_member_registration,
        StringResources.other_top_user_premium_appeal
    );

    companion object {
        /**
         * A linear match on jsonKey. For example, "DRIVE_PRO_PLUS" gives DRIVE_PRO_PLUS, and "X"
         * gives NO_MEMBER.
         */
        fun find(targetKey: String) =
            values().find { it.jsonKey == targetKey } ?: NO_MEMBER
    }
}
