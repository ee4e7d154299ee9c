/*
 * Fetches spot mileage for a beacon from the network, and keeps a cumulative distance in metres
 * and a timestamp in the application settings. The fetch is subscribed on the io scheduler and
 * passed to MainThreadObserver. Distance and timestamp are stored independently, and no code here
 * updates one when the other is set.
 */
package com.sysazo.local.navitimedrive.usecase

import com.sysazo.local.navitimedrive.data.spotmileage.SpotMileageResponseInfo
import com.sysazo.local.navitimedrive.infra.ApplicationSettingRepository
import com.sysazo.local.navitimedrive.infra.MileageRepository
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.MainThreadObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import kotlin.math.roundToInt

class MileageUseCase(private val repository: MileageRepository, private val applicationSettingRepository: ApplicationSettingRepository) {

    /**
     * スポットのマイレージ情報を取得する。
     */
    fun getSpotMileage(beaconId: String): Single<SpotMileageResponseInfo> {
        return MainThreadObserver.observeOnMainThread(
            repository.getSpotMileage(beaconId).subscribeOn(Schedulers.io()),
            "repository.getSpotMileag\u2026dSchedulers.mainThread())"
        )
    }

    /**
     * 累計距離を保存する。
     * @param mileageDistance : 単位はメートル
     */
    fun setMileageDistance(mileageDistance: Int) {
        applicationSettingRepository.saveMileageDistance(mileageDistance)
    }

    /**
     * Returns the value in metres, as last stored by setMileageDistance.
     */
    fun getMileageDistance(): Int = applicationSettingRepository.mileageDistance

    /**
     * Divides by 1000 and rounds to the nearest kilometre, with ties rounded up. For example, 1499
     * m gives 1, 1500 m gives 2 and 2500 m gives 3.
     */
    fun getMileageDistanceConvertedKilometre() = (getMileageDistance().toDouble() / 1000).roundToInt()

    fun setMileageDistanceTimeStamp(mileageDistanceTimeStamp: Long) = applicationSettingRepository.saveMileageDistanceTimeStamp(mileageDistanceTimeStamp)

    fun getMileageDistanceTimeStamp(): Long = applicationSettingRepository.mileageDistanceTimeStamp
}
