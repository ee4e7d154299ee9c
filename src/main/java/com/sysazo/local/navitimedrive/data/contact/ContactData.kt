/*
 * Holds one contact's nullable, mutable text fields with helpers for an index character and an
 * emptiness test.
 */
package com.sysazo.local.navitimedrive.data.contact

/**
 * 連絡先のデータ構成
 */
data class ContactData(
    var name: String? = null,
    var phoneticName :String? = null,
    var phoneNumber: String? = null,
    var address: String? = null,
){
    /**
     * 読みから音節の取得
     */
    fun getSyllable(): String{
        return this.phoneticName?.firstOrNull()?.toString() ?: ""
    }

    /**
     * Empty判定
     */
    fun isEmpty(): Boolean{
        // The reading is not checked, so a contact holding only phoneticName still counts as
        // empty.
        return (this.name.isNullOrEmpty() && this.phoneNumber.isNullOrEmpty() && this.address.isNullOrEmpty())
    }
}
