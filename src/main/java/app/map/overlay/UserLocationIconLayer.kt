/*
 * Supplies the own-vehicle icon for the map. It chooses between a resource arrow, a user-installed
 * bitmap or 3D model, and dress-up 2D or 3D assets. The constructor sets defaults and leaves the
 * layer disabled. applyLocationIcon swaps in the enabled/disabled pair and sets the display mode:
 * 1 for bitmaps or drawables, 2 for model pairs. A user-location, dress-2D or dress-3D branch that
 * cannot find its assets retries with ARROW_RED.
 */
package app.map.overlay

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import com.sysazo.local.navitimedrive.data.setting.MapGarage
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource
import com.sysazo.local.navitimedrive.syvinex.SyviNexUtils
import com.sysazo.local.navitimedrive.R
import app.dialog2.BitmapLoader
import app.map.marker.FbxesLoader
import app.map.marker.MyLocationLayer
import app.map.types.ScreenAlignment
import app.userlocation.UserLocationUtils

class UserLocationIconLayer(context: Context) : MyLocationLayer(context) {
	init {
		setProjectionEnabled(true)
		setGravity(ScreenAlignment.CENTER)
		setPriority(15)
		setIconId(
			R.drawable.car_arrow_red, -1, -1,
			R.drawable.car_arrow_no_gps
		)
		// Starts disabled, and nothing in this class enables it.
		setEnabled(false)
	}

	/**
	 * 自車アイコン設定を差し替える.
	 */
	fun applyLocationIcon(garage: MapGarage, marker: String?) {
		var success = true
		if (MapGarage.USER_LOCATION == garage) {
			// A null or empty marker name skips loading and falls through to the ARROW_RED retry
			// below.
			success = !TextUtils.isEmpty(marker)
			if (success) {
				val iconItem =
				UserLocationUtils.loadItem(mContext, marker!!)
				if (iconItem != null) {
					val iconPath: String = iconItem.directory
					val enable: String = iconItem.enable
					val disable: String = iconItem.disable
					val is3D: Boolean = iconItem.is3D
					if (is3D) {
						// Both models come from the same directory, with one file for the enabled
						// state and one for the disabled state.
						val fbxesEnable = FbxesLoader(mContext, iconPath, enable)
						val fbxesDisable = FbxesLoader(mContext, iconPath, disable)
						setCallouts(fbxesEnable, fbxesDisable)
						setDisplayMode(2)
					} else {
						val iconLoader = BitmapLoader
						// Each file path is the directory plus "/" plus the file name. A null
						// bitmap is passed on to setIconBitmap as is.
						val enableIcon: Bitmap? =
							iconLoader.loadBitmapFromFile(mContext, iconPath + "/" + enable)
						val disableIcon: Bitmap? =
							iconLoader.loadBitmapFromFile(mContext, iconPath + "/" + disable)
						super.setIconBitmap(enableIcon, null, null, disableIcon)
						setDisplayMode(1)
					}
				} else {
					success = false
				}
			}
			if (!success) {
				applyLocationIcon(MapGarage.ARROW_RED, marker)
			}
		} else if (MapGarage.DRESS_2D == garage) {
			val dress: SyviNexResource = SyviNexUtils.dress(mContext)
			val icon: SyviNexResource.Option.User2dIcon? = dress.option.user2dIcon
			if (icon != null) {
				super.setIconBitmap(icon.enable, null, null, icon.disable)
				setDisplayMode(1)
			} else {
				applyLocationIcon(MapGarage.ARROW_RED, marker)
			}
		} else if (MapGarage.DRESS_3D == garage) {
			val dress: SyviNexResource = SyviNexUtils.dress(mContext)
			val icon: SyviNexResource.Option.User3dIcon? = dress.option.user3dIcon
			if (icon != null) {
				setCallouts(
					FbxesLoader(mContext, icon.model, icon.enable),
					FbxesLoader(mContext, icon.model, icon.disable)
				)
				setDisplayMode(2)
			} else {
				applyLocationIcon(MapGarage.ARROW_RED, marker)
			}
		} else {
			// Any other garage value maps its fileName and grayoutFileName to drawable ids by name
			// in this package. Resources.getIdentifier yields 0 when no such drawable exists.
			super.setIconId(
				mContext.getResources()
					.getIdentifier(garage.fileName, "drawable", mContext.getPackageName()),
				-1,
				-1,
				mContext.getResources().getIdentifier(
					garage.grayoutFileName,
					"drawable",
					mContext.getPackageName()
				)
			)

			setDisplayMode(1)
		}
	}
}
