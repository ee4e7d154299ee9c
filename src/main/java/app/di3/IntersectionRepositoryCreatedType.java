package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.IntersectionRepository;

/**
 * Empty body; all behaviour is inherited from TypeReference with IntersectionRepository.
 */
public final class IntersectionRepositoryCreatedType extends TypeReference<IntersectionRepository> {
}
