/*
 * Drives the gas price widget: a title showing the area name, three included price labels, and an
 * image view that starts a reload. Changes to the gas price field, the loading flag, the model
 * itself or a child binding OR bits into mDirtyFlags. executeBindings snapshots the flags, rereads
 * the model, writes the title, pushes visible, text and icon values into the labels, then runs
 * each label's pending bindings. A click on the image reaches onItemClick, which launches a
 * GasPriceLoader in the view model's scope.
 */
package app.databinding2

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.sysazo.local.navitimedrive.R
import app.gasprice.res.StringIds
import app.longpress.ItemClickListener
import app.map.data.GasPriceViewModel
import app.map.data.GasPriceLoader
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.navitimedrive.data.gasprice.GasPrice
import com.sysazo.soldavio.view.map.widget.GasPriceView
import kotlinx.coroutines.launch

/**
 * In the 7-slot map, 0 is the root GasPriceView, 1 the title, 2 the icon layout, 3 the image view,
 * and 4, 5 and 6 the regular, high octane and diesel labels.
 */
class WidgetGasPriceViewBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : WidgetGasPriceViewBinding(
    bindingComponent,
    root,
    bindings[1] as TextView?,
    bindings[6] as WidgetGasPriceTextViewBinding?,
    bindings[5] as WidgetGasPriceTextViewBinding?,
    bindings[2] as LinearLayout?,
    bindings[4] as WidgetGasPriceTextViewBinding?
), ItemClickListener.ItemClickCallback {

    /**
     * The include table in sIncludes makes slots 4 to 6 label bindings rather than plain views; no
     * other ids are mapped.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, null)
    )

    /**
     * Bits: 1 gas price field, 2 regular label, 4 high octane label, 8 loading flag, 0x10 diesel
     * label, 0x20 view model, 0x40 full refresh.
     */
    var mDirtyFlags: Long = -1L

    val mboundView3: ImageView

    val viewOnClickApp0: ItemClickListener

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        // Pending work in any child label also counts, since executeBindings runs each child at
        // its end.
        if (regularLabel.hasPendingBindings()) {
            return true
        }
        if (highoctaneLabel.hasPendingBindings()) {
            return true
        }
        return if (dieselLabel.hasPendingBindings()) {
            true
        } else false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 64 is 0x40, present in every mask of executeBindings, so a full pass rewrites title,
            // texts, visibility and icons; each child is reset too.
            mDirtyFlags = 64L
        }
        regularLabel.invalidateAll()
        highoctaneLabel.invalidateAll()
        dieselLabel.invalidateAll()
        requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        // Slots 0 and 3 match the updateRegistration calls in executeBindings; 1, 2 and 4 go to
        // the regular, high octane and diesel labels.
        when (localFieldId) {
            0 -> {
                return onChangeViewModelGasPrice(
                    `object` as ObservableField<*>?, fieldId
                )
            }
            1 -> {
                return onChangeRegularLabel(`object` as WidgetGasPriceTextViewBinding?, fieldId)
            }
            2 -> {
                return onChangeHighoctaneLabel(`object` as WidgetGasPriceTextViewBinding?, fieldId)
            }
            3 -> {
                return onChangeViewModelLoading(
                    `object` as ObservableBoolean?, fieldId
                )
            }
            4 -> {
                return onChangeDieselLabel(`object` as WidgetGasPriceTextViewBinding?, fieldId)
            }
        }
        return false
    }

    private fun onChangeViewModelGasPrice(
        `object`: ObservableField<*>?,
        fieldId: Int
    ): Boolean {
        // Only a whole-object change dirties the binding; a change under any other field id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            return true
        }
        return false
    }

    private fun onChangeRegularLabel(`object`: WidgetGasPriceTextViewBinding?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                // The label bits 2, 4 and 0x10 appear in no mask in executeBindings; the labels
                // are refreshed by executeBindingsOn instead.
                mDirtyFlags = mDirtyFlags or 2L
            }
            return true
        }
        return false
    }

    private fun onChangeHighoctaneLabel(`object`: WidgetGasPriceTextViewBinding?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelLoading(
        `object`: ObservableBoolean?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8L
            }
            return true
        }
        return false
    }

    private fun onChangeDieselLabel(`object`: WidgetGasPriceTextViewBinding?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        // Each child gets the same owner so its bindings follow this view's lifecycle.
        super.setLifecycleOwner(lifecycleOwner)
        regularLabel.setLifecycleOwner(lifecycleOwner)
        highoctaneLabel.setLifecycleOwner(lifecycleOwner)
        dieselLabel.setLifecycleOwner(lifecycleOwner)
    }

    override fun setGasPriceViewModel(gasPriceViewModel: GasPriceViewModel?) {
        this.mGasPriceViewModel = gasPriceViewModel
        synchronized(this) {
            // 0x20 sits in masks 0x69, 0x68 and 0x61, so a new model rewrites title, visibility
            // and texts but not the icons.
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        // 327 is the generated id of the bound view model variable
        notifyPropertyChanged(327)
        requestRebind()
    }

    override fun executeBindings() {
        var addressName: String? = null
        var loading = false
        var highoctanePrice: String? = null
        var regularPrice: String? = null
        var dieselPrice: String? = null
        var influenced = 0L
        synchronized(this) {
            // Snapshot and clear under the lock; flags set while the pass runs wait for the next
            // one.
            influenced = mDirtyFlags
            mDirtyFlags = 0L
        }
        val gasPriceViewModel = mGasPriceViewModel
        // 0x69 is 0x40|0x20|0x8|0x1: the model is reread on a full refresh, a new model, a loading
        // change or a gas price change.
        val dirtyFlags = influenced and 0x69L
        if (dirtyFlags != 0L) {
            var gasPriceField: ObservableField<GasPrice>? = null
            var loadingField: ObservableBoolean? = null
            if (gasPriceViewModel != null) {
                gasPriceField = gasPriceViewModel.gasPriceLiveData
                loadingField = gasPriceViewModel.loading
            }
            // Registering both slots each pass tracks the current model's fields; a null model
            // passes null and drops the old listeners.
            updateRegistration(0, gasPriceField)
            updateRegistration(3, loadingField)

            val gasPrice: GasPrice? = gasPriceField?.get()
            if (loadingField != null) {
                loading = loadingField.get()
            }
            if (gasPrice != null) {
                addressName = gasPrice.addressName
            }
            // Prices are copied only under 0x61, so a loading change alone (bit 8) leaves them
            // null and skips setText below.
            if ((influenced and 0x61L) != 0L && gasPrice != null) {
                highoctanePrice = gasPrice.highoctane
                dieselPrice = gasPrice.diesel
                regularPrice = gasPrice.regular
            }
        }
        if (dirtyFlags != 0L) {
            val view = this.textView
            // Loading wins over the address: the title shows the area string with "---" until
            // loading ends, and a null or empty address afterwards gives the failed message.
            if (loading) {
                view.text = view.context.getString(StringIds.around_area_gas_price_map, "---")
            } else if (addressName.isNullOrEmpty()) {
                view.text = view.context.getString(StringIds.around_area_failed_message)
            } else {
                view.text = view.context.getString(StringIds.around_area_gas_price_map, addressName)
            }
        }
        if ((influenced and 0x68L) != 0L) {
            // Each label gets visible equal to loading; the label binding then replaces its price
            // with the no data string, so prices are hidden while loading.
            this.dieselLabel.setVisible(loading)
            this.highoctaneLabel.setVisible(loading)
            this.regularLabel.setVisible(loading)
        }
        if ((influenced and 0x61L) != 0L) {
            // A null gas price sends null texts, which the labels show as no data.
            this.dieselLabel.setText(dieselPrice)
            this.highoctaneLabel.setText(highoctanePrice)
            this.regularLabel.setText(regularPrice)
        }
        if ((influenced and 0x40L) != 0L) {
            // Icons and the click listener are set only on a full refresh, since 0x40 comes from
            // invalidateAll alone.
            this.dieselLabel.setIcon(
                AppCompatResources.getDrawable(
                    this.root.context,
                    R.drawable.ic_gas_price_diesel
                )
            )
            this.highoctaneLabel.setIcon(
                AppCompatResources.getDrawable(
                    this.root.context,
                    R.drawable.ic_gas_price_highoctane
                )
            )
            this.mboundView3.setOnClickListener(this.viewOnClickApp0)
            this.regularLabel.setIcon(
                AppCompatResources.getDrawable(
                    this.root.context,
                    R.drawable.ic_gas_price_regular
                )
            )
        }
        // Children run last so they see the visible, text and icon values just set.
        executeBindingsOn(regularLabel)
        executeBindingsOn(highoctaneLabel)
        executeBindingsOn(dieselLabel)
    }

    /**
     * viewId is ignored because only one ItemClickListener (id 1) exists. location is null when
     * soldaVioCallback is null, and it is passed on as is.
     */
    override fun onItemClick(viewId: Int, view: View) {
        val gasPriceViewModel = mGasPriceViewModel
        if (gasPriceViewModel != null) {
            val soldaVioCallback = gasPriceViewModel.soldaVioCallback
            val location: NTGeoLocation? = soldaVioCallback?.getCurrentLocation()
            // viewModelScope ties the load to the view model and cancels it when that view model
            // is cleared.
            gasPriceViewModel.viewModelScope.launch {
                GasPriceLoader(gasPriceViewModel, location).load()
            }
        }
    }

    init {
        this.textView.setTag(null)
        // Contained bindings route the children's rebind requests through this binding.
        setContainedBinding(this.dieselLabel)
        setContainedBinding(this.highoctaneLabel)
        (bindings[0] as GasPriceView).setTag(null)
        this.mboundView3 = bindings[3] as ImageView
        this.mboundView3.setTag(null)
        this.layout.setTag(null)
        setContainedBinding(this.regularLabel)

        setRootTag(root)
        // Created before invalidateAll so the first full pass can attach it to mboundView3.
        this.viewOnClickApp0 = ItemClickListener(this, 1)
        invalidateAll()
    }

    companion object {
        private val sIncludes = ViewDataBinding.IncludedLayouts(7)

        init {
            // All three includes sit inside slot 2, the icon layout, and take slots 4, 5 and 6
            // from the same label layout.
            sIncludes.setIncludes(
                2,
                arrayOf("widget_gas_price_text_view", "widget_gas_price_text_view", "widget_gas_price_text_view"),
                intArrayOf(4, 5, 6),
                intArrayOf(R.layout.widget_gas_price_text_view, R.layout.widget_gas_price_text_view, R.layout.widget_gas_price_text_view)
            )
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Any id other than the view model's returns false.
        if (com.sysazo.local.navitimedrive.BR.gasPriceViewModel == variableId) {
            setGasPriceViewModel(variable as GasPriceViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
