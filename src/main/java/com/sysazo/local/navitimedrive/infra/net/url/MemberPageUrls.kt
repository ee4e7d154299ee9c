/*
 * Builds member, login, inquiry and promotion page addresses by appending an entry path to a base
 * and adding query pairs in list order, with the PARAM_ constants naming the keys callers pass.
 */
package com.sysazo.local.navitimedrive.infra.net.url

import android.net.Uri

import kotlin.Pair

/**
 * 会員情報周りのURL.
 */
enum class MemberPageUrls(val path: String) {

    /** 会員情報トップ. */
    MEMBER_PAGE("account/spmode/extendtop/webview"),

    /** ログイン・会員登録. */
    LOG_IN("account/manage/loginpage/webview"),

    /** 問い合わせ. */
    INQUIRY("inquiry"),

    /** 質問&お知らせ. */
    QUESTIONS_AND_CONTACTS("faq/support/top"),

    /** ahamo会員の復元. */
    AHAMO_RESTORE_PAGE("webview/ahamo/restore"),

    /** クロスグレードプロモート. */
    PROMOTE_CROSS_GRADE("webview/appeal/lp?id=to_crossgrade");

    /**
     * URLを作成します.
     *
     */
    fun createUrl(baseUrl: String, list: List<Pair<String, String>>? = null): String {
        val uri = Uri.Builder()
                .path("$baseUrl$path")
                .apply { list?.forEach { (key, value) -> appendQueryParameter(key, value) } }
        // Decoding strips the escaping the builder added, so keys and values appear in their raw
        // form.
        return Uri.decode(uri.toString()).toString()
    }

    companion object {
        const val PARAM_TAB = "tab"
        const val PARAM_FLOW = "flow"
        const val PARAM_MILEAGE_DISTANCE = "mileagedistance"
        const val PARAM_TYPE = "inductionType"
        const val PARAM_FROM = "from"
    }
}
