package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.TrafficRepository;

/**
 * Empty body; all behaviour is inherited from TypeReference with TrafficRepository.
 */
public final class TrafficRepositoryProvider3 extends TypeReference<TrafficRepository> {
}
