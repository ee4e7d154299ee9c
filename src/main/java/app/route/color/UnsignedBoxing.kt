@file:JvmName("UnsignedBoxing")

package app.route.color

// The boxed kotlin.UShort/UInt/ULong of a value's bits, for Java callers: the unsigned types' own
// box methods have mangled names that Java can't call.

fun boxUShort(value: Short): Any = value.toUShort()

fun boxUInt(value: Int): Any = value.toUInt()

fun boxULong(value: Long): Any = value.toULong()
