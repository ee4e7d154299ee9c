/*
 * Creates a small thumbnail Bitmap for a video Uri. On Android Q and later it uses the file-based
 * API at 96×96, and on earlier versions the path-based API with MICRO_KIND. It returns null when
 * the Uri has no path or thumbnail creation throws IOException.
 */
package app.dialog2

import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Size
import app.files.toFile
import java.io.IOException

class VideoThumbnails {
    companion object {
        fun createThumbnail(uri: Uri): Bitmap? {
            return try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // The file-based overload reports failure by throwing IOException, which the
                    // catch below turns into null.
                    ThumbnailUtils.createVideoThumbnail(uri.toFile(), Size(96, 96), null)
                } else {
                    ThumbnailUtils.createVideoThumbnail(
                        uri.path ?: return null,
                        MediaStore.Images.Thumbnails.MICRO_KIND
                    )
                }
            } catch (e: IOException) {
                null
            }
        }
    }
}
