/*
 * Shows the name of the first address item in the response as the destination name; an empty list
 * shows nothing.
 */
package app.callbacks2

import com.sysazo.local.navitimedrive.data.ContentsResponse
import com.sysazo.local.navitimedrive.data.address.AddressItem

class AddressNameCallback(val vm: StartUpViewModel) : (Any?) -> Unit {
    override fun invoke(it : Any?) {
        it as ContentsResponse<AddressItem>
        val item = it.items.getOrNull(0) ?: return
        vm.view?.showDestinationName(item.name)
    }
}
