package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.TrafficMapRepository;

/**
 * Empty body; all behaviour is inherited from TypeReference with TrafficMapRepository.
 */
public final class TrafficMapRepositoryCreatedType extends TypeReference<TrafficMapRepository> {
}
