/*
 * Data-binding adapter for the onCloseButtonClick attribute: it attaches a
 * NaviControlClickListener built from the bound host, which may be null, and the fixed argument 1.
 */
package app.guidance3

import androidx.databinding.BindingAdapter
import app.click.NaviControlClickListener
import app.navigation.display.NaviMapHost
import com.sysazo.soldavio.view.navi.widget.CloseGuideListButton

object CloseGuideListBindingAdapter {
    @JvmStatic
    @BindingAdapter("onCloseButtonClick")
    fun bindCloseButton(button: CloseGuideListButton, host: NaviMapHost?) {
        button.setOnClickListener(NaviControlClickListener(host, 1))
    }
}
