package download

import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.zip.ZipInputStream

/**
 * Saves a downloaded archive: unpacks the zip read from [inputStream] into the directory
 * [location], telling [progress] the percentage of [length] bytes read so far.
 */
class RouteSectionInfo(
    private val inputStream: InputStream,
    private val progress: (Int) -> Unit,
    private val location: String,
    private val length: Long
) : CompletableOnSubscribe {

    override fun subscribe(emitter: CompletableEmitter) {
        try {
            val root = File(location)
            root.mkdirs()
            val rootPath = root.canonicalPath + File.separator
            var read = 0L
            var lastPercent = -1
            val counting = object : InputStream() {
                private fun count(n: Int) {
                    if (n <= 0 || length <= 0) return
                    read += n
                    val percent = (read * 100 / length).toInt().coerceAtMost(100)
                    if (percent != lastPercent) {
                        lastPercent = percent
                        progress(percent)
                    }
                }

                override fun read(): Int = inputStream.read().also { if (it >= 0) count(1) }

                override fun read(b: ByteArray, off: Int, len: Int): Int =
                    inputStream.read(b, off, len).also { count(it) }
            }
            ZipInputStream(counting).use { zip ->
                val buffer = ByteArray(8192)
                var entry = zip.nextEntry
                while (entry != null) {
                    val target = File(root, entry.name)
                    // An entry may not leave the target directory.
                    if (!target.canonicalPath.startsWith(rootPath)) {
                        throw IOException("zip entry outside target: ${entry.name}")
                    }
                    if (entry.isDirectory) {
                        target.mkdirs()
                    } else {
                        target.parentFile?.mkdirs()
                        target.outputStream().use { out ->
                            var n = zip.read(buffer)
                            while (n > 0) {
                                out.write(buffer, 0, n)
                                n = zip.read(buffer)
                            }
                        }
                    }
                    zip.closeEntry()
                    entry = zip.nextEntry
                }
            }
            if (!emitter.isDisposed) emitter.onComplete()
        } catch (e: IOException) {
            if (!emitter.isDisposed) emitter.onError(e)
        }
    }
}
