package app.search

import androidx.car.app.model.OnClickListener
import com.sysazo.auto.screen.menu.MenuViewModel

class MenuItemClickHandler(
    private val viewModel: MenuViewModel,
    private val screenType: SearchEntryType,
) : OnClickListener {
    /**
     * Same as MenuItemClickListener: the click only forwards screenType to targets.
     */
    override fun onClick() {
        viewModel.targets.value = screenType
    }
}
