/*
 * Annotation showing the current street name in a card whose text and background colours follow a
 * dark flag. setStreetName disables the annotation when cleared is set or the name is empty. It
 * skips calls with unchanged name, dark flag and progress, and otherwise restyles the card and
 * shifts it left as progress grows.
 */
package app.auto.overlay

import android.content.Context
import android.view.LayoutInflater
import com.sysazo.local.navitimedrive.R
import app.overlay.ImageAnnotation
import app.map.types.ScreenAlignment
import app.databinding.AndroidAutoStreetNameBinding

class StreetNameOverlay(context: Context): ImageAnnotation(context) {
    var binding = AndroidAutoStreetNameBinding.inflate(LayoutInflater.from(context), null, false)
    var dark = false
    var name = ""
    var progressPer10000 = 0
    var cleared = false
    var width = 0f

    init {
        view = binding.root
        bottomMargin = 4 * 4 * context.resources.displayMetrics.density
    }

    fun setStreetName(name: String, dark: Boolean, width: Float, progressPer10000: Int) {
        if (cleared) {
            setEnabled(false)
            this.name = ""
            notifyChange()
            return
        }
        if (name == "") {
            setEnabled(false)
            this.name = ""
            notifyChange()
            return
        }
        // Width is not part of this check, so a new width alone does not move the card.
        if (dark == this.dark && name == this.name && this.progressPer10000 == progressPer10000) return
        this.dark = dark
        this.name = name
        this.progressPer10000 = progressPer10000
        this.width = width
        binding.titleView.text = this.name;
        binding.titleView.setTextColor(
            context.resources.getColor(if (this.dark) R.color.auto_address_street_name_text_dark else R.color.auto_address_street_name_text, null)
        )
        binding.cardView.setCardBackgroundColor(
            context.resources.getColor(if (this.dark) R.color.auto_address_street_name_back_dark else R.color.auto_address_street_name_back, null)
        )
        setEnabled(true)
        position = ScreenAlignment.BOTTOM_RIGHT
        // Progress is divided by 100 here, so 0 gives width/2 and 100 gives 0; e.g. width 400 and
        // progress 50 gives 200 - 100 = 100.
        rightMargin = (this.width / 2f) - (this.width / 2f * (progressPer10000 / 100f))
        notifyChange()
    }
}
