/*
 * Groups the billing constants in one companion object: the Bundle keys for passing the purchase
 * ID, login credentials and item URL, plus the API version, service code and a request code.
 */
package com.sysazo.local.navitimedrive.data.billing

class CarBillingConsts {
    companion object {
        /** The API Version */
        const val IAB_VERSION = "v3"

        /** 課金アイテムID (PURCHASE_ID) */
        const val PURCHASE_ID_BUNDLE_KEY = "PURCHASE_ID_BUNDLE_KEY"
        /** 課金処理用ログインID */
        const val LOGIN_ID_BUNDLE_KEY = "LOGIN_ID_BUNDLE_KEY"
        /** 課金処理用パスワード*/
        const val LOGIN_PASSWORD_BUNDLE_KEY = "LOGIN_PASSWORD_BUNDLE_KEY"
        /** 課金アイテムURL (ITEM_URL) */
        const val PURCHASE_ITEM_URL_BUNDLE_KEY = "PURCHASE_ITEM_URL_BUNDLE_KEY"

        /** サービスコード */
        const val SERVICE_CODE = "1"

        /** リクエストコード */
        const val RC_REQUEST = 10001
    }
}
