package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.StationRepository;

/**
 * Empty body; all behaviour is inherited from TypeReference with StationRepository.
 */
public final class StationRepositoryCreatedType extends TypeReference<StationRepository> {
}
