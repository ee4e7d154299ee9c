/*
 * A category-tree node that Moshi builds from JSON and that Android passes between components as a
 * Parcelable. The parcel layout is four strings (code, level, name, ruby), then the child list,
 * with each child written as a nested CategoryItem. writeToParcel and Creator.createFromParcel
 * must use exactly the same order, or fields shift into the wrong slots.
 */
package com.sysazo.local.navitimedrive.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * カテゴリーの項目
 *
 * @property code コード
 * @property level 階層
 * @property name 表示ラベル
 * @property ruby ふりがな
 * @property categories カテゴリーリスト
 */
@JsonClass(generateAdapter = true)
open class CategoryItem(
    val code: String? = null,
    val level: String? = null,
    val name: String? = null,
    val ruby: String? = null,
    val categories: List<CategoryItem>? = null,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(level)
        out.writeString(name)
        out.writeString(ruby)
        // Copied into a local so the null check smart-casts the list.
        val categories = this.categories
        // A 0/1 flag marks whether the list is present, followed by its size and items
        if (categories == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(categories.size)
            for (item in categories) {
                // Each child is written recursively in this same layout, with the caller's flags
                // passed on.
                out.writeParcelable(item, flags)
            }
        }
    }

    /**
     * Returns 0 because no special objects are flagged for this parcel.
     */
    override fun describeContents() = 0

    /**
     * Reads fields back in the order writeToParcel wrote them; a flag of 0 restores null, not an
     * empty list.
     */
    class Creator : Parcelable.Creator<CategoryItem> {
        override fun createFromParcel(parcel: Parcel): CategoryItem {
            val code = parcel.readString()
            val level = parcel.readString()
            val name = parcel.readString()
            val ruby = parcel.readString()
            val categories: ArrayList<CategoryItem?>?
            if (parcel.readInt() == 0) {
                categories = null
            } else {
                val size = parcel.readInt()
                // The list is pre-sized from the size that was written.
                categories = ArrayList(size)
                for (i in 0 until size) {
                    // readParcelable may yield null, so the list is typed as holding nullable
                    // items until the cast below.
                    categories.add(parcel.readParcelable(CategoryItem::class.java.classLoader))
                }
            }
            // The cast is unchecked, so a null child read from the parcel would pass through it
            // unchanged.
            @Suppress("UNCHECKED_CAST")
            return CategoryItem(code, level, name, ruby, categories as List<CategoryItem>?)
        }

        override fun newArray(size: Int) = arrayOfNulls<CategoryItem>(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, where the Parcelable framework looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryItem> = Creator()
    }
}
