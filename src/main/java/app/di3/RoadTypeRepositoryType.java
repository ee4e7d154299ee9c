package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.RoadTypeRepository;

/**
 * Empty body; all behaviour is inherited from TypeReference with RoadTypeRepository.
 */
public final class RoadTypeRepositoryType extends TypeReference<RoadTypeRepository> {
}
