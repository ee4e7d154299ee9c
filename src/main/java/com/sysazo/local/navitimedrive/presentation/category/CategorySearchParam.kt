/*
 * Models a category search as one of three parcelable cases (around a coordinate, along a route,
 * or by free word), each carrying a category code.
 */
package com.sysazo.local.navitimedrive.presentation.category

import android.os.Parcelable
import androidx.annotation.Keep
import com.sysazo.local.navitimedrive.data.Coord
import kotlinx.parcelize.Parcelize

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
sealed class CategorySearchParam : Parcelable {
    abstract val categoryCode: String

    @Parcelize
    data class Around(val coord: Coord, val isCurrent: Boolean = true, override val categoryCode: String = "") : CategorySearchParam()

    @Parcelize
    data class Route(override val categoryCode: String = "") : CategorySearchParam()

    @Parcelize
    data class FreeWord(override val categoryCode: String = "") : CategorySearchParam()
}
