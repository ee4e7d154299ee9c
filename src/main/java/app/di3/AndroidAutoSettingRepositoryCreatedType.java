package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.AndroidAutoSettingRepository;

/**
 * Empty body; all behaviour is inherited from TypeReference with AndroidAutoSettingRepository.
 */
public final class AndroidAutoSettingRepositoryCreatedType extends TypeReference<AndroidAutoSettingRepository> {
}
