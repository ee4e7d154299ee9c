package app.pref

import android.content.Context

/**
 * Holds the context through which the experimental settings are read.
 */
class ExperimentalContextHolder(val context: Context)
