/*
 * Fetches road-linked construction items for a request tab and a names string. It sets the
 * repository Single to subscribe on the IO scheduler and passes it to ExpressionCheck.check with a
 * label.
 */
package com.sysazo.local.navitimedrive.usecase

import com.sysazo.local.navitimedrive.data.construction.ConstructionInfoItems
import com.sysazo.local.navitimedrive.infra.RoadLinkedAdRepository
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.ExpressionCheck
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single

class RoadLinkAdUseCase(private val repository: RoadLinkedAdRepository) {

    fun getRoadLinkedAd(requestTab: String, names: String): Single<ConstructionInfoItems> {
        return ExpressionCheck.check(
            repository.getRoadLinkedAd(requestTab, names)
                .subscribeOn(Schedulers.io()),
            "repository.getRoadLinked…dSchedulers.mainThread())"
        )
    }
}
