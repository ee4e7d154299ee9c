/*
 * Shows a saved spot as an icon with its name drawn to the right. The constructor stores the
 * spot's text and folder data. It then sets the zoom range, icon, priority, location, callout
 * position and overlap mode, and calls updateCallout last so the callout reflects all of them.
 * applyColorMode later restyles the name text for day or night on the view that createCalloutView
 * inflated, then refreshes the callout again.
 */
package map.callout

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.config.R
import app.map.types.CalloutPosition
import app.map.types.ColorScheme
import app.map.types.OverlapMode
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.map3.type.NTZoomRange
import com.sysazo.local.navitimedrive.data.MyFolderColor
import com.sysazo.local.navitimedrive.data.map.MapConfig
import com.sysazo.map.manager.marker.widget.LanraZoNameOutlineTextView

/**
 * widget_map_my_spot_name_callout.xml 用のIconCalloutMarker。
 */
class LanraZoNameCallout : IconCalloutMarker {

    /**
     * Shared by every instance: zoom starts at the first entry of the zoom table and ends at the
     * maximum level; the orange icon is used when there is no folder color.
     */
    companion object {
        val initialZoom = MapConfig.ZOOM_TABLE[0]
        val maxZoom = MapConfig.ZOOM_MAX_LEVEL
        val defaultIconId = R.drawable.map_icon_my_spot_orange
    }

    var key: String
    var name: String
    var label: String? = null
    var note: String? = null
    /**
     * Java code calls getCalloutSubtitle for this getter instead of the default getSubtitle.
     */
    @get:JvmName("getCalloutSubtitle")
    var subtitle: String? = null
    val description: String?
    val folderName: String?
    val groupName: String?
    val folderColor: MyFolderColor?

    constructor(
        context: Context,
        key: String,
        name: String,
        location: NTGeoLocation,
        label: String?,
        note: String?,
        subtitle: String?,
        description: String?,
        folderName: String?,
        groupName: String?,
        folderColor: MyFolderColor?
    ) : super(context, MapIconType.My_SPOT_MARKER, location) {
        this.key = key
        this.name = name
        this.label = label
        this.note = note
        this.subtitle = subtitle
        this.description = description
        this.folderName = folderName
        this.groupName = groupName
        this.folderColor = folderColor

        // 有効表示ズームの設定
        setZoomRange(NTZoomRange(initialZoom, maxZoom))
        // A null folderColor falls back to the orange default icon.
        setIconId(folderColor?.mapIconResId ?: defaultIconId)
        setPriority(2)

        // x/y位置を設定
        setLocation(location)
        setCalloutPosition(CalloutPosition.RIGHT_OF)

        // 常に重なることを許可する
        setCalloutCullingType(OverlapMode.OVERLAP)

        // Called after every setting above so the shown callout matches them.
        updateCallout()
    }

    override fun createCalloutView(): View {
        return LayoutInflater.from(mContext).inflate(R.layout.widget_map_my_spot_name_callout, null)
    }

    /**
     * Nothing here sets the text for night mode ahead of time, so the name text shows the default
     * layout styling until this is called.
     */
    fun applyColorMode(mapColorMode: ColorScheme) {
        val nameTextView = calloutView.findViewById<LanraZoNameOutlineTextView>(R.id.map_my_spot_name_text)
        // 0: 昼の配色、1: 夜の配色
        when (mapColorMode.ordinal) {
            0 -> {
                with(nameTextView) {
                    // Turns off outline clipping on the view before the text outline style is
                    // applied.
                    outlineProvider = null
                    clipToOutline = false
                    text = null
                    text = name
                    // Day style draws a 2.5 border; the night style below uses a thicker 3.5
                    // border with night colors.
                    setOutlineStyle(
                        R.color.map_my_spot_icon_marker_text_day_border_color,
                        R.color.map_my_spot_icon_marker_text_day_color,
                        2.5f
                    )
                }
            }

            1 -> {
                with(nameTextView) {
                    outlineProvider = null
                    clipToOutline = false
                    text = null
                    text = name
                    setOutlineStyle(
                        R.color.map_my_spot_icon_marker_text_night_border_color,
                        R.color.map_my_spot_icon_marker_text_night_color,
                        3.5f
                    )
                }
            }

            else -> return
        }
        // Refreshes the callout so the new text style is shown.
        updateCallout()
    }
}
