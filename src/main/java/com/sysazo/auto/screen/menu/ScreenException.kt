/*
 * Wraps a typed FailureReason in a Throwable whose message is that reason's describe() text, so
 * callers can branch on the reason while logs still get readable text.
 */
package com.sysazo.auto.screen.menu

class ScreenException(
    val reason: FailureReason
) : Throwable(reason.describe()) {

    sealed class FailureReason {

        abstract fun describe(): String

        data class ThrowableReason(
            val throwable: Throwable
        ) : FailureReason() {
            /**
             * Falls back to toString() when the wrapped throwable has no localized message, so
             * describe() always has text.
             */
            private val message = throwable.localizedMessage ?: throwable.toString()

            override fun describe(): String = message

            override fun toString(): String = "Exception(t=$throwable)"
        }

        object NoLocationReason : FailureReason() {
            private const val message = "have not gotten any location yet."

            override fun describe(): String = message
        }

        object HomeAreaNotFoundReason : FailureReason() {
            private const val message = "not found my home area."

            override fun describe(): String = message
        }
    }
}
