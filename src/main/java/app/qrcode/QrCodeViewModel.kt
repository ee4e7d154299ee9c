package app.qrcode

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import com.google.mlkit.vision.barcode.common.Barcode
import com.sysazo.local.navitimedrive.presentation.address.lower.TextFormatter

/**
 * QR code view model.
 */
class QrCodeViewModel(barcode: Barcode) {

	/**
	 * Bounds of the barcode.
	 */
	var bounds: Rect = barcode.boundingBox!!
		/**
		 * Construction throws if the barcode has no bounding box.
		 */
		private set

	/**
	 * URL of a URL barcode, otherwise the text of its raw value if any.
	 */
	private var url: String? = null

	/**
	 * Touch listener on the barcode.
	 * Does nothing by default.
	 */
	var touchListener: (view: View, event: MotionEvent) -> Boolean = { _, _ -> false }
		private set

	init {
		when (barcode.valueType) {
			// URL barcode
			8 -> {
				url = barcode.url?.let {
					it.url
				}
				// Returns true for every event, but opens the URL only on an ACTION_DOWN inside
				// the bounds.
				touchListener = { view, event: MotionEvent ->
					if (event.action == MotionEvent.ACTION_DOWN && bounds.contains(
							event.x.toInt(), event.y.toInt()
						)
					) {
						// Nothing is started when the URL is null.
						Intent(Intent.ACTION_VIEW).also { intent ->
							url?.also { url ->
								intent.data = Uri.parse(url)
								view.context.startActivity(intent)
							}
						}
					}
					true
				}
			}

			else -> {
				// Other barcodes keep the default listener, which consumes no events.
				if (barcode.rawValue != null) {
					url = TextFormatter.concat("barcode: ", barcode.rawValue)
				}
			}
		}
	}
}
