/*
 * Describes how a regulation property icon is drawn: a resource id, whether the property value is
 * drawn, a text offset, font, font sizes for the integer part and two decimal digits, and an
 * AA-RR-GG-BB color. Values come either from the constructor defaults or through Builder.
 * Builder's fluent setters change its own fields and return the builder for chaining, and build()
 * passes those current objects to the new icon.
 */
package com.sysazo.components.map3.render.manager.roadregulation

import android.graphics.PointF
import android.graphics.Typeface

/**
 * Calling this constructor without offset or fontSize makes every such icon share the single
 * mutable companion instance.
 */
class NTRoadRegulationPropertyIcon(
    val resId: Int,
    var isDrawRegulationProperty: Boolean = DEFAULT_IS_DRAW_PROPERTY,
    val offset: PointF = DEFAULT_OFFSET,
    val customFont: Typeface = DEFAULT_CUSTOM_FONT,
    val fontSize: PropertyIconFontSizeSettings = DEFAULT_FONT_SIZE,
    val color: Int = DEFAULT_COLOR
) {

    companion object {
        private const val DEFAULT_IS_DRAW_PROPERTY = true
        private val DEFAULT_OFFSET = PointF(0f, 0f)
        private val DEFAULT_CUSTOM_FONT = Typeface.DEFAULT
        private val DEFAULT_FONT_SIZE = PropertyIconFontSizeSettings(32f, 24f, 16f)
        /**
         * 0xFF0000FF is a Long literal above Int.MAX_VALUE, so toInt() keeps the low 32 bits and
         * gives -16776961, which in AA-RR-GG-BB form is opaque blue.
         */
        private const val DEFAULT_COLOR = 0xFF0000FF.toInt()

        fun builder(resId: Int): Builder = Builder(resId)
    }

    class Builder(val mResId: Int) {
        private var mIsDrawRegulationProperty = DEFAULT_IS_DRAW_PROPERTY
        // Copies of the defaults so that the shared default instances are never mutated
        private var mOffset = PointF(DEFAULT_OFFSET.x, DEFAULT_OFFSET.y)
        private var mCustomFont: Typeface = DEFAULT_CUSTOM_FONT
        private var mFontSize = PropertyIconFontSizeSettings(
            DEFAULT_FONT_SIZE.integerFontSize,
            DEFAULT_FONT_SIZE.firstDecimalFontSize,
            DEFAULT_FONT_SIZE.secondDecimalFontSize
        )
        private var mColor = DEFAULT_COLOR

        /**
         * Copies the other builder's values, but mOffset and mFontSize end up as the same objects,
         * so setOffset or setFontSize on either builder also changes the other.
         */
        constructor(builder: Builder) : this(builder.mResId) {
            mIsDrawRegulationProperty = builder.mIsDrawRegulationProperty
            mOffset = builder.mOffset
            mCustomFont = builder.mCustomFont
            mFontSize = builder.mFontSize
            mColor = builder.mColor
        }

        fun setFontSize(integerFontSize: Float, firstDecimalFontSize: Float, secondDecimalFontSize: Float): Builder {
            mFontSize.integerFontSize = integerFontSize
            mFontSize.firstDecimalFontSize = firstDecimalFontSize
            mFontSize.secondDecimalFontSize = secondDecimalFontSize
            return this
        }

        /**
         * Sets the color used to draw the property icon.
         * @param color The color to be used in drawing the property icon. It must be expressed in AA-RR-GG-BB 32 bit.
         * @return the builder for [NTRoadRegulationPropertyIcon].
         */
        fun setColor(color: Int): Builder {
            mColor = color
            return this
        }

        fun setOffset(offsetX: Float, offsetY: Float): Builder {
            mOffset.x = offsetX
            mOffset.y = offsetY
            return this
        }

        fun setCustomFont(customFont: Typeface): Builder {
            mCustomFont = customFont
            return this
        }

        /**
         * The icon receives the builder's own PointF and font-size objects, so a later setOffset
         * or setFontSize on this builder also changes icons already built.
         */
        fun build(): NTRoadRegulationPropertyIcon = NTRoadRegulationPropertyIcon(
            mResId,
            mIsDrawRegulationProperty,
            mOffset,
            mCustomFont,
            mFontSize,
            mColor
        )
    }
}
