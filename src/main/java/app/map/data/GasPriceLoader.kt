/*
 * Fetches the average gas price for the area around a location into a GasPriceViewModel, raising
 * its loading flag first. The location is resolved to an address, and the code of the second
 * address element is queried with the date from targetDate(-7). The first returned item, or null,
 * is then published.
 */
package app.map.data

import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.navitimedrive.data.DateFormat

/**
 * ガソリン価格取得を担うクラス
 */
class GasPriceLoader(
    private val gasPriceViewModel: GasPriceViewModel,
    private val location: NTGeoLocation?
) {
    suspend fun load() {
        gasPriceViewModel.loading.set(true)

        if (location == null) {
            // clear() also lowers the loading flag.
            gasPriceViewModel.clear()
            return
        }

        val code = gasPriceViewModel.addressUseCase.getAddressCoroutine(location)?.address?.getOrNull(1)?.code ?: run {
            gasPriceViewModel.clear()
            return
        }

        val datetime = DateFormat.DATE_SPLIT_HYPHEN.targetDate(-7)
        val gasPrice = gasPriceViewModel.gasPriceUseCase.getAverageGasPrice(code, datetime, null)?.items?.firstOrNull()
        gasPriceViewModel.gasPriceLiveData.set(gasPrice)
        gasPriceViewModel.loading.set(false)
    }
}
