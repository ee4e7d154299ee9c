package common

import android.content.Context

/**
 * Holds a context for the types bound to this one: the navigation session's file storage and
 * the chat guide repository.
 */
class ContextHolder(val context: Context)
