package com.sysazo.local.navitimedrive.infra.net.adapter

import android.content.Context
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type
import java.util.Date

/**
 * The app's own Moshi adapters: dates in the API's responses are read and written through
 * [DateAdapter]. Types it doesn't know are left to the factories added after it.
 */
class DriveCustomAdapterFactory private constructor() : JsonAdapter.Factory {

    companion object {
        @JvmStatic
        fun instance(context: Context): DriveCustomAdapterFactory = DriveCustomAdapterFactory()
    }

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (annotations.isNotEmpty()) return null
        return when (Types.getRawType(type)) {
            Date::class.java -> DateAdapter().nullSafe()
            else -> null
        }
    }
}
