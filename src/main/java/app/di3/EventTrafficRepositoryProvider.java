package app.di3;

import app.di2.g0_2;

import com.sysazo.local.navitimedrive.infra.EventTrafficRepository;

/**
 * Empty body; all behaviour is inherited from g0_2 with EventTrafficRepository.
 */
public final class EventTrafficRepositoryProvider extends g0_2<EventTrafficRepository> {
}
