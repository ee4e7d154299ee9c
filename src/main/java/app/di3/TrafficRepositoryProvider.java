package app.di3;

import app.di2.g0_2;

import com.sysazo.local.navitimedrive.infra.TrafficRepository;

/**
 * Empty body; all behaviour is inherited from g0_2 with TrafficRepository.
 */
public final class TrafficRepositoryProvider extends g0_2<TrafficRepository> {
}
