/*
 * Binds an EvvoToViewModel to a button view and its recorder icon, and passes clicks on the button
 * to a GuidanceRefreshListener's onRefresh. Setters and the two observable callbacks OR bits into
 * mDirtyFlags and request a rebind, and executeBindings updates only the views those bits reach.
 * Bit 1 tracks recorderEnabled, 2 recording, 4 the listener, 8 the view model and 0x10 a full
 * invalidation. Bits 0x20 and 0x40 record the not-recording and recording branches. A click reads
 * the listener and view model at the moment of the click rather than during a binding pass.
 */
package app.databinding2

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import app.adapters.setVisibleIf
import app.longpress.ItemClickListener
import com.sysazo.soldavio.view.navi.widget.EvvoToButtonView
import com.sysazo.local.navitimedrive.R
import app.guidance3.EvvoToViewModel
import app.guidance3.GuidanceRefreshListener

class WidgetDriveRecorderButtonBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : WidgetDriveRecorderButtonBinding(bindingComponent, root),
    ItemClickListener.ItemClickCallback {

    /**
     * The id 1 comes back as targetId in onItemClick, where it is not used.
     */
    private val mCallback4 = ItemClickListener(this, 1)

    /**
     * The init block's invalidateAll replaces -1 with 16.
     */
    private var mDirtyFlags = -1L

    private val mboundView0: EvvoToButtonView
    private val recorderIcon: ImageView

    constructor(bindingComponent: DataBindingComponent?, root: View)
            : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null))

    override fun onFieldChange(localFieldId: Int, target: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelRecorderEnabled(target as ObservableBoolean?, fieldId)
            }
            1 -> {
                return onChangeViewModelRecording(target as ObservableBoolean?, fieldId)
            }
        }
        return false
    }

    override fun setToggleState(refreshListener: GuidanceRefreshListener?) {
        this.toggleView = refreshListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4;
        }
        notifyPropertyChanged(182)
        super.requestRebind()
    }

    override fun setButtonState(viewModel: EvvoToViewModel?) {
        this.buttonView = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8;
        }
        notifyPropertyChanged(327)
        super.requestRebind()
    }

    /**
     * With no view model bound, a click does nothing. With one bound, toggleView must already be
     * set, because !! throws on null.
     */
    override fun onItemClick(targetId: Int, view: View?) {
        val refresh = toggleView
        val viewModel = buttonView
        viewModel ?: return
        refresh!!.onRefresh()
    }

    override fun executeBindings() {
        var mDirtyFlagsPlaceHolder = 0L
        synchronized(this){
            mDirtyFlagsPlaceHolder = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }

        val viewModel = buttonView

        var isVisible_mount = false
        var viewModelRecording: ObservableBoolean? = null

        var iconsRInget: Drawable? = null
        // 0x1b covers both observable bits plus the view model and full-invalidation bits. Bit 4
        // is in no mask, so setting the listener requests a rebind without changing any view.
        if ((mDirtyFlagsPlaceHolder and 0x1bL) != 0L) {

            var viewModelRecorderEnabled: ObservableBoolean? = null
            if ((mDirtyFlagsPlaceHolder and 0x19L) != 0L) {
                viewModelRecorderEnabled = viewModel?.recorderEnabled
                updateRegistration(0, viewModelRecorderEnabled)
                // A missing view model or observable counts as disabled, so the button is hidden.
                isVisible_mount = viewModelRecorderEnabled?.get() ?: false
            }

            if ((mDirtyFlagsPlaceHolder and 0x1aL) != 0L) {
                viewModelRecording = viewModel?.recording
                updateRegistration(1, viewModelRecording)
                val viewModelRecordingGet = viewModelRecording?.get() ?: false

                if ((mDirtyFlagsPlaceHolder and 0x1aL) != 0L) {
                    if (viewModelRecordingGet) {
                        mDirtyFlagsPlaceHolder = mDirtyFlagsPlaceHolder or 0x40L
                    } else {
                        mDirtyFlagsPlaceHolder = mDirtyFlagsPlaceHolder or 0x20L
                    }
                }

                // Example: recording becomes true, bit 2 is set, this branch picks
                // vector_recording_recorder and the icon is replaced. A change to recorderEnabled
                // alone leaves the icon as it was.
                val icons = if (viewModelRecordingGet) R.drawable.vector_recording_recorder else R.drawable.vector_recorder

                iconsRInget = AppCompatResources.getDrawable(recorderIcon.context, icons)
            }
        }
        if ((mDirtyFlagsPlaceHolder and 0x10L) != 0L) {
            // Only a full invalidation attaches the click callback, so this happens once, after
            // init. The callback then reads current state on each click.
            mboundView0.setOnClickListener(mCallback4)
        }
        if ((mDirtyFlagsPlaceHolder and 0x19L) != 0L) {
            setVisibleIf(mboundView0, isVisible_mount)
        }
        if ((mDirtyFlagsPlaceHolder and 0x1aL) != 0L) {
            recorderIcon.setImageDrawable(iconsRInget)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This is assigned rather than OR-ed because 0x10 is inside every mask executeBindings
            // checks, so it forces all three view updates.
            mDirtyFlags = 16L
        }
        super.requestRebind()
    }

    private fun onChangeViewModelRecorderEnabled(recorderEnabled: ObservableBoolean?, fieldId: Int) : Boolean{
        if(fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelRecording(recording: ObservableBoolean?, fieldId: Int) : Boolean{
        if(fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2
            }
            return true
        }
        return false
    }

    /**
     * Property initializers and this init block run in declaration order, so mCallback4 and
     * mDirtyFlags already exist when invalidateAll is called here.
     */
    init {
        mboundView0 = bindings[0] as EvvoToButtonView
        this.mboundView0.tag = null
        this.recorderIcon = bindings[1] as ImageView
        recorderIcon.tag = null
        root.setTag(androidx.databinding.library.baseAdapters.R.id.dataBinding, this)
        invalidateAll()

    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (com.sysazo.local.navitimedrive.BR.toggleState == variableId) {
            setToggleState(variable as GuidanceRefreshListener?)
        } else if (com.sysazo.local.navitimedrive.BR.buttonState == variableId) {
            setButtonState(variable as EvvoToViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
