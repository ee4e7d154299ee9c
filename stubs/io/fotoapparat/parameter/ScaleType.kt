// Stand-in for Fotoapparat (io.fotoapparat:fotoapparat), which no registry here serves: how the preview
// fills its view.
package io.fotoapparat.parameter

sealed class ScaleType {
    /** The preview fills the view; what overflows is cut off. */
    object CenterCrop : ScaleType()

    /** The whole preview shows inside the view. */
    object CenterInside : ScaleType()
}
