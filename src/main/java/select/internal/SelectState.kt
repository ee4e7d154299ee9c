/*
 * Holds shared sentinel markers for select states and results, plus a three-argument function that
 * does nothing; each is created once here and shared by every caller.
 */
package select.internal

import app.markers.NamedMarker

object SelectState
{
	// JvmField exposes each marker to Java callers as a plain static field, with no getter.
	@kotlin.jvm.JvmField
	val REG_STATE = NamedMarker("STATE_REG")

	@kotlin.jvm.JvmField
	val COMPLETED_STATE = NamedMarker("STATE_COMPLETED")

	@kotlin.jvm.JvmField
	val CANCELLED_STATE = NamedMarker("STATE_CANCELLED")

	@kotlin.jvm.JvmField
	val NO_RESULT = NamedMarker("NO_RESULT")

	@kotlin.jvm.JvmField
	val PARAM_CLAUSE_0 = NamedMarker("PARAM_CLAUSE_0")

	// function that ignores its arguments and always returns null
	@kotlin.jvm.JvmField
	val NO_OP: (Any?, Any?, Any?) -> Any? = { _, _, _ -> null }
}
