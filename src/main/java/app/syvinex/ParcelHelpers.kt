/*
 * Helpers for reading a binder wrapper from a Parcel, wrapping in ObservableHide, combining list
 * hashes and naming phases.
 */
package app.syvinex

import android.os.Parcel
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.internal.mlkit_vision_barcode.zzfa as zzdf
import com.google.android.gms.internal.mlkit_vision_barcode.zzfe as zzdj
import java.util.Objects
import kotlin.jvm.internal.Intrinsics
import io.reactivex.subjects.PublishSubject
import io.reactivex.internal.operators.observable.ObservableHide

fun Parcel.readWrapper(): IObjectWrapper {
    // The parcel is recycled after the read, so callers must not use it again.
    return IObjectWrapper.Stub.asInterface(readStrongBinder()).also {
        recycle()
    }
}

fun buildWithValue(value: Int): zzdj {
    return zzdf().apply {
        zza(value)
    }.zzb()
}

fun <T> createWrapped(
    subject: PublishSubject<*>?,
    previousWrapped: PublishSubject<T>,
    id: String
): ObservableHide<T> {
    // A null subject throws NullPointerException; only previousWrapped is wrapped.
    Objects.requireNonNull(subject)
    return ObservableHide<T>(previousWrapped).also {
        Intrinsics.checkNotNullExpressionValue(it, id)
    }
}

fun hashList(list: List<*>, hash: Int, multiplier: Int): Int {
    // E.g. a hashCode of 3, hash 2 and multiplier 31 give 155; overflow wraps.
    return (list.hashCode() + hash) * multiplier
}

fun stateName(phase: Int): String {
    // Phases 1 to 10 get names; any other number returns the text "null", not a null reference.
    return when (phase) {
        1 -> "HEADER"
        2 -> "HEADER_EXTRA_LEN"
        3 -> "HEADER_EXTRA"
        4 -> "HEADER_NAME"
        5 -> "HEADER_COMMENT"
        6 -> "HEADER_CRC"
        7 -> "INITIALIZE_INFLATER"
        8 -> "INFLATING"
        9 -> "INFLATER_NEEDS_INPUT"
        10 -> "TRAILER"
        else -> "null"
    }
}
