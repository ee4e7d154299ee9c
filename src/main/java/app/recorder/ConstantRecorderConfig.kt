/*
 * Holds recorder settings that are disabled by default, and only quality can change after
 * construction.
 */
package app.recorder

data class ConstantRecorderConfig(
  val savePath: String = "",
  var quality: Int = 5,
  val beforeTime: Int = 10,
  val afterTime: Int = 10,
  val enable: Boolean = false
)
