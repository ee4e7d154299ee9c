/*
 * Binds the current-position floating button. Its image comes from an observable drawable field
 * that SyviNexHelper supplies for the root view, and its clicks are forwarded to leftState. The
 * bits are 0x1 for that drawable field, 0x2 for leftState, 0x4 for rightState and 0x8 for a full
 * invalidation. The secondary constructor maps the layout's single tagged view into an array and
 * passes it to the private constructor. That way fab is filled before the init block clears its
 * tag and sets the first invalidation.
 */
package app.databinding2

import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R
import app.syvinex.SyviNexHelper
import app.longpress.ItemClickListener
import app.map.data.BackgroundModel
import app.map.data.CurrentPositionFabListener
import com.sysazo.soldavio.view.map.widget.CurrentPositionFab

class WidgetCurrentPositionFabBindingImpl private constructor(
    component: DataBindingComponent?,
    root: View,
    os: Array<Any?>
) : WidgetCurrentPositionFabBinding(component, root), ItemClickListener.ItemClickCallback {

    /**
     * Starts with all bits set, and init replaces that with 0x8.
     */
    var mDirtyFlags: Long = -1

    /**
     * Takes slot 0 of the mapped views. Properties initialize in declaration order, so fab is set
     * before the init block below uses it.
     */
    val fab: CurrentPositionFab = os[0] as CurrentPositionFab
    val fabClickHandler: ItemClickListener

    constructor(component: DataBindingComponent?, root: View) : this(
        component,
        root,
        ViewDataBinding.mapBindings(component, root, 1, null, null)
    )

    init {
        fab.setTag(null)
        root.setTag(R.id.dataBinding, this)
        // The wrapper is created with id 1 and calls back into onItemClick. It is attached to the
        // button only on a full invalidation.
        fabClickHandler = ItemClickListener(this, 1)
        invalidateAll()
    }

    override fun onFieldChange(localFieldId: Int, objectValue: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            // Local field 0 is the drawable field registered in executeBindings. No other id is
            // registered here.
            0 -> onChangeSyviNexFabButton(objectValue as ObservableField<*>?, fieldId)
            else -> false
        }
    }

    private fun onChangeSyviNexFabButton(syviNexFabButton: ObservableField<*>?, fieldId: Int): Boolean {
        return when (fieldId) {
            // Only field id 0, used for a whole-value change, marks the drawable bit.
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1
                }
                true
            }
            else -> false
        }
    }

    override fun setLeftState(LeftState: CurrentPositionFabListener?) {
        leftState = LeftState
        synchronized(this) {
            // No mask in executeBindings includes 0x2. The new listener takes effect because
            // onItemClick reads leftState at click time.
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(182)
        super.requestRebind()
    }

    override fun setRightState(RightState: BackgroundModel?) {
        rightState = RightState
        synchronized(this) {
            // Bit 0x4 is also never tested in executeBindings. rightState matters only inside
            // onItemClick.
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(327)
        super.requestRebind()
    }

    override fun onItemClick(id: Int, view: View) {
        val currentPositionFabListener = leftState
        val backgroundModel = rightState
        // Clicks are ignored while rightState is null. Once rightState is set, leftState must be
        // non-null, because !! throws otherwise.
        if (backgroundModel != null) {
            currentPositionFabListener!!.onClickCurrentPositionFab()
        }
    }

    override fun executeBindings() {
        val drawable: Drawable?

        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            // Clearing under the lock means a change that arrives during this pass is kept for the
            // next pass.
            mDirtyFlags = 0
        }

        // 9 is 0x1 and 0x8. The drawable is looked up again only when its field reports a change
        // or on full invalidation, never when either state variable changes.
        if ((dirtyFlags and 9L) != 0L) {
            val syviNexColors = SyviNexHelper.getSyviNexColors(root)
            val fabButton = syviNexColors?.fab
            // Re-registering under id 0 moves the change listener to whichever field the colors
            // object now holds. A null colors object registers null and leaves the drawable null.
            updateRegistration(0, fabButton)
            drawable = fabButton?.get()
        } else {
            drawable = null
        }

        if ((dirtyFlags and 8L) != 0L) {
            fab.setOnClickListener(fabClickHandler)
        }

        // Written under the same mask as the read, so null reaches the button only when it was
        // actually read as null.
        if ((dirtyFlags and 9L) != 0L) {
            fab.setImageDrawable(drawable)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // True while any bit is waiting for executeBindings.
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns 0x8 rather than ORing, because 0x8 is part of both masks executeBindings
            // tests.
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (com.sysazo.local.navitimedrive.BR.leftState == variableId) {
            setLeftState(variable as CurrentPositionFabListener?)
        } else if (com.sysazo.local.navitimedrive.BR.rightState == variableId) {
            setRightState(variable as BackgroundModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
