package app.di3;

import app.di2.g0_2;

import com.sysazo.local.navitimedrive.infra.DataSettingRepository;

/**
 * Empty body; all behaviour is inherited from g0_2 with DataSettingRepository.
 */
public final class DataSettingRepositoryProvider extends g0_2<DataSettingRepository> {
}
