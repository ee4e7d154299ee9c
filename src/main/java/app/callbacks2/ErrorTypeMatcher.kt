/*
 * Predicate that is true only when its argument equals the held error type; null never matches.
 */
package app.callbacks2

import com.sysazo.local.navitimedrive.presentation.errormessage.ErrorType

class ErrorTypeMatcher(private val type: ErrorType) : (ErrorType?) -> Boolean {
    override fun invoke(p1: ErrorType?) = p1 == type
}
