/*
 * Pairs a saved route with a mutable checked flag for deletion selection.
 */
package com.sysazo.local.navitimedrive.presentation.lanrazo.myroutedeletelist.model

import com.sysazo.local.navitimedrive.data.my.MyRoute

data class DisplayDeleteMyRouteModel(
    val myRoute: MyRoute,
    var isChecked: Boolean,
)
