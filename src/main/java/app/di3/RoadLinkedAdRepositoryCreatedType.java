package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.RoadLinkedAdRepository;

/**
 * Empty body; all behaviour is inherited from TypeReference with RoadLinkedAdRepository.
 */
public final class RoadLinkedAdRepositoryCreatedType extends TypeReference<RoadLinkedAdRepository> {
}
