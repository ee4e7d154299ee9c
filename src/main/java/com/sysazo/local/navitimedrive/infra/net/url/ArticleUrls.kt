/*
 * Each entry holds an article id. createUrl turns it into a page URL under the given base. The id
 * goes in the articleId query parameter, followed by any extra parameters.
 */
package com.sysazo.local.navitimedrive.infra.net.url

import android.net.Uri

enum class ArticleUrls(val articleId: String) {
    PROVIDE_INFO("78"),
    NOTICE_SERIAL("86"),
    NOTICE("84"),//お知らせ
    FAQ("83"),//FAQ
    AGREEMENT("79"),
    PRIVACY("80"),//プライバシーポリシー
    TOKUTEISHOU("81"),//特定商取引法に関する表記
    DISCLAIMER("82"),//免責事項
    OPINION_NG_WORD("93"),//お客様の声に使用不可の語句一覧
    UP_SELL_INFO("94"),    //アップセルの商品ラインナップ一覧
    /**
     * The builder percent-encodes '#' inside the query value, and the final decode turns it back,
     * so the URL ends with a "#roadregulation" fragment.
     */
    REGULATION_INFO("78#roadregulation"),
    ;

    fun createUrl(baseUrl: String, params: Map<String, String>? = null): String {
        val builder = Uri.Builder()
        // ARTICLE_INFO is added with no leading slash, so baseUrl needs a trailing one. With base
        // B ending in '/', FAQ gives B + "article/article?articleId=83".
        builder.path(baseUrl + ARTICLE_INFO)
        builder.appendQueryParameter(ARTICLE_ID, articleId)
        params?.forEach { param ->
            builder.appendQueryParameter(param.key, param.value)
        }
        // Uri.decode undoes the builder's percent-encoding of the path and query, so the base
        // URL's characters come back as written.
        return Uri.decode(builder.toString()).toString()
    }

    companion object {
        private const val ARTICLE_INFO = "article/article"
        const val ARTICLE_ID = "articleId"
        const val INSTALL_DATE = "firstLaunchDate"
        const val NEWS_KEY = "newsKey"
    }

}
