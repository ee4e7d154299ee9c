/*
 * Returns a Category's code; any non-Category input throws ClassCastException.
 */
package app.carsearch

import com.sysazo.local.navitimedrive.data.category.Category

object CategoryCodeGetter : (Any?) -> CharSequence {
    override fun invoke(item: Any?): CharSequence {
        return (item as Category).code
    }
}
