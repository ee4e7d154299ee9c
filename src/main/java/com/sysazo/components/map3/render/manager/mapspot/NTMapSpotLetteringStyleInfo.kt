/*
 * Infos are built only through builder(). A builder left untouched gives a null label style and a
 * null zoom range, and each builder setter returns the same builder so calls chain.
 */
package com.sysazo.components.map3.render.manager.mapspot

import com.sysazo.components.map3.type.NTZoomRange

/**
 * スポットの表示スタイル（ラベルと表示するズーム範囲）.
 */
class NTMapSpotLetteringStyleInfo private constructor(
    val labelStyle: NTMapSpotLetteringLabelStyle?,
    /** 表示するズーム範囲、null は全ての範囲 */
    val zoomRange: NTZoomRange?
) {
    class Builder {
        private var labelStyle: NTMapSpotLetteringLabelStyle? = null
        private var zoomRange: NTZoomRange? = null

        fun labelStyle(labelStyle: NTMapSpotLetteringLabelStyle): Builder {
            this.labelStyle = labelStyle
            return this
        }

        fun zoomRange(zoomRange: NTZoomRange): Builder {
            this.zoomRange = zoomRange
            return this
        }

        /**
         * Each build makes a new info from the builder's current values, so one builder can
         * produce several infos.
         */
        fun build(): NTMapSpotLetteringStyleInfo = NTMapSpotLetteringStyleInfo(labelStyle, zoomRange)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
