/*
 * Data-binding adapter for onOpenButtonClick: it sets a MapMenuAroundSpotClickListener made from
 * the bound host, which may be null, and the fixed argument 3.
 */
package app.guidance3

import androidx.databinding.BindingAdapter
import app.click.MapMenuAroundSpotClickListener
import com.sysazo.soldavio.view.navi.widget.OpenGuideListButton

object OpenGuideListBindingAdapter {
    @JvmStatic
    @BindingAdapter("onOpenButtonClick")
    fun bindOpenButton(button: OpenGuideListButton, host: MapViewHolder?) {
        button.setOnClickListener(MapMenuAroundSpotClickListener(host, 3))
    }
}
