package app.storage2

import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioManager

/**
 * The device services that the application settings touch, taken from the given context.
 */
class ApplicationSettingStore(private val context: Context) {

    /** Null when the context has none. */
    val packageManager: PackageManager?
        get() = context.packageManager

    val audioManager: AudioManager
        get() = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
}
