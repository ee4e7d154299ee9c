/*
 * Pairs each environment key string with one AppUrls instance, created once when the enum is first
 * used. get returns PRO whatever key it receives.
 */
package com.sysazo.local.navitimedrive.infra.net.url

enum class AppUrlDefinition(val key: String, val url: AppUrls) {

    DEV1("dev1", AppUrlsDev1()),
    DEV2("dev2", AppUrlsDev2()),
    DEV3("dev3", AppUrlsDev3()),
    DEV_STG("dev_stg", AppUrlsDevStg()),
    PRO("pro", AppUrlsPro()),
    LOCAL("local", AppUrlsLocal());

    companion object {
        fun get(key: String): AppUrlDefinition {
            return AppUrlDefinition.PRO
        }
    }

}
