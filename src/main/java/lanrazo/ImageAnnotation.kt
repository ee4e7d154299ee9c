package lanrazo

import androidx.car.app.model.OnClickListener
import com.sysazo.auto.screen.myfolder.lanrazo.LanraZoViewModel
import com.sysazo.local.navitimedrive.data.my.LanraZo

/** A spot row of a My-folder spot list: publishes the tapped spot to the view model. */
class ImageAnnotation(private val viewModel: LanraZoViewModel, private val spot: LanraZo) : OnClickListener {
    override fun onClick() {
        viewModel.spotsLiveData.value = spot
    }
}
