/*
 * Pulls each ViewPager2 page toward the centre in proportion to its position, by twice offset plus
 * spacing per page.
 */
package app.adapters

import android.view.View
import androidx.viewpager2.widget.ViewPager2

public class OffsetPageTransformer(
    private val offset: Int,
    private val spacing: Int,
) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.translationX = -(position * ((2 * offset) + spacing))
    }
}
