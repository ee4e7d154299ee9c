/*
 * Runs as an RxJava Action against the start-up view model. It first posts a guidance event to the
 * map view. Then, for members only and guarded by a stored boolean flag, it copies the user's
 * folder IDs into the map setting use case.
 */
package app.callbacks2

import app.util3.getBoolean
import app.util3.putBoolean
import io.reactivex.functions.Action

/**
 * マイスポットフォルダの初期化タスク.
 */
class LanraZoFolderInitTask (
    private val mViewModel: StartUpViewModel,
) : Action {

    override fun run() {
        with(mViewModel) {
            mapView?.postGuidanceEvent(true)
            if (memberUseCase.isMember()) {
                //マイスポットフォルダIDリスト更新
                val isInit = mapSettingPref.context.getBoolean("config_v7"
                    , "PREF_KEY_INIT_MY_SPOT_CHECK", false)
                // The flag is written before the copy, so this block runs at most once per stored
                // preference, even if later calls throw.
                mapSettingPref.context.putBoolean("config_v7"
                    , "PREF_KEY_INIT_MY_SPOT_CHECK", true)
                if (isInit.not()) {
                    // A null myDataUseCase gives an empty list, and folders without an ID are
                    // dropped.
                    val myFolderIdList = myDataUseCase?.getMyFolderList()?.mapNotNull {
                        it.folderId
                    }.orEmpty()

                    mapSettingUseCase?.setLanraZoFolderListEnable(myFolderIdList.toList())
                }
            }
        }
    }
}
