/*
 * Loads sorted spots through the view model's use case and stores them only when non-empty, so an
 * empty result keeps the previous list.
 */
package app.myfolder.actions

import com.sysazo.auto.screen.myfolder.MyFolderViewModel

class LoadRecentItemsCoroutine(private val viewModel: MyFolderViewModel) {
    suspend operator fun invoke() {
        val items = viewModel.myFolderSpotUseCase.getSortedSpots()
        if (items.isNotEmpty()) {
            viewModel.mySpots = items
        }
    }
}
