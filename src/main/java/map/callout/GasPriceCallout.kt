/*
 * Shows a gas station marker whose callout shows the price of one fuel type. Before the instance
 * exists, the companion iconId picks the icon: the invisible resource when a price of that type
 * exists, so the price callout takes the icon's place, or else the spot's own icon. Then init asks
 * displayPrice for a price and a text color, and either builds the callout through showPrice or
 * hides it. displayPrice uses the normal price first and the member price second, each only while
 * its update time is valid. The fuel data is read once into fuelPrice from the spot's first detail
 * entry.
 */
package map.callout

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.config.R
import app.map.types.ScreenAlignment
import app.util3.toGeoLocation
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.setting.MapGasPrice
import com.sysazo.local.navitimedrive.data.setting.MapSpotGasStation

/**
 * ガソリン価格用IconCalloutMarker。
 * 表示する価格がない場合はコールアウトを非表示にする。
 */
class GasPriceCallout(
    context: Context,
    val spot: Spot,
    // ガソリン種別
    val gasPrice: MapGasPrice
) : IconCalloutMarker(
    context,
    MapIconType.GAS,
    spot.coord.toGeoLocation(),
    // 選択種別の価格あり→非表示用アイコン、なし→スポットのアイコン（なければその他ガソリンスタンドのアイコン）
    iconId(spot, gasPrice)
) {
    // 燃料価格データ
    val fuelPrice = spot.details?.firstOrNull()?.fuelPrice

    /**
     * Chooses the large layout in showPrice. It is still false while init runs, so the first
     * callout always uses the normal layout, and a later change only shows after showPrice is
     * called again.
     */
    var large = false

    init {
        // A null result means no fuel data, fuel type NONE, or no price with a valid update time.
        val displayPrice = displayPrice()
        if (displayPrice != null) {
            showPrice(displayPrice.first, displayPrice.second)
            // Bottom gravity and a clickable callout are set only when there is a price to show.
            setGravity(ScreenAlignment.BOTTOM)
            setCalloutClickable(true)
        } else {
            hideCallout()
        }
    }

    override fun createCalloutView(): View {
        return if (large) {
            LayoutInflater.from(mContext).inflate(R.layout.widget_map_spot_gas_price, null)
        } else {
            LayoutInflater.from(mContext).inflate(R.layout.widget_map_spot_gas_price, null)
        }
    }

    /**
     * Returns a price and a color resource ID. For example, with REGULAR, a regular price of 170
     * and a valid time give (170, text_black). A null regular price with memberRegular 165 and a
     * valid member time gives (165, text_red). If neither price has a valid time, control reaches
     * the final null.
     */
    fun displayPrice(): Pair<Int, Int>? {
        // Without fuel data the result is null for every fuel type.
        val fuelPrice = fuelPrice ?: return null
        when (gasPrice) {
            MapGasPrice.REGULAR -> {
                val regularGasPricePrice = fuelPrice.regular
                // Both checks must pass. A present price with a time that is not valid still falls
                // through to the member price.
                if (fuelPrice.isValidGasPriceUpdateTime(fuelPrice.regularUpdateTime) && regularGasPricePrice != null) {
                    //regular価格があり即報時間が有効
                    return Pair(regularGasPricePrice, R.color.text_black)
                } else {
                    // 会員即報価格
                    val memberRegularGasPricePrice = fuelPrice.memberRegular
                    if (fuelPrice.isValidGasPriceUpdateTime(fuelPrice.memberRegularUpdateTime) && memberRegularGasPricePrice != null) {
                        //会員即報時間が有効
                        return Pair(memberRegularGasPricePrice, R.color.text_red)
                    }
                }
            }

            MapGasPrice.PREMIUM -> {
                val premiumGasPrice = fuelPrice.highOctance
                if (fuelPrice.isValidGasPriceUpdateTime(fuelPrice.highOctaneUpdateTime) && premiumGasPrice != null) {
                    //ハイオク価格があり即報時間が有効
                    return Pair(premiumGasPrice, R.color.text_black)
                } else {
                    // 会員即報価格
                    val memberPremiumGasPricePrice = fuelPrice.highOctance
                    if (fuelPrice.isValidGasPriceUpdateTime(fuelPrice.memberHighOctaneUpdateTime) && memberPremiumGasPricePrice != null) {
                        //会員即報時間が有効
                        return Pair(memberPremiumGasPricePrice, R.color.text_red)
                    }
                }
            }

            MapGasPrice.DIESEL -> {
                val dieselGasPrice = fuelPrice.diesel
                if (fuelPrice.isValidGasPriceUpdateTime(fuelPrice.dieselUpdateTime) && dieselGasPrice != null) {
                    //軽油価格があり即報時間が有効
                    return Pair(dieselGasPrice, R.color.text_black)
                } else {
                    // 会員即報価格
                    val memberDieselGasPricePrice = fuelPrice.memberDiesel
                    if (fuelPrice.isValidGasPriceUpdateTime(fuelPrice.memberDieselUpdateTime) && memberDieselGasPricePrice != null) {
                        //会員即報時間が有効
                        return Pair(memberDieselGasPricePrice, R.color.text_red)
                    }
                }
            }

            MapGasPrice.NONE -> {
                // MapGasPriceに該当なし
                return null
            }
        }
        // fuelPriceに該当なし
        return null
    }

    /**
     * Each call inflates a new layout and sets it as the callout, so text and colors set by an
     * earlier call are lost. It is public, so other code can call it again after changing large.
     */
    fun showPrice(price: Int?, color: Int?) {
        setCallout(
            if (large)
                LayoutInflater.from(mContext).inflate(R.layout.widget_map_spot_gas_price_large, null)
            else
                LayoutInflater.from(mContext).inflate(R.layout.widget_map_spot_gas_price, null)
        )
        (spot.mapSpot as? MapSpotGasStation)?.priceId?.let { priceId ->
            getCallout()?.findViewById<ImageView?>(R.id.map_spot_gas_price_image)?.let {
                it.setImageResource(priceId)
            }
        }
        getCallout()?.findViewById<TextView?>(R.id.map_spot_gas_price_text)?.let {
            // The price is written as a plain integer, with no formatting.
            it.text = price.toString()
        }
        getCallout()?.findViewById<TextView?>(R.id.map_spot_gas_price_text)?.let {
            // A null color keeps the text color set in the layout.
            if (color != null) {
                it.setTextColor(ContextCompat.getColor(mContext, color))
            }
        }
    }

    override fun getPressedColorId(): Int {
        return R.color.map_icon_marker_callout_pressed_color
    }

    companion object {
        /**
         * Runs inside the superclass constructor arguments, so it reads the spot directly instead
         * of the fuelPrice property. For REGULAR, PREMIUM and DIESEL it checks whether a price
         * exists (hasRegularPrice and similar), not whether its update time is valid. Without a
         * price, or for NONE, it falls back to the spot's icon, then to the OTHER_GAS_STATION
         * icon.
         */
        private fun iconId(spot: Spot, gasPrice: MapGasPrice): Int {
            return when (gasPrice) {
                MapGasPrice.REGULAR -> (if (spot.details?.firstOrNull()?.fuelPrice?.hasRegularPrice() == true) {
                    R.drawable.invisible_icon_resource
                } else {
                    spot.mapSpot?.iconId ?: MapSpotGasStation.OTHER_GAS_STATION.iconId
                })

                MapGasPrice.PREMIUM -> (if (spot.details?.firstOrNull()?.fuelPrice?.hasHighOctanePrice() == true) {
                    R.drawable.invisible_icon_resource
                } else {
                    spot.mapSpot?.iconId ?: MapSpotGasStation.OTHER_GAS_STATION.iconId
                })

                MapGasPrice.DIESEL -> (if (spot.details?.firstOrNull()?.fuelPrice?.hasDieselPrice() == true) {
                    R.drawable.invisible_icon_resource
                } else {
                    spot.mapSpot?.iconId ?: MapSpotGasStation.OTHER_GAS_STATION.iconId
                })

                MapGasPrice.NONE -> spot.mapSpot?.iconId ?: MapSpotGasStation.OTHER_GAS_STATION.iconId
            }
        }
    }
}
