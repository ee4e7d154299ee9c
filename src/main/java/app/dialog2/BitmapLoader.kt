/*
 * Decodes images into Bitmaps, either from a file path with density scaling or from a content URI
 * using a decoder chosen by API level. Both helpers are stateless companion functions.
 */
package app.dialog2

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.DisplayMetrics

class BitmapLoader {

    companion object {

        fun loadBitmapFromFile(context: Context, path: String): Bitmap {
            val opt = BitmapFactory.Options()
            opt.inScaled = true
            opt.inTargetDensity = context.resources.displayMetrics.densityDpi
            // Declaring the source as xhdpi (320 dpi) while the target is the device dpi makes the
            // decoder scale by device dpi / 320. On a 480 dpi screen, a 100 px wide image decodes
            // 150 px wide.
            opt.inDensity = DisplayMetrics.DENSITY_XHIGH
            return BitmapFactory.decodeFile(path, opt)
        }

        fun loadBitmapFromUri(contentResolver: ContentResolver?, uri: Uri?): Bitmap? {
            if (contentResolver == null) return null
            if (uri == null) return null
            // Below API 28 the MediaStore call is used, because ImageDecoder exists only from that
            // level. A null resolver or uri has already returned null above.
            return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                MediaStore.Images.Media.getBitmap(contentResolver, uri)
            } else {
                val source = ImageDecoder.createSource(contentResolver, uri)
                ImageDecoder.decodeBitmap(source)
            }
        }
    }
}
