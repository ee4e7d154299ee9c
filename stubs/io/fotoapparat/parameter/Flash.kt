// Stand-in for Fotoapparat (io.fotoapparat:fotoapparat), which no registry here serves: the flash modes.
package io.fotoapparat.parameter

sealed class Flash {
    object Off : Flash()
    object On : Flash()
    object Auto : Flash()
    object AutoRedEye : Flash()
    object Torch : Flash()
}
