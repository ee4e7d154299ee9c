/*
 * Each invocation builds a new MapControlAdapter around the fragment's navigator, read at call
 * time.
 */
package app.gasprice.res

import com.sysazo.soldavio.SoldaVioFragment
import map.control.MapControlAdapter

internal class ContextHolderProvider(private val fragment: SoldaVioFragment) : () -> Any {
  override fun invoke(): Any = MapControlAdapter(
    fragment.navigator
  )
}
