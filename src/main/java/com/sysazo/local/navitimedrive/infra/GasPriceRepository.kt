/*
 * Combines gas price network calls with the filter settings of the gas price map. The two fetch
 * methods switch to Dispatchers.IO and turn any thrown error into null, so callers get either a
 * value or null. The filter getters read the "gas_price_map" preference file with defaults from
 * GasPriceSettings and map the stored keys to filter types through findByKey. The save methods
 * write each type's key back under the same preference keys.
 */
package com.sysazo.local.navitimedrive.infra

import com.sysazo.local.navitimedrive.data.gasprice.GasPriceItem
import com.sysazo.local.navitimedrive.data.gasprice.GasPriceMapFuelPriceFilterType
import com.sysazo.local.navitimedrive.data.gasprice.GasPriceMapMemberPriceFilterType
import com.sysazo.local.navitimedrive.infra.net.api.GasPriceApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import app.pref.GasPriceSettings
import app.util3.getBoolean
import app.util3.getString
import app.util3.putBoolean
import app.util3.putString

class GasPriceRepository(
    private val api: GasPriceApi,
    private val pref: GasPriceSettings,
) {

    @Deprecated("コンポーネント対応までの仮の処理")
    suspend fun getGasPriceMapData(): ResponseBody? = withContext(Dispatchers.IO) {
        try {
            api.getGasPriceMapData()
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * dateTo may be null and is passed to the API unchanged; as in getGasPriceMapData, any
     * exception returns null.
     */
    suspend fun getAverageGasPrice(
        address: String,
        dateFrom: String,
        dateTo: String?,
    ): GasPriceItem? {
        return withContext(Dispatchers.IO) {
            try {
                api.getAverageGasPrice(address, dateFrom, dateTo)
            } catch (e: Throwable) {
                null
            }
        }
    }

    /**
     * ガソリン価格マップ: 燃料区分を取得
     *
     * @return GasPriceMapFuelPriceFilterType
     */
    fun getFuelPriceFilterType(): GasPriceMapFuelPriceFilterType {
        val key = pref.context.getString(
            "gas_price_map",
            "pref_fuel_price_filter_type",
            GasPriceSettings.DEFAULT_FUEL_TYPE_KEY
        )
        return GasPriceMapFuelPriceFilterType.findByKey(key)
    }

    /**
     * ガソリン価格マップ: 会員区分を取得
     *
     * @return GasPriceMapMemberPriceFilterType
     */
    fun getMemberPriceFilterType(): GasPriceMapMemberPriceFilterType {
        val key = pref.context.getString(
            "gas_price_map",
            "pref_member_price_filter_type",
            GasPriceSettings.DEFAULT_PAYMENT_TYPE_KEY
        )
        return GasPriceMapMemberPriceFilterType.findByKey(key)
    }

    /**
     * ガソリン価格マップ: 24時間営業絞り込みを取得
     *
     * @return true: 絞り込み有り, false: 絞り込み無し
     */
    fun isGasStationOpen24Hour(): Boolean {
        // Passes false as the default, so the 24-hour filter stays off until
        // saveIsGasStationOpen24Hour(true) is called.
        return pref.context.getBoolean(
            "gas_price_map",
            "pref_is_gas_station_open_24_hour",
            false
        )
    }

    fun saveFuelPriceFilterType(type: GasPriceMapFuelPriceFilterType) {
        pref.context.putString("gas_price_map", "pref_fuel_price_filter_type", type.key)
    }

    fun saveMemberPriceFilterType(type: GasPriceMapMemberPriceFilterType) {
        pref.context.putString("gas_price_map", "pref_member_price_filter_type", type.key)
    }

    fun saveIsGasStationOpen24Hour(isOpen: Boolean) {
        pref.context.putBoolean(
            "gas_price_map",
            "pref_is_gas_station_open_24_hour",
            isOpen
        )
    }
}
