package common

import android.content.Context

/**
 * Holds the application context for the preferences bound to this type.
 */
class ContextComponent(val context: Context)
