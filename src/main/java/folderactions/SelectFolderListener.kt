package folderactions

import androidx.car.app.model.OnClickListener
import com.sysazo.auto.screen.myfolder.MyFolderViewModel
import com.sysazo.local.navitimedrive.data.my.MyFolder

/** A folder row of the My-folder list: hands the chosen folder to the screen. */
class SelectFolderListener(
    private val viewModel: MyFolderViewModel,
    private val folder: MyFolder
) : OnClickListener {
    override fun onClick() {
        viewModel._folderResults.value = folder
    }
}
