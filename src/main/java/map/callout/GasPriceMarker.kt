/*
 * Turns a gas station spot into a map marker whose callout shows one fuel price, taken from the
 * first entry of the spot's details. The constructor picks the base icon. init asks
 * getDisplayedPrice for the price that matches the gasPrice setting and membership, and showPrice
 * inflates the callout and fills in its image and text. When no price is found, the callout is
 * hidden instead.
 */
package map.callout

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.config.R
import app.map.types.ScreenAlignment
import app.util3.toGeoLocation
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.setting.MapGasPrice
import com.sysazo.local.navitimedrive.data.setting.MapSpotGasStation

class GasPriceMarker(
    context: Context,
    val spot: Spot,
    val gasPrice: MapGasPrice,
    val isMember: Boolean
) : IconCalloutMarker(
    context, MapIconType.GAS, spot.coord.toGeoLocation(),
    if (spot.details?.firstOrNull()?.fuelPrice?.regular != null) {
        /**
         * This resource is used whenever the first detail has a regular price, whatever gasPrice
         * or isMember say; otherwise the spot's own station icon is used, with OTHER_GAS_STATION
         * as the fallback when mapSpot is null.
         */
        R.drawable.invisible_icon_resource
    } else {
        (spot.mapSpot ?: MapSpotGasStation.OTHER_GAS_STATION).iconId
    }
) {

    // It is declared above the init block, so it is still false while init calls showPrice; the
    // constructor therefore inflates the standard layout, and a later change shows only on the
    // next showPrice call.
    var isLarge = false

    init {
        getDisplayedPrice()?.let {
            showPrice(it)
            gravity = ScreenAlignment.BOTTOM
            setCalloutClickable(true)
        } ?: hideCallout()
    }

    override fun createCalloutView(): View {
        if (isLarge) {

            return LayoutInflater.from(mContext)
                .inflate(R.layout.widget_map_spot_gas_price, null)

        } else
            return LayoutInflater.from(mContext)
                .inflate(R.layout.widget_map_spot_gas_price, null)
    }

    // Returns null for NONE, for null or empty details, or for a missing field; for example,
    // PREMIUM with isMember true reads memberHighOctane.
    fun getDisplayedPrice(): Int? {

        return when (gasPrice) {
            MapGasPrice.NONE -> null
            MapGasPrice.REGULAR ->
                if (isMember)
                    spot.details?.firstOrNull()?.fuelPrice?.memberRegular
                else
                    spot.details?.firstOrNull()?.fuelPrice?.regular
            MapGasPrice.PREMIUM ->
                if (isMember)
                    spot.details?.firstOrNull()?.fuelPrice?.memberHighOctane
                else
                    spot.details?.firstOrNull()?.fuelPrice?.highOctance
            MapGasPrice.DIESEL ->
                if (isMember)
                    spot.details?.firstOrNull()?.fuelPrice?.memberDiesel
                else
                    spot.details?.firstOrNull()?.fuelPrice?.diesel
        }
    }

    fun showPrice(price: Int) {

        // Each call replaces callout with a newly inflated view, so image and text are set again
        // from scratch.
        callout =
            if (isLarge)
                LayoutInflater.from(mContext)
                    .inflate(R.layout.widget_map_spot_gas_price_large, null)
            else
                LayoutInflater.from(mContext)
                    .inflate(R.layout.widget_map_spot_gas_price, null)

        val gasStation = spot.mapSpot as? MapSpotGasStation

        if (gasStation != null) {
            val imageId = gasStation.priceId

            callout?.findViewById<ImageView>(R.id.map_spot_gas_price_image)
                ?.setImageResource(imageId)
        }

        callout?.findViewById<TextView>(R.id.map_spot_gas_price_text)?.text = price.toString()
    }

    override fun getPressedColorId(): Int {
        return R.color.map_icon_marker_callout_pressed_color
    }
}
