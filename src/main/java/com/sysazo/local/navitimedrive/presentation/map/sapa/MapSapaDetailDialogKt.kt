/*
 * Data binding adapters for the Sapa detail layout. One adds a label for each recognised facility
 * id to a container. The other joins the arrival time and the duration into one formatted string.
 */
@file:JvmName("MapSapaDetailDialogKt")

package com.sysazo.local.navitimedrive.presentation.map.sapa

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.BindingAdapter
import app.adapters.setArrivalTime
import app.adapters.setDuration
import app.databinding.ItemSapaFacilityBinding
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.sapa.Sapa
import com.sysazo.local.navitimedrive.data.sapa.SapaFacilities

@BindingAdapter("facilities")
internal fun setFacilities(baseViewGroup: ViewGroup, facilities: List<Int>?) {
    // A null list adds nothing, and ids that findById does not resolve are dropped by mapNotNull.
    facilities
        ?.mapNotNull { SapaFacilities.findById(it) }
        ?.forEach {
            // Inflated without a parent and attached by addView below.
            val label = ItemSapaFacilityBinding.inflate(LayoutInflater.from(baseViewGroup.context), null, false)
                .apply {
                    setIndex(it.iconRes)
                    text = baseViewGroup.context.getString(it.nameRes)
                }
            baseViewGroup.addView(label.root)
        }
}

@BindingAdapter("arrivalTime")
internal fun setSapaArrivalTime(textView: TextView, sapa: Sapa) {
    // The TextView is used as scratch space: each formatter writes its text, and that text is read
    // back before the next one overwrites it. Swapping the reads would capture the wrong value.
    textView.setArrivalTime(sapa.date)
    val start = textView.text
    textView.setDuration(sapa.time)
    val end = textView.text
    textView.text = textView.resources.getString(R.string.sapa_detail_arrival_time, start, end)
}
