package com.sysazo.auto.screen.menu

// Rethrows every failure as a ScreenException; a NullPointerException means no home area was found.
object ErrorMapper : (Throwable) -> Nothing {

    override fun invoke(e: Throwable): Nothing {
        // An existing ScreenException is rethrown unchanged so its reason is not wrapped a second
        // time.
        throw when (e) {
            is ScreenException -> e
            is NullPointerException -> ScreenException(ScreenException.FailureReason.HomeAreaNotFoundReason)
            else -> ScreenException(ScreenException.FailureReason.ThrowableReason(e))
        }
    }
}
