package app.files

import android.net.Uri
import java.io.File

/**
 * Returns a [File] reference to this [Uri], requiring a `file` scheme.
 *
 * @return a [File] reference to this [Uri].
 */
fun Uri.toFile(): File {
    // Throws IllegalArgumentException for any other scheme, or for a null path.
    require(scheme == "file") { "Uri lacks \'file\' scheme: $this" }
    val path = requireNotNull(path) { "Uri path is null: $this" }
    return File(path)
}
