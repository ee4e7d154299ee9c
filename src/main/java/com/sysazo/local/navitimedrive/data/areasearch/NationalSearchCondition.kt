/*
 * Nationwide condition class that holds nothing beyond the forwarded isParkingOn flag.
 */
package com.sysazo.local.navitimedrive.data.areasearch

class NationalSearchCondition(isParkingOn: Boolean) : AreaSearchCondition(isParkingOn)
