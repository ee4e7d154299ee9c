package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.DataSettingRepository;

/**
 * Empty body; all behaviour is inherited from TypeReference with DataSettingRepository.
 */
public final class DataSettingRepositoryType extends TypeReference<DataSettingRepository> {
}
