package pref

import android.content.Context

/**
 * Holds the application context for the preferences bound to this type.
 */
class ContextStore(val context: Context)
