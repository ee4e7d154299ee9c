@file:JvmName("TextBindingAdapter")

package adapter

import android.widget.CompoundButton
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.CompoundButtonBindingAdapter

/** Reports each change of [button]'s checked state to [listener] (two-way binding of "checked"). */
fun setCheckedListener(button: CompoundButton, listener: InverseBindingListener?) {
    CompoundButtonBindingAdapter.setListeners(button, null, listener)
}
