package folderactions

import androidx.car.app.model.OnClickListener
import com.sysazo.auto.screen.myfolder.MyFolderViewModel
import com.sysazo.local.navitimedrive.data.autocomplete.AutocompleteItem

/**
 * A spot row of the My-folder list: hands the chosen item to the screen. [kind] tells which list
 * the row belongs to (0 for the spot list).
 */
class SelectItemListener(
    private val viewModel: MyFolderViewModel,
    private val item: AutocompleteItem,
    private val kind: Int
) : OnClickListener {
    override fun onClick() {
        viewModel._itemResults.value = item
    }
}
