package com.sysazo.local.navitimedrive.usecase

import com.sysazo.local.navitimedrive.data.my.MyRoute
import com.sysazo.local.navitimedrive.data.my.MyRouteCoordinates
import com.sysazo.local.navitimedrive.infra.MyRouteRepository

/**
 * マイルートにかんする UseCase.
 */
class MyRouteUseCase(
    private val repository: MyRouteRepository,
) {
    /** マイルートの削除.*/
    suspend fun deleteMyRoute(spotIdList: List<String>) =
        repository.deleteMyRoute(spotIdList)

    /** マイルートの取得.*/
    suspend fun fetchMyRoute(routeId: String) =
        repository.fetchMyRoute(routeId)

    /** マイルートの経由地の取得.*/
    suspend fun fetchMyRouteViaList(viaSpotIdList: List<String>) =
        repository.fetchMyRouteViaList(viaSpotIdList)

    /** マイルートの登録.*/
    suspend fun registerMyRoute(myRoute: MyRoute, myRouteCoordinates: MyRouteCoordinates) =
        repository.registerMyRoute(myRoute, myRouteCoordinates)

    /** マイルートの保存件数警告バルーンの表示有無.*/
    fun saveShowedBalloon(value: Boolean) =
        repository.saveShowedBalloon(value)

    /** マイルートの保存件数警告バルーンの表示有無.*/
    fun shouldShowCountAlertBalloon() =
        repository.shouldShowCountAlertBalloon()

    /** マイルートの更新.*/
    suspend fun updateMyRoute(myRoute: MyRoute) =
        repository.updateMyRoute(myRoute)
}
