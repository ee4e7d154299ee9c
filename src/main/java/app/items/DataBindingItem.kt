/*
 * A Groupie bindable item whose layout id and bind logic come in as constructor arguments, so
 * subclasses need no overrides.
 */
package app.items

import androidx.databinding.ViewDataBinding
import com.xwray.groupie.databinding.BindableItem

abstract class DataBindingItem<T : ViewDataBinding>(
    private val layoutId: Int,
    private val onBind: (T, Int) -> Unit,
) : BindableItem<T>() {

    override fun getLayout(): Int = layoutId
    override fun bind(binding: T, position: Int) = onBind(binding, position)

}
