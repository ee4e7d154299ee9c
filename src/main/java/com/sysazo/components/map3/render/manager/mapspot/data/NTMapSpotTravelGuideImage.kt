/*
 * Holds an optional general image URL and an optional WebP URL as an immutable value that can only
 * be made through builder(); chained setters fill the Builder, and build() passes on what was set,
 * or null.
 */
package com.sysazo.components.map3.render.manager.mapspot.data

/**
 * 旅行ガイド画像情報を保持するデータクラス・
 *
 * @param url 画像のURL.
 * @param webpUrl webp形式の画像URL.
 */
data class NTMapSpotTravelGuideImage private constructor(
    val url: String?,
    val webpUrl: String?
) {
    class Builder {
        private var url: String? = null
        private var webpUrl: String? = null

        fun url(url: String): Builder {
            this.url = url
            return this
        }

        fun webpUrl(webpUrl: String): Builder {
            this.webpUrl = webpUrl
            return this
        }

        /**
         * The Builder keeps its fields after build(), so one Builder can produce several instances
         * with the same values.
         */
        fun build(): NTMapSpotTravelGuideImage {
            return NTMapSpotTravelGuideImage(
                url,
                webpUrl
            )
        }
    }

    companion object {

        fun builder(): Builder {
            return Builder()
        }
    }
}
