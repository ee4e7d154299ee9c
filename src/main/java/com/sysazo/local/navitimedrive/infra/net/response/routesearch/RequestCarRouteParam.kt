/*
 * Turns a car section's search options into the route search parameter string by collecting the
 * matching enum entries and joining their values with dots.
 */
package com.sysazo.local.navitimedrive.infra.net.response.routesearch

import com.sysazo.components.routesearch.search.NTCarSection

/**
 * 経路検索APIに渡すパラメータ
 */
enum class RequestCarRouteParam(val value: String) {
    AVOID_ETC("avoid_etc"),
    SMART_IC("smic"), // スマートICを使用
    FERRY_MORE("ferry_more"),
    NARROW_PATH_LESS_USE("narrow_path_less_use"), // 狭路を避けて通る
    NARROW_PATH_USE("narrow_path_use"); // 狭路で案内する

    companion object {
        fun createCarRouteParam(section: NTCarSection): String? {
            val paramList = mutableListOf<RequestCarRouteParam>()

            if (section.isETCOnlyTollgateAvoidance) {
                // ETC限定出口を避ける場合
                paramList.add(AVOID_ETC)
            }

            if (section.smartIC) {
                // スマートICが使用される経路で検索
                paramList.add(SMART_IC)
            }

            if (section.ferry) {
                // 推奨フェリーを使用する経路で検索
                paramList.add(FERRY_MORE)
            }

            // STRONG adds narrow_path_less_use and WEAK adds narrow_path_use; any other
            // restriction adds nothing, so at most one narrow-path value appears.
            when (section.unwarrantedRoadRestriction) {
                NTCarSection.UnwarrantedRoadRestriction.STRONG -> {
                    // 狭路を避けて案内する場合
                    paramList.add(NARROW_PATH_LESS_USE)
                }
                NTCarSection.UnwarrantedRoadRestriction.WEAK -> {
                    // 狭路を使用して案内する場合
                    paramList.add(NARROW_PATH_USE)
                }
                else -> Unit
            }

            // With no options set, the result is null rather than an empty string; for example,
            // ETC avoidance plus ferry gives "avoid_etc.ferry_more", in the order the checks run.
            if (paramList.isEmpty()) return null
            return paramList.joinToString(".", transform = { it.value })
        }
    }
}
