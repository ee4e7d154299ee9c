package lanrazo

import androidx.car.app.model.OnClickListener
import com.sysazo.auto.screen.myfolder.lanrazo.LanraZoViewModel

/** The "back" row of a My-folder spot list: shows the previous page. */
class RenderSpotsContent(private val viewModel: LanraZoViewModel) : OnClickListener {
    override fun onClick() {
        viewModel.page--
        viewModel.searchController.invalidateSafely()
    }
}
