/*
 * Condition class with no fields of its own; it forwards isParkingOn to its superclass.
 */
package com.sysazo.local.navitimedrive.data.areasearch

class SelectedPositionSearchCondition(isParkingOn: Boolean) : AreaSearchCondition(isParkingOn)
