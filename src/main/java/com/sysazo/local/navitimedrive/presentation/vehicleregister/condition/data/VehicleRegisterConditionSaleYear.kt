/*
 * Formats a vehicle condition's sale years as display text.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.condition.data

import android.content.Context

import com.sysazo.local.navitimedrive.R

data class VehicleRegisterConditionSaleYear(val startYear:Int,val endYear:Int){
    fun displaySaleYear(context:Context):String?{
        // Null unless startYear is positive; a positive endYear gives the start–end string,
        // otherwise only the start-year string, so 2015 with 0 shows just 2015.
        return startYear.takeIf { it > 0 }?.let {start->
            endYear.takeIf { it > 0 }?.let {end->
                context.getString(R.string.vehicle_register_condition_start_end_year,start,end)
            } ?: context.getString(R.string.vehicle_register_condition_start_year,start)
        }
    }
}
