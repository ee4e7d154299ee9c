// Stand-in for Fotoapparat (io.fotoapparat:fotoapparat), which no registry here serves: which way a
// camera faces.
package io.fotoapparat.characteristic

sealed class LensPosition {
    object Front : LensPosition()
    object Back : LensPosition()
    object External : LensPosition()
}
