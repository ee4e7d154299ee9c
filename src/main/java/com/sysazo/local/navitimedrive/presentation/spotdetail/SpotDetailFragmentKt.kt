/*
 * Top-level helpers that fill spot detail views from nullable data, and the JvmName exposes them
 * to Java as SpotDetailFragmentKt. Most take a container ViewGroup, clear it, then inflate and
 * append one child binding per list item. Calling one again therefore replaces the rows instead of
 * appending to them. A null list leaves the container empty.
 */
@file:JvmName("SpotDetailFragmentKt")

package com.sysazo.local.navitimedrive.presentation.spotdetail

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.databinding.ItemSpotDetailSapaFacilityIconBinding
import app.databinding.ItemSpotDetailSapaTagLayoutBinding
import app.databinding.ItemSpotDetailTagLayoutBinding
import app.databinding.ItemSpotDetailTextBinding
import app.databinding.SpotDetailMileageLayoutBinding
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.TextItem
import com.sysazo.local.navitimedrive.data.mileage.SpotMileage
import com.sysazo.local.navitimedrive.data.realtimestatus.RealtimeStatus
import com.sysazo.local.navitimedrive.data.sapa.SapaFacilities
import com.sysazo.local.navitimedrive.presentation.widget.spot.SpotDetailTag

/**
 * Nulls are dropped before joining. For example, with only waitTime present, the result is that
 * value alone with no extra space. If both values are null, or status is null, the empty join
 * becomes null and the fallback resource text is shown.
 */
fun setSpotDetailEparkRealtimeStatus(textView: TextView, status: RealtimeStatus?) {
    val parkingStatusText = listOfNotNull(
        status?.waitTime,
        status?.waitGroup
    ).joinToString(" ")
        .ifEmpty { null }
    textView.text = parkingStatusText ?: textView.resources.getString(R.string.spot_detail_epark_none_info)
}

fun setSpotDetailMileageList(baseView: ViewGroup, spotMileageList: List<SpotMileage>?) {
    // Clearing first keeps the rows from piling up when the data changes and this runs again.
    baseView.removeAllViews()
    spotMileageList?.forEach {
        // attachToRoot is false so the parent supplies layout params without adding the view. The
        // addView below then adds it exactly once, since a view that already has a parent cannot
        // be added again.
        val binding = SpotDetailMileageLayoutBinding.inflate(LayoutInflater.from(baseView.context), baseView, false)
        binding.setSpotMileage(it)
        baseView.addView(binding.root)
    }
}

fun setSpotDetailSapaFacilityIconList(baseView: ViewGroup, sapaFacilityList: List<SapaFacilities>?) {
    baseView.removeAllViews()
    sapaFacilityList?.forEach {
        val binding = ItemSpotDetailSapaFacilityIconBinding.inflate(LayoutInflater.from(baseView.context), baseView, false)
        // Each facility becomes one icon view, whose binding receives the facility's iconRes.
        binding.index = it.iconRes
        baseView.addView(binding.root)
    }
}

/**
 * Unlike the other helpers, a null list leaves the previous text untouched, and an empty list sets
 * empty text. For example, two facilities become their two display names separated by "/".
 */
fun setSpotDetailSapaFacilityTextList(textView: TextView, sapaFacilityList: List<SapaFacilities>?) {
    sapaFacilityList?.let {
        textView.text = it.joinToString("/") { textView.context.getString(it.displayNameRes) }
    }
}

/**
 * Each tag gets one of two layouts depending on isSapa. A non-null rating is set on every tag
 * binding, whatever its subtype.
 */
fun setSpotDetailTagList(baseView: ViewGroup, spotDetailTagList: List<SpotDetailTag>?, rating: Float?) {
    baseView.removeAllViews()
    spotDetailTagList?.forEach { spotDetailTag ->
        val inflater = LayoutInflater.from(baseView.context)
        // isSapa is resolved in the scope of SpotDetailTag's companion, which is why the call sits
        // inside with(SpotDetailTag).
        if (with(SpotDetailTag) { spotDetailTag.isSapa() }) {
            val binding = ItemSpotDetailSapaTagLayoutBinding.inflate(inflater, baseView, false)
            rating?.let { binding.setRating(it) }
            // Only the two SAPA parking-status subtypes fill label, name, colour (count) and the
            // white text colour (rank). Any other SAPA tag is added with just the rating set.
            when (spotDetailTag) {
                is SpotDetailTag.SpotDetailTagSapaParkingStatus -> {
                    binding.setLabel(baseView.context.resources.getString(R.string.sapa_status_car))
                    binding.setName(baseView.context.resources.getString(spotDetailTag.parkingStatusType.shortTextResId))
                    // count takes a colour resource id here, not a number.
                    binding.setCount(spotDetailTag.parkingStatusType.colorResId)
                    binding.setRank(R.color.text_white)
                }
                is SpotDetailTag.SpotDetailTagSapaLargeParkingStatus -> {
                    binding.setLabel(baseView.context.resources.getString(R.string.sapa_status_large_car))
                    binding.setName(baseView.context.resources.getString(spotDetailTag.parkingStatusType.shortTextResId))
                    binding.setCount(spotDetailTag.parkingStatusType.colorResId)
                    binding.setRank(R.color.text_white)
                }
                else -> {}
            }
            baseView.addView(binding.root)
        } else {
            val binding = ItemSpotDetailTagLayoutBinding.inflate(inflater, baseView, false)
            // The icon is set for every non-SAPA tag. When no subtype matches, the else branch
            // leaves the label unset.
            binding.secondValue = spotDetailTag.iconRes
            rating?.let { binding.floatValue = it }
            when (spotDetailTag) {
                is SpotDetailTag.SpotDetailTagResId -> binding.label =
                    baseView.context.resources.getString(spotDetailTag.tagNameRes, spotDetailTag.arg)
                is SpotDetailTag.SpotDetailTagString -> binding.label = spotDetailTag.tagNameString
                is SpotDetailTag.SpotDetailTagParkingStatus -> {
                    binding.label = baseView.context.resources.getString(spotDetailTag.parkingStatusType.textResId)
                    // Only a parking-status tag sets the background colour and white text colour,
                    // as firstValue and thirdValue.
                    binding.firstValue = spotDetailTag.parkingStatusType.colorResId
                    binding.thirdValue = R.color.text_white
                }
                else -> {}
            }
            baseView.addView(binding.root)
        }
    }
}

fun setSpotDetailTextItemList(baseView: ViewGroup, textItemList: List<TextItem>?) {
    baseView.removeAllViews()
    // Each TextItem becomes one row that shows its label and value.
    textItemList?.forEach {
        val binding = ItemSpotDetailTextBinding.inflate(LayoutInflater.from(baseView.context), baseView, false)
        binding.setFirstText(it.label)
        binding.setSecondText(it.value)
        baseView.addView(binding.root)
    }
}
