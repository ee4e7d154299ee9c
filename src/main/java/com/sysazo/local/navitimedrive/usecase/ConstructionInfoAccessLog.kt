package com.sysazo.local.navitimedrive.usecase

/**
 * 工事情報のアクセスログ種別
 *
 * tagName starts the "cl" value that MediaLogUseCase.sendLog sends: impressions of the first two
 * items and of the hidden rest, and taps on the map and on the detail, each for the recommend and
 * the highway tab. Each name is the entry's name in lower case without "_TAG".
 */
enum class ConstructionInfoAccessLog(val tagName: String) {
    IMP_RECOMMEND_TAG("imp_recommend"),
    IMP_RECOMMEND_HIDDEN_TAG("imp_recommend_hidden"),
    IMP_HIGHWAY_TAG("imp_highway"),
    IMP_HIGHWAY_HIDDEN_TAG("imp_highway_hidden"),
    CLICK_MAP_RECOMMEND_TAG("click_map_recommend"),
    CLICK_MAP_HIGHWAY_TAG("click_map_highway"),
    CLICK_DETAIL_RECOMMEND_TAG("click_detail_recommend"),
    CLICK_DETAIL_HIGHWAY_TAG("click_detail_highway"),
}
