package app.di3;

import app.di2.g0_2;

import com.sysazo.local.navitimedrive.infra.TrafficMapRepository;

/**
 * Empty body; all behaviour is inherited from g0_2 with TrafficMapRepository.
 */
public final class TrafficMapRepositoryProvider extends g0_2<TrafficMapRepository> {
}
