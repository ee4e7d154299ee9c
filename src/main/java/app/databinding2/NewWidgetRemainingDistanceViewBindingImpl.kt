/*
 * Binds a remaining-distance widget whose two text views get fixed content: three dashes in the
 * primary text and a null unit in the secondary text. The dirty bits are 0x1 for an observable
 * change and 0x4 for full invalidation, and the initial value is all ones. Any of these inside
 * mask 7 makes executeBindings write both texts. With nothing included, hasPendingBindings checks
 * only this binding's own mask.
 */
package app.databinding2

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R
import app.adapters.setDistanceUnit
import app.adapters.setTextIfChanged
import com.sysazo.soldavio.view.navi.widget.RemainingDistanceView

class NewWidgetRemainingDistanceViewBindingImpl private constructor(
    component: DataBindingComponent?,
    root: View,
    os: Array<Any?>
) : TwoTextBinding(component, root, os[1] as TextView, os[2] as TextView) {

    var mDirtyFlags: Long = -1

    constructor(component: DataBindingComponent?, root: View) : this(
        component,
        root,
        ViewDataBinding.mapBindings(component, root, 3, null, null)
    )

    init {
        val rootView = os[0] as RemainingDistanceView
        rootView.setTag(null)
        primaryText.setTag(null)
        secondaryText.setTag(null)
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun onFieldChange(localFieldId: Int, objectValue: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeMyLocationMenu(objectValue as ObservableField<*>?, fieldId)
            else -> false
        }
    }

    private fun onChangeMyLocationMenu(myLocationMenu: ObservableField<*>?, fieldId: Int): Boolean {
        return when (fieldId) {
            // Only fieldId 0, a whole-value change of the field, counts as a change and raises bit
            // 0x1.
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1
                }
                true
            }
            else -> false
        }
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        if ((dirtyFlags and 7L) != 0L) {
            // Passing null drops any observable registered under local id 0.
            updateRegistration(0, null as ObservableField<*>?)
        }
        if ((dirtyFlags and 7L) != 0L) {
            primaryText.setTextIfChanged("---")
            setDistanceUnit(secondaryText, null)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns 0x4, which falls inside mask 7, so the next pass rewrites both texts.
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val variableSet = true
        return variableSet
    }
}
