/*
 * Turns an item's expiration date from the hyphen-split date format into the slash-split one,
 * giving null if there is no date or parsing yields null.
 */
@file:JvmName("SyviNexManageItemKt")

package com.sysazo.local.navitimedrive.infra.net.response.syvinex.manage

import com.sysazo.local.navitimedrive.data.DateFormat

fun SyviNexManageItem.expirationDateStr(): String? {
    return expirationDate?.let { DateFormat.DATE_SPLIT_HYPHEN.toDate(it) }?.let {
        DateFormat.DATE_SPLIT_SLASH.toString(it)
    }
}
