package app.di3;

import app.di2.g0_2;

import com.sysazo.local.navitimedrive.infra.MapIconSettingRepository;

/**
 * Empty body; all behaviour is inherited from g0_2 with MapIconSettingRepository.
 */
public final class MapIconSettingRepositoryProvider extends g0_2<MapIconSettingRepository> {
}
