/*
 * Binds the landscape traffic map parts layout to its variables and observables. Setters and
 * observable change callbacks set bits in mDirtyFlags and request a rebind; executeBindings later
 * snapshots and clears those bits and updates only the views whose bits are set. Button clicks and
 * seek bar progress come back through fixed ClickListener and SeekBarProgressListener objects,
 * which route by source id to the current TrafficMapPartsViewModel along with the current
 * listener. The seek bar is two-way: the model's progress ObservableInt drives the bar, and
 * mSeekBarProgressListener writes user changes back. The included traffic_sapa_info binding shares
 * this binding's lifecycle owner, invalidation, pending state and binding pass.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.SeekBarBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import app.adapters.setImageRes
import app.adapters.setIndeterminateTint
import app.adapters.animateVisibilityHidden
import app.adapters.consumeTouchEvents
import app.adapters.setVisibleIf
import callback.ClickListener
import app.listener2.SeekBarProgressListener
import app.syvinex.SyviNexHelper
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.DateFormat
import com.sysazo.local.navitimedrive.data.trafficmap.info.TrafficMapDateType
import com.sysazo.local.navitimedrive.presentation.trafficmap.sapa.TrafficMapSapaInfoViewModel
import com.sysazo.local.navitimedrive.presentation.trafficmap.widget.TrafficMapPartsView
import com.sysazo.local.navitimedrive.presentation.trafficmap.widget.TrafficMapPartsViewListener
import com.sysazo.local.navitimedrive.presentation.trafficmap.widget.TrafficMapPartsViewModel
import java.util.Date
import app.adapters.setTextIfChanged

/**
 * Implements both callback interfaces itself, so one instance receives every click (source ids 1
 * to 4 and 6) and the seek bar progress (source id 5) from its listener objects.
 */
