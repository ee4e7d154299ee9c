package app.search

import androidx.car.app.model.OnClickListener
import com.sysazo.auto.screen.menu.MenuViewModel

class MenuItemClickListener(
    private val viewModel: MenuViewModel,
    private val screenType: SearchEntryType,
) : OnClickListener {
    /**
     * A click only hands screenType to targets; no screen is pushed here.
     */
    override fun onClick() {
        viewModel.targets.value = screenType
    }
}
