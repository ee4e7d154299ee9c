/*
 * Forwards each map access result, success or failure, with its request type to the owner's map
 * event listener, dropping it when none is set.
 */
package app.map.overlay

import com.sysazo.components.map3.options.access.NTOnAccessRequestListener

class AccessListener(private val owner: MapDirectionLayer) : NTOnAccessRequestListener {

    override fun onAccessFailure(type: NTOnAccessRequestListener.NTMapRequestType) {
        owner.mapEventListener?.onAccessFailure(type)
    }

    override fun onAccessSuccess(type: NTOnAccessRequestListener.NTMapRequestType) {
        owner.mapEventListener?.onAccessSuccess(type)
    }
}
