package com.sysazo.local.navitimedrive.data.route

import settings.LocaleSettings
import java.util.EnumSet

/**
 * ルート探索に使う交通情報.
 */
enum class RouteSearchTrafficInformation(private val sourceTypes: Set<LocaleSettings.SourceType>) {
    /** プローブ（現況・予測）のみ */
    ONLY_PROBE(EnumSet.of(LocaleSettings.SourceType.PROBE_REAL, LocaleSettings.SourceType.PROBE_PREDICTION)),

    /** VICS とプローブ（それぞれ現況・予測）すべて */
    ALL(EnumSet.allOf(LocaleSettings.SourceType::class.java));

    /** 探索の起動時設定に渡す交通情報の種類 (a fresh copy on each read). */
    val trafficInfo: EnumSet<LocaleSettings.SourceType>
        get() = EnumSet.copyOf(sourceTypes)
}
