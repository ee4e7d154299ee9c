package app.pref

import android.content.Context

/**
 * Holds the context through which ContentsRepository reads and writes the contents settings
 * ("CONFIG_CONTENTS_SETTINGS_V7").
 *
 * @param context コンテキスト
 */
class ContentsPreferences(
    internal val context: Context
)
