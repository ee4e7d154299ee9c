/*
 * Synchronises the user's registered vehicles at start-up through the start-up view model's use
 * cases. If fetching the car list throws, the whole call ends silently. An empty or null list only
 * triggers an in-app messaging event. A non-empty list marks cars as registered, picks the
 * selected car, rebuilds stored vehicle images when their count differs, fills default route
 * settings and updates the view. After any successful fetch, analytics user properties are set
 * from the car flagged for display, falling back to empty strings.
 */
package app.callbacks2

import analytics2.AnalyticsTracker as FirebaseAnalyticsUtils
import android.util.Log
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.DateFormat
import com.sysazo.local.navitimedrive.data.setting.CarType
import com.sysazo.local.navitimedrive.data.setting.ChargeDivision
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleImageItem
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleRegisteredItem
import kotlin.comparisons.compareValues

/**
 * 車両情報を同期する処理.
 */
internal class VehicleDataSyncAction(
    private val mViewModel: StartUpViewModel
) {

    /**
     * 車両情報を同期する.
     */
    suspend operator fun invoke() {
        val userCarList = try {
            mViewModel.vehicleManagerUseCase.getUserCarList().items
        } catch (e: Throwable) {
            return
        }
        if (userCarList.isNullOrEmpty()) {
            mViewModel.inAppMessagingUseCase.triggerEventAppStartMyCar()
        } else {
            mViewModel.vehicleManagerUseCase.setRegisteredUserCarData(true)

            //表示フラグがたっているもの
            val selectedUserCar = userCarList.find { it.displayFlg }
            // The first car with displayFlg set wins. If none is flagged, the first car in list
            // order is both selected by ID and stored as the selected info.
            if (selectedUserCar != null) {
                mViewModel.vehicleManagerUseCase.setSelectedUserCarInfo(selectedUserCar)
            } else {
                mViewModel.vehicleManagerUseCase.selectUserCar(
                    userCarList.first().mycarId.toString()
                )
                mViewModel.vehicleManagerUseCase.setSelectedUserCarInfo(userCarList.first())
            }

            val vehicleImageAllList = mViewModel.vehicleManagerUseCase.getVehicleImageAll()
            // For example, with three cars and two stored images, the images are deleted and three
            // new ones are written, indexed 0 to 2 in ascending mycarId order. A null image list
            // skips the delete but still rebuilds.
            if (vehicleImageAllList == null || userCarList.size != vehicleImageAllList.size) {
                if (vehicleImageAllList != null && vehicleImageAllList.isNotEmpty()) {
                    mViewModel.vehicleManagerUseCase.deleteVehicleImageAll()
                }
                // If saving fails part way, a snack is shown, and images saved before the failure
                // remain.
                try {
                    userCarList.sortedWith(MycarIdComparator())
                        .forEachIndexed { index, data ->
                            mViewModel.vehicleManagerUseCase.saveVehicleImage(
                                VehicleImageItem(data.mycarId, index, null, null)
                            )
                        }
                } catch (e: Exception) {
                    mViewModel.view?.showSnack(R.string.vehicle_register_error_message_sync_data)
                }
            }

            // Defaults are written only when no value is stored, so an existing choice is kept.
            if (!mViewModel.routeSettingUseCase.hasCarType()) {
                mViewModel.routeSettingUseCase.carType = CarType.REGISTER
            }
            if (!mViewModel.routeSettingUseCase.hasChargeDivision()) {
                mViewModel.routeSettingUseCase.chargeDivision = ChargeDivision.REGISTERED
            }

            // Cars are visited in list order. setSelectedDate is called for each car that has an
            // inspection date, and closeScreen is reached for a car without one.
            userCarList.forEach { data ->
                data.inspectionExpirationDate()?.let { date ->
                    mViewModel.view?.setSelectedDate(date)
                } ?: mViewModel.view?.closeScreen()
            }

            if (!mViewModel.memberUseCase.isPlusMember() &&
                mViewModel.vehicleManagerUseCase.shouldShowSelectRegisteredCarInfoDialogByDowngrade()
            ) {
                mViewModel.view?.hideMap()
            }
        }

        //表示フラグがたっている車両の情報をユーザープロパティに設定する
        val selectedUserCar = userCarList?.find { it.displayFlg }
        // This lookup has no first-car fallback, so if no car is flagged, every property is set to
        // an empty string. For the charge division, the first key that ChargeDivision.get returns
        // is used.
        setUserProperty(
            "nt_car_charge_division",
            selectedUserCar?.let { ChargeDivision.get(it.chargeDivision).firstOrNull()?.key } ?: ""
        )
        setUserProperty("nt_car_type", selectedUserCar?.carName ?: "")
        setUserProperty("nt_car_maker", selectedUserCar?.makerName ?: "")
        setUserProperty(
            "nt_car_inspection_limit",
            selectedUserCar?.inspectionExpirationDate()?.let { date -> DateFormat.DATE.toString(date) } ?: ""
        )
    }

    /**
     * Analytics exceptions are logged at debug level and swallowed, so one failed property does
     * not stop the rest.
     */
    private fun setUserProperty(name: String, value: String) {
        try {
            FirebaseAnalyticsUtils.firebaseAnalytics.setUserProperty(name, value)
        } catch (e: Exception) {
            Log.d("FirebaseAnalyticsUtils", e.stackTraceToString())
        }
    }

    private class MycarIdComparator : Comparator<VehicleRegisteredItem> {
        /**
         * compareValues treats null as smaller, so any null mycarId sorts first and gets the
         * lowest image index.
         */
        override fun compare(a: VehicleRegisteredItem, b: VehicleRegisteredItem): Int = compareValues(a.mycarId, b.mycarId)
    }
}
