/*
 * Copies the name of the first address item in a response into a shared reference for later
 * readers. An empty item list makes first() throw.
 */
package app.evvoto

import com.sysazo.local.navitimedrive.data.ContentsResponse
import com.sysazo.local.navitimedrive.data.address.AddressItem
import kotlin.jvm.internal.Ref

class FirstAddressNameSetter(private val address: Ref.ObjectRef<String>) : (ContentsResponse<AddressItem>) -> Unit {
    override fun invoke(response: ContentsResponse<AddressItem>) {
        address.element = response.items.first().name
    }
}
