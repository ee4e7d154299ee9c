/*
 * Serves one page per array string to a ViewPager, each page an inflated data-bound layout titled
 * with that string.
 */
package com.sysazo.local.navitimedrive.presentation.syvinex.thumbnail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import app.databinding.LayoutSyvinexThumbnailBinding

class SyviNexThumbnailPagerAdapter(private val thumbnailUrlList: Array<String>) :
    PagerAdapter() {

    override fun isViewFromObject(view: View, obj: Any) = view == obj

    override fun getCount(): Int = thumbnailUrlList.size

    /**
     * POSITION_NONE makes the pager re-create every page on notifyDataSetChanged.
     */
    override fun getItemPosition(obj: Any) = PagerAdapter.POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = LayoutSyvinexThumbnailBinding.inflate(LayoutInflater.from(container.context), container, false).apply {
            setTitle(thumbnailUrlList[position])
            executePendingBindings()
        }

        container.addView(binding.root)

        // The root view doubles as the page key, so isViewFromObject compares it directly and
        // destroyItem casts it back to View.
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
