package com.sysazo.local.navitimedrive.presentation.trafficmap.sapa.page

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.trafficmap.icsapa.TrafficMapSapaFacility
import app.databinding.TrafficSapaDetailFacilitiesInfoItemBinding
import app.databinding.TrafficSapaDetailSapaFacilityImageBinding
import com.xwray.groupie.databinding.BindableItem

class SapaDetailInfoFacilitiesItem(
    private val facilities: List<TrafficMapSapaFacility>
) : BindableItem<TrafficSapaDetailFacilitiesInfoItemBinding>() {

    /**
     * Ids of the views this item added to the root in its latest bind. A rebind removes the views
     * the flow of the bound view refers to first; otherwise icons would pile up on a reused view.
     */
    var referenceIds = mutableListOf<Int>()

    override fun getLayout() = R.layout.traffic_sapa_detail_facilities_info_item

    override fun bind(viewBinding: TrafficSapaDetailFacilitiesInfoItemBinding, position: Int) {
        val parent = viewBinding.root as ViewGroup
        val flow = viewBinding.contentFlow

        // Remove the facility views added by a previous bind of this view
        val previousIds = flow.referencedIds
        if (previousIds.isNotEmpty()) {
            for (referenceId in previousIds) {
                viewBinding.root.findViewById<View?>(referenceId).run {
                    parent.removeView(this)
                }
            }

            flow.referencedIds = IntArray(0)
        }
        referenceIds.clear()

        facilities.forEach { facility ->
            val imageOnlyBinding = TrafficSapaDetailSapaFacilityImageBinding.inflate(
                LayoutInflater.from(viewBinding.root.context),
                null,
                false
            ).apply {
                // The flow refers to its views by id, so each inflated icon needs a fresh, unique
                // id.
                root.id = View.generateViewId()
                referenceIds.add(root.id)
                imageView.setImageResource(facility.drawableResId)
            }
            // The icon must be a child of the root for the flow to position it.
            parent.addView(imageOnlyBinding.root)
            flow.addView(imageOnlyBinding.root)
            // This runs on every iteration. After the loop, the flow refers to exactly the ids in
            // referenceIds.
            flow.setReferencedIds(referenceIds.toIntArray())
        }
    }

}
