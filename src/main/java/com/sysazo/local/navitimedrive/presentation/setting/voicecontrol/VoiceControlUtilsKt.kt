/*
 * Three small helpers: one joins strings with two ints, one null-checks three named parameters
 * through Kotlin Intrinsics, and one reads a metadata boolean flag with a null check.
 */
package com.sysazo.local.navitimedrive.presentation.setting.voicecontrol

import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags

fun concatWithIndices(s: String, i: Int, t: String, i1: Int): String {
    // For example, ("a", 1, "b", 2) gives "a1b2".
    return s + i + t + i1
}

fun checkNotNullPairs(value1: String?, name1: String, value2: String?, name2: String, value3: String?, name3: String) {
    Intrinsics.checkNotNullParameter(value1, name1)
    Intrinsics.checkNotNullParameter(value2, name2)
    Intrinsics.checkNotNullParameter(value3, name3)
}

fun getBooleanFlag(field: Flags.BooleanFlagField, i: Int, name: String): Boolean {
    val b = field.get(i)
    Intrinsics.checkNotNullExpressionValue(b, name)
    return b
}
