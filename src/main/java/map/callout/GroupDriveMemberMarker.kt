/*
 * Shows a group drive member as a rotatable, clickable icon whose image is chosen by the member's
 * color code. A callout lists the member's name, route status and arrival time, and its frame is
 * tinted from the same color code. The constructor picks the icon and position, and init sets
 * rotation, scale and heading. It also wires a toggle: tapping the marker opens the callout and
 * tapping the callout closes it.
 */
package map.callout

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.DrawableCompat
import app.map.marker.Marker
import app.map.types.CalloutPosition
import com.sysazo.components.map3.type.NTZoomRange
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.groupdrive.GroupDriveRouteStatus

/**
 * グループドライブメンバーマーカーを表します。
 * @param context Context
 * @param memberInfo メンバー情報
 * @param scale Scale
 */
class GroupDriveMemberMarker(
    context: android.content.Context,
    memberInfo: com.sysazo.local.navitimedrive.data.groupdrive.GroupMemberInfo,
    scale: Float
) : IconCalloutMarker(
    context,
    MapIconType.GROUP_DRIVE_MEMBER_LOCATION,
    com.sysazo.components.common.location.NTGeoLocation(
        memberInfo.latitude?.toInt() ?: 0,
        memberInfo.longitude?.toInt() ?: 0
    ),
    MemberIconColor.values().find { it.colorCode == memberInfo.iconColor }?.colorRes
        ?: MemberIconColor.GSET1.colorRes
) {

    // Above, latitude and longitude go through toInt() and a null one becomes 0. The icon is the
    // entry whose colorCode equals iconColor exactly, so a null or unlisted code gives the GSET1
    // image, and so does one that differs only in letter case.
    init {
        // drag の無効化
        setMarkerDragable(false)

        // 回転の有効化
        setRotateble(true)

        // Scale の設定
        setScale(scale)

        // 画面投影 On
        isProjectionEnabled = true

        // Marker を Click 可能
        isClickable = true

        // A null angle leaves direction unchanged; otherwise the value is converted to Float.
        memberInfo.angle?.let { direction = it.toFloat() }

        setOnMarkerClickListener(object : Marker.MarkerClickListener {
            override fun onMarkerClick(marker: Marker?) {
                // The callout is shown only while hidden, so repeated taps on the marker do not
                // reopen it.
                if (!isShowCallout) {
                    showCallout()
                }
            }
            override fun onMarkerDrag(marker: Marker?, x: Float, y: Float) {}
            override fun onMarkerDragCancel(marker: Marker?) {}
            override fun onMarkerDragEnd(marker: Marker?) {}
            override fun onMarkerDragStart(marker: Marker?) {}
        })

        // マーカーの表示範囲を指定する
        zoomRange = NTZoomRange(
            com.sysazo.local.navitimedrive.data.map.MapConfig.ZOOM_TABLE.first(),
            com.sysazo.local.navitimedrive.data.map.MapConfig.ZOOM_TABLE.last()
        )

        // コールアウトクリックを設定する
        setOnMarkerCalloutListener(object : Marker.CalloutListener {
            override fun onCalloutClick(marker: Marker) {
                // Tapping the callout hides it, which pairs with the marker click that shows it.
                if (isShowCallout) {
                    hideCallout()
                }
            }

            override fun onCalloutShow(marker: Marker) {}
            override fun onChangeCalloutPosition(marker: Marker, position: CalloutPosition) {}
        })

        // The !! throws NullPointerException if the inflated callout layout lacks this id, and the
        // same holds for every lookup below.
        calloutView.findViewById<TextView>(R.id.map_layout_group_drive_callout_member_name)!!
            .text = memberInfo.memberName

        // A null routeStatus shows the BEFORE status text instead of a converted one.
        memberInfo.routeStatus?.let { status ->
            calloutView.findViewById<TextView>(R.id.map_layout_group_drive_callout_member_status)!!.let { textView ->
                textView.text = textView.context.getText(GroupDriveRouteStatus.convertValueToStringRes(status))
            }
        } ?: run {
            calloutView.findViewById<TextView>(R.id.map_layout_group_drive_callout_member_status)!!.let { textView ->
                textView.text = textView.context.getText(GroupDriveRouteStatus.BEFORE.resId)
            }
        }

        // The arrival time is the format argument of group_drive_call_out_arrival_time. When it is
        // null, "--:--" fills the same slot, so the resource's surrounding text appears either
        // way.
        memberInfo.arrivalTime?.let {
            calloutView.findViewById<TextView>(R.id.map_layout_group_drive_callout_member_arrival_time)!!.let { textView ->
                textView.text = textView.context.getString(
                    R.string.group_drive_call_out_arrival_time, it
                )
            }
        } ?: run {
            calloutView.findViewById<TextView>(R.id.map_layout_group_drive_callout_member_arrival_time)!!.let { textView ->
                textView.text = textView.context.getString(
                    R.string.group_drive_call_out_arrival_time, "--:--"
                )
            }
        }

        // フレームをメンバーのアイコン色で着色する
        calloutView.findViewById<ImageView>(R.id.map_layout_group_drive_callout_frame)!!.let { imageView ->
            DrawableCompat.setTint(imageView.background, MemberIconColor.parseColor(memberInfo.iconColor))
            // SRC_IN keeps the frame's shape and replaces its colors with the tint.
            // A null or unparseable iconColor falls back to the GSET1 color.
            DrawableCompat.setTintMode(imageView.background, PorterDuff.Mode.SRC_IN)
        }
    }

    // The layout is inflated with a null root, so its root layout parameters are not applied at
    // inflation.
    override fun createCalloutView(): View {
        val view = LayoutInflater.from(mContext).inflate(
            R.layout.widget_group_drive_member_icon_callout,
            null
        )

        return view
    }

    // メンバーのアイコン色とマーカー画像の対応
    enum class MemberIconColor(val colorCode:String, @DrawableRes val colorRes:Int) {
        /**
         * Each entry pairs a lower-case hex code, matched verbatim against iconColor, with the
         * drawable used as the marker image.
         */
        GSET1("#417df5", R.drawable.group_drive_map_location_blue),
        GSET2("#32a523", R.drawable.group_drive_map_location_yellow_green),
        GSET3("#e67d37", R.drawable.group_drive_map_location_orange),
        GSET4("#cdaf2d", R.drawable.group_drive_map_location_yellow),
        GSET5("#d769af", R.drawable.group_drive_map_location_pink),
        GSET6("#3c9bb9", R.drawable.group_drive_map_location_light_blue),
        GSET7("#6e5ae6", R.drawable.group_drive_map_location_navy_bule),
        GSET8("#199b69", R.drawable.group_drive_map_location_light_green),
        GSET9("#9b64cd", R.drawable.group_drive_map_location_purple),
        GSET10("#a0b90a", R.drawable.group_drive_map_location_light_yellow);

        /**
         * Unlike the exact match that picks the marker image, this accepts any code
         * Color.parseColor understands. For example, "#ff0000" gets the GSET1 image by fallback
         * but tints the frame red.
         */
        companion object {
            // A null or unparseable color code gives the GSET1 color.
            fun parseColor(colorCode: String?): Int =
                colorCode?.let { runCatching { Color.parseColor(it) }.getOrNull() }
                    ?: Color.parseColor(GSET1.colorCode)
        }
    }
}
