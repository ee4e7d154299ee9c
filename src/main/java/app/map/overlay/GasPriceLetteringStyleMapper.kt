/*
 * Chooses how a gas-station spot is drawn. If the fuel selected in the shared
 * MapSpotLetteringStyleMapper has a recent price, it draws a price label; otherwise it draws the
 * plain station icon. getStyle reads gasPriceType, spotSize, layoutInflater and isPriceRecent from
 * that mapper on every call, so a change to those settings affects the next style built. Both
 * results use the zoom range from minZoom up to MapConfig.ZOOM_MAX_LEVEL.
 */
package app.map.overlay

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import app.R
import app.map.types.ScreenAlignment
import com.sysazo.components.map3.render.manager.mapspot.INTMapSpotLetteringStyleMapper
import com.sysazo.components.map3.render.manager.mapspot.NTMapSpotLetteringLabelStyle
import com.sysazo.components.map3.render.manager.mapspot.NTMapSpotLetteringStyleInfo
import com.sysazo.components.map3.render.manager.mapspot.data.NTMapSpotData
import com.sysazo.components.map3.type.NTZoomRange
import com.sysazo.local.navitimedrive.data.map.MapConfig
import com.sysazo.local.navitimedrive.data.setting.MapGasPrice

/**
 * Gas station display with price (icon-only, or icon + price label when a recent price is available)
 * インターフェース: INTMapSpotLetteringStyleMapper.getStyle
 */
class GasPriceLetteringStyleMapper(
    val mapper: MapSpotLetteringStyleMapper,
    val iconId: Int,
    val minZoom: Float,
    val gasPriceIconId: Int
) : INTMapSpotLetteringStyleMapper {

    override fun getStyle(spot: NTMapSpotData): NTMapSpotLetteringStyleInfo {
        // The general price wins when its timestamp for the selected fuel passes isPriceRecent.
        // The members price is used only when the general one fails that check and the members one
        // passes. If the general price is recent but has no value for this fuel, the members
        // branch is rejected too and price stays null.
        val price = when (mapper.gasPriceType) {
            MapGasPrice.REGULAR -> spot.gasPrice?.regular?.takeIf {
                mapper.isPriceRecent(spot.gasPrice)
            } ?: spot.gasMembersPrice?.regular?.takeIf {
                !mapper.isPriceRecent(spot.gasPrice) && mapper.isPriceRecent(spot.gasMembersPrice)
            }
            MapGasPrice.PREMIUM -> spot.gasPrice?.premium?.takeIf {
                mapper.isPriceRecent(spot.gasPrice)
            } ?: spot.gasMembersPrice?.premium?.takeIf {
                !mapper.isPriceRecent(spot.gasPrice) && mapper.isPriceRecent(spot.gasMembersPrice)
            }
            MapGasPrice.DIESEL -> spot.gasPrice?.diesel?.takeIf {
                mapper.isPriceRecent(spot.gasPrice)
            } ?: spot.gasMembersPrice?.diesel?.takeIf {
                !mapper.isPriceRecent(spot.gasPrice) && mapper.isPriceRecent(spot.gasMembersPrice)
            }
            MapGasPrice.NONE -> null
        }

        // Example: with REGULAR selected, a general regular price stamped 20 days ago and a
        // members price of 155 stamped 3 days ago, price is 155 and it is drawn in red.
        return if (price != null) {
            val labelView = mapper.layoutInflater.inflate(R.layout.widget_map_spot_gas_price, null).apply {
                findViewById<ImageView>(R.id.map_spot_gas_price_image).setImageResource(gasPriceIconId)
                findViewById<TextView>(R.id.map_spot_gas_price_text).text = price.toString()
                // Members-only prices are shown in red
                if (!mapper.isPriceRecent(spot.gasPrice) && mapper.isPriceRecent(spot.gasMembersPrice)) {
                    findViewById<TextView>(R.id.map_spot_gas_price_text).setTextColor(Color.RED)
                }
            }
            NTMapSpotLetteringStyleInfo.builder()
                .labelStyle(
                    NTMapSpotLetteringLabelStyle.view(labelView, ScreenAlignment.BOTTOM).apply {
                        setLabelScale(mapper.spotSize.scale)
                    }
                )
                .zoomRange(NTZoomRange(minZoom, MapConfig.ZOOM_MAX_LEVEL))
                .build()
        } else {
            // This branch is reached for NONE and for spots with no qualifying price; the icon is
            // centred instead of being aligned to the bottom like the price label.
            NTMapSpotLetteringStyleInfo.builder()
                .labelStyle(NTMapSpotLetteringLabelStyle.icon(iconId, ScreenAlignment.CENTER).apply {
                    setLabelScale(mapper.spotSize.scale)
                })
                .zoomRange(NTZoomRange(minZoom, MapConfig.ZOOM_MAX_LEVEL))
                .build()
        }
    }
}