class TrafficMapPartsViewBindingLandImpl : TrafficMapPartsViewBinding, ClickListener.ClickHandler, SeekBarProgressListener.ProgressCallback {
    // Writes the seek bar position back into the parts view model's progress
    val mSeekBarProgressListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val progress = seekBar.getProgress()
            val partsViewModel = mPartsViewModel
            // With no parts view model, or one whose progress is null, the user's seek position is
            // dropped and nothing else stores it.
            if (partsViewModel != null) {
                val partsViewModelProgress = partsViewModel.progress
                if (partsViewModelProgress != null) {
                    partsViewModelProgress.set(progress)
                }
            }
        }
    }
    /**
     * One bit per input, as set by the setters and onChange methods below: 0x1 progress, 0x2
     * included sapa binding, 0x4 whole area, 0x8 live camera image, 0x10 main color, 0x20
     * favorite, 0x40 mIsSelected, 0x80 mIsVisible, 0x100 listener, 0x200 date type, 0x800 updated
     * date, 0x1000 enabled, 0x2000 badge, 0x4000 expanded, 0x8000 sapa view model, 0x10000 parts
     * view model and 0x20000 full invalidation. It starts with all bits set, and the constructor's
     * invalidateAll then replaces it with 0x20000.
     */
    var mDirtyFlags: Long = -1L
    /**
     * These views have no field in the base binding (slots 12, 13 and 15 of the mapped array).
     * They are kept here so executeBindings can toggle their visibility from favorite and
     * isEnabled.
     */
    val mboundView12: TextView
    val mboundView13: View
    val mboundView15: TextView
    /**
     * Each callback carries the source id that onClick or onProgress switches on. The objects are
     * created once and read mPartsViewModel and mPartsViewListener only when fired, so later
     * variable changes need no new listeners.
     */
    val mcallback9: ClickListener
    val mcallback10: ClickListener
    val mcallback11: ClickListener
    val mcallback12: ClickListener
    val mcallback14: SeekBarProgressListener
    val mcallback8: ClickListener

    /**
     * Forwarded so the included sapa info binding observes with the same lifecycle owner as this
     * one.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        sapaInfo.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * mapBindings walks the root into a 17-slot array and fills slot 16 with the included
     * traffic_sapa_info binding, as described by sIncludes.
     */
    public constructor(
      bindingComponent: DataBindingComponent?,
      root: View,
    ) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, null)) {
    }

    /**
     * The slot order is fixed by the mapping: slot 0 is the TrafficMapPartsView root, slot 16 is
     * the included binding, and the other slots are the named views passed to the base
     * constructor.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
        super(bindingComponent, root, bindings[5] as View?, bindings[3] as ImageView?,
        bindings[1] as AppCompatImageView?, bindings[2] as ImageView?, bindings[4] as
        ConstraintLayout?, bindings[0] as TrafficMapPartsView?, bindings[10] as TextView?,
        bindings[14] as ProgressBar?, bindings[16] as TrafficSapaInfoBinding?, bindings[6] as
        ImageView?, bindings[7] as AppCompatSeekBar?, bindings[8] as TextView?, bindings[9] as
        ImageView?, bindings[11] as AppCompatTextView?) {
        // After mapping, each view's tag is reset to null, and the root then receives the binding
        // tag through setRootTag.
        this.mboundView12 = bindings[12] as TextView
        this.mboundView12.setTag(null)
        this.mboundView13 = bindings[13] as View
        this.mboundView13.setTag(null)
        this.mboundView15 = bindings[15] as TextView
        this.mboundView15.setTag(null)
        this.changeBaseDateButton.setTag(null)
        this.currentButton.setTag(null)
        this.legendButton.setTag(null)
        this.liveCameraSwitchButton.setTag(null)
        this.controlsLayout.setTag(null)
        this.partsView.setTag(null)
        this.dateTypeLabel.setTag(null)
        this.progressBar.setTag(null)
        // Links the included binding to this one as its container.
        setContainedBinding(this.sapaInfo)
        this.badgeImage.setTag(null)
        this.seekBar.setTag(null)
        this.updatedDateText.setTag(null)
        this.dateTypeImage.setTag(null)
        this.selectAreaButton.setTag(null)
        setRootTag(root)
        // Source ids are 1 legend, 2 live camera switch, 3 current, 4 change base date, 5 seek bar
        // progress and 6 select area. The numbers in the field names do not match these ids.
        this.mcallback9 = ClickListener(this, 6)
        this.mcallback10 = ClickListener(this, 2)
        this.mcallback11 = ClickListener(this, 3)
        this.mcallback12 = ClickListener(this, 4)
        this.mcallback14 = SeekBarProgressListener(this, 5)
        this.mcallback8 = ClickListener(this, 1)
        // This must come after every field above is assigned, because the first binding pass
        // attaches these callbacks under the 0x20000 bit.
        invalidateAll()
    }

    /**
     * This assigns rather than ORs. The 0x20000 bit alone is enough because every update mask in
     * executeBindings includes it, so the next pass refreshes every view and re-attaches the
     * listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
                    mDirtyFlags = 0x20000L
                }
        sapaInfo.invalidateAll()
        requestRebind()
    }

    /**
     * Returns true if this binding still has dirty bits or the included sapa info binding has
     * pending bindings; either case means a binding pass has work left.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
                    if (mDirtyFlags != 0L) {
                        return true
                    }
                }
        if (sapaInfo.hasPendingBindings()) {
            return true
        }
            return false
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings: 0 progress, 2 whole
     * area, 3 live camera image and 4 main color, while slot 1 is handled as the included binding.
     * Returning true tells the base class to schedule a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangePartsViewModelProgress(`object` as ObservableInt?, fieldId)
            }
            1 -> {
                return onChangeSapaInfoViewModel(`object` as TrafficSapaInfoBinding?, fieldId)
            }
            2 -> {
                return onChangePartsViewModelWholeArea(`object` as ObservableBoolean?, fieldId)
            }
            3 -> {
                return onChangePartsViewModelLiveCameraSwitchImage(`object` as ObservableInt?, fieldId)
            }
            4 -> {
                return onChangeMainColor(`object` as ObservableInt?, fieldId)
            }
        }
        return false
    }

    // fieldId 0 is BR._all: the whole observable changed
    private fun onChangePartsViewModelProgress(PartsViewModelProgress: ObservableInt?, fieldId: Int): Boolean {
        // Only whole-object changes count here. A change reported with any other property id
        // returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                    }
            return true
        }
        return false
    }

    /**
     * Records a whole-object change from the included sapa binding as 0x2. Returning true leads to
     * a pass, and that pass ends in executeBindingsOn(sapaInfo).
     */
    private fun onChangeSapaInfoViewModel(SapaInfoViewModel: TrafficSapaInfoBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x2L
                    }
            return true
        }
        return false
    }

    private fun onChangePartsViewModelWholeArea(PartsViewModelWholeArea: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x4L
                    }
            return true
        }
        return false
    }

    private fun onChangePartsViewModelLiveCameraSwitchImage(PartsViewModelLiveCameraSwitchImage: ObservableInt?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x8L
                    }
            return true
        }
        return false
    }

    private fun onChangeMainColor(MainColor: ObservableInt?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x10L
                    }
            return true
        }
        return false
    }

    /**
     * Every setter uses the same order: store the field, OR its bit under the lock, notify
     * observers of this binding with the BR id, then request a rebind. The bit must be set before
     * requestRebind so the scheduled pass sees it.
     */
    public override fun setDateType(DateType: TrafficMapDateType?) {
        this.mDateType = DateType
        synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x200L
                }
        notifyPropertyChanged(39)
        super.requestRebind()
    }

    /**
     * No update mask in executeBindings includes 0x4000, so this setter changes no view. The
     * stored value is read only by onProgress when the seek bar moves.
     */
    public override fun setExpanded(IsExpanded: Boolean?) {
        this.mIsExpanded = IsExpanded
        synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4000L
                }
        notifyPropertyChanged(120)
        super.requestRebind()
    }

    public override fun setEnabled(IsEnabled: Boolean?) {
        this.mIsEnabled = IsEnabled
        synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1000L
                }
        notifyPropertyChanged(129)
        super.requestRebind()
    }

    /**
     * Each branch reads the current listener and view model at click time. With no view model the
     * click does nothing, and a null listener is passed on as is. Source id 5 does not appear here
     * because the seek bar reports through onProgress.
     */
    public override fun onClick(sourceId: Int, callbackArg_0: View?) {
        when (sourceId) {
            1 -> {
                val partsViewListener = mPartsViewListener
                val partsViewModel = mPartsViewModel
                if (partsViewModel != null) {
                    partsViewModel.onClickLegend(partsViewListener)
                }
            }
            2 -> {
                val partsViewListener = mPartsViewListener
                val partsViewModel = mPartsViewModel
                if (partsViewModel != null) {
                    partsViewModel.onClickLiveCameraSwitch(partsViewListener)
                }
            }
            3 -> {
                val partsViewListener = mPartsViewListener
                val partsViewModel = mPartsViewModel
                if (partsViewModel != null) {
                    partsViewModel.onClickCurrentButton(partsViewListener)
                }
            }
            4 -> {
                val partsViewListener = mPartsViewListener
                val partsViewModel = mPartsViewModel
                if (partsViewModel != null) {
                    partsViewModel.onClickChangeBaseDate(partsViewListener)
                }
            }
            6 -> {
                val partsViewListener = mPartsViewListener
                val partsViewModel = mPartsViewModel
                if (partsViewModel != null) {
                    partsViewModel.onClickSelectArea(partsViewListener)
                }
            }
        }
    }

    /**
     * Stores the BR.isVisible value in mIsSelected (bit 0x40). That value controls the current,
     * legend and live camera buttons and the controls layout.
     */
    public override fun setSelected(IsVisible: Boolean?) {
        this.mIsSelected = IsVisible
        synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40L
                }
        notifyPropertyChanged(158)
        super.requestRebind()
    }

    public override fun onProgress(
      seekBar: SeekBar,
      sourceId: Int,
    ) {
        // This is the only SeekBarProgressListener, so sourceId is always 5. mIsExpanded may be null
        // and is passed unchanged.
        val partsViewListener = mPartsViewListener
        val partsViewModel = mPartsViewModel
        val isExpanded = mIsExpanded
        if (partsViewModel != null) {
            partsViewModel.onProgressChanged(seekBar, partsViewListener, isExpanded)
        }
    }

    /**
     * Stores the BR.isSelectAreaVisible value in mIsVisible (bit 0x80). That value drives the
     * select area button's animated visibility and its clickability.
     */
    public override fun setVisible(IsSelectAreaVisible: Boolean?) {
        this.mIsVisible = IsSelectAreaVisible
        synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x80L
                }
        notifyPropertyChanged(159)
        super.requestRebind()
    }

    public override fun setFavorite(Favorite: Boolean?) {
        this.mIsFavorite = Favorite
        synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
                }
        notifyPropertyChanged(164)
        super.requestRebind()
    }

    /**
     * No update mask includes 0x100, so no view is rebound. The listener is read only when a click
     * or progress callback fires.
     */
    public override fun setPartsViewListener(PartsViewListener: TrafficMapPartsViewListener?) {
        this.mPartsViewListener = PartsViewListener
        synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x100L
                }
        notifyPropertyChanged(182)
        super.requestRebind()
    }

    /**
     * Bit 0x8000 leads only to sapaInfo.setViewModel in the next pass.
     */
    public override fun setSapaInfoViewModel(SapaInfoViewModel: TrafficMapSapaInfoViewModel?) {
        this.mSapaInfoViewModel = SapaInfoViewModel
        synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8000L
                }
        notifyPropertyChanged(252)
        super.requestRebind()
    }

    public override fun setBadgeCount(BadgeCount: Int?) {
        this.mBadgeCount = BadgeCount
        synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2000L
                }
        notifyPropertyChanged(254)
        super.requestRebind()
    }

    public override fun setUpdatedDate(UpdatedDate: Date?) {
        this.mUpdatedDate = UpdatedDate
        synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x800L
                }
        notifyPropertyChanged(286)
        super.requestRebind()
    }

    /**
     * Bit 0x10000 is in every mask that reads from the view model. Swapping the model therefore
     * re-reads progress, whole area, the live camera image and the scale animations, and moves the
     * observable registrations to the new model's fields.
     */
    public override fun setPartsViewModel(PartsViewModel: TrafficMapPartsViewModel?) {
        this.mPartsViewModel = PartsViewModel
        synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10000L
                }
        notifyPropertyChanged(327)
        super.requestRebind()
    }

    /**
     * Values are computed only when their mask hits. Views are then updated in a second set of
     * checks that use the same masks, and the included binding runs last.
     */
    override fun executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during the pass
        // sets fresh bits for the next pass instead of being lost.
        var dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val favorite = mIsFavorite
        val isVisible = mIsSelected
        val isSelectAreaVisible = mIsVisible
        val dateType = mDateType
        val updatedDate = mUpdatedDate
        val isEnabled = mIsEnabled
        val badgeCount = mBadgeCount
        val sapaInfoViewModel = mSapaInfoViewModel
        val partsViewModel = mPartsViewModel
        // safeUnbox turns a null Boolean into false, so an unset isVisible leaves the legend
        // unclickable.
        val legendClickable = if ((dirtyFlags and 0x20040L) != 0L) ViewDataBinding.safeUnbox(isVisible) else false
        val selectAreaVisible = if ((dirtyFlags and 0x30080L) != 0L) ViewDataBinding.safeUnbox(isSelectAreaVisible) else false
        // With a null dateType, the drawable is 0 and the label is shown because null is not Real.
        // The image is hidden, and since null is not Prediction the label gets traffic_map_past.
        // Real shows only the image, and Prediction shows the label with traffic_map_prediction.
        val dateTypeFlags = dirtyFlags and 0x20200L
        var showDateTypeLabel = false
        var showDateTypeImage = false
        var dateTypeLabelText: String? = null
        var dateTypeDrawable = 0
        if (dateTypeFlags != 0L) {
            dateTypeDrawable = dateType?.drawable ?: 0
            showDateTypeLabel = dateType != TrafficMapDateType.Real
            showDateTypeImage = dateType == TrafficMapDateType.Real
            val isPrediction = dateType == TrafficMapDateType.Prediction
            if (dateTypeFlags != 0L) {
                dirtyFlags = dirtyFlags or if (isPrediction) 0x80000L else 0x40000L
            }
            dateTypeLabelText = dateTypeLabel.getResources().getString(if (isPrediction) R.string.traffic_map_prediction else R.string.traffic_map_past)
        }
        var mainColor = 0
        // The main color comes from the SyviNex colors looked up from the root view, not from a
        // variable. Registering slot 4 makes later changes of that ObservableInt set 0x10 and
        // re-tint the progress bar. A null at any step gives 0.
        if ((dirtyFlags and 0x20010L) != 0L) {
            val colors = SyviNexHelper.getSyviNexColors(getRoot())
            val common = colors?.common
            val mainColorObservable = common?.mainColor
            updateRegistration(4, mainColorObservable)
            mainColor = mainColorObservable?.get() ?: 0
        }
        var showScaleAnim = 0
        var hideScaleAnim = 0
        var progress = 0
        var liveCameraSwitchImage = 0
        var selectAreaDrawable: Drawable? = null
        var selectAreaText: String? = null
        // The mask 0x3008d groups 0x20000, 0x10000, 0x1, 0x4, 0x8 and 0x80. The whole view-model
        // block is skipped when none of them changed.
        if ((dirtyFlags and 0x3008dL) != 0L) {
            // updateRegistration with a null observable drops that slot's old registration. A null
            // model or null field therefore leaves progress at 0 with nothing observed.
            if ((dirtyFlags and 0x30001L) != 0L) {
                val partsViewModelProgress = partsViewModel?.progress
                updateRegistration(0, partsViewModelProgress)
                progress = partsViewModelProgress?.get() ?: 0
            }
            // The scale animation values are plain reads, not observables. They refresh only with
            // 0x80, 0x10000 or full invalidation.
            if ((dirtyFlags and 0x30080L) != 0L && partsViewModel != null) {
                hideScaleAnim = partsViewModel.hideScaleAnim
                showScaleAnim = partsViewModel.showScaleAnim
            }
            // When whole area is true, the button shows vector_map_area with traffic_map_area.
            // When it is false, including a null model or field, the button shows vector_zoom_out
            // with traffic_map_whole_area.
            val wholeAreaFlags = dirtyFlags and 0x30004L
            if (wholeAreaFlags != 0L) {
                val partsViewModelWholeArea = partsViewModel?.isWholeArea
                updateRegistration(2, partsViewModelWholeArea)
                val isWholeArea = partsViewModelWholeArea?.get() ?: false
                if (wholeAreaFlags != 0L) {
                    if (isWholeArea) {
                        dirtyFlags = dirtyFlags or 0x200000L or 0x800000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x100000L or 0x400000L
                    }
                }
                selectAreaDrawable = if (isWholeArea) AppCompatResources.getDrawable(selectAreaButton.getContext(), R.drawable.vector_map_area) else AppCompatResources.getDrawable(selectAreaButton.getContext(), R.drawable.vector_zoom_out)
                selectAreaText = selectAreaButton.getResources().getString(if (isWholeArea) R.string.traffic_map_area else R.string.traffic_map_whole_area)
            }
            if ((dirtyFlags and 0x30008L) != 0L) {
                val partsViewModelLiveCameraSwitchImage = partsViewModel?.liveCameraSwitchImage
                updateRegistration(3, partsViewModelLiveCameraSwitchImage)
                liveCameraSwitchImage = partsViewModelLiveCameraSwitchImage?.get() ?: 0
            }
        }
        // Second half of the pass: each view group is written only if its mask hit, using the
        // values computed above or the field snapshots.
        if ((dirtyFlags and 0x20020L) != 0L) {
            setVisibleIf(mboundView12, favorite)
        }
        // One flag, isEnabled, toggles three views together: mboundView13, mboundView15 and the
        // progress bar.
        if ((dirtyFlags and 0x21000L) != 0L) {
            setVisibleIf(mboundView13, isEnabled)
            setVisibleIf(mboundView15, isEnabled)
            setVisibleIf(progressBar, isEnabled)
        }
        // Listeners are attached only on full invalidation. They are fixed objects that look up
        // the current model when fired, so setter changes do not re-attach them.
        if ((dirtyFlags and 0x20000L) != 0L) {
            changeBaseDateButton.setOnClickListener(this.mcallback12)
            currentButton.setOnClickListener(this.mcallback11)
            liveCameraSwitchButton.setOnClickListener(this.mcallback10)
            consumeTouchEvents(controlsLayout)
            // The seek bar gets mcallback14 for progress events and mSeekBarProgressListener for
            // the two-way write-back. The two null arguments leave start and stop tracking
            // unhandled.
            SeekBarBindingAdapter.setOnSeekBarChangeListener(seekBar, null, null, mcallback14, mSeekBarProgressListener)
        }
        if ((dirtyFlags and 0x20040L) != 0L) {
            setVisibleIf(currentButton, isVisible)
            setVisibleIf(legendButton, isVisible)
            // The legend click is wired here, not with the other buttons, because its clickable
            // flag follows isVisible. legendClickable was computed under the same mask.
            ViewBindingAdapter.setOnClick(legendButton, mcallback8, legendClickable)
            setVisibleIf(liveCameraSwitchButton, isVisible)
            setVisibleIf(controlsLayout, isVisible)
        }
        if ((dirtyFlags and 0x30008L) != 0L) {
            setImageRes(liveCameraSwitchButton, liveCameraSwitchImage)
        }
        if ((dirtyFlags and 0x20200L) != 0L) {
            TextViewBindingAdapter.setText(dateTypeLabel, dateTypeLabelText)
            setVisibleIf(dateTypeLabel, showDateTypeLabel)
            setImageRes(dateTypeImage, dateTypeDrawable)
            setVisibleIf(dateTypeImage, showDateTypeImage)
        }
        if ((dirtyFlags and 0x20010L) != 0L) {
            progressBar.setIndeterminateTint(mainColor)
        }
        // Hands the sapa view model to the included binding, which binds it when executeBindingsOn
        // runs at the end of this pass.
        if ((dirtyFlags and 0x28000L) != 0L) {
            sapaInfo.setViewModel(sapaInfoViewModel)
        }
        if ((dirtyFlags and 0x22000L) != 0L) {
            setImageRes(badgeImage, badgeCount)
        }
        // SeekBarBindingAdapter.setProgress skips the call when the bar already shows that value.
        // Writing user progress back through mSeekBarProgressListener therefore does not set the
        // bar again.
        if ((dirtyFlags and 0x30001L) != 0L) {
            SeekBarBindingAdapter.setProgress(seekBar, progress)
        }
        // A missing date shows the fixed placeholder instead of a formatted time. setTextIfChanged
        // is used in both cases.
        if ((dirtyFlags and 0x20800L) != 0L) {
            if (updatedDate != null) {
                updatedDateText.setTextIfChanged(DateFormat.DATETIME_EXCLUDE_YEAR.toString(updatedDate))
            } else {
                updatedDateText.setTextIfChanged("--/-- --:--")
            }
        }
        if ((dirtyFlags and 0x30004L) != 0L) {
            TextViewBindingAdapter.setText(selectAreaButton, selectAreaText)
            TextViewBindingAdapter.setDrawableLeft(selectAreaButton, selectAreaDrawable)
        }
        // The select area button's visibility is animated with the view model's show and hide
        // values. Its clickability is set separately under 0x20080 below.
        if ((dirtyFlags and 0x30080L) != 0L) {
            animateVisibilityHidden(selectAreaButton, showScaleAnim, hideScaleAnim, selectAreaVisible)
        }
        if ((dirtyFlags and 0x20080L) != 0L) {
            ViewBindingAdapter.setOnClick(selectAreaButton, mcallback9, selectAreaVisible)
        }
        // This runs last so the included binding sees the view model set above in the same pass.
        executeBindingsOn(sapaInfo)
    }

    companion object {
        /**
         * Layout include table for the 17 mapped views: view 0 contains one include,
         * traffic_sapa_info, placed at slot 16.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(17)

        init {
            sIncludes.setIncludes(0, arrayOf<String>("traffic_sapa_info"), intArrayOf(16), intArrayOf(R.layout.traffic_sapa_info))
        }
    }

    /**
     * Maps each BR variable id to its typed setter, and each cast throws if a non-null value of
     * the wrong type is passed. Unknown ids return false, so the caller can tell that the variable
     * does not belong to this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (com.sysazo.local.navitimedrive.BR.dateType == variableId) {
            setDateType(variable as TrafficMapDateType?)
        } else if (com.sysazo.local.navitimedrive.BR.isExpanded == variableId) {
            setExpanded(variable as Boolean?)
        } else if (com.sysazo.local.navitimedrive.BR.isEnabled == variableId) {
            setEnabled(variable as Boolean?)
        } else if (com.sysazo.local.navitimedrive.BR.isVisible == variableId) {
            setSelected(variable as Boolean?)
        } else if (com.sysazo.local.navitimedrive.BR.isSelectAreaVisible == variableId) {
            setVisible(variable as Boolean?)
        } else if (com.sysazo.local.navitimedrive.BR.favorite == variableId) {
            setFavorite(variable as Boolean?)
        } else if (com.sysazo.local.navitimedrive.BR.partsViewListener == variableId) {
            setPartsViewListener(variable as TrafficMapPartsViewListener?)
        } else if (com.sysazo.local.navitimedrive.BR.sapaInfoViewModel == variableId) {
            setSapaInfoViewModel(variable as TrafficMapSapaInfoViewModel?)
        } else if (com.sysazo.local.navitimedrive.BR.badgeCount == variableId) {
            setBadgeCount(variable as Int?)
        } else if (com.sysazo.local.navitimedrive.BR.updatedDate == variableId) {
            setUpdatedDate(variable as Date?)
        } else if (com.sysazo.local.navitimedrive.BR.partsViewModel == variableId) {
            setPartsViewModel(variable as TrafficMapPartsViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
