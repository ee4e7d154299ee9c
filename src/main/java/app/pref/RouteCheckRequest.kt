/*
 * Holds a context and its own DriveLogHolder, created per instance.
 */
package app.pref

import android.content.Context

/**
 * @param context コンテキスト
 */
class RouteCheckRequest(
    private val context: Context
) {
    private val driveLogHolder: DriveLogHolder = DriveLogHolder()

    companion object
}
