package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.UserSettingRepository;

/**
 * Empty body; all behaviour is inherited from TypeReference with UserSettingRepository.
 */
public final class UserSettingRepositoryProvider extends TypeReference<UserSettingRepository> {
}
