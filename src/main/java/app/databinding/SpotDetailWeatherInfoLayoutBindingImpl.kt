/*
 * Binds the spot detail weather row from the view model's weather field: observatory name text,
 * the first forecast's simplified temperature, and the image of its simplified weather type. Row
 * visibility depends on whether weather is present and on isIcDetail. An included divider binding
 * is invalidated, given the lifecycle owner and executed together with this one. Changes set bits
 * in dirtyFlags, which executeBindings reads and clears.
 */
package app.databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import app.adapters.setImageRes
import app.adapters.setTextIfChanged
import app.adapters.setVisibleIf
import app.resource.StringIds
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.weather.WeatherForecast
import com.sysazo.local.navitimedrive.data.weather.WeatherItem
import com.sysazo.local.navitimedrive.data.weather.WeatherObservatory
import com.sysazo.local.navitimedrive.data.weather.WeatherType
import com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailViewModel
import app.databinding.SpotDetailDividerBinding
import app.databinding.SpotDetailBinding16 as SpotDetailWeatherInfoBinding

class SpotDetailWeatherInfoLayoutBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : SpotDetailWeatherInfoBinding(bindingComponent, root) {
    /**
     * Bits are 1 weather field, 2 isIcDetail, 4 view model and 8 full invalidation. Bits 0x10 and
     * 0x20 mark weather absent or present and exist only in executeBindings' local copy.
     */
    @JvmField
    var dirtyFlags: Long = -1L
    @JvmField
    val rootLayout: LinearLayout
    @JvmField
    val dividerBinding: SpotDetailDividerBinding
    @JvmField
    val textView: TextView
    @JvmField
    val imageView: ImageView
    @JvmField
    val textView0: TextView

    /**
     * sIncludes makes index 4 an inflated divider binding rather than a plain view.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, null))

    init {
        rootLayout = bindings[0] as LinearLayout
        rootLayout.setTag(null)
        dividerBinding = bindings[4] as SpotDetailDividerBinding
        setContainedBinding(dividerBinding)
        textView = bindings[1] as TextView
        textView.setTag(null)
        imageView = bindings[2] as ImageView
        imageView.setTag(null)
        textView0 = bindings[3] as TextView
        textView0.setTag(null)
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        // A pending divider bind also counts as pending for this row.
        if (dividerBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x8 replaces any pending bits, but it lies in both the 0xF and 0xD masks, so
            // everything is rebound. The divider is invalidated separately.
            dirtyFlags = 0x8L
        }
        dividerBinding.invalidateAll()
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        var changed = false
        // Slot 0 is the weather field (bit 1) and slot 1 is isIcDetail (bit 2). Only a
        // whole-object change (field id 0) counts.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false
            }
            obj as ObservableBoolean?
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
                    changed = true
                }
            }
            return changed
        }
        obj as ObservableField<*>?
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
                changed = true
            }
        }
        return changed
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        // Forwards the owner so the divider binding uses the same lifecycle.
        dividerBinding.setLifecycleOwner(lifecycleOwner)
    }

    override fun setViewModel(viewModel: SpotDetailViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            // Bit 4 is in the 0xF and 0xD masks, so a new view model re-reads weather and
            // visibility.
            dirtyFlags = dirtyFlags or 0x4L
        }
        notifyPropertyChanged(327)
        requestRebind()
    }

    public override fun executeBindings() {
        var dirty = 0L
        synchronized(this) {
            dirty = dirtyFlags
            dirtyFlags = 0L
        }
        val viewModel: SpotDetailViewModel? = this.viewModel
        val dirtyWeather = dirty and 0xFL
        var hasWeather = false
        var weatherText: String? = null
        var temperature = 0
        var weatherIcon = 0
        // Any input change re-reads the weather and moves slot 0 onto the current field, so later
        // changes reach onFieldChange.
        if (dirtyWeather != 0L) {
            val weather: ObservableField<WeatherItem>? = viewModel?.weather
            updateRegistration(0, weather)
            val item: WeatherItem? = weather?.get()
            hasWeather = item != null
            dirty = if (hasWeather) {
                dirty or 0x20L
            } else {
                dirty or 0x10L
            }
            // 0xD = 1|4|8, so a change to isIcDetail alone (bit 2) skips rebuilding the text, icon
            // and temperature.
            if ((dirty and 0xDL) != 0L) {
                val forecasts: List<WeatherForecast>? = item?.forecasts
                val observatory: WeatherObservatory? = item?.observatory
                val forecast: WeatherForecast? = if (forecasts != null) {
                    // Only the first forecast is used. An empty list or a missing item gives a
                    // null forecast.
                    ViewDataBinding.getFromList(forecasts, 0)
                } else {
                    null
                }
                val observatoryName = observatory?.name
                val forecastTemperature: Int? = forecast?.simplifiedTemperature()
                val weatherType: WeatherType? = forecast?.simplifiedWeather()
                weatherText = String.format(textView.resources.getString(R.string.spot_detail_weather_suffix), observatoryName)
                // A missing temperature unboxes to 0, and a missing weather type gives icon 0.
                temperature = ViewDataBinding.safeUnbox(forecastTemperature)
                weatherIcon = weatherType?.imageResId ?: 0
            }
        }
        // Shown only while weather is present and the IC detail is not.
        var visible = false
        // 0x20 is set only when weather is present, so isIcDetail is registered and read only
        // then. Example: weather present and isIcDetail false gives visible true.
        if ((dirty and 0x20L) != 0L) {
            val isIcDetail: ObservableBoolean? = viewModel?.isIcDetail
            updateRegistration(1, isIcDetail)
            visible = !(isIcDetail?.get() ?: false)
        }
        val dirtyVisibility = dirty and 0xFL
        // With no weather, the row is hidden whatever isIcDetail says.
        if (dirtyVisibility == 0L || !hasWeather) {
            visible = false
        }
        if (dirtyVisibility != 0L) {
            setVisibleIf(rootLayout, visible)
        }
        if ((dirty and 0xDL) != 0L) {
            TextViewBindingAdapter.setText(textView, weatherText)
            setImageRes(imageView, weatherIcon)
            // The temperature is formatted as an int, so a missing value shows as 0.
            textView0.setTextIfChanged(textView0.context.getString(StringIds.temperature, temperature))
        }
        // The divider's own pending bindings run after this row is updated.
        executeBindingsOn(dividerBinding)
    }

    companion object {
        /**
         * Five views in this layout. The include at root index 0 places the spot_detail_divider
         * layout at view index 4.
         */
        private val sIncludes = ViewDataBinding.IncludedLayouts(5)

        init {
            sIncludes.setIncludes(
                0,
                arrayOf("spot_detail_divider"),
                intArrayOf(4),
                intArrayOf(R.layout.spot_detail_divider)
            )
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel(variable as SpotDetailViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
