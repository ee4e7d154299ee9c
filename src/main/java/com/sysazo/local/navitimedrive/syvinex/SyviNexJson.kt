/*
 * Nested immutable data classes hold nullable color strings, most paired with an alpha Float,
 * grouped into common and route sections, plus two nullable Boolean flags under Urls. Being data
 * classes, they compare by value, including all nested properties.
 */
package com.sysazo.local.navitimedrive.syvinex

/**
 * Only itemVersion and dressFormatVersion are non-null, so any code building this must supply both
 * numbers.
 */
data class SyviNexJson(
    val itemId: String?,
    val itemVersion: Int,
    val dressFormatVersion: Int,
    val colors: Colors?,
    val urls: Urls?
) {
    data class Colors(
        val common: Common?,
        val route: Route?
    ) {
        data class Route(
            val bgColor: String?,
            val addViaButtonColor: String?,
            val addViaButtonAlpha: Float?,
            val routePoint: RoutePoint?,
            val setting: Setting?
        ) {
            /**
             * Each color has its own alpha field, and either can be null independently of the
             * other.
             */
            data class RoutePoint(
                val hintColor: String?,
                val hintAlpha: Float?,
                val textColor: String?,
                val textAlpha: Float?,
                val borderColor: String?,
                val borderAlpha: Float?,
                val deleteIconColor: String?,
                val deleteIconAlpha: Float?,
                val dragIconColor: String?,
                val dragIconAlpha: Float?,
                val backgroundColor: String?,
                val backgroundAlpha: Float?
            )

            data class Setting(
                val textColor: String?,
                val textAlpha: Float?,
                val iconColor: String?,
                val iconAlpha: Float?,
                val dividerColor: String?,
                val dividerAlpha: Float?
            )
        }

        /**
         * Unlike Route, Common carries color strings with no alpha values.
         */
        data class Common(
            val mainColor: String?,
            val headerColor: String?,
            val tabMenuBgColor: String?,
            val tabMenuTextColor: String?,
            val tabMenuTextColorSelected: String?,
            val mainButtonBgColor: String?,
        )
    }

    /**
     * Each flag is a nullable Boolean, so null stays distinct from false.
     */
    data class Urls(
        val top: Boolean?,
        val route: Boolean?,
    )
}
