/*
 * Sets up a ViewPager2 to keep two pages loaded on each side of the current one and to shift pages
 * through OffsetPageTransformer inside a CompositePageTransformer.
 */
@file:JvmName("ViewPagerSetupKt")

package app.adapters

import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.resource.R

public fun setupPageTransformer(viewPager: ViewPager2) {
    val resources = viewPager.context.resources
    val spacing = resources.getDimensionPixelOffset(R.dimen.guideline_margin_side_16dp)
    // offset and spacing read the same dimension, so each page moves three times that size per
    // unit of position.
    val offset = resources.getDimensionPixelOffset(R.dimen.guideline_margin_side_16dp)
    viewPager.offscreenPageLimit = 2
    viewPager.setPageTransformer(CompositePageTransformer().apply {
        addTransformer(OffsetPageTransformer(offset, spacing))
    })
}
