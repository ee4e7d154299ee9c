/*
 * Holds recorder settings where quality and duration can be reassigned but the save path stays
 * fixed.
 */
package app.recorder

data class ManualRecorderConfig(
  val savePath: String = "",
  var quality: Int = 5,
  var duration: Int = 60000,
)
