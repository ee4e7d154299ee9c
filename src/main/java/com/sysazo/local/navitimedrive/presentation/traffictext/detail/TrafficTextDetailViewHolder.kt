/*
 * Binds one road info item to its row: the road icon resource goes to secondNumber, the distance
 * to firstNumber, and the section and road info texts built by app.util3 extensions to the two
 * text variables.
 */
package com.sysazo.local.navitimedrive.presentation.traffictext.detail

import androidx.recyclerview.widget.RecyclerView

import com.sysazo.local.navitimedrive.data.traffictext.TrafficTextRoadInfo
import app.databinding.ItemTrafficTextRoadInfoBinding

import app.util3.buildRoadInfoText
import app.util3.buildSectionText
import app.util3.getRoadIconRes

class TrafficTextDetailViewHolder(val binding: ItemTrafficTextRoadInfoBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: TrafficTextRoadInfo) {
        // icon
        binding.setSecondNumber(item.getRoadIconRes())
        binding.setFirstNumber(item.distance)
        // section text
        binding.setSecondText(item.buildSectionText())
        // road info text
        binding.setFirstText(item.buildRoadInfoText())
    }
}
