/*
 * Static helpers: childFqName appends str to fqName as an identifier segment and checks the result
 * against message; scale truncates, e.g. scale(7, 3, 2, 1) = 21 / 2 + 1 = 11.
 */
package com.sysazo.local.navitimedrive.presentation.other

import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

object FqNameUtils {
    @JvmStatic
    fun childFqName(str: String, fqName: FqName, message: String): FqName {
        val child = fqName.child(Name.identifier(str))
        Intrinsics.checkNotNullExpressionValue(child, message)
        return child
    }

    @JvmStatic
    fun scale(value: Int, multiplier: Int, divisor: Int, offset: Int): Int = value * multiplier / divisor + offset
}
