/*
 * Collects HTTP header names as string constants and has no behaviour of its own. The private
 * constructor blocks instances, so every member is reached through the companion, as in
 * Header.USER_AGENT. Most entries are header names, but HEADER_JALTATOR_ON/OFF and
 * HEADER_MILEAGE_REGIST_MEMBER/NON_MEMBER are the text values sent under a name.
 * REQUIRED_AUTH_KEY_LIST gathers the three token headers into one list.
 */
package com.sysazo.local.navitimedrive.data.net

/**
 * SYSAZO DRIVE GATEWAY system header keys.
 */
class Header private constructor(){
    /**
     * Each const val is a compile-time constant that Kotlin inlines into every caller, so a
     * changed string takes effect only in code recompiled against it. REQUIRED_AUTH_KEY_LIST is
     * not const: it is built once, when the companion is first initialized, as a read-only List
     * holding exactly three names in token, expiry, jti order.
     */
    companion object {
        /**
         * Most names here are lowercase, while AMAZON_TRACE_ID and ENCODING use mixed case. HTTP
         * treats header names case-insensitively on the wire, but any lookup in a case-sensitive
         * map must use the exact spelling given here.
         */
        const val ACCESS_COLOR: String = "x-ntj-access-color"

        /**
         * User-Agent.
         */
        const val USER_AGENT: String = "user-agent"

        /**
         * ナビログ送信ON/OFF.
         */
        const val HEADER_JALTATOR: String = "isJaltatorSubmit"

        /**
         * This is a header value, not a header name. It is the "on" string sent under
         * HEADER_JALTATOR.
         */
        const val HEADER_JALTATOR_ON = "on"

        /**
         * This is the matching "off" value for HEADER_JALTATOR. The header carries these strings
         * rather than a Boolean.
         */
        const val HEADER_JALTATOR_OFF = "off"

        /**
         * 情報提供サーバー送信ON/OFF.
         */
        const val HEADER_MILEAGE_REGIST: String = "isMileageRegist"

        /**
         * A header value rather than a header name: the literal string true. Together with
         * HEADER_MILEAGE_REGIST_NON_MEMBER it forms a two-string set, so the choice is sent as
         * text, not as a Boolean.
         */
        const val HEADER_MILEAGE_REGIST_MEMBER = "true"

        /**
         * The counterpart of HEADER_MILEAGE_REGIST_MEMBER, holding the lowercase string false.
         */
        const val HEADER_MILEAGE_REGIST_NON_MEMBER = "false"

        /**
         * 端末画面OFFによる通知音声アナウンス.
         */
        const val HEADER_VOICE_CONTROL_APP_STATE: String = "x-ntj-app-state"

        /**
         * 音声操作バージョン.
         */
        const val HEADER_VOICE_CONTROL_FUZZ_VERSION: String = "x-ntj-fuzz-version"

        /**
         * Despite the ON suffix, this is a header name, isMonitor, in the same is-prefixed
         * camel-case style as isJaltatorSubmit and isMileageRegist. It is not a value like
         * HEADER_JALTATOR_ON.
         */
        const val MONITOR_ON: String = "isMonitor"

        /**
         * ユーザ認証トークン.
         */
        const val USER_AUTH_TOKEN: String = "x-ntj-user-auth-token"

        /**
         * ユーザ認証トークンの有効期限.
         */
        const val USER_TOKEN_EXPIRES: String = "x-ntj-user-token-expires"

        /**
         * ユーザ認証トークンのID.
         */
        const val USER_TOKEN_JTI: String = "x-ntj-user-token-jti"


        /**
         * ユーザnavitimeID.
         */
        const val USER_NID: String = "x-ntj-user-nid"

        /**
         * Android OAuthのNAVITIMEのSID.
         */
        const val USER_SID: String = "x-ntj-user-sid"

        /**
         * Android OAuthのNAVITIME有料会員種別.
         */
        const val USER_COURSE_TYPE: String = "x-ntj-user-course-type"

        /**
         * Android OAuthのNAVITIME契約者種別.
         */
        const val USER_SERVISE_TYPE: String = "x-ntj-user-service-type"

        /**
         * Android OAuthのNAVITIME決済種別.
         */
        const val USER_PAYMENT_TYPE: String = "x-ntj-user-payment-type"

        /**
         * Android Autoの利用状況.
         */
        const val USE_ANDROID_AUTO: String = "x-ntj-use-androidauto"

        /**
         * 認証に必要なヘッダーのキー一覧.
         */
        val REQUIRED_AUTH_KEY_LIST: List<String> = listOf(
            USER_AUTH_TOKEN,
            USER_TOKEN_EXPIRES,
            USER_TOKEN_JTI
        )

        /**
         * 複合API利用時のhanko.
         */
        const val HANKO_GPS_SEQ: String = "hanko-gps-seq"

        /**
         * 暗号化ユニークID.
         */
        const val ENCRYPT_UNIQUEID: String = "x-nt-encrypt-uniqueid"

        /**
         * 暗号化ナビタイムID.
         */
        const val ENCRYPT_SYSAZO_ID: String = "x-ntj-encrypt-nid"

        /**
         * user-id無指定用ヘッダ
         */
        const val GPS_SEQ = "x-ntj-gps-seq"

        /**
         * Amazon X-Ray.
         */
        const val AMAZON_TRACE_ID: String = "X-Amzn-Trace-Id"

        /**
         * 対応圧縮形式.
         */
        const val ENCODING: String = "Accept-Encoding"

        /**
         * キャンペーンエントリー情報.
         */
        const val CAMPAIGN_ENTRY: String = "x-up-campaign-entry"

        /**
         * エントリー情報引き渡し時のサービス名.
         */
        const val CAMPAIGN_MILEAGE: String = "x-up-campaign-mileage"

        /**
         * utm.
         */
        const val UTM_PARAMETERS: String = "x-up-utm-parameters"

        /**
         * クッキー.
         */
        const val NTCOOKIE_REQUEST: String = "ntcookie"

        /**
         * クッキー.
         */
        const val NTCOOKIE_RESPONSE: String = "set-ntcookie"

        /**
         * An undocumented header name in the x-up- group, and a different key from
         * DRESS_PRODUCT_ID.
         */
        const val PRODUCT: String = "x-up-product"

        /**
         * 購入日.
         */
        const val REGISTER_DATE: String = "x-up-purchase-date"

        /**
         * PUSH TOKEN.
         */
        const val NOTIFICATION_TOKEN: String = "x-up-notification-token"

        /**
         * 経度.
         */
        const val LONGITUDE: String = "x-up-devcap-longitude"

        /**
         * 緯度.
         */
        const val LATITUDE: String = "x-up-devcap-latitude"

        /**
         * 座標系(Datum).
         */
        const val DATUM: String = "x-up-datum"

        /**
         * GPS時刻.
         */
        const val LOCATION_TIMESTAMP: String = "x-up-location-timestamp"

        /**
         * APP_VERSION.
         */
        const val APP_VERSION: String = "x-up-devcap-releaseversion"

        /**
         * OSのバージョン.
         */
        const val ANDROID_OS_VERSION: String = "x-up-device-os"

        /**
         * 端末ID.
         */
        const val PHONE_ID: String = "x-up-phone-id"

        /**
         * 電話の機種.
         */
        const val PHONE_NAME: String = "x-up-device-model"

        /**
         * APPのプラットホーム.
         */
        const val APP_PLATFORM: String = "x-up-devcap-appplatform"

        /**
         * An undocumented header name, x-up-unit; like every entry here, the constant fixes only
         * the name, and this class defines no format for its value.
         */
        const val UNIT: String = "x-up-unit"

        /**
         * 地図エディション.
         */
        const val MAP_EDITION: String = "x-up-map-edition"

        /**
         * 地図パターン.
         */
        const val MAP_PATTERN: String = "x-up-map-pattern"

        /**
         * Service名(ex:Drive / NT_Drive).
         */
        const val SERVICE_NAME: String = "x-nt-service"

        /**
         * 最後のルート検索した時.
         */
        const val LAST_ROUTE_SEARCH_DATETIME: String = "x-up-last-route-search-datetime"

        /**
         * GPS情報.
         */
        const val GPS_INFO: String = "x-up-devcap-multimedia"

        /**
         * インストール日時.
         */
        const val INSTALLED_TIME: String = "x-up-devcap-install-time"

        /**
         * 画面サイズ.
         */
        const val SCREEN_SIZE: String = "x-up-devcap-screenpixels"

        /**
         * Android SDKバージョン.
         */
        const val ANDROID_SDK_VERSION: String = "x-up-device-sdk-version"

        /**
         * 画面サイズタイプ.
         */
        const val DEVCAP_DISPLAYSIZE_TYPE: String = "x-up-devcap-displaysize-type"

        /**
         * コンテンツ提供元識別コード.
         */
        const val SOURCE_BROWSER: String = "x-sysazo-browser"

        /**
         * APN.
         */
        const val DEVCAP_CARRIER_APN: String = "x-up-devcap-apn"

        /**
         * 配信キャリア.
         */
        const val DEVCAP_CARRIER: String = "x-up-devcap-carrier"

        /**
         * アプリ(iAPP)の識別ID.
         */
        const val DEVCAP_APPINFO: String = "x-up-devcap-appinfo"

        /**
         * プラットフォーム.
         */
        const val PLATFORM: String = "x-nt-platform"

        /**
         * A separate key from PRODUCT: x-up-dress-product-id and x-up-product are two different
         * header names, so a value set under one is not found under the other.
         */
        const val DRESS_PRODUCT_ID: String = "x-up-dress-product-id"

        /**
         * dpiのサイズ.
         */
        const val DEVCAP_DENSITY: String = "x-up-devcap-density"

        /**
         * Forced Update Version
         */
        const val FORCED_UPDATE_VERSION: String = "x-up-forced-update-version"

    }
}
