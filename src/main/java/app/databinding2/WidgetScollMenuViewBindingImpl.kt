/*
 * Binds a collapsible map scroll menu to a MapScrollMenuViewModel and to theme colours taken from
 * SyviNexHelper. Observable fields report changes through onFieldChange, which sets a bit in
 * mDirtyFlags; setViewModel and invalidateAll set their own bits. executeBindings takes and clears
 * the flags under the lock, then updates only the views whose mask matches. The three included
 * ImageTextBinding rows get BalloonViewModels from the view model and run their own bindings at
 * the end of each pass. Clicks come back through onItemClick with the id given to each
 * ItemClickListener, and either build a Spot from the map position and address or toggle expanded.
 */
package app.databinding2

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.databinding.library.R
import androidx.lifecycle.LifecycleOwner
import app.adapters.*
import app.syvinex.SyviNexHelper
import app.gasprice.res.StringIds
import app.geo.LocationFix
import app.longpress.ItemClickListener
import app.map.data.BalloonViewModel
import app.map.data.MapScrollMenuViewModel
import app.util3.toCoord
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.navitimedrive.data.Spot

/**
 * The mapped array is read by slot: 0 root, 1 bottomBar, 2 progressBar, 3 titleText, 4 iconRight,
 * 5 actionButton, 6 container, 7 coordinatesText, 8 iconLeft, 9 footer, 10 header, 11 closeRow, 12
 * divider; slot 13 is not read into a field. A cast fails if the layout puts another view type in
 * a slot.
 */
class WidgetScollMenuViewBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : WidgetScollMenuViewBinding(
    component,
    view,
    os[10] as ImageTextBinding,
    os[12] as View,
    os[8] as ImageView,
    os[4] as ImageView,
    os[6] as ConstraintLayout,
    os[9] as ImageTextBinding,
    os[1] as ConstraintLayout,
    os[5] as Button,
    os[3] as TextView,
    os[11] as ImageTextBinding
), ItemClickListener.ItemClickCallback {
    /**
     * Bits 0x1 to 0x100 are local fields 0 to 8, 0x200 is the view model and 0x400 is full
     * invalidation. 0x800 and 0x1000 only record an empty or non-empty address during a pass. The
     * start value -1 sets every bit, but the init block replaces it with 0x400.
     */
    var mDirtyFlags: Long = -1
    /**
     * These two views have no field in the base class. They are declared above the init block, so
     * they are set before it runs.
     */
    val progressBar: ProgressBar = os[2] as ProgressBar
    val coordinatesText: TextView = os[7] as TextView
    /**
     * Click handlers whose ids pick the branch in onItemClick: 2 for actionButton, 3 for container
     * and 1 for iconRight. They are assigned in the init block.
     */
    val spotClickHandler: ItemClickListener
    val detailClickHandler: ItemClickListener
    val iconRightClickHandler: ItemClickListener

    /**
     * Maps 14 view slots from the inflated view, using includedLayouts for the three included rows
     * and viewsWithIds for divider and icon_scroll, then passes the array to the private
     * constructor.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(
            component,
            view,
            14,
            includedLayouts,
            viewsWithIds
        )
    )

    init {
        val mboundView0 = os[0] as ConstraintLayout
        // Each included row is marked as contained by this binding; its pending bindings run from
        // this binding's executeBindings through executeBindingsOn.
        setContainedBinding(header)
        setContainedBinding(footer)
        setContainedBinding(closeRow)
        // Clearing the tags removes the layout tags that mapBindings used to find these views.
        iconLeft.setTag(null)
        iconRight.setTag(null)
        container.setTag(null)
        mboundView0.setTag(null)
        progressBar.setTag(null)
        coordinatesText.setTag(null)
        bottomBar.setTag(null)
        actionButton.setTag(null)
        titleText.setTag(null)
        // The root is tagged with this binding under the data-binding id, so the binding can be
        // looked up from its view.
        view.setTag(R.id.dataBinding, this)
        // The handlers are built before invalidateAll, so executeBindings finds them set when it
        // attaches them.
        spotClickHandler = ItemClickListener(this, 2)
        detailClickHandler = ItemClickListener(this, 3)
        iconRightClickHandler = ItemClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Local field n sets dirty bit 1 shl n when fieldId is 0; for example, field 4 (expanded) sets
     * 0x10. Any other fieldId or an unknown local field returns false, and no rebind is requested.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeSyviNexMainColor(`object` as ObservableInt?, fieldId)
            }
            1 -> {
                return onChangeSyviNexActionButton(`object` as ObservableField<*>?, fieldId)
            }
            2 -> {
                return onChangeSpotDetailMenu((`object` as ImageTextBinding?), fieldId)
            }
            3 -> {
                return onChangeViewModelMapPosition(`object` as ObservableField<LocationFix?>?, fieldId)
            }
            4 -> {
                return onChangeViewModelExpanded(`object` as ObservableBoolean?, fieldId)
            }
            5 -> {
                return onChangeViewModelAddressText(`object` as ObservableField<String?>?, fieldId)
            }
            6 -> {
                return onChangeStreetViewMenu((`object` as ImageTextBinding?), fieldId)
            }
            7 -> {
                return onChangeViewModelAddressLoading((`object` as ObservableBoolean?), fieldId)
            }
            8 -> {
                return onChangeAroundSearchMenu((`object` as ImageTextBinding?), fieldId)
            }
        }
        return false
    }

    private fun onChangeSyviNexMainColor(syviNexMainColor: ObservableInt?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeSyviNexActionButton(syviNexActionButton: ObservableField<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeSpotDetailMenu(spotDetailMenu: ImageTextBinding?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelMapPosition(viewModelMapPosition: ObservableField<LocationFix?>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelExpanded(viewModelExpanded: ObservableBoolean?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelAddressText(viewModelAddressText: ObservableField<String?>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeStreetViewMenu(streetViewMenu: ImageTextBinding?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelAddressLoading(viewModelAddressLoading: ObservableBoolean?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x80L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeAroundSearchMenu(aroundSearchMenu: ImageTextBinding?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x100L
                }
                return true
            }
        }
        return false
    }

    /**
     * The lifecycle owner is passed on to the three included rows, so their observers follow the
     * same owner as this binding.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        footer.setLifecycleOwner(lifecycleOwner)
        header.setLifecycleOwner(lifecycleOwner)
        closeRow.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Bit 0x200 reruns every model-backed block (masks 0x600, 0x610, 0x608, 0x620, 0x680). The
     * colour blocks (0x403) do not rerun, because they do not read the model. A null model hides
     * the progress bar, clears the row models and shows the no_data title.
     */
    override fun setViewModel(ViewModel: MapScrollMenuViewModel?) {
        this.viewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x200L
        }
        notifyPropertyChanged(327)
        super.requestRebind()
    }

    /**
     * Each branch does nothing without a view model. Ids 1 and 2 also do nothing while mapPosition
     * holds no location.
     */
    override fun onItemClick(id: Int, view: View) {
        when (id) {
            1 -> {
                // Opens the spot detail for the current map position, using the address text as
                // both name and address. It then sets expanded to false, and that change reruns
                // the 0x610 block.
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val location: NTGeoLocation? = viewModel.mapPosition.get()?.location
                    if (location != null) {
                        val addressText = viewModel.addressText.get()
                        val spot = Spot(name = addressText, coord = location.toCoord(), addressName = addressText)
                        viewModel.soldaVio?.showSpotDetail(spot)
                        viewModel.expanded.set(false)
                    }
                }
            }
            2 -> {
                // Builds the same Spot and passes it to onClickQuickGo; expanded is left as it is.
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val location: NTGeoLocation? = viewModel.mapPosition.get()?.location
                    if (location != null) {
                        val addressText = viewModel.addressText.get()
                        val spot = Spot(name = addressText, coord = location.toCoord(), addressName = addressText)
                        viewModel.soldaVio?.onClickQuickGo(spot)
                    }
                }
            }
            3 -> {
                // Toggles expanded; the observable change sets 0x10, and the next pass animates
                // bottomBar and switches clickability.
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val expanded = viewModel.expanded
                    expanded.set(!expanded.get())
                }
            }
        }
    }

    /**
     * Flags are read and cleared under the lock, so a change that arrives during the pass sets
     * fresh bits for the next pass.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val viewModel = this.viewModel
        var mainColorValue = 0
        var actionButtonDrawable: Drawable? = null
        // Colours come from the root view through SyviNexHelper, not from the view model, so they
        // reload only on their own field changes (0x1, 0x2) or on full invalidation. With no
        // colour set or no common, the tint stays 0 and the drawable stays null.
        if ((dirtyFlags and 0x403L) != 0L) {
            val colors = SyviNexHelper.getSyviNexColors(this.root)
            val common = colors?.common
            if ((dirtyFlags and 0x401L) != 0L) {
                val mainColor = common?.mainColor
                // Registering under local id 0 observes mainColor in place of any earlier
                // observable; a null mainColor stops observation.
                updateRegistration(0, mainColor)
                if (mainColor != null) {
                    mainColorValue = mainColor.get()
                }
            }
            if ((dirtyFlags and 0x402L) != 0L) {
                val actionButtonField = common?.actionButton
                updateRegistration(1, actionButtonField)
                actionButtonDrawable = actionButtonField?.get()
            }
        }
        var myLocationMenu: BalloonViewModel? = null
        var streetViewMenu: BalloonViewModel? = null
        var aroundSearchMenu: BalloonViewModel? = null
        var expandedHeight = 0
        var collapsedHeight = 0
        var addressTextNotEmpty = false
        var addressLoading = false
        var location: NTGeoLocation? = null
        var notExpanded = false
        var expanded = false
        var addressText: String? = null
        // 0x6b8 is the union of the model-backed masks below. Each sub-block reads one field and
        // registers it under the local id that matches its dirty bit.
        if ((dirtyFlags and 0x6b8L) != 0L) {
            // The three BalloonViewModels are read as plain properties, not observables, so they
            // are read again only when the model is replaced or everything is invalidated.
            if ((dirtyFlags and 0x600L) != 0L && viewModel != null) {
                myLocationMenu = viewModel.myLocationMenu
                aroundSearchMenu = viewModel.aroundSearchMenu
                streetViewMenu = viewModel.streetViewMenu
            }
            // The two ints are read from showScaleMenuLabel and hideScaleMenuLabel together with
            // expanded. With no model, expanded is false, so notExpanded is true.
            if ((dirtyFlags and 0x610L) != 0L) {
                var expandedField: ObservableBoolean? = null
                if (viewModel != null) {
                    expandedHeight = viewModel.showScaleMenuLabel
                    expandedField = viewModel.expanded
                    collapsedHeight = viewModel.hideScaleMenuLabel
                }
                updateRegistration(4, expandedField)
                if (expandedField != null) {
                    expanded = expandedField.get()
                }
                notExpanded = !expanded
            }
            if ((dirtyFlags and 0x608L) != 0L) {
                val mapPosition = viewModel?.mapPosition
                updateRegistration(3, mapPosition)
                location = mapPosition?.get()?.location
            }
            if ((dirtyFlags and 0x620L) != 0L) {
                val addressTextField = viewModel?.addressText
                updateRegistration(5, addressTextField)
                addressText = addressTextField?.get()
                // Null and empty text both count as empty; the 0x1000 or 0x800 bit only records
                // which case was taken.
                addressTextNotEmpty = !TextUtils.isEmpty(addressText)
                dirtyFlags = dirtyFlags or (if (addressTextNotEmpty) 0x1000L else 0x800L)
            }
            if ((dirtyFlags and 0x680L) != 0L) {
                val addressLoadingField = viewModel?.addressLoading
                updateRegistration(7, addressLoadingField)
                if (addressLoadingField != null) {
                    addressLoading = addressLoadingField.get()
                }
            }
        }
        // addressChanged covers address changes, model changes and full invalidation. If the
        // address is "" or null, titleText gets the no_data string; if no address bit is set,
        // titleText keeps its text.
        val addressChanged = (dirtyFlags and 0x620L) != 0L
        if (addressChanged) {
            if (!addressTextNotEmpty) {
                addressText = this.titleText.resources.getString(StringIds.no_data)
            }
        } else {
            addressText = null
        }
        // Header, footer, closeRow and bottomBar are clickable only while expanded. setOnClick
        // attaches the iconRight and actionButton handlers with the same clickability, so they
        // respond only when expanded. iconLeft is rotated by notExpanded.
        if ((dirtyFlags and 0x610L) != 0L) {
            header.root.setClickable(expanded)
            setExpandRotateAnimation(iconLeft, notExpanded, true)
            ViewBindingAdapter.setOnClick(iconRight, iconRightClickHandler, expanded)
            footer.root.setClickable(expanded)
            bottomBar.setClickable(expanded)
            animateVisibilityHidden(bottomBar, expandedHeight, collapsedHeight, expanded)
            ViewBindingAdapter.setOnClick(actionButton, spotClickHandler, expanded)
            closeRow.root.setClickable(expanded)
        }
        // Header gets streetViewMenu, footer gets myLocationMenu and closeRow gets
        // aroundSearchMenu; a null model passes null to each row.
        if ((dirtyFlags and 0x600L) != 0L) {
            header.setViewModel(streetViewMenu)
            footer.setViewModel(myLocationMenu)
            closeRow.setViewModel(aroundSearchMenu)
        }
        // iconRight is tinted with mainColor, or with 0 when the colour set or its field is
        // missing.
        if ((dirtyFlags and 0x401L) != 0L) {
            iconRight.setImageTint(mainColorValue)
        }
        // The container listener is set only on full invalidation, because detailClickHandler
        // never changes.
        if ((dirtyFlags and 0x400L) != 0L) {
            container.setOnClickListener(detailClickHandler)
        }
        // While the address loads, progressBar shows and titleText is hidden through
        // setInvisibleWhen; when loading ends, both reverse.
        if ((dirtyFlags and 0x680L) != 0L) {
            setVisibleIf(progressBar, addressLoading)
            setInvisibleWhen(titleText, addressLoading)
        }
        // Example: latitude 35.6812362 gives "35.6812362", which is cut to "35.681236". Longitude
        // 139.7671248 gives "139.7671248", which is cut to "139.767124". The text becomes
        // "35.681236, 139.767124". With no location, the text is left as it is.
        if ((dirtyFlags and 0x608L) != 0L) {
            val textView = coordinatesText
            if (location != null) {
                // Latitude is cut to 9 characters and longitude to 10; shorter values leave the text unchanged.
                var latitudeText: String? = location.latitude.toString()
                if (latitudeText!!.length < 9) {
                    latitudeText = null
                }
                val latitude = latitudeText?.substring(0, 9)
                var longitudeText: String? = location.longitude.toString()
                if (longitudeText!!.length < 10) {
                    longitudeText = null
                }
                val longitude = longitudeText?.substring(0, 10)
                if (latitude != null && longitude != null) {
                    textView.setText(latitude + ", " + longitude)
                }
            }
        }
        // A null drawable clears the action button's background.
        if ((dirtyFlags and 0x402L) != 0L) {
            actionButton.setBackground(actionButtonDrawable)
        }
        // titleText is written only when the address block ran, so an unrelated pass never
        // overwrites it.
        if (addressChanged) {
            TextViewBindingAdapter.setText(titleText, addressText)
        }
        // The rows run their pending bindings after this pass has given them their models, so a
        // new BalloonViewModel is applied in the same pass.
        executeBindingsOn(footer)
        executeBindingsOn(header)
        executeBindingsOn(closeRow)
    }

    /**
     * Pending bindings exist if this binding has dirty bits or any of the three included rows
     * still has pending bindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (footer.hasPendingBindings()) {
            return true
        }
        if (header.hasPendingBindings()) {
            return true
        }
        return if (closeRow.hasPendingBindings()) {
            true
        } else false
    }

    /**
     * The flags are replaced with 0x400, not combined with it, and every mask in executeBindings
     * contains that bit. The included rows are invalidated too, so the next pass rewrites them as
     * well.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x400L
        }
        footer.invalidateAll()
        header.invalidateAll()
        closeRow.invalidateAll()
        super.requestRebind()
    }

    companion object {
        /**
         * Sized 14 to match the slot count given to mapBindings. The three rows are included into
         * the view at slot 1 and take slots 9, 10 and 11 in that order, which the constructor
         * reads as footer, header and closeRow.
         */
        private val includedLayouts = ViewDataBinding.IncludedLayouts(14)
        val viewsWithIds = SparseIntArray()

        init {
            includedLayouts.setIncludes(
                1,
                arrayOf("item_vertical_icon_button_with_text", "item_vertical_icon_button_with_text", "item_vertical_icon_button_with_text"),
                intArrayOf(9, 10, 11),
                intArrayOf(R.layout.item_vertical_icon_button_with_text, R.layout.item_vertical_icon_button_with_text, R.layout.item_vertical_icon_button_with_text)
            )
            // divider and icon_scroll are found by id into slots 12 and 13, though neither has a
            // binding expression.
            viewsWithIds.put(R.id.divider, 12)
            viewsWithIds.put(R.id.icon_scroll, 13)
        }
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and leaves the binding unchanged.
     * A value of another type fails the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel(variable as MapScrollMenuViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
