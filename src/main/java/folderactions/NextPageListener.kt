package folderactions

import androidx.car.app.model.OnClickListener
import com.sysazo.auto.screen.myfolder.MyFolderViewModel

/** The "next" row of the My-folder list: shows the next page. */
class NextPageListener(private val viewModel: MyFolderViewModel) : OnClickListener {
    override fun onClick() {
        viewModel.pageIndex++
        viewModel.templateInvalidator.invalidateSafely()
    }
}
