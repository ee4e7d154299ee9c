package com.sysazo.local.navitimedrive.usecase

import android.util.Log

/**
 * Runs [block] with this value when it is not null and gives its result. A null value gives null
 * (so that `?:` can take over) and is logged under [name].
 */
inline fun <T : Any, R> T?.getNotNull(name: String, block: (T) -> R): R? {
    if (this == null) {
        Log.d("getNotNull", "$name is null")
        return null
    }
    return block(this)
}
