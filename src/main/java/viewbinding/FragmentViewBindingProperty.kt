package viewbinding

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The binding of a fragment's view, made on first read from the view the fragment's layout gave
 * (so it may be read from onViewCreated on), kept while that view lives and let go when the view
 * is destroyed, so that a new view gets a new binding. Reading it while the fragment has no view
 * throws, as requireView() does.
 */
class FragmentViewBindingProperty<T : ViewBinding>(
    private val fragment: Fragment,
    private val lifecycleOwner: LifecycleOwner? = null
) : ReadOnlyProperty<Fragment, T> {

    /** Whether a binding given no owner follows the fragment's view (a data binding, [dataBinding]). */
    internal var ownedByView = false

    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }

        val view = fragment.requireView()
        val newBinding = bind(view)
        (lifecycleOwner ?: fragment.viewLifecycleOwner.takeIf { ownedByView })?.let { (newBinding as? ViewDataBinding)?.lifecycleOwner = it }

        val viewLifecycle = fragment.viewLifecycleOwner.lifecycle
        // A binding read after the view was destroyed is given out but not kept.
        if (viewLifecycle.currentState != Lifecycle.State.DESTROYED) {
            viewLifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    binding = null
                }
            })
            binding = newBinding
        }
        return newBinding
    }

    @Suppress("UNCHECKED_CAST")
    private fun bind(view: View): T {
        // The view keeps the binding made for it under its dataBinding tag; otherwise the binding
        // is made from the layout the view was inflated from.
        val dataBinding = DataBindingUtil.getBinding<ViewDataBinding>(view)
            ?: DataBindingUtil.bind<ViewDataBinding>(view)
            ?: throw IllegalStateException("no binding for the view of $fragment")
        return dataBinding as T
    }
}

/** The binding of this fragment's view (see [FragmentViewBindingProperty]). */
fun <T : ViewBinding> Fragment.viewBinding(): FragmentViewBindingProperty<T> =
    FragmentViewBindingProperty(this)

/**
 * The data binding of this fragment's view (see [FragmentViewBindingProperty]), made lifecycle-aware
 * with [lifecycleOwner] or else the fragment's view, so that its LiveData expressions follow that owner.
 */
fun <T : ViewDataBinding> Fragment.dataBinding(lifecycleOwner: LifecycleOwner? = null): FragmentViewBindingProperty<T> =
    FragmentViewBindingProperty<T>(this, lifecycleOwner).apply { ownedByView = true }

/**
 * Binds this fragment's view now (it must have one, as from onViewCreated on) and hands the
 * binding to [block].
 */
fun <T : ViewDataBinding> Fragment.viewBinding(block: (T) -> Unit) {
    val view = requireView()
    val binding = DataBindingUtil.getBinding<T>(view)
        ?: DataBindingUtil.bind<T>(view)
        ?: throw IllegalStateException("no binding for the view of $this")
    block(binding)
}
