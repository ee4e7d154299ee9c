package common

import android.content.Context

/**
 * Holds the application context for the preferences bound to this type.
 */
class ContextHelper(val context: Context)
