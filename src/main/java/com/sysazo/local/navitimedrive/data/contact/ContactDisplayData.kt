/*
 * Models contact-screen rows as either an Index heading or a Spot wrapping one contact, and both
 * kinds expose a display name.
 */
package com.sysazo.local.navitimedrive.data.contact

/**
 * 連絡先画面用の表示データ
 */
sealed class ContactDisplayData {
    abstract val displayName: String

    data class Index(override val displayName: String): ContactDisplayData()
    data class Spot(val data: ContactData): ContactDisplayData() {
        /**
         * Set once at construction to the name, else the reading, else an empty string; later
         * changes to the mutable data do not update it.
         */
        override val displayName: String =
            if(!data.name.isNullOrBlank()){
                data.name!!
            }else if(!data.phoneticName.isNullOrBlank()){
                data.phoneticName!!
            }else{
                ""
            }

        /**
         * 指定された文字列を含むかどうか チェック
         */
        fun contains(word: String): Boolean{
            return (this.data.name?.contains(word) == true || this.data.phoneticName?.contains(word) == true || this.data.address?.contains(word) == true)
        }
    }
}
