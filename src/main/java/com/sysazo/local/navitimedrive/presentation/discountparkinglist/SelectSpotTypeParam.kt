/*
 * Holds two no-argument actions, goSpot and addVia, for choosing a spot type.
 */
package com.sysazo.local.navitimedrive.presentation.discountparkinglist

class SelectSpotTypeParam(
    val goSpot: () -> Unit,
    val addVia: () -> Unit
)
