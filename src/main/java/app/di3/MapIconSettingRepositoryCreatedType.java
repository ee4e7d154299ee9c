package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.MapIconSettingRepository;

/**
 * Empty body; all behaviour is inherited from TypeReference with MapIconSettingRepository.
 */
public final class MapIconSettingRepositoryCreatedType extends TypeReference<MapIconSettingRepository> {
}
