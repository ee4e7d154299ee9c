package app.myfolder.actions

import androidx.car.app.CarContext
import androidx.lifecycle.Observer
import app.car.navigation.getScreenManagerOrNull
import com.sysazo.auto.screen.myfolder.MyFolderScreen
import com.sysazo.auto.screen.myfolder.lanrazo.LanraZoScreen
import com.sysazo.local.navitimedrive.data.my.MyFolder

/** Observes the folder chosen in the My-folder list and opens its spot list. */
class SetFontSizeAction(private val screen: MyFolderScreen, private val carContext: CarContext) : Observer<MyFolder> {
    override fun onChanged(value: MyFolder) {
        // A folder without an id has no spot list to open.
        val folderId = value.folderId ?: return
        screen.getScreenManagerOrNull()?.push(
            LanraZoScreen(carContext, screen.mapApi, screen.naviApi, folderId, screen.kodein)
        )
    }
}
