/*
 * Turns a response of address items into a list of Spot objects, one per item and in the same
 * order, for use as a mapping step in a reactive chain.
 */
package app.callbacks3

import com.sysazo.local.navitimedrive.data.ContentsResponse
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.address.AddressItem

object AddressItemSpotMapper : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any {
        val component2 = (p0 as ContentsResponse<AddressItem>).component2()
        // The capacity matches the item count when the items form a Collection; for example, 3
        // items give a capacity of 3. Otherwise it is 10.
        val spotList = ArrayList<Spot>(if (component2 is Collection<*>) component2.size else 10)
        for (addressItem in component2) {
            val code = addressItem.code;
            val addressName = addressItem.name;
            val coord = addressItem.coord
            // Only code, coordinate and name are taken over; every other field keeps its default.
            val item1 = Spot(
                code = code,
                coord = coord,
                name = addressName
            )
            spotList.add(item1)
        }
        return spotList
    }
}
