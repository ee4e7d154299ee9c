package app.di3;

import app.di2.g0_2;

import com.sysazo.local.navitimedrive.infra.RouteSettingRepository;

/**
 * Empty body; all behaviour is inherited from g0_2 with RouteSettingRepository.
 */
public final class RouteSettingRepositoryProvider extends g0_2<RouteSettingRepository> {
}
