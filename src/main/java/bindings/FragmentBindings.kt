package bindings

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Runs [block] with the data binding of this fragment's view: the one the view already keeps, or
 * else one made from the layout the view was inflated from. Throws when the fragment has no view,
 * as requireView() does, or when the view has no binding.
 */
inline fun <T : ViewDataBinding> Fragment.withBinding(block: (T) -> Unit) {
    val view = requireView()
    val binding = DataBindingUtil.getBinding<T>(view)
        ?: DataBindingUtil.bind<T>(view)
        ?: throw IllegalStateException("no binding for the view of $this")
    block(binding)
}
