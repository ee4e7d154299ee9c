// Stand-in for Fotoapparat (io.fotoapparat:fotoapparat), which no registry here serves: picks the camera
// to open among the lens positions the device has.
package io.fotoapparat.selector

import io.fotoapparat.characteristic.LensPosition

typealias LensPositionSelector = Iterable<LensPosition>.() -> LensPosition?

/** The back camera, if the device has one. */
fun back(): LensPositionSelector = { firstOrNull { it == LensPosition.Back } }

/** The front camera, if the device has one. */
fun front(): LensPositionSelector = { firstOrNull { it == LensPosition.Front } }
