package app.di3;

import app.di2.g0_2;

import com.sysazo.local.navitimedrive.infra.RouteSpotRepository;

/**
 * Empty body; all behaviour is inherited from g0_2 with RouteSpotRepository.
 */
public final class RouteSpotRepositoryProvider extends g0_2<RouteSpotRepository> {
}
