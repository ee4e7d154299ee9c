package app.map2

import com.sysazo.local.navitimedrive.infra.MapSettingRepository
import app.di2.g0_2

/**
 * Fixes the type argument of g0_2 to MapSettingRepository and adds no members.
 */
class MapSettingRepositoryProvider : g0_2<MapSettingRepository>() {
}
