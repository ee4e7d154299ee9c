package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.EventTrafficRepository;

/**
 * Empty body; all behaviour is inherited from TypeReference with EventTrafficRepository.
 */
public final class EventTrafficRepositoryCreatedType extends TypeReference<EventTrafficRepository> {
}
