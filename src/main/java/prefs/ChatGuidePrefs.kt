package prefs

import android.content.Context

/**
 * Holds the context through which ChatGuideRepository reads and writes the chat guide flags
 * ("chat_guide_v7").
 */
class ChatGuidePrefs(val context: Context)
