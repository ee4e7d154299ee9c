/*
 * Handles cached route-customization data, the IC list and road shapes, whose freshness is tracked
 * by version fields in the metadata. checkMetaData reads the latest and the saved metadata
 * together and stores the latest. It then clears each cached list whose version changed.
 * getRouteCustomizeDataSet combines the two lists into one Pair, and clearMetaData passes straight
 * to the repository.
 */
package com.sysazo.local.navitimedrive.usecase

import com.sysazo.local.navitimedrive.data.route.customize.CustomMetaData
import com.sysazo.local.navitimedrive.data.route.customize.IC
import com.sysazo.local.navitimedrive.data.route.customize.RoadShape
import com.sysazo.local.navitimedrive.infra.RouteCustomizeRepository
import com.sysazo.local.navitimedrive.presentation.freeword.result.RouteStyleMapper
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.ExpressionCheck
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import io.reactivex.internal.operators.completable.CompletableFromSingle
import io.reactivex.internal.operators.completable.CompletableOnErrorComplete

class RouteCustomizeUseCase(
    val repository: RouteCustomizeRepository
) {
    companion object {
        /**
         * Runs callback with value on the caller's thread and discards whatever it returns.
         */
        @JvmStatic
        fun <T> dispatchNext(callback: (T) -> Any?, value: T) {
            callback(value)
        }
    }

    /**
     * IC情報取得
     */
    private fun getICList(): Single<List<IC>> {
        return ExpressionCheck.check(
            repository.getICList()
                .subscribeOn(Schedulers.io()),
            "repository.getICList()\n …dSchedulers.mainThread())"
        )
    }

    /**
     * 道独形状一覧取得
     */
    private fun getRoadShapeList(): Single<List<RoadShape>> {
        return ExpressionCheck.check(
            repository.routeShapeList
                .subscribeOn(Schedulers.io()),
            "repository.getRouteShape…dSchedulers.mainThread())"
        )
    }

    /**
     * 最新のメタデータを保存し、保存済みのメタデータとバージョンが違うかチェック
     * 違うならキャッシュのデータを消す
     */
    fun checkMetaData(): io.reactivex.Completable {
        val metaDataPair = Single.zip(
            repository.latestMetaData,
            repository.savedMetaData
        ) { latestMetaData: CustomMetaData, savedMetaData: CustomMetaData ->
            repository.updateMeta(latestMetaData)
            Pair(latestMetaData, savedMetaData)
        }
        val clearOutdatedCache = io.reactivex.internal.operators.single.SingleDoAfterSuccess(metaDataPair) { (latestMetaData, currentMetaData): Pair<CustomMetaData, CustomMetaData> ->
            GlobalScope.launch {
                // For example, saved icDataVersion 3 against latest 4 clears the IC list, while
                // equal route-shape versions leave the shape cache as it is.
                if (latestMetaData.icDataVersion != currentMetaData.icDataVersion) {
                    repository.clearICList()
                }
                if (latestMetaData.routeShapeVersion != currentMetaData.routeShapeVersion) {
                    repository.clearRouteShapeList()
                }
            }
        }
        return RouteStyleMapper.completableOnMainThread(
            CompletableOnErrorComplete(CompletableFromSingle(clearOutdatedCache), io.reactivex.internal.functions.Functions.alwaysTrue()).subscribeOn(Schedulers.io()),
            "fun checkMetaData(): Com…dSchedulers.mainThread())"
        )
    }

    /**
     * ic情報と道独形状の2つのデータをZIPしてPairで返す
     */
    fun getRouteCustomizeDataSet(): Single<Pair<List<RoadShape>, List<IC>>> {
        // Waits for both lists and fails as a whole if either one fails. The road shapes come
        // first in the Pair and the ICs second.
        return Single.zip(
            getRoadShapeList(),
            getICList(),
            ::Pair
        )
    }

    /**
     * ローカルデータ(CustomMetaData)を削除
     */
    fun clearMetaData() {
        repository.clearMetaData()
    }
}
