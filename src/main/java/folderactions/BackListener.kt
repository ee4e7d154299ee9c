package folderactions

import androidx.car.app.model.OnClickListener
import com.sysazo.auto.screen.myfolder.MyFolderViewModel

/** The "back" row of the My-folder list: shows the previous page. */
class BackListener(private val viewModel: MyFolderViewModel) : OnClickListener {
    override fun onClick() {
        viewModel.pageIndex--
        viewModel.templateInvalidator.invalidateSafely()
    }
}
