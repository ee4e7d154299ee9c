/*
 * Holds an optional catch copy and an optional travel guide image as an immutable value; the
 * private constructor means instances come only from builder(), and build() copies whatever the
 * setters stored, leaving unset fields null.
 */
package com.sysazo.components.map3.render.manager.mapspot.data

/**
 * 旅行ガイド情報を保持するデータクラス.
 *
 * @param catchCopy 旅行ガイドのキャッチコピー.
 * @param travelGuideImage 旅行ガイドの画像.
 */
data class NTMapSpotTravelGuide private constructor(
    val catchCopy: String?,
    val travelGuideImage: NTMapSpotTravelGuideImage?
) {
    class Builder {
        private var catchCopy: String? = null
        private var travelGuideImage: NTMapSpotTravelGuideImage? = null

        /**
         * The setters take non-null values, so a field stays null only when its setter is never
         * called; a repeated call keeps the last value.
         */
        fun catchCopy(catchCopy: String): Builder {
            this.catchCopy = catchCopy
            return this
        }

        fun travelGuideImage(travelGuideImage: NTMapSpotTravelGuideImage): Builder {
            this.travelGuideImage = travelGuideImage
            return this
        }

        fun build(): NTMapSpotTravelGuide {
            return NTMapSpotTravelGuide(
                catchCopy,
                travelGuideImage
            )
        }
    }

    companion object {

        fun builder(): Builder {
            return Builder()
        }
    }
}
