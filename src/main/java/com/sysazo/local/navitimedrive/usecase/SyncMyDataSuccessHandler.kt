/*
 * Success callback for a my-data sync that stores the result in the shared MyDataManager, rebuilds
 * map markers from it and completes the emitter. Overlays and start and goal points are cleared
 * first. Each lanraZoList entry is then added with its folder's colour or as a plain favourite
 * marker, and home and office become the start and goal points. Analytics user properties are set
 * last, just before completion.
 */
package com.sysazo.local.navitimedrive.usecase

import com.sysazo.local.navitimedrive.data.MyFolderColor
import com.sysazo.local.navitimedrive.infra.manager.MyDataManager
import com.sysazo.local.navitimedrive.infra.net.response.history.MyDataResult
import com.sysazo.components.common.location.NTGeoLocation
import analyticsevent.AnalyticsEventType
import analytics2.AnalyticsTracker
import io.reactivex.CompletableEmitter
import app.util3.dispose as onCompleteSafety

internal class SyncMyDataSuccessHandler(
    private val myDataUseCase: MyDataUseCase,
    private val emitter: CompletableEmitter,
) : (MyDataResult) -> Unit {

    override fun invoke(myDataResult: MyDataResult) {
        // 同期したマイデータを保存
        val instance = MyDataManager.instance
        // Stored before any map work, so the manager already holds the new data if a later map
        // call throws.
        instance.updateMyData(myDataResult)
        // マップステートの情報を削除
        myDataUseCase.mapStateController.clearMapOverlays()
        myDataUseCase.mapStateController.clearStartPoint()
        myDataUseCase.mapStateController.clearGoalPoint()
        // 同期データからマーカーを追加
        myDataResult.lanraZoList?.forEach { lanraZo ->
            when {
                // フォルダを持っている場合
                myDataResult.myFolderList.isNullOrEmpty().not() -> {
                    // When a folder list exists, an entry whose folderId matches no folder is
                    // skipped entirely, not drawn as a favourite; the else branch runs only when
                    // the list is null or empty.
                    val myFolder = myDataResult.myFolderList?.firstOrNull { it.folderId == lanraZo.folderId }
                    if (myFolder != null) {
                        myDataUseCase.mapStateController.addLanraZo(
                            lanraZo,
                            MyFolderColor.findByDispIconName(myFolder.dispIcon ?: ""),
                            myDataUseCase.mapSettingUseCase.isLanraZoNameVisible()
                        )
                    }
                }
                // フォルダ一覧がない場合
                else -> {
                    myDataUseCase.mapStateController.addFavoriteMarker(
                        lanraZo,
                        isNameVisible = myDataUseCase.mapSettingUseCase.isLanraZoNameVisible()
                    )
                }
            }
        }
        // マイデータ情報から自宅と勤務先を表示
        myDataResult.myHome?.let { myArea ->
            myDataUseCase.mapStateController.setStartPoint(
                NTGeoLocation(
                    myArea.areaLat ?: 0,
                    myArea.areaLon ?: 0
                ),
                myArea.className ?: ""
            )
        }
        // As with home, a null areaLat or areaLon becomes 0 and a null className becomes an empty
        // string.
        myDataResult.myOffice?.let { myArea ->
            myDataUseCase.mapStateController.setGoalPoint(
                NTGeoLocation(
                    myArea.areaLat ?: 0,
                    myArea.areaLon ?: 0
                ),
                myArea.className ?: ""
            )
        }
        // MY SPOT数、自宅登録有無のカウント
        val lanraZoCount = myDataResult.lanraZoList?.size ?: 0
        // The count is 0 when lanraZoList is null, and it includes entries skipped for an
        // unmatched folder.
        AnalyticsTracker.setUserProperty(AnalyticsEventType.MY_SPOT_COUNT, lanraZoCount.toString())
        val homeRegistered = if (myDataResult.myHome != null) "true" else "false"
        AnalyticsTracker.setUserProperty(AnalyticsEventType.HOME_REGISTERED, homeRegistered)
        emitter.onCompleteSafety()
    }
}
