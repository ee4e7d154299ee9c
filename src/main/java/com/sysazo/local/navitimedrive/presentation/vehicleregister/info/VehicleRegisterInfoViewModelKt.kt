/*
 * Binding helpers for the vehicle info screen: one fills a container with a clickable icon view
 * per saved car, the other sets a card's background from a colour resource.
 */
@file:JvmName("VehicleRegisterInfoViewModelKt")

package com.sysazo.local.navitimedrive.presentation.vehicleregister.info

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.vehiclemanager.NickNameAndIconOfCarInfo
import app.databinding.ItemVehicleRegisterInfoListIconBinding

fun setVehicleIconList(baseView: ViewGroup, list:List<NickNameAndIconOfCarInfo>?, callback: VehicleRegisterIconCallback){
    // Clearing first stops repeated calls from stacking icons; a null list leaves the container
    // empty.
    baseView.removeAllViews()
    list?.forEachIndexed { index, item ->
        baseView.addView(
            DataBindingUtil.inflate<ItemVehicleRegisterInfoListIconBinding>(LayoutInflater.from(baseView.context), R.layout.item_vehicle_register_info_list_icon, baseView, false).apply{
                // Cars without an id ignore taps; the index is the car's position in the list,
                // which matches its child position in the container.
                root.setOnClickListener { item.myCarId?.let{myCarId-> callback.onClick(myCarId,index) }}
                label = item.nickName
                setEnabled(item.initialSelected)
                setImage(item.carIcon)
                // The default icon is only used when no car icon is set
                setCount(if (item.carIcon == null) item.defaultIcon else null)
            }.root
        )
    }
}

fun setCardColor(cardView: CardView, resourceId: Int) {
    // The resource id is resolved to a colour with the card's own context.
    cardView.setCardBackgroundColor(ContextCompat.getColor(cardView.context, resourceId))
}
