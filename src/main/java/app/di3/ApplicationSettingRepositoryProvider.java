package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.ApplicationSettingRepository;

/**
 * Empty body; all behaviour is inherited from TypeReference with ApplicationSettingRepository.
 */
public final class ApplicationSettingRepositoryProvider extends TypeReference<ApplicationSettingRepository> {
}
