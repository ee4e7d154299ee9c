/*
 * Standalone helpers: a Bundle key lookup, a null-checked PublishSubject factory, and a float hash
 * step.
 */
@file:JvmName("GeneralHelpers")

package app.syvinex

import android.os.Bundle
import kotlin.jvm.internal.Intrinsics
import io.reactivex.subjects.PublishSubject

fun hasBundleKey(clazz: Class<*>, bundle: Bundle, key: String): Boolean {
    bundle.classLoader = clazz.classLoader
    return bundle.containsKey(key)
}

fun <T> createChecked(expression: String): PublishSubject<T> {
    val subject = PublishSubject.create<T>()
    Intrinsics.checkNotNullExpressionValue(subject, expression)
    return subject
}

/**
 * Uses the float's raw bits, so 0f and -0f hash differently; Int overflow wraps.
 */
fun hashFloat(value: Float, hash: Int, multiplier: Int): Int {
    return (value.toBits() + hash) * multiplier
}
