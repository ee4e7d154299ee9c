package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.NavigationSettingRepository;

/**
 * Empty body; all behaviour is inherited from TypeReference with NavigationSettingRepository.
 */
public final class NavigationSettingRepositoryCreatedType extends TypeReference<NavigationSettingRepository> {
}
