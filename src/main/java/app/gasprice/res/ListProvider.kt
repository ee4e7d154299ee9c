/*
 * Every invocation returns a new ListHolder bound to the fragment's navigator.
 */
package app.gasprice.res

import com.sysazo.soldavio.SoldaVioFragment
import map.list.ListHolder

internal class ListProvider(private val fragment: SoldaVioFragment) : () -> Any {
  override fun invoke(): Any = ListHolder(
    fragment.navigator
  )
}
