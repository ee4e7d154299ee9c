/*
 * Singleton area condition that passes false where its siblings pass isParkingOn.
 */
package com.sysazo.local.navitimedrive.data.areasearch

object AreaSelectSection : AreaSearchCondition(false)
