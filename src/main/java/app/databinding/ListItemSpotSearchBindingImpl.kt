/*
 * Binds one spot search list item. Each setter stores a value and sets one bit in mDirtyFlags.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views whose masks overlap them. Bits 0x1 to 0x10 come from observed objects through
 * onFieldChange, the setters use single bits from 0x20 to 0x1000, and invalidateAll uses 0x2000.
 * Bits 0x4000 to 0x20000 are added inside executeBindings to record whether the row is selected
 * and whether the spot has a child tenant. The three gas-price bindings and the quick-go button
 * binding are nested, and lifecycle owner, invalidation, pending checks and binding passes are
 * passed on to them.
 */
package app.databinding

import android.text.TextUtils
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.adapters.setImageTint
import app.adapters.setDistanceWithSuffix
import app.adapters.setVisibleIf
import app.syvinex.SyviNexHelper
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.SpotDetail
import com.sysazo.local.navitimedrive.data.reserveparking.ReserveParking
import com.sysazo.local.navitimedrive.data.spotsearch.SpotSearchButtonType
import com.sysazo.local.navitimedrive.presentation.spotdetail.setSpotDetailTagList
import com.sysazo.local.navitimedrive.presentation.widget.spot.SpotDetailTag
import androidx.core.content.ContextCompat
import text.TextBindingAdapter

/**
 * bindings holds the views found by mapBindings, indexed by slot. Slots 16 to 18 map in reverse to
 * thirdTag, secondTag and firstTag, and slot 19 is the button include.
 */
class ListItemSpotSearchBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<out Any?>
) : ListItemSpotSearchBinding(
    bindingComponent,
    root,
    bindings[18] as ItemSpotSearchGasPriceBinding?,
    bindings[17] as ItemSpotSearchGasPriceBinding?,
    bindings[16] as ItemSpotSearchGasPriceBinding?,
    bindings[6] as TextView?,
    bindings[4] as TextView?,
    bindings[5] as ConstraintLayout?,
    bindings[19] as QuickGoBtnBinding?,
    bindings[1] as ImageView?,
    bindings[3] as TextView?,
    bindings[7] as TextView?,
    bindings[13] as LinearLayout?,
    bindings[8] as HorizontalScrollView?,
    bindings[10] as LinearLayout?
) {

    /**
     * Starts with every bit set, but the init block's invalidateAll replaces it with 0x2000 alone,
     * which every input mask in executeBindings includes.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Views held only here: slot 2 shows the distance, slot 9 receives the tag list, and slots 11,
     * 12, 14 and 15 take the main color.
     */
    @JvmField
    val mboundView11: TextView

    @JvmField
    val mboundView12: ImageView

    @JvmField
    val mboundView14: ImageView

    @JvmField
    val mboundView15: TextView

    @JvmField
    val mboundView2: TextView

    @JvmField
    val mboundView9: LinearLayout

    /**
     * Nested bindings are registered as contained in this one. Each mapped view's tag is cleared,
     * and setRootTag links the root view to this binding before invalidateAll schedules the first
     * full bind.
     */
    init {
        setContainedBinding(firstTag)
        setContainedBinding(secondTag)
        setContainedBinding(thirdTag)
        (bindings[0] as ConstraintLayout).tag = null
        mboundView11 = bindings[11] as TextView
        mboundView11.tag = null
        mboundView12 = bindings[12] as ImageView
        mboundView12.tag = null
        mboundView14 = bindings[14] as ImageView
        mboundView14.tag = null
        mboundView15 = bindings[15] as TextView
        mboundView15.tag = null
        mboundView2 = bindings[2] as TextView
        mboundView2.tag = null
        mboundView9 = bindings[9] as LinearLayout
        mboundView9.tag = null
        nameText.tag = null
        addressText.tag = null
        detailLayout.tag = null
        setContainedBinding(includedLayout)
        icon.tag = null
        ratingText.tag = null
        openText.tag = null
        tagsLayout.tag = null
        tagsScroll.tag = null
        buttonsLayout.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Finds the 20 views and includes described by sIncludes in the root view and passes the
     * resulting slot array to the primary constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, null)
    )

    /**
     * Called when an observed object in slot 0 to 4 changes. Only a whole-object change (field id
     * 0) sets that slot's bit. For example, slot 1, the main color ObservableInt, sets 0x2, which
     * makes executeBindings re-read and re-apply the color. Unknown slots return false, so no
     * rebind follows.
     */
    public override fun onFieldChange(localFieldId: Int, data: Any?, fieldId: Int): Boolean {
        var changed = false
        when (localFieldId) {
            0 -> {
                data as ItemSpotSearchGasPriceBinding?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                        changed = true
                    }
                }
            }
            1 -> {
                data as ObservableInt?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x2L
                        changed = true
                    }
                }
            }
            2 -> {
                data as QuickGoBtnBinding?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x4L
                        changed = true
                    }
                }
            }
            3 -> {
                data as ItemSpotSearchGasPriceBinding?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x8L
                        changed = true
                    }
                }
            }
            4 -> {
                data as ItemSpotSearchGasPriceBinding?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x10L
                        changed = true
                    }
                }
            }
            else -> return false
        }
        return changed
    }

    /**
     * Passed to every nested binding so the includes follow the same lifecycle owner as this item.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        thirdTag.setLifecycleOwner(lifecycleOwner)
        secondTag.setLifecycleOwner(lifecycleOwner)
        firstTag.setLifecycleOwner(lifecycleOwner)
        includedLayout.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Every setter stores its field and sets its bit under the lock, because executeBindings swaps
     * the flags out under that same lock. It then notifies the property id and asks for a deferred
     * rebind.
     */
    override fun setSearchButtonType(searchButtonType: SpotSearchButtonType?) {
        this.searchButtonType = searchButtonType
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        notifyPropertyChanged(20)
        requestRebind()
    }

    override fun setClickListener(clickListener: View.OnClickListener?) {
        this.clickListener = clickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x200L
        }
        notifyPropertyChanged(30)
        requestRebind()
    }

    /**
     * Bit 0x1000 is in the spot, label and selection masks, so toggling selection alone
     * re-evaluates both child-tenant and label visibility.
     */
    override fun setSelected(selected: Boolean) {
        this.selected = selected
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1000L
        }
        notifyPropertyChanged(123)
        requestRebind()
    }

    override fun setLabel(label: String?) {
        this.label = label
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x800L
        }
        notifyPropertyChanged(234)
        requestRebind()
    }

    /**
     * Bit 0x40 makes the next pass read every spot field; a null spot leaves all derived values
     * null or false.
     */
    override fun setSpot(data: Spot?) {
        this.spot = data
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(265)
        requestRebind()
    }

    /**
     * The stored value is later used directly as a drawable resource id for the icon, with 0 or
     * null falling back to the no-category drawable.
     */
    override fun setRank(categoryId: Int?) {
        this.rank = categoryId
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x400L
        }
        notifyPropertyChanged(269)
        requestRebind()
    }

    override fun setTags(tags: List<SpotDetailTag>?) {
        this.tags = tags
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(284)
        requestRebind()
    }

    /**
     * Each step runs only when its mask overlaps the taken bits. For example, setRank alone leaves
     * 0x400, which matches only the 0x2400 icon block, while the nested bindings still run at the
     * end.
     */
    public override fun executeBindings() {
        var dirtyFlags = 0L
        // Taking and clearing in one locked step means a setter call that lands during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val tags = this.tags
        val spot = this.spot
        val searchButtonType = this.searchButtonType
        val clickListener = this.clickListener
        val rank = this.rank
        val label = this.label
        val selected = this.selected
        var labelVisible = false
        var mainColor = 0
        // Reads the color holder for the root view and registers it as observed slot 1, so later
        // changes arrive through onFieldChange. If any link in the chain is null, mainColor stays
        // 0.
        if ((dirtyFlags and 0x2002L) != 0L) {
            val colors = SyviNexHelper.getSyviNexColors(root)
            val common = colors?.common
            val mainColorObservable = common?.mainColor
            updateRegistration(1, mainColorObservable)
            if (mainColorObservable != null) {
                mainColor = mainColorObservable.get()
            }
        }
        // Null tags count as size 0, so the scroll view is hidden for both null and empty lists.
        val tagsVisible = (dirtyFlags and 0x2020L) != 0L && (tags?.size ?: 0) > 0
        val spotFlags = dirtyFlags and 0x3040L
        var spotName: String? = null
        var categoryName: String? = null
        var distanceVisible = false
        var reserveParkingVisible = false
        var addressVisible = false
        var categoryVisible = false
        var fuelPriceVisible = false
        var spotDistance: Int? = null
        var hasChildTenant = false
        var addressName: String? = null
        var fuelPriceRegular: Int? = null
        var fuelPriceDiesel: Int? = null
        var fuelPriceHighOctance: Int? = null
        // Child-tenant state is recorded as bit 0x20000 (present) or 0x10000 (absent); a null spot
        // or null partnerships gives absent.
        if (spotFlags != 0L) {
            val spotPartnerships = spot?.partnerships
            hasChildTenant = spotPartnerships?.hasChildTenant() ?: false
            if (spotFlags != 0L) {
                if (hasChildTenant) {
                    dirtyFlags = dirtyFlags or 0x20000L
                } else {
                    dirtyFlags = dirtyFlags or 0x10000L
                }
            }
            // Spot fields are read only when the spot changed or on a full bind; a selection-only
            // pass skips this block and leaves the spot views untouched.
            if ((dirtyFlags and 0x2040L) != 0L) {
                var spotReserveParkingData: ReserveParking? = null
                var spotPriorDetail: SpotDetail? = null
                if (spot != null) {
                    spotDistance = spot.distance
                    addressName = spot.addressName
                    spotReserveParkingData = spot.reserveParkingData()
                    categoryName = spot.categoryName()
                    spotPriorDetail = spot.priorDetail()
                    spotName = spot.name
                }
                distanceVisible = spotDistance != null
                reserveParkingVisible = spotReserveParkingData != null
                // A null address or category counts as not empty, so its view stays visible; only
                // a zero-length string hides it.
                val addressEmpty = addressName?.isEmpty() ?: false
                val categoryEmpty = categoryName?.isEmpty() ?: false
                // detailLayout is shown only when the prior detail has a fuel price; otherwise the
                // three values handed to the tags stay null.
                val fuelPrice = spotPriorDetail?.fuelPrice
                addressVisible = !addressEmpty
                categoryVisible = !categoryEmpty
                fuelPriceVisible = fuelPrice != null
                if (fuelPrice != null) {
                    fuelPriceDiesel = fuelPrice.diesel
                    fuelPriceHighOctance = fuelPrice.highOctance
                    fuelPriceRegular = fuelPrice.regular
                }
            }
        }
        // The label is inserted into the partnership string resource whenever the label changes or
        // on a full bind, while the visibility of openText is decided separately below.
        val partnershipLabel = if ((dirtyFlags and 0x2800L) != 0L) {
            openText.resources.getString(R.string.spot_search_result_partnership_spot, label)
        } else {
            null
        }
        // Records selection as bit 0x8000 (selected) or 0x4000 (not selected); labelNotEmpty is
        // computed only when 0x8000 is set.
        val selectionFlags = dirtyFlags and 0x3800L
        if (selectionFlags != 0L && selectionFlags != 0L) {
            if (selected) {
                dirtyFlags = dirtyFlags or 0x8000L
            } else {
                dirtyFlags = dirtyFlags or 0x4000L
            }
        }
        // The buttons row appears only for a spot with a child tenant that is not selected. With a
        // child tenant, selected false gives true and selected true gives false; without one it is
        // false whatever the selection.
        var childTenantVisible: Boolean
        if ((dirtyFlags and 0x20000L) != 0L) {
            if ((dirtyFlags and 0x3800L) != 0L) {
                if (selected) {
                    dirtyFlags = dirtyFlags or 0x8000L
                } else {
                    dirtyFlags = dirtyFlags or 0x4000L
                }
            }
            childTenantVisible = !selected
        } else {
            childTenantVisible = false
        }
        val childTenantFlags = dirtyFlags and 0x3040L
        if (childTenantFlags == 0L || !hasChildTenant) {
            childTenantVisible = false
        }
        // TextUtils.isEmpty treats null and zero-length alike, so a selected item with either
        // label still hides openText.
        val labelNotEmpty = if ((dirtyFlags and 0x8000L) != 0L) !TextUtils.isEmpty(label) else false
        val labelFlags = dirtyFlags and 0x3800L
        // The partnership label is only shown while selected.
        if (labelFlags != 0L && selected) {
            labelVisible = labelNotEmpty
        }
        // Applies the spot-derived values: the three text views receive address, category and name
        // in that order, and tagsLayout follows whether reserve parking data exists.
        if ((dirtyFlags and 0x2040L) != 0L) {
            firstTag.setIconRes(fuelPriceDiesel)
            secondTag.setIconRes(fuelPriceHighOctance)
            thirdTag.setIconRes(fuelPriceRegular)
            setVisibleIf(mboundView2, distanceVisible)
            setDistanceWithSuffix(mboundView2, spotDistance, null)
            TextBindingAdapter.setText(nameText, addressName)
            setVisibleIf(nameText, addressVisible)
            TextBindingAdapter.setText(addressText, categoryName)
            setVisibleIf(addressText, categoryVisible)
            setVisibleIf(detailLayout, fuelPriceVisible)
            TextBindingAdapter.setText(ratingText, spotName)
            setVisibleIf(tagsLayout, reserveParkingVisible)
        }
        // The fuel-type icons do not depend on any variable, so they are set only on a full bind.
        if ((dirtyFlags and 0x2000L) != 0L) {
            firstTag.setIcon(ContextCompat.getDrawable(root.context, R.drawable.icon_gas_price_type_diesel))
            secondTag.setIcon(ContextCompat.getDrawable(root.context, R.drawable.icon_gas_price_type_high_octane))
            thirdTag.setIcon(ContextCompat.getDrawable(root.context, R.drawable.icon_gas_price_type_regular))
        }
        // Uses the same mask as the color read above, so mainColor is applied only when it was
        // just read; otherwise the default 0 would be pushed onto the views.
        if ((dirtyFlags and 0x2002L) != 0L) {
            mboundView11.setTextColor(mainColor)
            mboundView12.setImageTint(mainColor)
            mboundView14.setImageTint(mainColor)
            mboundView15.setTextColor(mainColor)
        }
        // Tags are laid out into the inner row at the xsmall text size. The scroll view's
        // visibility follows tagsVisible, which was computed with this same mask.
        if ((dirtyFlags and 0x2020L) != 0L) {
            val tagsLayout = this.mboundView9
            setSpotDetailTagList(
                tagsLayout,
                tags,
                tagsLayout.resources.getDimension(R.dimen.text_size_xsmall)
            )
            setVisibleIf(tagsScroll, tagsVisible)
        }
        if ((dirtyFlags and 0x2080L) != 0L) {
            includedLayout.setButtonType(searchButtonType)
        }
        if ((dirtyFlags and 0x2200L) != 0L) {
            includedLayout.setClickListener(clickListener)
        }
        // rank is used as a resource id; for example, rank 0 or null shows ic_category_none
        // instead.
        if ((dirtyFlags and 0x2400L) != 0L) {
            val imageView = icon
            val drawable = ContextCompat.getDrawable(imageView.context, R.drawable.ic_category_none)
            if (rank != null && rank != 0) {
                imageView.setImageResource(rank)
            } else {
                imageView.setImageDrawable(drawable)
            }
        }
        if ((dirtyFlags and 0x2800L) != 0L) {
            TextBindingAdapter.setText(openText, partnershipLabel)
        }
        // labelFlags includes the selected bit, so deselecting an item hides openText even when
        // the label is unchanged.
        if (labelFlags != 0L) {
            setVisibleIf(openText, labelVisible)
        }
        // childTenantFlags covers spot, selection and full bind, which are the inputs that decide
        // childTenantVisible.
        if (childTenantFlags != 0L) {
            setVisibleIf(buttonsLayout, childTenantVisible)
        }
        // Nested bindings run after this pass has pushed icons, button type and listener into
        // them, so they bind with the values just set.
        executeBindingsOn(thirdTag)
        executeBindingsOn(secondTag)
        executeBindingsOn(firstTag)
        executeBindingsOn(includedLayout)
    }

    /**
     * Reports pending work when this binding has any dirty bit or any nested binding still has
     * pending bindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (thirdTag.hasPendingBindings()) {
            return true
        }
        if (secondTag.hasPendingBindings()) {
            return true
        }
        if (firstTag.hasPendingBindings()) {
            return true
        }
        if (includedLayout.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Assigns 0x2000 instead of OR-ing it in. Every input mask includes this bit, so the next pass
     * refreshes every view and any other bits would add nothing.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2000L
        }
        thirdTag.invalidateAll()
        secondTag.invalidateAll()
        firstTag.invalidateAll()
        includedLayout.invalidateAll()
        requestRebind()
    }

    companion object {
        /**
         * Describes the includes for mapBindings: the root (slot 0) holds the quick-go button at
         * slot 19, and slot 5, detailLayout, holds three copies of the gas-price layout at slots
         * 16 to 18.
         */
        private val sIncludes = ViewDataBinding.IncludedLayouts(20)

        init {
            sIncludes.setIncludes(
                0,
                arrayOf("quick_go_btn"),
                intArrayOf(19),
                intArrayOf(R.layout.quick_go_btn)
            )
            sIncludes.setIncludes(
                5,
                arrayOf("item_spot_search_gas_price", "item_spot_search_gas_price", "item_spot_search_gas_price"),
                intArrayOf(16, 17, 18),
                intArrayOf(
                    R.layout.item_spot_search_gas_price,
                    R.layout.item_spot_search_gas_price,
                    R.layout.item_spot_search_gas_price
                )
            )
        }
    }

    /**
     * Routes a variable by its BR id to the matching setter and returns false for ids this layout
     * does not declare. selected must be a non-null Boolean, because a null fails the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (com.sysazo.local.navitimedrive.BR.searchButtonType == variableId) {
            setSearchButtonType(variable as SpotSearchButtonType?)
        } else if (com.sysazo.local.navitimedrive.BR.clickListener == variableId) {
            setClickListener(variable as View.OnClickListener?)
        } else if (com.sysazo.local.navitimedrive.BR.selected == variableId) {
            setSelected(variable as Boolean)
        } else if (com.sysazo.local.navitimedrive.BR.label == variableId) {
            setLabel(variable as String?)
        } else if (com.sysazo.local.navitimedrive.BR.spot == variableId) {
            setSpot(variable as Spot?)
        } else if (com.sysazo.local.navitimedrive.BR.rank == variableId) {
            setRank(variable as Int?)
        } else if (com.sysazo.local.navitimedrive.BR.tags == variableId) {
            setTags(variable as List<SpotDetailTag>?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
