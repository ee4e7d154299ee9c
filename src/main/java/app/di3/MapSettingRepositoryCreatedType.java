package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.MapSettingRepository;

/**
 * Empty body; all behaviour is inherited from TypeReference with MapSettingRepository.
 */
public final class MapSettingRepositoryCreatedType extends TypeReference<MapSettingRepository> {
}
