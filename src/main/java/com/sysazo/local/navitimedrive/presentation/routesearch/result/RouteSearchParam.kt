/*
 * Sealed Parcelable base for route search parameters; @Keep keeps it from being removed by
 * shrinking.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result

import android.os.Parcelable

import androidx.annotation.Keep

@Keep
sealed class RouteSearchParam : Parcelable
