package lanrazo

import androidx.car.app.model.OnClickListener
import com.sysazo.auto.screen.myfolder.lanrazo.LanraZoViewModel

/** The "next" row of a My-folder spot list: shows the next page. */
class RenderItem(private val viewModel: LanraZoViewModel) : OnClickListener {
    override fun onClick() {
        viewModel.page++
        viewModel.searchController.invalidateSafely()
    }
}
