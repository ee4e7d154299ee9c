/*
 * Each invocation builds a new MapDirectionController around the fragment's navigator at call
 * time.
 */
package app.gasprice.res

import com.sysazo.soldavio.SoldaVioFragment
import map.direction.MapDirectionController

internal class ServiceProvider(private val fragment: SoldaVioFragment) : () -> Any {
  override fun invoke(): Any = MapDirectionController(
    fragment.navigator
  )
}
