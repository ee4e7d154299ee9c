package app.pref

import android.content.Context

/**
 * Holds the context through which the voice-control settings are read and written.
 */
class AppSettingsHolder(val context: Context)
