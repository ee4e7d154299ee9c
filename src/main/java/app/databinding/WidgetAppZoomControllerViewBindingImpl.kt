/*
 * Binds a map zoom controller widget to an AppZoomControllerViewModel: five observables on the
 * view model drive controller visibility, each zoom button's enabled state, the scale text and the
 * scale indicator. The class is also the handler for its own six listener objects, each built with
 * a source id, so a click or long click on a button arrives in onClick or onLongClick with that id
 * and is routed to the current view model. Setters and observable callbacks set bits in
 * mDirtyFlags and request a rebind; executeBindings consumes those bits.
 */
package app.databinding

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.adapters.setEnabled
import app.adapters.setVisibleIf
import callback.ClickListener
import callback.LongClickListener
import app.listener2.MapZoomTouchListener
import app.geo.DistanceMarker
import com.sysazo.local.navitimedrive.presentation.widget.map.AppZoomController
import com.sysazo.local.navitimedrive.presentation.widget.map.AppZoomControllerViewModel
import com.sysazo.soldavio.view.map.widget.ScaleIndicatorView

public class WidgetAppZoomControllerViewBindingImpl : AppZoomBinding, ClickListener.ClickHandler, MapZoomTouchListener.ZoomCallback, LongClickListener.Listener {
    /**
     * Bits: 0x1 visible, 0x2 inEnable, 0x4 scaleInfo, 0x8 outEnable, 0x10 scaleTxt, 0x20
     * viewModel, 0x40 full invalidate; -1 sets every bit until the constructor's invalidateAll
     * replaces it.
     */
    var mDirtyFlags: Long = -1L
    val mboundView3: ScaleIndicatorView
    public override fun setViewModel(viewModel: AppZoomControllerViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
                    // A new view model sets 0x20, which is part of every observable mask, so all
                    // five observables are read and re-registered against it in the next pass.
                    mDirtyFlags = mDirtyFlags or 0x20L
                }
        notifyPropertyChanged(327)
        super.requestRebind()
    }

    val mcallback20: ClickListener
    val mcallback25: MapZoomTouchListener
    val mcallback24: LongClickListener
    val mcallback23: MapZoomTouchListener
    val mcallback22: LongClickListener
    val mcallback21: ClickListener
    public constructor(
      bindingComponent: DataBindingComponent?,
      root: View,
    ) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null)) {
    }

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
        super(bindingComponent, root, bindings[0] as AppZoomController?, bindings[4] as
        ImageButton?, bindings[1] as ImageButton?, bindings[2] as TextView?) {
        this.mboundView3 = bindings[3] as ScaleIndicatorView
        this.mboundView3.setTag(null)
        this.zoomController.setTag(null)
        this.zoomOutButton.setTag(null)
        this.zoomInButton.setTag(null)
        this.scaleText.setTag(null)
        setRootTag(root)
        // Source ids pair up with the handlers: 1 and 4 are the zoom-in and zoom-out clicks, 2 and
        // 5 the long clicks, 3 and 6 the touch listeners on the in and out buttons.
        this.mcallback20 = ClickListener(this, 1)
        this.mcallback25 = MapZoomTouchListener(this, 6)
        this.mcallback24 = LongClickListener(this, 5)
        this.mcallback23 = MapZoomTouchListener(this, 3)
        this.mcallback22 = LongClickListener(this, 2)
        this.mcallback21 = ClickListener(this, 4)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
                    mDirtyFlags = 0x40L
                }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
                    if (mDirtyFlags != 0L) {
                        return true
                    }
                }
            return false
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Slots 0 to 4 match the registrations made in executeBindings; only fieldId 0 marks a
        // bit, and any other slot returns false.
        when (localFieldId) {
            0 -> {
                return onChangeViewModelVisible(`object` as ObservableBoolean?, fieldId)
            }
            1 -> {
                return onChangeViewModelInEnable(`object` as ObservableBoolean?, fieldId)
            }
            2 -> {
                return onChangeViewModelScaleInfo(`object` as ObservableField<DistanceMarker>?, fieldId)
            }
            3 -> {
                return onChangeViewModelOutEnable(`object` as ObservableBoolean?, fieldId)
            }
            4 -> {
                return onChangeViewModelScaleTxt(`object` as ObservableField<String>?, fieldId)
            }
        }
        return false
    }

    // fieldId 0 is BR._all: the whole observable changed
    private fun onChangeViewModelVisible(ViewModelVisible: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                    }
            return true
        }
        return false
    }

    private fun onChangeViewModelInEnable(ViewModelInEnable: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x2L
                    }
            return true
        }
        return false
    }

    private fun onChangeViewModelScaleInfo(ViewModelScaleInfo: ObservableField<DistanceMarker>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x4L
                    }
            return true
        }
        return false
    }

    private fun onChangeViewModelOutEnable(ViewModelOutEnable: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x8L
                    }
            return true
        }
        return false
    }

    private fun onChangeViewModelScaleTxt(ViewModelScaleTxt: ObservableField<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x10L
                    }
            return true
        }
        return false
    }

    override fun executeBindings() {
        // Snapshot and clear under the lock so changes arriving mid-pass are kept for the next
        // pass.
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val viewModel = mViewModel
        var viewModelScaleInfo: DistanceMarker? = null
        var viewModelScaleTxt: String? = null
        var viewModelOutEnable: Boolean = false
        var viewModelVisible: Boolean = false
        var viewModelInEnable: Boolean = false
        // 0x7f covers every bit; each inner mask is one observable's bit plus 0x20 and 0x40.
        // Example: a scaleTxt change sets 0x10, so only the 0x70 block reads it and only scaleText
        // is updated.
        if ((dirtyFlags and 0x7fL) != 0L) {
            if ((dirtyFlags and 0x61L) != 0L) {
                val visibleObservable = viewModel?.visible
                updateRegistration(0, visibleObservable)
                // With no view model or observable, the value falls back to false, so setVisibleIf
                // and both setEnabled calls receive false.
                viewModelVisible = visibleObservable?.get() ?: false
            }
            if ((dirtyFlags and 0x62L) != 0L) {
                val inEnableObservable = viewModel?.isInEnable
                updateRegistration(1, inEnableObservable)
                viewModelInEnable = inEnableObservable?.get() ?: false
            }
            if ((dirtyFlags and 0x64L) != 0L) {
                val scaleInfoObservable = viewModel?.scaleInfo
                updateRegistration(2, scaleInfoObservable)
                viewModelScaleInfo = scaleInfoObservable?.get()
            }
            if ((dirtyFlags and 0x68L) != 0L) {
                val outEnableObservable = viewModel?.isOutEnable
                updateRegistration(3, outEnableObservable)
                viewModelOutEnable = outEnableObservable?.get() ?: false
            }
            if ((dirtyFlags and 0x70L) != 0L) {
                val scaleTxtObservable = viewModel?.scaleTxt
                updateRegistration(4, scaleTxtObservable)
                viewModelScaleTxt = scaleTxtObservable?.get()
            }
        }
        if ((dirtyFlags and 0x64L) != 0L) {
            // The indicator takes the marker through a field, so invalidate() is needed to redraw
            // it; a null marker is passed through as is.
            mboundView3.mScaleInfo = viewModelScaleInfo
            mboundView3.invalidate()
        }
        if ((dirtyFlags and 0x61L) != 0L) {
            setVisibleIf(zoomController, viewModelVisible)
        }
        if ((dirtyFlags and 0x68L) != 0L) {
            setEnabled(zoomOutButton, viewModelOutEnable)
        }
        // Listeners are attached only on a full invalidate; they never change and read mViewModel
        // when fired, so swapping the view model needs no reattachment.
        if ((dirtyFlags and 0x40L) != 0L) {
            zoomOutButton.setOnClickListener(mcallback21)
            zoomOutButton.setOnLongClickListener(mcallback24)
            zoomOutButton.setOnTouchListener(mcallback25)
            zoomInButton.setOnClickListener(mcallback20)
            zoomInButton.setOnLongClickListener(mcallback22)
            zoomInButton.setOnTouchListener(mcallback23)
        }
        if ((dirtyFlags and 0x62L) != 0L) {
            setEnabled(zoomInButton, viewModelInEnable)
        }
        if ((dirtyFlags and 0x70L) != 0L) {
            TextViewBindingAdapter.setText(scaleText, viewModelScaleTxt)
        }
    }

    public override fun onClick(sourceId: Int, callbackArg_0: View?) {
        when (sourceId) {
            1 -> {
                val viewModel = mViewModel
                // The view model is read at click time; with none set the click does nothing.
                if (viewModel != null) {
                    viewModel.onClickZoomIn()
                }
            }
            4 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.onClickZoomOut()
                }
            }
        }
    }

    public override fun onLongClick(sourceId: Int, callbackArg_0: View?): Boolean {
        when (sourceId) {
            2 -> {
                val viewModel = mViewModel
                // Returns the view model's result, or false when none is set; ids other than 2 and
                // 5 also return false.
                return if (viewModel != null) viewModel.onLongClickZoomIn() else false
            }
            5 -> {
                val viewModel = mViewModel
                return if (viewModel != null) viewModel.onLongClickZoomOut() else false
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only the viewModel id is accepted; any other id returns false.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel(variable as AppZoomControllerViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
