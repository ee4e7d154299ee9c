// Stand-in for Fotoapparat (io.fotoapparat:fotoapparat), which no registry here serves: where the camera
// writes its log lines.
package io.fotoapparat.log

import android.content.Context
import android.util.Log
import java.io.File

fun interface Logger {
    fun log(message: String)
}

/** Writes to logcat. */
fun logcat(): Logger = Logger { Log.d("Fotoapparat", it) }

/** Appends to fotoapparat.log in the app's external files (or internal files) folder. */
fun fileLogger(context: Context): Logger {
    val folder = context.getExternalFilesDir(null) ?: context.filesDir
    val file = File(folder, "fotoapparat.log")
    return Logger { message -> runCatching { file.appendText(message + "\n") } }
}

/** Writes to each of the given loggers. */
fun loggers(vararg loggers: Logger): Logger = Logger { message -> loggers.forEach { it.log(message) } }

/** Writes nowhere. */
fun none(): Logger = Logger { }
