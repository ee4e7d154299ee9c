package com.sysazo.components.map3.render.manager.roadregulation

/**
 * Font size settings for drawing property icon.
 */
data class PropertyIconFontSizeSettings(
    /** Integer part. */
    var integerFontSize: Float,
    /** First decimal digit. */
    var firstDecimalFontSize: Float,
    /** Second decimal digit. */
    var secondDecimalFontSize: Float
)
