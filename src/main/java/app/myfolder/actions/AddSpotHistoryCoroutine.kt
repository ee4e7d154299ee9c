package app.myfolder.actions

import com.sysazo.auto.screen.myfolder.MyFolderViewModel
import com.sysazo.local.navitimedrive.data.my.SpotHistory

class AddSpotHistoryCoroutine(
    private val viewModel: MyFolderViewModel,
    private val spotHistory: SpotHistory
) {
    /**
     * Wraps the one SpotHistory in a single-element list and suspends until the repository update
     * returns.
     */
    suspend operator fun invoke() {
        // The second argument is passed as an explicit null; all others except the histories keep their defaults.
        viewModel.lanraZoRepository.updateMyDataCoroutine(
            editLanraZoList = null,
            editSpotHistoryList = listOf(spotHistory)
        )
    }
}
