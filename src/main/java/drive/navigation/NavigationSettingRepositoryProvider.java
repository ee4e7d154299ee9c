package drive.navigation;

import app.di2.g0_2;

import com.sysazo.local.navitimedrive.infra.NavigationSettingRepository;

/**
 * Empty body; all behaviour is inherited from g0_2 with NavigationSettingRepository.
 */
public final class NavigationSettingRepositoryProvider extends g0_2<NavigationSettingRepository> {
}
