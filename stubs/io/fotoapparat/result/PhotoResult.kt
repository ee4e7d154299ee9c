// Stand-in for Fotoapparat (io.fotoapparat:fotoapparat), which no registry here serves: a picture being
// taken, as JPEG bytes with their rotation.
package io.fotoapparat.result

import android.graphics.BitmapFactory
import java.util.concurrent.Future

class PhotoResult internal constructor(private val photo: Future<Photo>) {

    class Photo(@JvmField val encodedImage: ByteArray, @JvmField val rotationDegrees: Int)

    /** Decodes the picture into a bitmap; the result is null when taking or decoding failed. */
    fun toBitmap(): PendingResult<BitmapPhoto?> = PendingResult(object : Future<BitmapPhoto?> {
        override fun cancel(mayInterruptIfRunning: Boolean) = photo.cancel(mayInterruptIfRunning)
        override fun isCancelled() = photo.isCancelled
        override fun isDone() = photo.isDone
        override fun get(): BitmapPhoto? = decode(photo.get())
        override fun get(timeout: Long, unit: java.util.concurrent.TimeUnit): BitmapPhoto? = decode(photo.get(timeout, unit))

        private fun decode(taken: Photo): BitmapPhoto? =
            BitmapFactory.decodeByteArray(taken.encodedImage, 0, taken.encodedImage.size)?.let { BitmapPhoto(it, taken.rotationDegrees) }
    })
}
