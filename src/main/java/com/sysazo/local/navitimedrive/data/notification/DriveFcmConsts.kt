/*
 * Gathers the string keys for notification fields (title, message, priority, big picture, large
 * icon, URLs) so every caller spells them the same way.
 */
package com.sysazo.local.navitimedrive.data.notification

class DriveFcmConsts {

    companion object {

        const val EXTRA_TITLE = "title"

        const val EXTRA_MESSAGE = "message"

        /** 優先度. */
        const val EXTRA_PRIORITY = "priority"

        const val EXTRA_BIG_PICTURE_URL = "big_picture_url"

        /** ラージアイコン. */
        const val EXTRA_LARGE_ICON = "large_icon"

        /** 開くURL. */
        const val EXTRA_URL = "url"

        /**
         * Unlike the other snake_case keys, this one is camelCase.
         */
        const val EXTRA_FCM_URL = "firebaseUrl"
    }
}
