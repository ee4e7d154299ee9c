/*
 * Packs key-value pairs into an Android Bundle, choosing the typed put method from each value's
 * runtime type. The branches are tested in order, so the first matching type wins: a String is
 * stored through putCharSequence, and a Bundle through putBundle rather than putParcelable. A
 * value that matches no branch raises IllegalArgumentException.
 */
package app.bundle

import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF

import java.io.Serializable

import kotlin.Pair

object BundleFactory {

    @JvmStatic
    fun toBundle(vararg pairs: Pair<String, Any?>): Bundle {
        // The pair count is only an initial capacity. A key repeated in pairs keeps the value from
        // its last occurrence, because each put replaces the earlier entry.
        val bundle = Bundle(pairs.size)
        for (pair in pairs) {
            val (key, value) = pair
            when (value) {
                null -> bundle.putString(key, null) // Any nullable type will suffice.
                // Scalars
                is Boolean -> bundle.putBoolean(key, value)
                is Byte -> bundle.putByte(key, value)
                is Char -> bundle.putChar(key, value)
                is Double -> bundle.putDouble(key, value)
                is Float -> bundle.putFloat(key, value)
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Short -> bundle.putShort(key, value)
                // References
                is Bundle -> bundle.putBundle(key, value)
                is CharSequence -> bundle.putCharSequence(key, value)
                is Parcelable -> bundle.putParcelable(key, value)
                // Scalar arrays
                is BooleanArray -> bundle.putBooleanArray(key, value)
                is ByteArray -> bundle.putByteArray(key, value)
                is CharArray -> bundle.putCharArray(key, value)
                is DoubleArray -> bundle.putDoubleArray(key, value)
                is FloatArray -> bundle.putFloatArray(key, value)
                is IntArray -> bundle.putIntArray(key, value)
                is LongArray -> bundle.putLongArray(key, value)
                is ShortArray -> bundle.putShortArray(key, value)
                // Reference arrays
                is Array<*> -> {
                    // The element class comes from the array's declared component type, not from
                    // its contents. So arrayOf<Any>("a") has component type Object, matches none
                    // of the checks below, and ends in the exception.
                    val valueType = value.javaClass.componentType!!
                    if (Parcelable::class.java.isAssignableFrom(valueType)) {
                        @Suppress("UNCHECKED_CAST")
                        bundle.putParcelableArray(key, value as Array<Parcelable>)
                    } else if (String::class.java.isAssignableFrom(valueType)) {
                        // String is checked before CharSequence so that String arrays are stored
                        // with putStringArray.
                        @Suppress("UNCHECKED_CAST")
                        bundle.putStringArray(key, value as Array<String>)
                    } else if (CharSequence::class.java.isAssignableFrom(valueType)) {
                        @Suppress("UNCHECKED_CAST")
                        bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                    } else if (Serializable::class.java.isAssignableFrom(valueType)) {
                        // A Java object array is itself Serializable, so the whole array is stored
                        // as one value when its component type is Serializable.
                        bundle.putSerializable(key, value as Serializable)
                    } else {
                        throw IllegalArgumentException("Illegal value array type ${valueType.canonicalName} for key \"$key\"")
                    }
                }
                // Last ditch type checks
                is Serializable -> bundle.putSerializable(key, value)
                is IBinder -> bundle.putBinder(key, value)
                is Size -> bundle.putSize(key, value)
                is SizeF -> bundle.putSizeF(key, value)
                else -> throw IllegalArgumentException("Illegal value type ${value.javaClass.canonicalName} for key \"$key\"")
            }
        }
        return bundle
    }
}
