package app.pref

import android.content.Context

/**
 * Holds the context through which the route section settings are read and written.
 */
class RouteSectionInfo(val context: Context)
