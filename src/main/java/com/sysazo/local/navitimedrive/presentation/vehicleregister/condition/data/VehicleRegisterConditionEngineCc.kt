/*
 * Formats an engine size as display text: null when zero or negative, the kW string for electric
 * cars and the cc string for all others.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.condition.data

import android.content.Context

import com.sysazo.local.navitimedrive.R

data class VehicleRegisterConditionEngineCc(
    val engineCc:Int,
    val isElectricCarFlag:Boolean){
    fun displayEngineCc(context:Context):String? =
        engineCc.takeIf { it > 0 }?.let {
            if(isElectricCarFlag){
                context.getString(R.string.engine_kw,it)
            }else {
                context.getString(R.string.engine_cc,it)
            }
        }
}
