package app.map2

import com.sysazo.local.navitimedrive.infra.MapSettingRepository
import org.kodein.di.TypeReference

/**
 * Fixes the type argument of TypeReference to MapSettingRepository and adds no members.
 */
class MapSettingRepositoryProvider : TypeReference<MapSettingRepository>() {
}
