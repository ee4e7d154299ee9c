/*
 * Holds a save path and a quality, and only quality can be reassigned later.
 */
package app.recorder

data class LoopRecorderConfig(
  val savePath: String = "",
  var quality: Int = 5
)
