/*
 * Binds a row of three gas price filter texts to a GasPriceFilterViewModel. executeBindings reads
 * the member price filter, the fuel price filter and the 24 hour flag from the model and registers
 * each observable in slots 0 to 2. It writes the filters' label resources into thirdText and
 * secondText, and a frame and text color chosen by the flag into firstText. Clicks on firstText,
 * secondText and thirdText reach onItemClick with ids 3, 1 and 2. The fuel and member ids pass the
 * current filter to the model's listener, and id 3 flips the 24 hour flag, saves it and reports a
 * filter change. Setters and callbacks only set mDirtyFlags bits under the lock and request a
 * rebind.
 */
package app.databinding2

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.BR
import com.sysazo.local.navitimedrive.R
import app.longpress.ItemClickListener
import com.sysazo.local.navitimedrive.data.gasprice.GasPriceMapFuelPriceFilterType
import com.sysazo.local.navitimedrive.data.gasprice.GasPriceMapMemberPriceFilterType
import com.sysazo.local.navitimedrive.data.gasstation.GasStationSearchPriceType
import gasprice.filter.GasPriceFilterViewModel

class SoldavioGasPriceFilterViewBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : TripleTextBinding(
    bindingComponent,
    root,
    bindings[3] as TextView?,
    bindings[1] as TextView?,
    bindings[2] as TextView?
), ItemClickListener.ItemClickCallback {

    /**
     * Maps the four views under root; the primary constructor takes index 0 as the
     * HorizontalScrollView and indices 1 to 3 as the TextViews.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null)
    )

    /**
     * Pending bits: 0x1 member filter, 0x2 fuel filter, 0x4 24 hour flag, 0x8 model, 0x10 full
     * refresh; the init block replaces this all-ones start with 0x10 through invalidateAll.
     */
    var mDirtyFlags: Long = -1L

    val memberPriceListener: ItemClickListener
    val fuelPriceListener: ItemClickListener
    val frameOnClickApp0: ItemClickListener


    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Sets exactly 0x10, which every mask in executeBindings includes, so the next pass rebuilds
     * all three texts and attaches the click listeners.
     */
    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 16L }
        requestRebind()
    }

    /**
     * Slot numbers match the updateRegistration calls: 0 member filter, 1 fuel filter, 2 the 24
     * hour flag.
     */
    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        when (localFieldId) {
            0 -> return onChangeModelMemberPriceFilterType(`object` as ObservableField<*>?, fieldId)
            1 -> return onChangeModelFuelPriceFilterType(`object` as ObservableField<*>?, fieldId)
            2 -> return onChangeModelGasStationOpen24Hour(`object` as ObservableBoolean?, fieldId)
            else -> return false
        }
    }

    private fun onChangeModelMemberPriceFilterType(
        `object`: ObservableField<*>?,
        fieldId: Int
    ): Boolean {
        // Only a change of the whole observable, BR._all, sets the bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeModelFuelPriceFilterType(
        `object`: ObservableField<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeModelGasStationOpen24Hour(
        `object`: ObservableBoolean?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * 0x8 lies in all three value masks, 0x19, 0x1a and 0x1c, so a new model re-reads and
     * re-registers every observable but leaves the click listeners as they are.
     */
    override fun setModel(mModel: GasPriceFilterViewModel?) {
        this.model = mModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        // 327 is the generated id of the bound view model variable
        notifyPropertyChanged(327)
        requestRebind()
    }

    override fun executeBindings() {
        var nameResId = 0
        var textColor = 0
        var valueResId = 0
        var drawable: Drawable? = null
        var dirtyFlags = 0L
        // Copy and clear under the lock; a change arriving during this pass sets new bits for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val mModel = this.model
        // Each branch reads only under its own mask; e.g. a fuel change sets 0x2, and 0x2 and 0x1a
        // is nonzero while 0x2 and 0x19 is zero, so only secondText is refreshed.
        if ((dirtyFlags and 0x1fL) != 0L) {
            if ((dirtyFlags and 0x19L) != 0L) {
                var memberPriceFilterType: ObservableField<GasPriceMapMemberPriceFilterType>? =
                    null
                if (mModel != null) {
                    memberPriceFilterType = mModel.memberPriceFilterType
                }
                updateRegistration(0, memberPriceFilterType)
                var value: GasPriceMapMemberPriceFilterType? = null
                if (memberPriceFilterType != null) {
                    value = memberPriceFilterType.get()
                }
                if (value != null) {
                    nameResId = value.nameResId
                }
            }
            if ((dirtyFlags and 0x1aL) != 0L) {
                var fuelPriceFilterType: ObservableField<GasPriceMapFuelPriceFilterType>? =
                    null
                if (mModel != null) {
                    fuelPriceFilterType = mModel.fuelPriceFilterType
                }
                updateRegistration(1, fuelPriceFilterType)
                var fuelPriceFilter: GasPriceMapFuelPriceFilterType? = null
                if (fuelPriceFilterType != null) {
                    fuelPriceFilter = fuelPriceFilterType.get()
                }
                var type: GasStationSearchPriceType? = null
                if (fuelPriceFilter != null) {
                    type = fuelPriceFilter.type
                }
                if (type != null) {
                    valueResId = type.valueResId
                }
            }
            val influenceds = dirtyFlags and 0x1cL
            if (influenceds != 0L) {
                var gasStationOpen24Hour: ObservableBoolean? =
                    null
                if (mModel != null) {
                    gasStationOpen24Hour = mModel.gasStationOpen24Hour
                }
                updateRegistration(2, gasStationOpen24Hour)

                var property = false
                if (gasStationOpen24Hour != null) {
                    property = gasStationOpen24Hour.get()
                }
                // conditional flags for the selected and default states
                if (influenceds != 0L) {
                    dirtyFlags = if (property) {
                        dirtyFlags or 0x40L or 0x100L
                    } else {
                        dirtyFlags or 0x20L or 0x80L
                    }
                }
                // The selected frame and guideline color are used when the flag is true, and the
                // default frame and black text otherwise; a missing observable counts as false.
                drawable = AppCompatResources.getDrawable(
                    this.firstText.context,
                    if (property) R.drawable.soldavio_gas_price_filter_view_selected_frame
                    else R.drawable.soldavio_gas_price_filter_view_default_frame
                )
                textColor = ViewDataBinding.getColorFromResource(
                    this.firstText,
                    if (property) R.color.guideline_main_color else R.color.text_black
                )
            }
        }

        // Uses the same 0x1c mask as the computation above, so the drawable and color are never
        // applied at their null and 0 starting values.
        if ((dirtyFlags and 0x1cL) != 0L) {
            this.firstText.background = drawable
            this.firstText.setTextColor(textColor)
        }
        // The listeners never change, so they are attached only on a full refresh.
        if ((dirtyFlags and 0x10L) != 0L) {
            this.firstText.setOnClickListener(this.frameOnClickApp0)
            this.secondText.setOnClickListener(this.fuelPriceListener)
            this.thirdText.setOnClickListener(this.memberPriceListener)
        }
        if ((dirtyFlags and 0x1aL) != 0L) {
            this.secondText.setText(valueResId)
        }
        if ((dirtyFlags and 0x19L) != 0L) {
            this.thirdText.setText(nameResId)
        }
    }

    /**
     * viewId is the id given to each ItemClickListener: 1 from secondText, 2 from thirdText, 3
     * from firstText; nothing happens while no model is set.
     */
    override fun onItemClick(viewId: Int, view: View) {
        val viewModel = this.model

        when (viewId) {
            1 -> {
                if (viewModel != null) {
                    val fuelFilterListener = viewModel.listener
                    // requireNotNull throws IllegalArgumentException if the fuel filter observable
                    // holds null.
                    val fuelPriceFilter = requireNotNull(viewModel.fuelPriceFilterType.get())
                    fuelFilterListener.onFuelPriceFilterSelected(fuelPriceFilter)
                }
            }
            2 -> {
                if (viewModel != null) {
                    val memberFilterCallback = viewModel.listener
                    val member = requireNotNull(viewModel.memberPriceFilterType.get())
                    memberFilterCallback.onMemberPriceFilterSelected(member)
                }
            }
            3 -> {
                if (viewModel != null) {
                    val gasStationOpen24HourField = viewModel.gasStationOpen24Hour
                    // Flip the current value; setting it notifies slot 2, so the next pass
                    // restyles firstText.
                    val gasOpen = !gasStationOpen24HourField.get()

                    gasStationOpen24HourField.set(gasOpen)
                    // The listener is told only after the field has been set and the save call has
                    // returned.
                    viewModel.useCase.saveIsGasStationOpen24Hour(gasOpen)
                    viewModel.listener.onFilterChanged()
                }
            }
        }
    }


    /**
     * Clears the tags on the four views, tags the root with this binding, and creates one click
     * listener per text before the full refresh that attaches them.
     */
    init {
        (bindings[0] as HorizontalScrollView).setTag(null)

        this.firstText.setTag(null)
        this.secondText.setTag(null)
        this.thirdText.setTag(null)

        setRootTag(root)

        memberPriceListener = ItemClickListener(this, 2)
        fuelPriceListener = ItemClickListener(this, 1)
        frameOnClickApp0 = ItemClickListener(this, 3)

        invalidateAll()
    }

    /**
     * Only the model id is accepted; other ids return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (com.sysazo.local.navitimedrive.BR.model == variableId) {
            setModel(variable as GasPriceFilterViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
