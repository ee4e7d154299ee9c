package storage

import android.media.MediaScannerConnection
import android.net.Uri
import android.util.Log
import app.storage2.FileHelper

/**
 * Told by the media scanner when a file copied out to shared storage has been registered in the
 * MediaStore. The storage helper whose context started the scan is kept for as long as the scan
 * runs; the result is only logged.
 */
class MediaScanListener(
    private val fileHelper: FileHelper
) : MediaScannerConnection.OnScanCompletedListener {

    override fun onScanCompleted(path: String?, uri: Uri?) {
        Log.d("MediaScanListener", "scanned $path -> $uri")
    }
}
