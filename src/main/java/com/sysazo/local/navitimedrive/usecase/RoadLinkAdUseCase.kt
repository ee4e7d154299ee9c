package com.sysazo.local.navitimedrive.usecase

import com.sysazo.local.navitimedrive.data.construction.ConstructionInfoItems
import com.sysazo.local.navitimedrive.infra.RoadLinkedAdRepository
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.ExpressionCheck
import ju.a_2
import lt.u_2

class RoadLinkAdUseCase(private val repository: RoadLinkedAdRepository) {

    /**
     * Both arguments go to the repository unchanged, and no empty-value check happens here.
     */
    fun getRoadLinkedAd(requestTab: String, names: String): u_2<ConstructionInfoItems> {
        return ExpressionCheck.check(
            repository.getRoadLinkedAd(requestTab, names)
                .l(a_2.c),
            "repository.getRoadLinked…dSchedulers.mainThread())"
        )
    }
}
