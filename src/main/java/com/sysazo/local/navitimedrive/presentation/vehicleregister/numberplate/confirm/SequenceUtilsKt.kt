package com.sysazo.local.navitimedrive.presentation.vehicleregister.numberplate.confirm

import kotlin.jvm.internal.Intrinsics

/**
 * Checks both arguments against null, reporting the given names, and returns the sequence's iterator.
 */
fun <T> sequenceIterator(
    sequence: Sequence<T>?,
    sequenceName: String,
    function: ((T) -> Any?)?,
    functionName: String
): Iterator<T> {
    // Each check throws with the given name if its value is null, so the !! below cannot fail.
    Intrinsics.checkNotNullParameter(sequence, sequenceName)
    Intrinsics.checkNotNullParameter(function, functionName)
    return sequence!!.iterator()
}

/**
 * Maps the values 1 to 4 to their codes; any other value throws.
 */
internal fun Int.toDialogCode(): Int {
    // For example, 3 gives 104; 0 or 5 throws.
    return when (this) {
        1 -> 102
        2 -> 100
        3 -> 104
        4 -> 105
        else -> throw NullPointerException()
    }
}
