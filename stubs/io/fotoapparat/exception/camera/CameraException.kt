// Stand-in for Fotoapparat (io.fotoapparat:fotoapparat), which no registry here serves: a camera that
// could not be opened or used.
package io.fotoapparat.exception.camera

open class CameraException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)
