/*
 * Keeps one shared holder of chat guide state (message, ready flag, user, last update time),
 * created lazily by getInstance.
 */
package chat.guide

import com.sysazo.local.navitimedrive.data.chatguide.ChatGuideUser
import java.util.Date

class ChatGuideHolder private constructor() {

    companion object {
        @Volatile
        internal var instance: ChatGuideHolder? = null

        fun getInstance(): ChatGuideHolder {
            return instance ?: synchronized(this) {
                // The second check under the lock lets a thread that waited reuse the instance
                // another thread has just created.
                instance ?: ChatGuideHolder().also { instance = it }
            }
        }
    }

    var message: String? = null

    var isReady: Boolean = false

    var user: ChatGuideUser? = null

    var lastUpdated: Date? = null
}
